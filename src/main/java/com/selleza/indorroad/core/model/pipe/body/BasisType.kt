/*
 * Seven kinds, each with a numeric id from 1 to 7, full and short labels, and a Latin token for an
 * exchange format. Stored ids go through fromId and enumToMap, and imported tokens go through
 * fromExchangeDescription, which hands back the id so the caller can then use fromId if it needs
 * the entry.
 */
package com.selleza.indorroad.core.model.pipe.body

import kotlin.jvm.JvmStatic

enum class BasisType(
    val id: Int,
    val description: String,
    val shortDescription: String,
    val exchangeFormatDescription: String
) {
    SOLIDMASSIVE(
        id = 1,
        description = "Сплошной массивный",
        shortDescription = "Сплош. масс.",
        exchangeFormatDescription = "SolidMassive"
    ),
    SOLIDONPILE(
        id = 2,
        description = "Сплошной на сваях",
        shortDescription = "Сплош. св.",
        exchangeFormatDescription = "SolidOnPile"
    ),
    SEPARATEMASSIVE(
        id = 3,
        description = "Раздельный массивный",
        shortDescription = "Разд. масс.",
        exchangeFormatDescription = "SeparateMassive"
    ),
    SEPARATEONPILE(
        id = 4,
        description = "Раздельный на сваях",
        shortDescription = "Разд. св.",
        exchangeFormatDescription = "SeparateOnPile"
    ),
    CURVEDBLOCK(
        id = 5,
        description = "Лекальные блоки",
        shortDescription = "Лек. блоки",
        exchangeFormatDescription = "Curvedblock"
    ),
    DUMPING(
        id = 6,
        description = "Отсыпка",
        shortDescription = "Отсыпка",
        exchangeFormatDescription = "Dumping"
    ),
    ABSENT(
        id = 7,
        description = "Отсутствует",
        shortDescription = "Отс.",
        exchangeFormatDescription = "Absent"
    );

    override fun toString(): String = description

    companion object {
        /**
         * Builds a fresh mutable map on each call, keyed by id in declaration order, so here its
         * keys run 1 through 7, with 6 mapped to the label of DUMPING.
         */
        fun enumToMap(): Map<Int, String> {
            val map = mutableMapOf<Int, String>()
            entries.forEach { map[it.id] = it.description }
            return map
        }

        @JvmStatic
        fun fromId(id: Int?) = entries.find { it.id == id }

        /**
         * Exact match only: "Curvedblock" yields 5, but "CurvedBlock" yields null.
         */
        fun fromExchangeDescription(description: String?): Int? =
            entries.find { it.exchangeFormatDescription == description }?.id
    }
}
