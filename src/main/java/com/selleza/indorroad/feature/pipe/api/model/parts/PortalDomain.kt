/*
 * Holds the state of one portal as an immutable value: its work mode, type, material and destroyed
 * flag, a flag for showing a confirm dialog, three fortification choices, its location data and
 * six size parameters.
 */
package com.selleza.indorroad.feature.pipe.api.model.parts

import com.selleza.indorroad.core.model.pipe.body.Fortification
import com.selleza.indorroad.core.model.pipe.portal.PortalMaterial
import com.selleza.indorroad.core.model.pipe.portal.Type
import com.selleza.indorroad.core.model.pipe.portal.WorkMode

/**
 * Every property defaults to null or false, so PortalDomain() with no arguments is a valid empty
 * state; since all properties are val, any change needs a new instance, such as one made by the
 * generated copy, which keeps the fields not passed.
 */
data class PortalDomain(
    val mode: WorkMode? = null,
    val isDestroyed: Boolean = false,
    val type: Type? = null,
    val material: PortalMaterial? = null,
    val isConfirmDialogShown: Boolean = false,
    // Фортификация
    val slopeFortification: Fortification? = null,
    val trayFortification: Fortification? = null,
    val bedFortification: Fortification? = null,
    // Местоположение
    val heightBeforeHole: Double? = null,
    val isPortalElevated: Boolean = false,
    // Параметры
    val portalHeight: Double? = null,
    val sideThickness: Double? = null,
    val portalTrumpetWidth: Double? = null,
    val portalTrumpetDepth: Double? = null,
    val openersThickness: Double? = null,
    val portalThickness: Double? = null

)
