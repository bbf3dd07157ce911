/*
 * Holds a do-nothing handler that takes a Placement and ignores it.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import com.selleza.indorroad.core.model.pipe.info.Placement

internal val MainTabPlacementCallback: (Placement) -> Unit = {}
