/*
 * Enumerates the kinds of watercourse or crossing a pipe passes under, each with an id, full and
 * short labels and an exchange-format string. The companion maps exchange strings to ids, ids to
 * constants and full labels to constants. Each lookup scans the entries in order and returns null
 * when nothing matches.
 */
package com.selleza.indorroad.core.model.pipe.info

enum class StreamType(
    val id: Int,
    val description: String,
    val shortDescription: String,
    val exchangeFormatDescription: String,
) {
    CREEK(
        id = 1,
        description = "Ручей",
        shortDescription = "Ручей",
        exchangeFormatDescription = "Creek",
    ),
    /**
     * The exchange string is "DryGap", not the constant name, so an exchange value must be matched
     * against exchangeFormatDescription.
     */
    SUKHODOL(
        id = 2,
        description = "Суходол",
        shortDescription = "Суходол",
        exchangeFormatDescription = "DryGap",
    ),
    RIVER(
        id = 3,
        description = "Река",
        shortDescription = "Река",
        exchangeFormatDescription = "River",
    ),
    CANAL(
        id = 4,
        description = "Канал",
        shortDescription = "Канал",
        exchangeFormatDescription = "Canal",
    ),
    SWAMP(
        id = 5,
        description = "Болото",
        shortDescription = "Болото",
        exchangeFormatDescription = "Swamp",
    ),
    DITCH(
        id = 6,
        description = "Канава",
        shortDescription = "Канава",
        exchangeFormatDescription = "Ditch",
    ),
    LIVESTOCK(
        id = 7,
        description = "Скотопрогон",
        shortDescription = "С/прогон",
        exchangeFormatDescription = "LiveStock",
    ),
    /**
     * LOG is written as "Ravine" in the exchange format, so fromExchangeDescription("Ravine")
     * returns 8.
     */
    LOG(
        id = 8,
        description = "Лог",
        shortDescription = "Лог",
        exchangeFormatDescription = "Ravine",
    ),
    POND(
        id = 9,
        description = "Пруд",
        shortDescription = "Пруд",
        exchangeFormatDescription = "Pond",
    ),
    ENGINEERINGCOMMUNICATION(
        id = 10,
        description = "Инженерные коммуникации",
        shortDescription = "Инж. комм.",
        exchangeFormatDescription = "EngineeringCommunication",
    ),
    /**
     * The exchange string for this constant is "StormSewer", which differs from its constant name.
     */
    STROMSEWER(
        id = 11,
        description = "Ливневая канализация",
        shortDescription = "Ливн. кан.",
        exchangeFormatDescription = "StormSewer",
    );

    override fun toString(): String {
        return description
    }

    companion object {
        fun enumToMap(): Map<Int, String> {
            val map = mutableMapOf<Int, String>()
            for (entry in StreamType.entries) {
                map[entry.id] = entry.description
            }
            return map
        }

        /**
         * Unqualified entries here resolves to StreamType.entries.
         */
        fun fromExchangeDescription(description: String?): Int? {
            return entries.firstOrNull { it.exchangeFormatDescription == description }?.id
        }

        @JvmStatic
        fun fromId(id: Int?): StreamType? {
            return StreamType.entries.firstOrNull { it.id == id }
        }

        /**
         * Compares against the full label only, so a shortDescription such as "С/прогон" finds
         * nothing.
         */
        fun valueByDesc(desc: String?): StreamType? {
            return StreamType.entries.find { it.description == desc }
        }
    }
}
