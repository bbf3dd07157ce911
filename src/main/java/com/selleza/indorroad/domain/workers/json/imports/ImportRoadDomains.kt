/*
 * Upserts each road with id 0 and a fresh external UUID, remapping its project and KML ids, and
 * returns incoming road id to stored id.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.feature.road.api.model.RoadDomain
import java.util.UUID

internal suspend fun JsonImportWorker.importRoadDomains(
    domains: Array<RoadDomain>,
    projectMap: Map<Int, Int>,
    kmlMap: Map<Int, Int>,
): Map<Int, Int> =
    domains.associateTo(mutableMapOf()) { domain ->
        val projectId = projectMap[domain.projectId] ?: 0
        // An unmapped KML id becomes null, while an unmapped project id becomes 0.
        val kml = kmlMap[domain.axisKmlId]
        domain.id to
            roadRepository.upsert(
                domain.copy(id = 0, projectId = projectId, axisKmlId = kml, externalId = UUID.randomUUID()),
            ).toInt()
    }
