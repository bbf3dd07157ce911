/*
 * Seven soil kinds with ids 1 to 7 in declaration order, full and short labels, and a Latin
 * exchange token. The companion turns stored ids into entries or into an id-to-label map, and
 * turns imported tokens into ids; toString yields the full label for display.
 */
package com.selleza.indorroad.core.model.pipe.body

import kotlin.jvm.JvmStatic

enum class EarthType(
    val id: Int,
    val description: String,
    val shortDescription: String,
    val exchangeFormatDescription: String
) {
    CLAY(
        id = 1,
        description = "Глина",
        shortDescription = "Глина",
        exchangeFormatDescription = "Clay"
    ),
    SAND(
        id = 2,
        description = "Песок",
        shortDescription = "Песок",
        exchangeFormatDescription = "Sand"
    ),
    SANDGRAVEL(
        id = 3,
        description = "Песок мелкий с гравием",
        shortDescription = "Пес. м. с гр.",
        exchangeFormatDescription = "SandGravel"
    ),
    LOAM(
        id = 4,
        description = "Суглинок",
        shortDescription = "Сугл.",
        exchangeFormatDescription = "Loam"
    ),
    SANDYLOAM(
        id = 5,
        description = "Супесь",
        shortDescription = "Супесь",
        exchangeFormatDescription = "SandyLoam"
    ),
    HEAVYLOAM(
        id = 6,
        description = "Тяжелый суглинок",
        shortDescription = "Тяж. сугл.",
        exchangeFormatDescription = "HavyLoam"
    ),
    OTHER(
        id = 7,
        description = "Прочее",
        shortDescription = "Прочее",
        exchangeFormatDescription = "Other"
    );

    override fun toString(): String = description

    companion object {
        /**
         * Each call builds a new map, so callers can change their copy without affecting others;
         * key 5, for example, maps to the SANDYLOAM label.
         */
        fun enumToMap(): Map<Int, String> {
            val map = mutableMapOf<Int, String>()
            entries.forEach { map[it.id] = it.description }
            return map
        }

        @JvmStatic
        fun fromId(id: Int?) = entries.find { it.id == id }

        /**
         * Compares the token exactly, so only "Other" gives 7; a null argument matches no token
         * and returns null.
         */
        fun fromExchangeDescription(description: String?): Int? =
            entries.find { it.exchangeFormatDescription == description }?.id
    }
}
