package com.selleza.indorroad.data.repositories

import com.selleza.indorroad.core.database.entities.address.AxisPointsEntity
import com.selleza.indorroad.domain.repositories.KmPlusCalcRepository
import com.selleza.kmplus_calc.KmPlusCalculatorService
import com.selleza.kmplus_calc.data.KmPlus
import com.selleza.kmplus_calc.data.KmPlusOffset
import net.sf.geographiclib.Geodesic
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.LineString
import org.locationtech.jts.geom.Point
import org.locationtech.jts.operation.distance.DistanceOp

class KmPlusCalcRepositoryImpl(
    private val kmPlusCalculatorService: KmPlusCalculatorService,
) : KmPlusCalcRepository {
    /**
     * Возвращает объект смещения PK+...
     * @param roadAxisPoints - фиксированная точка оси в километражом, для которой все рассчитывается
     * @param geom - геометрия оси
     * @param kmPoints - точки пикеты
     * @param objectCoordinate - координат объекта, расстояние которого нужно рассчитать относительно оси
     */
    override suspend fun calcKmPlusFromLocationAboutActiveRoadAxis(
        roadAxisPoints: AxisPointsEntity,
        geom: Array<Coordinate>,
        kmPoints: Map<Int, Coordinate>,
        objectCoordinate: Coordinate,
    ): KmPlusOffset? {
        val distance = getDistanceInMeters(geom, objectCoordinate)

        // Objects more than 200 m from the axis get no PK+ offset, and no road path is registered
        // for them.
        if (distance > 200) {
            return null
        }

        // The first parameter (path id) is left at its default value
        val pathId =
            kmPlusCalculatorService.addRoadPathCalc(
                startKm = roadAxisPoints.startPointKm,
                startKmPlus = KmPlus(roadAxisPoints.startPointKm, roadAxisPoints.startPointMeter),
                coordinates = geom,
                kmPoints = kmPoints,
            )
        return kmPlusCalculatorService.calcKmPlusFromLocation(pathId, objectCoordinate)
    }

    /**
     * Метод получения расстояния между двумя точками, исходя из их координат (сфероидное).
     * @param firstCoordinate : Объект типа **Coordinate(lon, lat)**.
     * @param secondCoordinate : Объект типа **Coordinate(lon, lat)**.
     * @return Возвращает расстояние в метрах.
     */
    override fun getGeodesicDistance(
        firstCoordinate: Coordinate,
        secondCoordinate: Coordinate,
    ): Double {
        // Coordinate keeps lon in x and lat in y, while Inverse takes lat before lon. s12 is the
        // distance in metres on the WGS84 ellipsoid.
        val data =
            Geodesic.WGS84.Inverse(
                firstCoordinate.y,
                firstCoordinate.x,
                secondCoordinate.y,
                secondCoordinate.x,
            )
        return data.s12
    }

    private fun getDistanceInMeters(
        roadAxisCoordinates: Array<Coordinate>,
        createdObjectCoordinate: Coordinate,
    ): Double {
        val geometryFactory = GeometryFactory()
        // JTS rejects a single coordinate here, so the axis needs at least two points.
        val line: LineString = geometryFactory.createLineString(roadAxisCoordinates)
        val point: Point = geometryFactory.createPoint(createdObjectCoordinate)

        // JTS finds the nearest point in plain lon/lat degrees. Index 0 is the point on the line
        // (the first geometry), and index 1 is the object itself. Only the distance is then
        // measured on the ellipsoid.
        val pointInRoadAxis = DistanceOp.nearestPoints(line, point)

        val lat = point.y
        val lon = point.x

        val latOfNearestPont = pointInRoadAxis[0].y
        val lonOfNearestPoint = pointInRoadAxis[0].x

        val data = Geodesic.WGS84.Inverse(lat, lon, latOfNearestPont, lonOfNearestPoint)
        return data.s12
    }
}
