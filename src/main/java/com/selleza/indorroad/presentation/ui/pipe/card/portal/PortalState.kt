/*
 * Holds the editable portal form as an immutable value, where selections and flags stay typed and
 * every measurement is kept as nullable text.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.portal

import com.selleza.indorroad.core.model.pipe.body.Fortification
import com.selleza.indorroad.core.model.pipe.portal.PortalMaterial
import com.selleza.indorroad.core.model.pipe.portal.Type
import com.selleza.indorroad.core.model.pipe.portal.WorkMode

/**
 * Every field has a default, so PortalState() is the empty form with null selections and
 * measurements and false flags. Because all fields are vals, any change needs copy.
 */
data class PortalState(
    val mode: WorkMode? = null,
    val isDestroyed: Boolean = false,
    val type: Type? = null,
    val material: PortalMaterial? = null,
    val isConfirmDialogShown: Boolean = false,
    val slopeFortification: Fortification? = null,
    val trayFortification: Fortification? = null,
    val bedFortification: Fortification? = null,
    val heightBeforeHole: String? = null,

    val isPortalElevated: Boolean = false,
    val portalHeight: String? = null,
    val sideThickness: String? = null,

    val portalTrumpetWidth: String? = null,
    val portalTrumpetDepth: String? = null,
    val openersThickness: String? = null,

    val portalThickness: String? = null
)
