package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import java.time.format.DateTimeFormatter

/**
 * Экспорт одной абстрактной отметки на сервер.
 *
 * Создаёт или обновляет отметку (upsert),
 * затем последовательно загружает аудио и фото вложения.
 *
 * @param worker вызывающий RoadExportWorker
 * @param token токен для авторизации
 * @param abstractMark домен абстрактной отметки для отправки
 */
internal suspend fun exportAbstractMark(
    worker: RoadExportWorker,
    token: String,
    abstractMark: AbstractMarkDomain,
    dateTimeFormatter: DateTimeFormatter
) {
    val newRemoteId: Int? = worker.upsertAbstractMark(
        token,
        abstractMark,
        dateTimeFormatter
    )

    // Audio and photo are attached to the server id, so without one there is nothing to attach
    // them to.
    if (newRemoteId == null) {
        return
    }

    // Audio and photo receive the same two trailing values; keep both calls in step when changing
    // them.
    worker.uploadAudio(
        abstractMark.id,
        token,
        newRemoteId,
        RoadObjectType.ABSTRACT_MARK,
        ABSTRACT_MARK_CLASS_ID,
        100117
    )

    // фото
    worker.uploadPhoto(
        abstractMark.id,
        token,
        newRemoteId,
        RoadObjectType.ABSTRACT_MARK,
        ABSTRACT_MARK_CLASS_ID,
        100117
    )
}
