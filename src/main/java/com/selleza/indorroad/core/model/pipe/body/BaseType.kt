/*
 * Three categories, each with a numeric id, full and short labels and a Latin token for an
 * exchange format; the companion resolves either the id or that token, and toString yields the
 * full label for display.
 */
package com.selleza.indorroad.core.model.pipe.body

import kotlin.jvm.JvmStatic

enum class BaseType(
    val id: Int,
    val description: String,
    val shortDescription: String,
    val exchangeFormatDescription: String
) {
    NATURAL(
        id = 1,
        description = "Естественное",
        shortDescription = "Естеств.",
        exchangeFormatDescription = "Natural"
    ),
    ARTIFICIAL(
        id = 2,
        description = "Техногенное искусственное",
        shortDescription = "Тех. иск.",
        exchangeFormatDescription = "Artificial"
    ),
    ARTIFICIAL_UPGRADED(
        id = 3,
        description = "Техногенное искусственно-улучшенное",
        shortDescription = "Тех. иск.-улучш.",
        exchangeFormatDescription = "ArtificialUpgraded"
    );

    override fun toString(): String = description

    companion object {
        fun enumToMap(): Map<Int, String> {
            val map = mutableMapOf<Int, String>()
            entries.forEach { map[it.id] = it.description }
            return map
        }

        @JvmStatic
        fun fromId(id: Int?) = entries.find { it.id == id }

        /**
         * Matches the token by exact, case-sensitive equality and returns the id rather than the
         * entry, so "Artificial" gives 2 while "artificial" or null gives null.
         */
        fun fromExchangeDescription(description: String?): Int? =
            entries.find { it.exchangeFormatDescription == description }?.id
    }
}
