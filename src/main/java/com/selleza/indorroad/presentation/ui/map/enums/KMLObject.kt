/*
 * Geometry kinds of KML objects, each with a Russian label, which can be looked up by constant
 * name or by label.
 */
package com.selleza.indorroad.presentation.ui.map.enums

import kotlin.jvm.JvmStatic

enum class KMLObject(val nameRu: String) {
    POINT("Точечный"),
    LINEAR("Линейный"),
    POLYGON("Полигональный"),
    UNDEFINED("Неизвестно");

    companion object {
        @JvmStatic
        fun fromName(name: String) = KMLObject.values().find { it.name == name }

        @JvmStatic
        fun fromNameRu(name: String) = KMLObject.values().find { it.nameRu == name }
    }
}
