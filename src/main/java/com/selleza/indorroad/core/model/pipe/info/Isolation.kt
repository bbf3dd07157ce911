/*
 * Defines the fixed set of pipe isolation kinds, each with an internal id, full and short labels,
 * an exchange-format string and a separate REST id. The companion turns exchange strings and REST
 * ids into the internal id, while fromId and valueByDesc return the constant itself. Each lookup
 * scans entries in order, so an unknown or null key gives null.
 */
package com.selleza.indorroad.core.model.pipe.info

enum class Isolation(
    val id: Int,
    val description: String,
    val shortDescription: String,
    val exchangeFormatDescription: String,
    val restId: Int,
) {
    NOTHING(
        id = 1,
        description = "Без изоляции",
        shortDescription = "Б/изол.",
        exchangeFormatDescription = "Nothing",
        restId = 1,
    ),
    BITUMINOUS(
        id = 2,
        description = "Битумная обмазка",
        shortDescription = "Бит. обм.",
        exchangeFormatDescription = "Bituminous",
        restId = 2,
    ),
    MORTAR(
        id = 3,
        description = "Раствор",
        shortDescription = "Раствор",
        exchangeFormatDescription = "Mortar",
        restId = 3,
    ),
    BITUMINOUSANDMORTAR(
        id = 4,
        description = "Битумная обмазка + раствор",
        shortDescription = "Бит. обм. + раст.",
        exchangeFormatDescription = "BituminousAndMortar",
        restId = 4,
    ),
    POLYTHENE(
        id = 5,
        description = "Полиэтилен",
        shortDescription = "ПЭ",
        exchangeFormatDescription = "Polythene",
        restId = 5,
    ),
    PARCHMENTPAPER(
        id = 6,
        description = "Пергаментная бумага",
        shortDescription = "Перг. б.",
        exchangeFormatDescription = "Parchmentpaper",
        restId = 6,
    ),
    /**
     * restId does not follow id here: RUBEROID has id 7 but restId 8, and OTHER has id 8 but
     * restId 7.
     */
    RUBEROID(
        id = 7,
        description = "Рубероид",
        shortDescription = "Руб.",
        exchangeFormatDescription = "Ruberoid",
        restId = 8,
    ),
    OTHER(
        id = 8,
        description = "Прочее",
        shortDescription = "Прочее",
        exchangeFormatDescription = "Other",
        restId = 7,
    );

    /**
     * String templates and adapters therefore show the Russian label, not the constant name.
     */
    override fun toString(): String {
        return description
    }

    companion object {
        /**
         * mutableMapOf keeps insertion order, so pairs come out in declaration order.
         */
        fun enumToMap(): Map<Int, String> {
            val map = mutableMapOf<Int, String>()
            for (entry in Isolation.entries) {
                map[entry.id] = entry.description
            }
            return map
        }

        fun fromExchangeDescription(description: String?): Int? {
            return Isolation.entries.firstOrNull { it.exchangeFormatDescription == description }?.id
        }

        /**
         * Returns the internal id, not the REST id: fromRestId(8) matches RUBEROID and gives 7.
         */
        fun fromRestId(restId: Int?): Int? {
            return Isolation.entries.firstOrNull { it.restId == restId }?.id
        }

        @JvmStatic
        fun fromId(id: Int?): Isolation? {
            return Isolation.entries.firstOrNull { it.id == id }
        }
        fun valueByDesc(desc: String?): Isolation? {
            return Isolation.entries.find { it.description == desc }
        }
    }
}
