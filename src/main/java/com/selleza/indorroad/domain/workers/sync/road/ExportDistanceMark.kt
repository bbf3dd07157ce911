package com.selleza.indorroad.domain.workers.sync.road

import android.util.Log
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import java.time.format.DateTimeFormatter

/**
 * Экспорт одной отметки расстояния на сервер.
 *
 * Создаёт или обновляет отметку, затем заменяет её точки
 * и загружает аудио и фото.
 *
 * @param worker вызывающий RoadExportWorker
 * @param token токен для авторизации
 * @param distanceMark домен отметки расстояния для отправки
 */
internal suspend fun exportDistanceMark(
    worker: RoadExportWorker,
    token: String,
    distanceMark: DistanceMarkDomain,
    dateTimeFormatter: DateTimeFormatter
) {
    val newRemoteId: Int? = worker.upsertDistanceMark(
        token,
        distanceMark,
        dateTimeFormatter
    )
    // The id is logged before the null check, so a failed upsert also shows up here as null.
    Log.i(RoadExportWorker.TAG, "doWork: $newRemoteId")

    if (newRemoteId == null) {
        return
    }


    // Points are looked up by the local id but sent under the server id.
    val points =
        worker.distanceMarkGnssPointRepository.selectPointsByRoadObject(distanceMark.id)
    worker.replacePointsDistanceMark(points, newRemoteId, token, distanceMark)
    // Audio and photo are passed the same trailing value; change both together.
    worker.uploadAudio(distanceMark.id, token, newRemoteId, RoadObjectType.DISTANCE_MARK, DISTANCE_MARK_CLASS_ID)
    worker.uploadPhoto(distanceMark.id, token, newRemoteId, RoadObjectType.DISTANCE_MARK, DISTANCE_MARK_CLASS_ID)

}
