/*
 * Holds a portal's optional attributes as plain values: integer ids for material, foundation,
 * type, link and consolidation choices, with each consolidation id paired with a square, plus
 * dimensions and two Boolean flags.
 */
package com.selleza.indorroad.core.database.entities.embedded

/**
 * Every property defaults to null, so Portal() with no arguments is valid, any field not passed
 * stays null, and the data-class copy can change single fields while keeping the rest.
 */
data class Portal(
    val portalMaterialId: Int? = null,
    val foundationTypeId: Int? = null,
    val portalConsolidationSquare: Double? = null,
    val portalConsolidationId: Int? = null,
    val slopeConsolidationId: Int? = null,
    val slopeConsolidationSquare: Double? = null,
    val pipeBedConsolidationId: Int? = null,
    val pipeBedConsolidationSquare: Double? = null,
    val portalLinkTypeId: Int? = null,
    val portalTypeId: Int? = null,
    val portalWidth: Double? = null,
    val portalTrumpetWidth: Double? = null,
    val portalTrumpetDepth: Double? = null,
    val portalHeightAboveHole: Double? = null,
    val elevatedPortal: Boolean? = null,
    val elevatedPortalDiameter: Double? = null,
    val destroyedPortal: Boolean? = null,
    val openersThickness: Double? = null,
    val portalThickness: Double? = null,
)
