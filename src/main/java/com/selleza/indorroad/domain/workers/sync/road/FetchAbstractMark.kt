/*
 * Fetches an abstract mark from the REST repository by its infoObjectId.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.get.AbstractMarkGet
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import retrofit2.Response

internal suspend fun fetchAbstractMark(
    worker: RoadExportWorker,
    token: String,
    abstractMark: AbstractMarkDomain,
): Response<AbstractMarkGet>? {
    // Without an infoObjectId, no request is made and null is returned.
    val avsMarkId = abstractMark.infoObjectId ?: return null
    return worker.restRepository.getAbstractMark(token, avsMarkId)
}
