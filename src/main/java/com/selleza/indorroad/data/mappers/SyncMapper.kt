package com.selleza.indorroad.data.mappers

import com.selleza.indorroad.core.database.entities.SynchronizationResultEntity
import com.selleza.indorroad.core.database.entities.nested.AbstractMarkWithSynchronizationResult
import com.selleza.indorroad.core.database.entities.nested.DistanceMarkWithSynchronizationResult
import com.selleza.indorroad.core.database.entities.nested.PipeWithSynchronizationResult
import com.selleza.indorroad.core.database.entities.nested.RoadWithRoadObjectsSynchronizationResult
import com.selleza.indorroad.domain.models.sync.AbstractMarkWithSynchronizationResultDomain
import com.selleza.indorroad.domain.models.sync.DistanceMarkWithSynchronizationResultDomain
import com.selleza.indorroad.domain.models.sync.PipeWithSynchronizationResultDomain
import com.selleza.indorroad.domain.models.sync.RoadWithRoadObjectsSynchronizationResultDomain
import com.selleza.indorroad.feature.abstract_mark.impl.data.toDomain
import com.selleza.indorroad.feature.abstract_mark.impl.data.toEntity
import com.selleza.indorroad.feature.export.impl.domain.models.ExportResultDomain
import com.selleza.indorroad.feature.pipe.impl.data.toDomain
import com.selleza.indorroad.feature.pipe.impl.data.toEntity

/**
 * Copies all six fields as they are: the id, the three object ids that link the result to a pipe,
 * abstract mark or distance mark, the message and the error flag.
 */
fun SynchronizationResultEntity.toDomain() =
    ExportResultDomain(
        id = id,
        pipeId = pipeId,
        abstractMarkId = abstractMarkId,
        distanceMarkId = distanceMarkId,
        message = message,
        isError = isError
    )

fun ExportResultDomain.toEntity() =
    SynchronizationResultEntity(
        id = id,
        pipeId = pipeId,
        abstractMarkId = abstractMarkId,
        distanceMarkId = distanceMarkId,
        message = message,
        isError = isError
    )

/**
 * The entity's pipeSynchronizationResult list becomes syncResult. Each element goes through the
 * SynchronizationResultEntity mapper above.
 */
fun PipeWithSynchronizationResult.toDomain() =
    PipeWithSynchronizationResultDomain(
        pipe = pipe.toDomain(),
        syncResult = pipeSynchronizationResult.map {it.toDomain()}
    )

/**
 * Reverses the pipe mapping, turning each result back into a SynchronizationResultEntity.
 */
fun PipeWithSynchronizationResultDomain.toEntity() =
    PipeWithSynchronizationResult(
        pipe = pipe.toEntity(),
        pipeSynchronizationResult = syncResult.map {it.toEntity()}
    )

/**
 * Works like the pipe pairing, renaming distanceMarkSynchronizationResult to syncResult.
 */
fun DistanceMarkWithSynchronizationResult.toDomain() =
    DistanceMarkWithSynchronizationResultDomain (
        distanceMark = distanceMark.toDomain(),
        syncResult = distanceMarkSynchronizationResult.map {it.toDomain()}
    )

fun DistanceMarkWithSynchronizationResultDomain.toEntity() =
    DistanceMarkWithSynchronizationResult(
        distanceMark = distanceMark.toEntity(),
        distanceMarkSynchronizationResult = syncResult.map {it.toEntity()}
    )

/**
 * Works like the pipe pairing, renaming abstractMarkSynchronizationResult to syncResult.
 */
fun AbstractMarkWithSynchronizationResult.toDomain() =
    AbstractMarkWithSynchronizationResultDomain (
        abstractMark = abstractMark.toDomain(),
        syncResult = abstractMarkSynchronizationResult.map {it.toDomain()}
    )

fun AbstractMarkWithSynchronizationResultDomain.toEntity() =
    AbstractMarkWithSynchronizationResult(
        abstractMark = abstractMark.toEntity(),
        abstractMarkSynchronizationResult = syncResult.map {it.toEntity()}
    )

/**
 * Top level of the tree. The road and each of the three lists go through the pair mappers above.
 * The entity's pipesWithExportResult maps to the domain's pipeWithExportResult, which is singular.
 */
fun RoadWithRoadObjectsSynchronizationResult.toDomain() =
    RoadWithRoadObjectsSynchronizationResultDomain(
        road = road.toDomain(),
        pipeWithExportResult = pipesWithExportResult.map {it.toDomain()},
        distanceMarksWithExportResult = distanceMarksWithExportResult.map {it.toDomain()},
        abstractMarksWithExportResult = abstractMarksWithExportResult.map {it.toDomain()},
    )

fun RoadWithRoadObjectsSynchronizationResultDomain.toEntity() =
    RoadWithRoadObjectsSynchronizationResult(
        road = road.toEntity(),
        pipesWithExportResult = pipeWithExportResult.map {it.toEntity()},
        distanceMarksWithExportResult = distanceMarksWithExportResult.map {it.toEntity()},
        abstractMarksWithExportResult = abstractMarksWithExportResult.map {it.toEntity()},
    )
