/*
 * Lists portal materials with codes 1 to 8, each with a full and a short Russian name and an
 * exchange-format token. The constants are declared out of id order. toString yields the full
 * name, which valueByDesc matches, so a material converts to its label and back.
 */
package com.selleza.indorroad.core.model.pipe.portal

// TODO (Check it) should it be in portal?
/**
 * Материал портала (
 * 1 – бетон, 2 – железобетон, 3 – бетон + железобетон, 4 – бутобетон, 5 – камень, 6 – кирпич, 7 – металл, 8 – прочее
 * )
 */
enum class PortalMaterial(
    val id: Int,
    val description: String,
    val shortDescription: String,
    val exchangeFormatDescription: String,
) {
    METAL(7, "Металл", "Металл", "Metal"),

    FERROCONCENTRATE(2, "Железобетон", "Ж/б", "FerroConcrete"),

    CONCENTRATE(1, "Бетон", "Бетон", "Concrete"),

    FERROPLUSCONCENTRATE(3, "Бетон + железобетон", "Бетон + ж/б", "FerroPlusConcrete"),

    BUBBLECONCRETE(4, "Бутобетон", "Бутобетон", "BubbleConcrete"),

    STONE(5, "Камень", "Камень", "Stone"),

    BRICK(6, "Кирпич", "Кирпич", "Brick"),

    OTHER(8, "Прочее", "Прочее", "Other");

    override fun toString(): String {
        return description
    }

    companion object {

        /**
         * Iterates in declaration order, so the keys come out as 7, 2, 1, 3, 4, 5, 6, 8 rather
         * than sorted by id.
         */
        fun enumToMap() = mutableMapOf<Int, String>().apply {
            PortalMaterial.entries.forEach { this[it.id] = it.description }
        }

        @JvmStatic
        fun fromId(id: Int?): PortalMaterial? {
            return entries.find { id != null && it.id == id }
        }

        fun fromExchangeDescription(description: String?): Int? {
            // "Brick" gives 6.
            return entries.find { it.exchangeFormatDescription == description }?.id
        }

        fun valueByDesc(desc: String?): PortalMaterial? {
            return desc?.let {
                entries.find { it.description == desc }
            }
        }
    }
}
