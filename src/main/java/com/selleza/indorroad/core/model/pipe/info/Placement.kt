package com.selleza.indorroad.core.model.pipe.info

enum class Placement(
    val id: Int,
    val description: String,
    val shortDescription: String,
    val exchangeFormatDescription: String,
) {
    /**
     * Ids are not contiguous (4, 5, 22, 26, 27, 28), so they cannot be used as array indexes or
     * derived from ordinal.
     */
    ONRIGHTEXIT(
        id = 4,
        description = "На правом съезде",
        shortDescription = "Справа",
        exchangeFormatDescription = "OnRightExit",
    ),
    ONLEFTEXIT(
        id = 5,
        description = "На левом съезде",
        shortDescription = "Слева",
        exchangeFormatDescription = "OnLeftExit",
    ),
    ONMAINROAD(
        id = 22,
        description = "На основной дороге",
        shortDescription = "На дороге",
        exchangeFormatDescription = "OnMainRoad",
    ),
    /**
     * The exchange string differs from the constant name, and lookups match it exactly as written.
     */
    ONTURNAREA(
        id = 26,
        description = "На участке разворота",
        shortDescription = "На участке",
        exchangeFormatDescription = "OnTrunArea",
    ),
    ONRIGHTROAD(
        id = 27,
        description = "Справа вне проезжей части",
        shortDescription = "Справа вне",
        exchangeFormatDescription = "OnRightRoad",
    ),
    ONLEFTROAD(
        id = 28,
        description = "Слева вне проезжей части",
        shortDescription = "Слева вне",
        exchangeFormatDescription = "OnLeftRoad",
    );

    override fun toString(): String {
        return description
    }

    companion object {
        /**
         * Map keys follow declaration order, giving 4, 5, 22, 26, 27, 28.
         */
        fun enumToMap(): Map<Int, String> {
            val map = mutableMapOf<Int, String>()
            for (entry in Placement.entries) {
                map[entry.id] = entry.description
            }
            return map
        }

        /**
         * Returns the numeric id, e.g. "OnLeftExit" gives 5; an unmatched or null string gives
         * null.
         */
        fun fromExchangeDescription(description: String?): Int? {
            return Placement.entries.firstOrNull { it.exchangeFormatDescription == description }?.id
        }

        @JvmStatic
        fun fromId(id: Int?): Placement? {
            return Placement.entries.firstOrNull { it.id == id }
        }
    }
}
