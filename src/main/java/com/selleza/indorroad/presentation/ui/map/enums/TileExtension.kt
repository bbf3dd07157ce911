/*
 * Tile image formats, each with a numeric id, a format name and a dot-prefixed file suffix.
 */
package com.selleza.indorroad.presentation.ui.map.enums

enum class TileExtension(val id: Int, val format: String, val ext: String) {
    PNG(1, "PNG", ".png"),
    JPG(2, "JPG", ".jpg");

    companion object {
        @JvmStatic
        fun fromId(id: Int): TileExtension? {
            // Linear scan over the constants; an unknown id such as 0 or 3 yields null.
            for (t in values()) if (t.id == id) return t
            return null
        }
    }
}
