/*
 * Six condition grades with numeric ids and full and short labels; the companion maps stored ids
 * to entries, and toString yields the full label.
 */
package com.selleza.indorroad.core.model.pipe

import kotlin.jvm.JvmStatic

enum class PipeState(
    val id: Int,
    val description: String,
    val shortDescription: String
) {
    PERFECT(1, "Отличное", "Отл."),
    GOOD(2, "Хорошее", "Хор."),
    SATISFY(3, "Удовлетворительное", "Удов."),
    NONSATISFY(4, "Неудовлетворительное", "Неудов."),
    PREEMERGENCY(5, "Предаварийное", "Предавар."),
    EMERGENCY(6, "Аварийное", "Авар.");

    override fun toString(): String = description

    companion object {
        fun enumToMap(): Map<Int, String> {
            val map = mutableMapOf<Int, String>()
            entries.forEach { map[it.id] = it.description }
            return map
        }

        /**
         * A null or unknown id, such as 0 or 7, finds nothing and returns null, while fromId(3)
         * gives SATISFY.
         */
        @JvmStatic
        fun fromId(id: Int?) = entries.find { it.id == id }
    }
}
