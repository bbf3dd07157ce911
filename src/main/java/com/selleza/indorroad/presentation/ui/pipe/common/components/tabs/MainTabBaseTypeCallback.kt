/*
 * Holds a do-nothing handler that accepts a BaseType and discards it.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import com.selleza.indorroad.core.model.pipe.body.BaseType

internal val MainTabBaseTypeCallback: (BaseType) -> Unit = {}
