/*
 * Top-level groups that sort Layer entries into KML objects and road objects.
 */
package com.selleza.indorroad.core.model

enum class LayerGroup(val title: String) {
    KML_OBJECT(title = "KML объекты"),
    ROAD_OBJECT(title = "Дорожные объекты"),
}
