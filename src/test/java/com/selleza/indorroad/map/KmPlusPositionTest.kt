package com.selleza.indorroad.map

import com.selleza.indorroad.core.database.entities.address.AxisPointsEntity
import com.selleza.indorroad.data.repositories.KmPlusCalcRepositoryImpl
import com.selleza.kmplus_calc.KmPlusCalculatorService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.locationtech.jts.geom.Coordinate

/**
 * km+ of a point along a road axis on the equator, from lon 0 to lon 0.02 (Coordinate(lon, lat)).
 * By hand: on the equator a degree of longitude is a * pi / 180 = 111319.49 m (WGS84 a =
 * 6378137 m), so the foot of a point at lon 0.01 lies 1113.19 m along the axis.
 */
class KmPlusPositionTest {

    private val repository = KmPlusCalcRepositoryImpl(KmPlusCalculatorService())
    private val axis = arrayOf(Coordinate(0.0, 0.0), Coordinate(0.02, 0.0))
    private val start = AxisPointsEntity(
        roadId = 1,
        startPointLat = 0.0, startPointLon = 0.0, startPointKm = 12, startPointMeter = 300.0,
        endPointLat = 0.0, endPointLon = 0.02, endPointKm = 14, endPointMeter = 526.39,
    )

    @Test
    fun kmPlusIsCountedFromTheStartOfTheAxis() = runBlocking {
        // 12 km + 300 m + 1113.19 m = 13 km + 413.19 m; 0.0005 deg of latitude off the axis is
        // 0.0005 * pi / 180 * b^2 / a = 55.29 m
        val kmPlus = repository.calcKmPlusFromLocationAboutActiveRoadAxis(
            start, axis, emptyMap(), Coordinate(0.01, 0.0005),
        )!!
        assertEquals(13, kmPlus.km)
        assertEquals(413.19, kmPlus.meter, 0.5)
        assertEquals(55.29, kmPlus.offset, 0.5)
    }

    @Test
    fun kmPlusIsCountedFromThePrecedingKilometrePost() = runBlocking {
        // post 13 at lon 0.009 lies 1001.88 m along the axis: 1113.19 - 1001.88 = 111.32 m
        val kmPlus = repository.calcKmPlusFromLocationAboutActiveRoadAxis(
            start, axis, mapOf(13 to Coordinate(0.009, 0.0), 14 to Coordinate(0.018, 0.0)),
            Coordinate(0.01, -0.0005),
        )!!
        assertEquals(13, kmPlus.km)
        assertEquals(111.32, kmPlus.meter, 0.5)
    }

    @Test
    fun pointFarFromTheAxisHasNoKmPlus() = runBlocking {
        // 0.01 deg of latitude is about 1106 m, beyond the 200 m the repository accepts
        assertNull(
            repository.calcKmPlusFromLocationAboutActiveRoadAxis(start, axis, emptyMap(), Coordinate(0.01, 0.01))
        )
    }
}
