/*
 * Holds the descriptive data of a pipe as one immutable value: its road position (kilometer,
 * meter, coordinates), watercourse and flow mode, geometry such as length, angles and embankment
 * height, and the base and soil choices.
 */
package com.selleza.indorroad.feature.pipe.api.model.parts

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
 * Being a data class, it supplies equals, hashCode and copy, so one field can be changed through
 * copy while the rest keep their values; a default instance starts on the main road, on a creek,
 * in non-pressure mode, at a 90-degree intersection angle.
 */
data class PipeInfoDomain(
    val placement: Placement? = Placement.ONMAINROAD,
    val mainSegmentScheme: String = "",
    val km: Int? = null,
    val meter: Double? = null,
    val streamType: StreamType? = StreamType.CREEK,
    val mode: Mode? = Mode.NONPRESSURE,
    val riverName: String = "",
    val lengthWithPortals: Double? = null,
    val angle: Double? = null,
    val intersectionAngle: Double? = 90.0,
    val embankmentHeight: Double? = null,
    val tonnage: Double? = null,
    val isolation: Isolation? = null,
    val baseType: BaseType? = null,
    val segmentEarthType: EarthType? = null,
    val fortification: Fortification? = null,
    val basisType: BasisType? = null,
    val basisDepth: Double? = null,
    val basisMaterial: BasisMaterial? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val leftPortalIsInlet: Boolean = false
)
