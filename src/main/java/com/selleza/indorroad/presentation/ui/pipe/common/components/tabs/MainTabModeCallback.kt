/*
 * Holds a do-nothing handler that accepts a Mode value and discards it.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import com.selleza.indorroad.core.model.pipe.info.Mode

internal val MainTabModeCallback: (Mode) -> Unit = {}
