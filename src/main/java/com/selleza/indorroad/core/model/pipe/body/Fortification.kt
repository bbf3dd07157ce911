/*
 * Lists pipe body fortification kinds, each with an id, display texts and an exchange-format
 * token, and converts ids and tokens back to constants or ids.
 */
package com.selleza.indorroad.core.model.pipe.body

enum class Fortification(
    val id: Int,
    val description: String,
    val shortDescription: String,
    val exchangeFormatDescription: String
) {
    /**
     * Ids don't follow declaration order: GABIONS is declared second but has id 10.
     */
    WITHOUT(1, "Без укрепления", "Без укр.", "Nothing"),
    GABIONS(10, "Габионы", "Габ.", "Gabions"),
    RENO(11, "Матрацы Рено", "Рено", "Reno"),
    FERROCONCRETEMIX(6, "Железобетон сборный", "Ж/б сборный", "FeroconcreteMix"),
    FERROCONCRETESOLID(7, "Железобетон монолитный", "Ж/б монолит.", "FeroconcreteSolid"),
    SEEDHERB(2, "Посев трав", "Посев", "SeedHerb"),
    ROCKFILL(3, "Каменная наброска", "Кам. наброс.", "Rockfill"),
    RUBBLE(5, "Щебень", "Щебень", "Rubble"),
    GRAVELSEND(4, "Гравийно-песчаная смесь", "Г/п смесь", "GravelSend"),
    RESIBERMA(8, "Рисберма", "Рисберма", "Resiberma"),

    OTHER(9, "Прочее", "Прочее", "Other");

    override fun toString(): String = description

    companion object {
        @JvmStatic
        fun fromId(id: Int?): Fortification? {
            if (id == null) return null
            return entries.find { it.id == id }
        }

        fun enumToMap(): Map<Int, String> {
            // The map keeps insertion order, so keys follow declaration order (1, 10, 11, 6…), not
            // id order.
            val map = mutableMapOf<Int, String>()
            for (type in entries) {
                map[type.id] = type.description
            }
            return map
        }

        fun fromExchangeDescription(description: String?): Int? {
            // Exact, case-sensitive match; null or unknown tokens give null, and the id, not the
            // constant, is returned.
            val found = entries.firstOrNull { it.exchangeFormatDescription == description }
            return found?.id
        }
    }
}
