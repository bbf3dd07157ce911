/*
 * Sends an abstract mark's position to the server as a WKT point geometry for object avsMarkId
 * under ABSTRACT_MARK_CLASS_ID. If either coordinate is missing, it records the
 * missing-coordinates error as a sync result instead.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.post.RoadObjectGeometryPut
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.PrecisionModel

internal suspend fun syncAbstractMarkGeometry(
    worker: RoadExportWorker,
    token: String,
    abstractMark: AbstractMarkDomain,
    avsMarkId: Int,
) {
    val latitude = abstractMark.latitude
    val longitude = abstractMark.longitude
    if (latitude != null && longitude != null) {
        // JTS coordinates are x then y, so longitude comes first and latitude second.
        val coordinate =
            Coordinate(
                longitude,
                latitude,
            )
        val point =
            GeometryFactory(PrecisionModel(), 4326) // 4326 - SRID
                .createPoint(coordinate)
        val geometry =
            RoadObjectGeometryPut(
                classId = ABSTRACT_MARK_CLASS_ID,
                objectId = avsMarkId,
                wktGeometry = point.toString(),
            )

        worker.restRepository.sendRoadObjectGeometry(
            token,
            geometry,
        )
    } else {
        val error = "Координаты отсутствуют"
        worker.abstractMarkRepository.createSyncResult(
            abstractMark.id,
            error,
            true,
        )
    }
}
