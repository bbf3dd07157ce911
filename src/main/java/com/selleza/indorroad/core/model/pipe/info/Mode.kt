/*
 * Lists the three pipe flow modes with an id, full and short labels and an exchange-format string.
 * The companion maps exchange strings to ids, ids back to constants and full labels to constants,
 * each by a linear scan that returns null on no match.
 */
package com.selleza.indorroad.core.model.pipe.info

enum class Mode(
    val id: Int,
    val description: String,
    val shortDescription: String,
    val exchangeFormatDescription: String,
) {
    PRESSURE(
        id = 1,
        description = "Напорная",
        shortDescription = "Нап.",
        exchangeFormatDescription = "Pressure",
    ),
    SEMIPRESSURE(
        id = 2,
        description = "Полунапорная",
        shortDescription = "П/нап",
        exchangeFormatDescription = "Semipressure",
    ),
    NONPRESSURE(
        id = 3,
        description = "Безнапорная",
        shortDescription = "Б/нап",
        exchangeFormatDescription = "Nonpressure",
    );

    override fun toString(): String {
        return description
    }

    companion object {
        fun enumToMap(): Map<Int, String> {
            val map = mutableMapOf<Int, String>()
            for (entry in Mode.entries) {
                map[entry.id] = entry.description
            }
            return map
        }

        /**
         * Returns the id rather than the constant; matching is exact and case-sensitive, so
         * "pressure" gives null.
         */
        fun fromExchangeDescription(description: String?): Int? {
            return Mode.entries.firstOrNull { it.exchangeFormatDescription == description }?.id
        }
        @JvmStatic
        fun fromId(id: Int?): Mode? {
            return Mode.entries.firstOrNull { it.id == id }
        }
        fun valueByDesc(desc: String?): Mode? {
            return Mode.entries.find { it.description == desc }
        }
    }
}
