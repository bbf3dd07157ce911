/*
 * Sends one pipe to the server. It adds the main and additional segment lengths into a total, then
 * upserts the pipe. Only if that returns a remote id does it upsert the additional segments,
 * replace the GNSS points and upload audio and photo under that id, one suspend call after
 * another.
 */
package com.selleza.indorroad.domain.workers.sync.road

import android.util.Log
import com.selleza.indorroad.feature.export.impl.domain.models.PipeExportDomain
import java.time.format.DateTimeFormatter

/**
 * Экспорт одной трубы на сервер.
 *
 * Создание/обновление трубы, сегментов, загрузка точек, аудио и фото.
 *
 * @param pipeContainer подготовленные данные для отправки трубы
 * @param worker вызывающий RoadExportWorker
 * @param token токен для авторизации
 */
internal suspend fun exportPipe(
    pipeContainer: PipeExportDomain,
    worker: RoadExportWorker,
    token: String,
    dateTimeFormatter: DateTimeFormatter
) {
    val pipe = pipeContainer.pipe
    val mainSegment = pipeContainer.segments.mainSegment
    val additionalSegments = pipeContainer.segments.additionalSegments
    val gnssPoints = pipeContainer.points
    // Segments with a null length count as 0.0, so additional lengths 2.5, null and 1.5 give 4.0.
    val additionalLengthSum = additionalSegments.sumOf { it.length?.toDouble() ?: 0.0 }
    // A main length of 6 plus that sum gives a pipeLength of 10.0, sent as the pipe's total
    // length.
    val pipeLength = (mainSegment.length?.toDouble() ?: 0.0) + additionalLengthSum

    Log.i(RoadExportWorker.TAG, "Труба: ${pipeContainer.pipe}")

    val pipeRemoteId = worker.upsertPipe(
        token,
        pipe,
        pipeLength,
        mainSegment,
        dateTimeFormatter
    )

    // Segments, points and attachments all need pipeRemoteId, so none of them is sent without it.
    if (pipeRemoteId == null) {
        return
    }

    worker.upsertSegments(
        additionalSegments,
        token,
        pipeRemoteId,
        pipe,
        dateTimeFormatter
    )
    worker.replacePoints(
        gnssPoints,
        pipeRemoteId,
        token,
        pipe
    )
    worker.uploadAudio(
        pipe.id,
        token,
        pipeRemoteId,
        RoadObjectType.PIPE
    )
    worker.uploadPhoto(
        pipe.id,
        token,
        pipeRemoteId,
        RoadObjectType.PIPE
    )
}
