/*
 * Lists portal head types with codes 1 to 6, each with a Russian display name and an
 * exchange-format token, and looks constants up by any of the three.
 */
package com.selleza.indorroad.core.model.pipe.portal

/**
 * Тип портала (1 – раструбный, 2 – портальный, 3 – без оголовков, 4 – коридорный, 5 – воротниковый,
 * 6 – обтекаемый)
 */
enum class Type(
    val id: Int,
    val description: String,
    val exchangeFormatDescription: String,
) {
    BELLSHAPE(1, "Раструбный", "BellShape"),

    PORTAL(2, "Портальный", "Portal"),

    WITHOUTCAPS(3, "Без оголовков", "WithoutCaps"),

    CORRIDOR(4, "Коридорный", "Corridor"),

    COLLAR(5, "Воротниковый", "Collar"),

    STREAMLINED(6, "Обтекаемый", "Streamlined");

    companion object {
        fun enumToMap() = mutableMapOf<Int, String>().apply {
            Type.entries.forEach { this[it.id] = it.description }
        }

        @JvmStatic
        fun fromId(id: Int?): Type? {
            return entries.find { id != null && it.id == id }
        }

        fun fromExchangeDescription(description: String?): Int? {
            // Returns the id, not the constant: "Corridor" gives 4, and null or an unknown token
            // gives null.
            return entries.find { it.exchangeFormatDescription == description }?.id
        }

        fun valueByDesc(desc: String?): Type? {
            // A null or unmatched name gives null, and matching is exact.
            return desc?.let {
                entries.find { it.description == desc }
            }
        }
    }
}
