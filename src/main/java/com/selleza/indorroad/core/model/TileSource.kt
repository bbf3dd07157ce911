/*
 * Identifies tile sources by the ids 1 and 2. fromId returns null for any other id.
 */
package com.selleza.indorroad.core.model

import kotlin.jvm.JvmStatic

enum class TileSource(val id: Int) {
    WMS(1), XY(2);
    companion object {
        @JvmStatic
        fun fromId(id: Int): TileSource? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
