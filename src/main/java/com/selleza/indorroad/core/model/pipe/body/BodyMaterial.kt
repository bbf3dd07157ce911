/*
 * Body materials, each with a numeric id, full and short labels, and a Latin exchange token. Ids
 * are not assigned in declaration order, so code must look entries up by id and not by ordinal or
 * position. The companion converts ids and tokens back, and toString gives the full label.
 */
package com.selleza.indorroad.core.model.pipe.body

import kotlin.jvm.JvmStatic

enum class BodyMaterial(
    val id: Int,
    val description: String,
    val shortDescription: String,
    val exchangeFormatDescription: String
) {
    /**
     * Declared first but carries id 4 while its ordinal is 0, so ordinal and id must not be mixed.
     */
    METAL(
        id = 4,
        description = "Металл",
        shortDescription = "Металл",
        exchangeFormatDescription = "Metal"
    ),
    FERROCONCRETE(
        id = 2,
        description = "Железобетон",
        shortDescription = "Ж/б",
        exchangeFormatDescription = "ReinforcedConcrete"
    ),
    METALGOFR(
        id = 8,
        description = "Металл (гофрированная)",
        shortDescription = "Металл (гофр.)",
        exchangeFormatDescription = "CorrugatedMetal"
    ),
    CONCRETE(
        id = 1,
        description = "Бетон",
        shortDescription = "Бетон",
        exchangeFormatDescription = "Concrete"
    ),
    PLASTIC(
        id = 7,
        description = "Полимеры",
        shortDescription = "Полимеры",
        exchangeFormatDescription = "Plastic"
    ),
    STONE(
        id = 3,
        description = "Камень",
        shortDescription = "Камень",
        exchangeFormatDescription = "Stone"
    ),
    WOOD(
        id = 5,
        description = "Дерево",
        shortDescription = "Дерево",
        exchangeFormatDescription = "Wood"
    ),
    ASBESTOS_CEMENT(
        id = 6,
        description = "Асбестоцемент",
        shortDescription = "Асбест",
        exchangeFormatDescription = "AsbestosCement"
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
         * The map keeps insertion order by declaration, so iterating it lists key 4 first, then 2,
         * 8, 1, not ascending ids.
         */
        fun enumToMap(): Map<Int, String> {
            val map = mutableMapOf<Int, String>()
            entries.forEach { map[it.id] = it.description }
            return map
        }

        @JvmStatic
        fun fromId(id: Int?) = entries.find { it.id == id }

        /**
         * Returns the id, so "CorrugatedMetal" maps to 8 and "Concrete" to 1.
         */
        fun fromExchangeDescription(description: String?): Int? =
            entries.find { it.exchangeFormatDescription == description }?.id
    }
}
