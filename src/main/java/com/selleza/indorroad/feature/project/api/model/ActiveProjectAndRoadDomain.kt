/*
 * Bundles an optional project and road; both default to null when not supplied.
 */
package com.selleza.indorroad.feature.project.api.model

import com.selleza.indorroad.feature.road.api.model.RoadDomain

data class ActiveProjectAndRoadDomain(
    val activeProject: ProjectDomain? = null,
    val activeRoad: RoadDomain? = null,
)
