/*
 * Lists pipe cross-section shapes with ids, display texts and exchange-format tokens, offering the
 * same lookups as Fortification; ids here run 1 to 6 in declaration order.
 */
package com.selleza.indorroad.core.model.pipe.body

enum class Section(
    val id: Int,
    val description: String,
    val shortDescription: String,
    val exchangeFormatDescription: String
) {
    ROUND(1, "Круглая", "Круг.", "Circle"),
    RECTANGULAR(2, "Прямоугольная", "Прямоуг.", "Rectangle"),
    OVOID(3, "Овоидальная", "Овоид.", "Oval"),
    ARCHED(4, "Арочная", "Aроч.", "Arch"),
    VAULTED(5, "Сводчатая", "Сводчат.", "Vaulted"),
    OTHER(6, "Прочее", "Прочее", "Other");

    override fun toString(): String = description
    companion object {
        @JvmStatic
        fun fromId(id: Int?): Section? {
            if (id == null) return null
            // A null id, or any id outside 1–6, gives null.
            return entries.find { it.id == id }
        }

        fun enumToMap(): Map<Int, String> {
            val map = mutableMapOf<Int, String>()
            for (type in entries) {
                map[type.id] = type.description
            }
            return map
        }

        fun fromExchangeDescription(description: String?): Int? {
            // Matching is exact, so "circle" gives null, while "Oval" gives 3.
            val found = entries.firstOrNull { it.exchangeFormatDescription == description }
            return found?.id
        }
    }
}
