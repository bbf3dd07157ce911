/*
 * Copies each pipe into a new row, remapping its project and road ids through maps from earlier
 * imports. It returns a map from each incoming pipe id to the id returned by the insert.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.core.model.pipe.portal.Type
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain

internal suspend fun JsonImportWorker.importPipeDomains(
    domains: Array<PipeDomain>,
    projectMap: Map<Int, Int>,
    roadMap: Map<Int, Int>,
): Map<Int, Int> =
    buildMap {
        (domains).forEach { domain ->
            val projectId = projectMap[domain.projectId] ?: 0
            // A project or road id missing from its map becomes 0 instead of keeping the incoming
            // value.
            val roadId = roadMap[domain.localRoadId] ?: 0

            // An elevated portal on either side is switched to Type.STREAMLINED, and a null portal
            // stays null.
            val updated =
                domain.copy(
                    id = 0,
                    projectId = projectId,
                    localRoadId = roadId,
                    leftPortal =
                        domain.leftPortal?.let { portal ->
                            if (portal.isPortalElevated) portal.copy(type = Type.STREAMLINED) else portal
                        },
                    rightPortal =
                        domain.rightPortal?.let { portal ->
                            if (portal.isPortalElevated) portal.copy(type = Type.STREAMLINED) else portal
                        },
                )

            // If two incoming pipes share an id, only the last insert's id is kept.
            this[domain.id] = pipeRepository.insert(updated).toInt()
        }
    }
