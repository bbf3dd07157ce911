/*
 * Maps portal reinforcement codes 1 to 11 to a Russian display name and an exchange-format token.
 * Lookups start from an id, a display name or a token. The token lookup yields the numeric id
 * rather than the constant, and each lookup returns null when nothing matches.
 */
package com.selleza.indorroad.core.model.pipe.portal

/**
 * Укрепление у портала (1 – без укрепления, 2 – посев трав,
 * 3 – каменная наброска, 4 – гравийно-песчаная смесь, 5 – щебень,
 * 6 – сборный железобетон, 7 – монолитный железобетон,
 * 8 – рисберма, 9 – прочее,
 * 10 – габионы, 11 – матрацы Рено)
 */
enum class Consolidation(
    val id: Int,
    val description: String,
    val exchangeFormatDescription: String,
) {
    WITHOUT(1, "Без укрепления", "Nothing"),

    SEEDHERB(2, "Посев трав", "SeedHerb"),

    ROCKFILL(3, "Каменная наброска", "Rockfill"),

    GRAVELSEND(4, "Гравийно-песчаная смесь", "GravelSend"),

    RUBBLE(5, "Щебень", "Rubble"),

    FERROCONCRETEMIX(6, "Железобетон сборный", "FeroconcreteMix"),

    FERROCONCRETESOLID(7, "Железобетон монолитный", "FeroconcreteSolid"),

    RESIBERMA(8, "Рисберма", "Resiberma"),

    OTHER(9, "Прочее", "Other"),

    GABIONS(10, "Габионы", "Gabions"),

    RENO(11, "Матрацы Рено", "Reno");

    companion object {
        /**
         * Returns a new insertion-ordered map of id to display name on every call, so callers may
         * change it.
         */
        fun enumToMap() = mutableMapOf<Int, String>().apply {
            Consolidation.entries.forEach { this[it.id] = it.description }
        }

        fun valueByDesc(desc: String?): Consolidation? {
            return desc?.let {
                Consolidation.entries.find { it.description == desc }
            }
        }

        @JvmStatic
        fun fromId(id: Int?): Consolidation? {
            // A null id matches no constant.
            return Consolidation.values().find { id != null && it.id == id }
        }

        fun fromExchangeDescription(description: String?): Int? {
            // The match is case-sensitive; "Rockfill" gives 3, and null gives null.
            return entries.find { it.exchangeFormatDescription == description }?.id
        }
    }
}
