/*
 * Assigns road classes the fixed ids 1 to 3 and display names. fromId returns the constant for an
 * id and fromName returns the id for an exact name, each giving null when nothing matches.
 */
package com.selleza.indorroad.core.model

import kotlin.jvm.JvmStatic

enum class RoadClass(val id: Int, val className: String) {
    MOTORWAY(1, "Автомагистраль"),
    EXPRESS_ROAD(2, "Скоростная дорога"),
    USUAL_TYPE_ROAD(3, "Дорога обычного типа");

    companion object {
        @JvmStatic
        fun fromId(id: Int): RoadClass? {
            return entries.firstOrNull { it.id == id }
        }

        fun fromName(name: String): Int? {
            return entries.find { it.className == name }?.id
        }
    }
}
