// Stand-in for the kmplus_calc library (not served by any registry). It registers road axes and
// computes the km+ of a point along them: the point is projected onto the axis polyline, the
// chainage of the projection is measured on the WGS84 ellipsoid and counted from the nearest
// preceding kilometre post, or from the start km+ of the axis where no post precedes it.
package com.selleza.kmplus_calc

import com.selleza.kmplus_calc.data.KmPlus
import com.selleza.kmplus_calc.data.KmPlusOffset
import kotlin.math.cos
import kotlin.math.floor
import net.sf.geographiclib.Geodesic
import org.locationtech.jts.geom.Coordinate

/** Coordinates are Coordinate(lon, lat): x is the longitude and y the latitude, in degrees. */
class KmPlusCalculatorService {

    private class RoadPath(
        val startKmPlus: KmPlus,
        val coordinates: Array<Coordinate>,
        /** Chainage in metres of each axis vertex from the axis start. */
        val vertexChainage: DoubleArray,
        /** Kilometre number to the chainage of its post projected on the axis, by chainage. */
        val posts: List<Pair<Int, Double>>,
    )

    private class Projection(val chainage: Double, val offset: Double, val outside: Boolean)

    private val paths = mutableMapOf<Int, RoadPath>()
    private var lastPathId = 0

    /**
     * Registers a road axis.
     * @param startKm kilometre of the axis start (the km of startKmPlus)
     * @param startKmPlus km+ of the first axis point
     * @param coordinates the axis polyline, from its start
     * @param kmPoints kilometre number to the coordinate of its kilometre post
     * @return the id to pass to [calcKmPlusFromLocation]
     */
    fun addRoadPathCalc(
        pathId: Int = lastPathId + 1,
        startKm: Int,
        startKmPlus: KmPlus,
        coordinates: Array<Coordinate>,
        kmPoints: Map<Int, Coordinate>,
    ): Int {
        val chainage = DoubleArray(coordinates.size)
        for (i in 1 until coordinates.size) {
            chainage[i] = chainage[i - 1] + distance(coordinates[i - 1], coordinates[i])
        }
        val path = RoadPath(startKmPlus, coordinates, chainage, emptyList())
        val posts = kmPoints.map { (km, post) -> km to project(path, post).chainage }
            .sortedBy { it.second }
        paths[pathId] = RoadPath(startKmPlus, coordinates, chainage, posts)
        lastPathId = maxOf(lastPathId, pathId)
        return pathId
    }

    /** @return the km+ of [location] along the axis [pathId], or null for an unknown path id */
    fun calcKmPlusFromLocation(pathId: Int, location: Coordinate): KmPlusOffset? {
        val path = paths[pathId] ?: return null
        val projection = project(path, location)
        if (projection.outside) {
            return KmPlusOffset(null, 0.0, projection.offset)
        }
        val post = path.posts.lastOrNull { it.second <= projection.chainage }
        if (post != null) {
            return KmPlusOffset(post.first, projection.chainage - post.second, projection.offset)
        }
        val total = path.startKmPlus.km * METERS_IN_KM + path.startKmPlus.meter + projection.chainage
        val km = floor(total / METERS_IN_KM).toInt()
        return KmPlusOffset(km, total - km * METERS_IN_KM, projection.offset)
    }

    /**
     * Finds the nearest point of the axis to [point]. The foot on each segment is found in a
     * local plane around [point] (longitudes scaled by cos(latitude)); distances are geodesic.
     */
    private fun project(path: RoadPath, point: Coordinate): Projection {
        val coords = path.coordinates
        if (coords.size == 1) {
            return Projection(0.0, distance(coords[0], point), false)
        }
        val scale = cos(Math.toRadians(point.y))
        var best: Projection? = null
        for (i in 0 until coords.size - 1) {
            val a = coords[i]
            val b = coords[i + 1]
            val abx = (b.x - a.x) * scale
            val aby = b.y - a.y
            val apx = (point.x - a.x) * scale
            val apy = point.y - a.y
            val length2 = abx * abx + aby * aby
            val rawT = if (length2 == 0.0) 0.0 else (apx * abx + apy * aby) / length2
            val t = rawT.coerceIn(0.0, 1.0)
            val foot = Coordinate(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t)
            val offset = distance(foot, point)
            if (best == null || offset < best.offset) {
                val outside = (i == 0 && rawT < 0.0) || (i == coords.size - 2 && rawT > 1.0)
                best = Projection(path.vertexChainage[i] + distance(a, foot), offset, outside)
            }
        }
        return best!!
    }

    private fun distance(first: Coordinate, second: Coordinate): Double =
        Geodesic.WGS84.Inverse(first.y, first.x, second.y, second.x).s12

    private companion object {
        const val METERS_IN_KM = 1000.0
    }
}
