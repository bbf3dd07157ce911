package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.get.WaterPipeAdditionalSegmentGet

/**
 * Удаляет на сервере дополнительный сегмент трубы при замене сегментов.
 *
 * @param worker вызывающий RoadExportWorker
 * @param token токен для авторизации
 * @param getResult данные сегмента, полученные с сервера
 */
internal suspend fun deleteReplacedSegment(
    worker: RoadExportWorker,
    token: String,
    getResult: WaterPipeAdditionalSegmentGet,
) {
    // The delete uses the infoObjectID of the segment fetched from the server, not a local id. The
    // call's result is not checked here.
    worker.restRepository.deleteSegmentById(
        token,
        getResult.infoObjectID,
    )
}
