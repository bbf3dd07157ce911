/*
 * Maps each of four geometry kinds to a NoIWGeometry implementation held by the enum constant.
 */
package com.selleza.indorroad.presentation.ui.map.kml.utils

import com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.NoIWGeometry
import com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.classes.NoIWLineString
import com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.classes.NoIWMultiGeometry
import com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.classes.NoIWPoint
import com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.classes.NoIWPolygon

/**
 * Each instance is built once when the enum initializes, so every use of a constant shares that
 * same object.
 */
enum class GeometryWithoutIW(val noIWClass: NoIWGeometry) {
    Point(NoIWPoint()),
    LineString(NoIWLineString()),
    Polygon(NoIWPolygon()),
    MultiGeometry(NoIWMultiGeometry())
}
