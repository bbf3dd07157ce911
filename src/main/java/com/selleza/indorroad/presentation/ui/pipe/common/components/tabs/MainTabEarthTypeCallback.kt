/*
 * Holds a do-nothing handler that accepts an EarthType and discards it.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import com.selleza.indorroad.core.model.pipe.body.EarthType

internal val MainTabEarthTypeCallback: (EarthType) -> Unit = {}
