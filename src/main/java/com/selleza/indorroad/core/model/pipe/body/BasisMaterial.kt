/*
 * A single-entry catalogue with an id, labels and an exchange token; lookups by id or token
 * resolve only to FERROCONCRETE or to null.
 */
package com.selleza.indorroad.core.model.pipe.body

import kotlin.jvm.JvmStatic

enum class BasisMaterial(
    val id: Int,
    val description: String,
    val shortDescription: String,
    val exchangeFormatDescription: String
) {
    FERROCONCRETE(
        id = 1,
        description = "Железобетон",
        shortDescription = "Ж/б",
        exchangeFormatDescription = "Ferro\u0421oncrete"
    );

    override fun toString(): String = description

    companion object {
        fun enumToMap(): Map<Int, String> {
            val map = mutableMapOf<Int, String>()
            entries.forEach { map[it.id] = it.description }
            return map
        }

        @JvmStatic
        fun fromId(id: Int?) = entries.find { it.id == id }

        fun fromExchangeDescription(description: String?): Int? =
            entries.find { it.exchangeFormatDescription == description }?.id
    }
}
