/*
 * Map layers, each with a Russian title and a LayerGroup: three geometry layers for KML objects
 * and three for road objects.
 */
package com.selleza.indorroad.core.model

enum class Layer(val title: String, val group: LayerGroup) {
    POINT(title = "Точечный", group = LayerGroup.KML_OBJECT),
    LINEAR(title = "Линейный", group = LayerGroup.KML_OBJECT),
    POLYGON(title = "Площадной", group = LayerGroup.KML_OBJECT),

    PIPES(title = "Трубы", group = LayerGroup.ROAD_OBJECT),
    ABSTRACT_MARKS(title = "Абстрактные метки", group = LayerGroup.ROAD_OBJECT),
    DISTANCE_MARKS(title = "Километровые столбы", group = LayerGroup.ROAD_OBJECT),
    ;

    companion object {
        /**
         * Matches the title exactly and returns null when no layer has that title.
         */
        fun findByTitle(title: String): Layer? {
            return entries.find { it.title == title }
        }
    }
}
