/*
 * Holds twenty-four nullable strings for the left and right portal attributes and flattens them
 * into one ordered list. Each field defaults to a Russian column title, so a default instance
 * gives a header row. An instance filled with values gives a matching data row, as long as the
 * same fields are non-null in both. convertToListStr puts all twelve left fields first, then the
 * twelve right fields in the same pattern.
 */
package com.selleza.indorroad.domain.models.worker.csv

/**
 * A null field is left out of the list rather than written as an empty cell, so every entry after
 * it moves one place to the left.
 */
data class PortalExportInfo(
    val leftPortalMode: String? = "Левый оголовок - Режим работы",
    val leftPortalIsDestroyed: String? = "Левый оголовок - Разрушен",
    val leftPortalType: String? = "Левый оголовок - Тип",
    val leftPortalMaterial: String? = "Левый оголовок - Материал",
    val leftPortalSlopeFortification: String? = "Левый оголовок - Укрепление откоса",
    val leftPortalTrayFortification: String? = "Левый оголовок - Укрепление лотка",
    val leftPortalBedFortification: String? = "Левый оголовок - Укрепление русла",
    val leftPortalHeight: String? = "Левый оголовок - Высота над отверстием, м",
    val leftPortalTrumpetWidth: String? = "Левый оголовок - Ширина раструба, м",
    val leftPortalTrumpetDepth: String? = "Левый оголовок - Глубина раструба, м",
    val leftPortalOppenersThickness: String? = "Левый оголовок - Толщина открылков, м",
    val leftPortalThickness: String? = "Левый оголовок - Толщина портала, м",

    val rightPortalMode: String? = "Правый оголовок - Режим работы",
    val rightPortalIsDestroyed: String? = "Правый оголовок - Разрушен",
    val rightPortalType: String? = "Правый оголовок - Тип",
    val rightPortalMaterial: String? = "Правый оголовок - Материал",
    val rightPortalSlopeFortification: String? = "Правый оголовок - Укрепление откоса",
    val rightPortalTrayFortification: String? = "Правый оголовок - Укрепление лотка",
    val rightPortalBedFortification: String? = "Правый оголовок - Укрепление русла",
    val rightPortalHeight: String? = "Правый оголовок - Высота над отверстием, м",
    val rightPortalTrumpetWidth: String? = "Правый оголовок - Ширина раструба, м",
    val rightPortalTrumpetDepth: String? = "Правый оголовок - Глубина раструба, м",
    val rightPortalOppenersThickness: String? = "Правый оголовок - Толщина открылков, м",
    val rightPortalThickness: String? = "Правый оголовок - Толщина портала, м",
) {
    // Fields are appended in declaration order, and null fields are skipped. A default instance
    // yields 24 entries. If leftPortalType is null, the list has 23 entries and leftPortalMaterial
    // moves from index 3 to index 2.
    fun convertToListStr(): List<String> {
        return buildList {
            leftPortalMode?.let { add(it) }
            leftPortalIsDestroyed?.let { add(it) }
            leftPortalType?.let { add(it) }
            leftPortalMaterial?.let { add(it) }
            leftPortalSlopeFortification?.let { add(it) }
            leftPortalTrayFortification?.let { add(it) }
            leftPortalBedFortification?.let { add(it) }
            leftPortalHeight?.let { add(it) }
            leftPortalTrumpetWidth?.let { add(it) }
            leftPortalTrumpetDepth?.let { add(it) }
            leftPortalOppenersThickness?.let { add(it) }
            leftPortalThickness?.let { add(it) }

            // Right fields follow the left block, so rightPortalMode is at index 12 only when all
            // twelve left fields are non-null.
            rightPortalMode?.let { add(it) }
            rightPortalIsDestroyed?.let { add(it) }
            rightPortalType?.let { add(it) }
            rightPortalMaterial?.let { add(it) }
            rightPortalSlopeFortification?.let { add(it) }
            rightPortalTrayFortification?.let { add(it) }
            rightPortalBedFortification?.let { add(it) }
            rightPortalHeight?.let { add(it) }
            rightPortalTrumpetWidth?.let { add(it) }
            rightPortalTrumpetDepth?.let { add(it) }
            rightPortalOppenersThickness?.let { add(it) }
            rightPortalThickness?.let { add(it) }
        }
    }
}
