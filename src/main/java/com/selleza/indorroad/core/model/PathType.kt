/*
 * Lists route path kinds, each with a numeric id and a Russian display name.
 */
package com.selleza.indorroad.core.model

import kotlin.jvm.JvmStatic

enum class PathType(val id: Int, val nameRu: String) {
    UNKNOWN(0, "Тип не определён"),
    MAIN_PATH(1, "Основное направление"),
    APPROACH_PATH(2, "Подъезд"),
    ALTERNATIVE_PATH(3, "Альтернативное направление");

    companion object {
        @JvmStatic
        fun fromId(id: Int): PathType? {
            // An id outside 0 to 3 gives null, not UNKNOWN.
            return entries.find { it.id == id }
        }
    }
}
