/*
 * Pairs an optional project with an optional road; either may be null, and both default to null.
 */
package com.selleza.indorroad.domain.models.roadobjects.distancemark

import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain

data class ProjectAndRoad(
    val project: ProjectDomain? = null,
    val road: RoadDomain? = null
)
