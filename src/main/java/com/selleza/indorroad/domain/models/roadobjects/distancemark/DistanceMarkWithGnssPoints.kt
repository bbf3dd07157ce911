/*
 * Pairs a distance mark with its list of GNSS points so both travel as one value.
 */
package com.selleza.indorroad.domain.models.roadobjects.distancemark

import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain

data class DistanceMarkWithGnssPoints(
    val distanceMark: DistanceMarkDomain,
    val gnssPoints: List<DistanceMarkGnssPointDomain>,
)
