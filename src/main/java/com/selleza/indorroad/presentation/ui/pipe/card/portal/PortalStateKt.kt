@file:JvmName("PortalStateKt")

package com.selleza.indorroad.presentation.ui.pipe.card.portal

import com.selleza.indorroad.feature.pipe.api.model.parts.PortalDomain
import com.selleza.indorroad.utils.extensions.toDoubleFromDoubleInputField

fun PortalState.toDomain(): PortalDomain {
    // Only the measurement fields change type, and isConfirmDialogShown and the other flags pass
    // straight through.
    return PortalDomain(
        mode = this.mode,
        isDestroyed = this.isDestroyed,
        type = this.type,
        material = this.material,
        isConfirmDialogShown = this.isConfirmDialogShown,
        slopeFortification = this.slopeFortification,
        trayFortification = this.trayFortification,
        bedFortification = this.bedFortification,
        heightBeforeHole = this.heightBeforeHole?.toDoubleFromDoubleInputField(),
        isPortalElevated = this.isPortalElevated,
        portalHeight = this.portalHeight?.toDoubleFromDoubleInputField(),
        sideThickness = this.sideThickness?.toDoubleFromDoubleInputField(),
        portalTrumpetWidth = this.portalTrumpetWidth?.toDoubleFromDoubleInputField(),
        portalTrumpetDepth = this.portalTrumpetDepth?.toDoubleFromDoubleInputField(),
        openersThickness = this.openersThickness?.toDoubleFromDoubleInputField(),
        portalThickness = this.portalThickness?.toDoubleFromDoubleInputField()
    )
}

/**
 * Double.toString always shows a fraction, so a domain value of 2.0 comes back as "2.0", not "2".
 */
fun PortalDomain.toState(): PortalState {
    return PortalState(
        mode = this.mode,
        isDestroyed = this.isDestroyed,
        type = this.type,
        material = this.material,
        isConfirmDialogShown = this.isConfirmDialogShown,
        slopeFortification = this.slopeFortification,
        trayFortification = this.trayFortification,
        bedFortification = this.bedFortification,
        heightBeforeHole = this.heightBeforeHole?.toString(),
        isPortalElevated = this.isPortalElevated,
        portalHeight = this.portalHeight?.toString(),
        sideThickness = this.sideThickness?.toString(),
        portalTrumpetWidth = this.portalTrumpetWidth?.toString(),
        portalTrumpetDepth = this.portalTrumpetDepth?.toString(),
        openersThickness = this.openersThickness?.toString(),
        portalThickness = this.portalThickness?.toString()
    )
}
