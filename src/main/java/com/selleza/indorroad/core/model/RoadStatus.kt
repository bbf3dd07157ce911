/*
 * Assigns road statuses the ids 1 to 4 and Russian display names. fromId maps an id to its
 * constant and fromName maps an exact name to its id, both returning null when nothing matches.
 */
package com.selleza.indorroad.core.model

import kotlin.jvm.JvmStatic

enum class RoadStatus(val id: Int, val nameRu: String) {
    STATUS_FEDERAL(1, "Федеральная"),
    STATUS_REGIONAL(2, "Региональная"),
    STATUS_MUNICIPAL(3, "Муниципальная"),
    STATUS_OTHER(4, "\u041f\u0440\u043e\u0447\u0435\u0435");

    companion object {
        @JvmStatic
        fun fromId(id: Int): RoadStatus? {
            return entries.firstOrNull { it.id == id }
        }

        fun fromName(name: String): Int? {
            return entries.find { it.nameRu == name }?.id
        }
    }
}
