/*
 * Holds the values of a pipe's main information card as one immutable snapshot. Measurements other
 * than km and the coordinates are kept as strings, choices use the pipe enum types, and unset
 * values are null or empty. As a data class, it is changed by making a new instance with copy.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.main

import com.selleza.indorroad.core.model.pipe.body.BaseType
import com.selleza.indorroad.core.model.pipe.body.BasisMaterial
import com.selleza.indorroad.core.model.pipe.body.BasisType
import com.selleza.indorroad.core.model.pipe.body.EarthType
import com.selleza.indorroad.core.model.pipe.body.Fortification
import com.selleza.indorroad.core.model.pipe.info.Isolation
import com.selleza.indorroad.core.model.pipe.info.Mode
import com.selleza.indorroad.core.model.pipe.info.Placement
import com.selleza.indorroad.core.model.pipe.info.StreamType

/**
 * A new instance starts with placement ONMAINROAD, stream type CREEK, non-pressure mode and an
 * intersection angle of "90.0"; other optional fields start null, the two text fields empty, and
 * leftPortalIsInlet false.
 */
data class PipeInfoState(
    val placement: Placement? = Placement.ONMAINROAD,
    val mainSegmentScheme: String = "",
    val km: Int? = null,
    val meter: String? = null,
    val streamType: StreamType? = StreamType.CREEK,
    val mode: Mode? = Mode.NONPRESSURE,
    val riverName: String = "",
    val lengthWithPortals: String? = null,
    val angle: String? = null,
    val intersectionAngle: String? = "90.0",
    val embankmentHeight: String? = null,
    val tonnage: String? = null,
    val isolation: Isolation? = null,
    val baseType: BaseType? = null,
    val segmentEarthType: EarthType? = null,
    val fortification: Fortification? = null,
    val basisType: BasisType? = null,
    val basisDepth: String? = null,
    val basisMaterial: BasisMaterial? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val leftPortalIsInlet: Boolean = false,
)
