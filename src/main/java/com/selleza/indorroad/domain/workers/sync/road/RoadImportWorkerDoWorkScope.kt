/*
 * Runs the road import for one project as three concurrent chains on the caller's scope: abstract
 * marks, distance marks and pipes. Each chain first syncs its objects through the worker, then
 * passes the returned ids to the document sync and to any later point, segment or defect syncs, so
 * the steps within a chain run in order. Only the pipes chain's Deferred is returned.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.ApiRoad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class RoadImportWorkerDoWorkScope(
    private val worker: RoadImportWorker,
    private val projectId: Int,
    private val token: String,
    private val roads: Map<Int, Int>,
    private val rest: ApiRoad,
) : suspend (CoroutineScope) -> Deferred<Unit> {

    // Starts the three object groups in parallel and hands back the pipes job.
    override suspend fun invoke(scope: CoroutineScope): Deferred<Unit> {
        // This Deferred is discarded, so awaiting the returned value does not wait for this chain;
        // only the scope's own job tracks it as a child.
        scope.async {
            val abstractMarksIds = worker.syncAbstractMarks(projectId, token, roads, rest)
            worker.syncRoadObjectDocuments(
                token, abstractMarksIds, RoadObjectType.ABSTRACT_MARK, rest
            )
        }
        scope.async {
            val distanceMarksIds = worker.syncDistanceMarks(projectId, token, roads, rest)
            worker.syncRoadObjectDocuments(
                token, distanceMarksIds, RoadObjectType.DISTANCE_MARK, rest
            )
            // GNSS points reuse the same distance mark ids and start only after their documents
            // finish.
            worker.syncDistanceMarksGnssPoints(token, distanceMarksIds, rest)
        }
        return scope.async {
            val pipesIds = worker.syncPipes(projectId, token, roads, rest)
            worker.syncRoadObjectDocuments(token, pipesIds, RoadObjectType.PIPE, rest)
            worker.syncRoadWaterPipePoint(token, pipesIds, rest)
            worker.syncWaterPipeSegments(token, pipesIds, rest)
            worker.syncPipeDefects(token, rest, pipesIds)
        }
    }
}
