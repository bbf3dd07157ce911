/*
 * Declares a factory that builds a new KmlGeometry from an existing one.
 */
package com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry

import org.osmdroid.bonuspack.kml.KmlGeometry

interface NoIWGeometry {
    fun create(originGeometry: KmlGeometry): KmlGeometry
}
