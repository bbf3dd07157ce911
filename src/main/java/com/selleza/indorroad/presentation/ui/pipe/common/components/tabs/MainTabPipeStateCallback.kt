/*
 * Holds a do-nothing handler that accepts a PipeState and discards it.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import com.selleza.indorroad.core.model.pipe.PipeState

internal val MainTabPipeStateCallback: (PipeState) -> Unit = {}
