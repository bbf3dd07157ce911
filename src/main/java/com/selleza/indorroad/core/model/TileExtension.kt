/*
 * Pairs each tile image format with an id and a file suffix that includes the leading dot. fromId
 * returns null for unknown ids.
 */
package com.selleza.indorroad.core.model

import kotlin.jvm.JvmStatic

enum class TileExtension(val id:Int, val ext: String) {
    PNG(1, ".png"), JPG(2, ".jpg");

    companion object {
        @JvmStatic
        fun fromId(id: Int): TileExtension? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
