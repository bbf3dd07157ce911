/*
 * Holds a do-nothing handler that receives a BasisType and drops it.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import com.selleza.indorroad.core.model.pipe.body.BasisType

internal val MainTabBasisTypeCallback: (BasisType) -> Unit = {}
