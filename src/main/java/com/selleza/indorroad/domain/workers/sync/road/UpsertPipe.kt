package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.get.RoadWaterPipeGet
import com.selleza.indorroad.feature.pipe.impl.data.toDomain

/**
 * Upsert pipe from backend obtained data
 * @param item pipe from backend
 * @return id
 */
internal suspend fun RoadImportWorker.upsertPipe(
    item: RoadWaterPipeGet,
    localId: Int?,
    projectId: Int,
    roadIdMap: Map<Int, Int>
): Long {
    val entity = item.toEntity(
        localId,
        currentPipeInspectorNumber.value,
        projectId,
        roadIdMap
    )
    // An existing pipe keeps its local id: Room's upsert returns -1 for a row it updated.
    val id = pipesRepository.upsert(entity.toDomain()).let { upserted -> localId?.toLong() ?: upserted }

    // Null when the pipe has no main segment yet.
    val mainSegmentId = pipesRepository.selectSegmentsByPipeId(id.toInt())?.mainSegment?.id

    mainSegmentDao.upsertSegment(
        item.toMainSegmentEntity(
            withId = mainSegmentId,
            withPipeId = id.toInt(),
            withProjectId = projectId
        )
    )

    // Bumped only after both upserts return, so a thrown upsert leaves the number for the next
    // pipe.
    currentPipeInspectorNumber.value += 1
    return id
}
