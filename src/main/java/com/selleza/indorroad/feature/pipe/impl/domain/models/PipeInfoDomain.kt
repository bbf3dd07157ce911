/*
 * Holds a pipe's attributes as one immutable value; each field is nullable with a null default, so
 * any subset can be set by named arguments.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.models

/**
 * As a data class it gets value equality and copy(), so changes are made by copying with new
 * fields.
 */
data class PipeInfoDomain(
    val placementId: Int? = null,
    val modeTypeId: Int? = null,
    val streamTypeId: Int? = null,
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
