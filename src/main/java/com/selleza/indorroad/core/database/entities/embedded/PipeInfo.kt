/*
 * Holds a pipe's descriptive attributes as one immutable value; every property has a default, so
 * an instance can be built from only the fields that are known.
 */
package com.selleza.indorroad.core.database.entities.embedded

/**
 * Every field except mainSegmentScheme is nullable and defaults to null, so an unset value stays
 * distinct from zero or false, while mainSegmentScheme defaults to an empty string; changed values
 * come from the generated copy.
 */
data class PipeInfo(
    val placementId: Int? = null,
    val modeTypeId: Int? = null,
    val streamTypeId: Int? = null,
    val mainSegmentScheme: String = "",
    val isolationTypeId: Int? = null,
    val embankmentHeight: Double? = null,
    val lengthWithPortal: Double? = null,
    val slope: Double? = null,
    val intersectionAngle: Double? = null,
    val riverName: String? = null,
    val code: String? = null,
    val tonnage: Double? = null,
    val length: Double? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val maintenancePositionKm: Int? = null,
    val maintenancePositionM: Double? = null,
    val leftPortalIsInlet: Boolean? = null,
    val segmentBasisTypeId: Int? = null,
    val segmentBasisMaterialId: Int? = null,
    val segmentBasisDepth: Double? = null,
    val segmentBaseTypeId: Int? = null,
    val segmentEarthTypeId: Int? = null,
    val segmentBottomFortificationId: Int? = null,
)
