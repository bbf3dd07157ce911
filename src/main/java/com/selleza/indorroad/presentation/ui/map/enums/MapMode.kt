/*
 * Map interaction modes: view, road-object creation, or choosing road-axis points.
 */
package com.selleza.indorroad.presentation.ui.map.enums

enum class MapMode {
    VIEW,

    CREATE_ROAD_OBJECT,

    CHOOSE_ROAD_AXIS_POINTS
}
