/*
 * Sends a distance mark's position to the server as a point geometry for the road object
 * identified by objectId. Marks without latitude or longitude get an error sync result instead of
 * a request.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.post.RoadObjectGeometryPut
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.PrecisionModel

internal suspend fun RoadExportWorker.sendDistanceMarkGeometry(
    distanceMark: DistanceMarkDomain,
    token: String,
    objectId: Int
) {
    val latitude = distanceMark.latitude
    val longitude = distanceMark.longitude
    if (latitude != null && longitude != null) {
        // JTS coordinates are x then y, so longitude comes first.
        val coordinates =
            Coordinate(longitude, latitude)
        // SRID 4326 is WGS 84 longitude/latitude, and the default PrecisionModel keeps full double
        // precision.
        val geometryFactory = GeometryFactory(PrecisionModel(), 4326)
        val point = geometryFactory.createPoint(coordinates)

        // point.toString() yields WKT text such as "POINT (30.5 50.4)".
        val roadObjectGeometryPut = RoadObjectGeometryPut(
            DISTANCE_MARK_CLASS_ID,
            objectId,
            point.toString()
        )
        restRepository.sendRoadObjectGeometry(
            token,
            roadObjectGeometryPut
        )
    } else {
        distanceMarkRepository.createSyncResult(
            distanceMark.id,
            "Координаты отсутствуют",
            true
        )
    }
}
