package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.post.RoadObjectGeometryPut
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.PrecisionModel

/**
 * Отправляет геометрию (LINESTRING) трубы в EPSG:4326.
 *
 * Координаты берутся из mainPart.pipeInfo (latitude/longitude).
 * Начальная точка — координаты трубы, конечная — та же точка,
 * смещённая на 1e-8 по обеим осям.
 *
 * При отсутствии координат записывается результат синхронизации с ошибкой.
 */
internal suspend fun RoadExportWorker.syncPipeGeometry(
    pipe: PipeDomain,
    token: String,
    waterPipeId: Int,
) {
    val lat = pipe.mainPart?.pipeInfo?.latitude
    val long = pipe.mainPart?.pipeInfo?.longitude
    if (lat == null || long == null) {
        pipeRepository.createSyncResult(pipe.id, "Координаты отсутствуют", isError = true)
        return
    }

    // JTS takes x before y, so longitude goes first; swapping them would send a point with its
    // axes exchanged.
    val startPoint = Coordinate(long, lat)
    // For example, a pipe at (37.6, 55.7) ends at (37.60000001, 55.70000001).
    val endPoint = Coordinate(long + TWO_POINTS_DIFFERENCES, lat + TWO_POINTS_DIFFERENCES)
    val coordinates = listOf(startPoint, endPoint).toTypedArray()
    val geometry = GeometryFactory(PrecisionModel(), 4326).createLineString(
        coordinates,
    )

    // JTS renders the geometry as WKT, for example "LINESTRING (x1 y1, x2 y2)".
    val wktGeometry = geometry.toString()

    val geometryPost = RoadObjectGeometryPut(
        classId = PIPE_CLASS_ID,
        objectId = waterPipeId,
        wktGeometry = wktGeometry,
    )

    restRepository.sendRoadObjectGeometry(token, geometryPost)
}
