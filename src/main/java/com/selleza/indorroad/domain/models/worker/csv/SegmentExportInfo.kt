/*
 * Holds the text for the cells of one CSV row about a pipe segment and its main segment, and turns
 * them into a list of strings. Each of the 22 nullable fields defaults to a Russian column title,
 * main-segment fields first and segment fields after. The list keeps that declaration order, so a
 * default instance gives a header row of 22 titles.
 */
package com.selleza.indorroad.domain.models.worker.csv

/**
 * The list drops null fields rather than leaving a blank cell, so each null shifts every later
 * value one place left. For example, with segmentMainGap set to null the list has 21 items, and
 * segmentId lands in the eleventh place instead of the twelfth.
 */
data class SegmentExportInfo(
    val segmentMainId: String? = "ID основного сегмента",
    val segmentMainSectionType: String? = "Сегмент основной - Тип сечения",
    val segmentMainMaterial: String? = "Сегмент основной - Материал",
    val segmentMainDiameter: String? = "Сегмент основной - Диаметр (ширина), м",
    val segmentMainPoints: String? = "Сегмент основной - Количество очков",
    val segmentMainLength: String? = "Сегмент основной - Длина, м",
    val segmentMainRadius: String? = "Сегмент основной  - Диаметр узкой части, м",
    val segmentMainHeight: String? = "Сегмент основной - Высота, м",
    val segmentMainScheme: String? = "Сегмент основной - Схема трубы, м",
    val segmentMainSideThickness: String? = "Сегмент основной - Толщина стенки, см",
    val segmentMainGap: String? = "Сегмент основной - Зазор между звеньями",

    val segmentId: String? = "ID сегмента",
    val segmentSectionType: String? = "Сегмент - Тип сечения",
    val segmentMaterial: String? = "Сегмент - Материал",
    val segmentDiameter: String? = "Сегмент - Диаметр (ширина), м",
    val segmentPoints: String? = "Сегмент - количество очков",
    val segmentLength: String? = "Сегмент - Длина, м",
    val segmentRadius: String? = "Сегмент - Диаметр узкой части, м",
    val segmentHeight: String? = "Сегмент - Высота, м",
    val segmentScheme: String? = "Сегмент - Схема трубы",
    val segmentSideThickness: String? = "Сегмент - Толщина стенки, см",
    val segmentGap: String? = "Сегмент - Зазор между звеньями, см"
){
    // Null fields are skipped.
    fun convertToListStr(): List<String> = listOfNotNull(
        segmentMainId,
        segmentMainSectionType,
        segmentMainMaterial,
        segmentMainDiameter,
        segmentMainPoints,
        segmentMainLength,
        segmentMainRadius,
        segmentMainHeight,
        segmentMainScheme,
        segmentMainSideThickness,
        segmentMainGap,
        segmentId,
        segmentSectionType,
        segmentMaterial,
        segmentDiameter,
        segmentPoints,
        segmentLength,
        segmentRadius,
        segmentHeight,
        segmentScheme,
        segmentSideThickness,
        segmentGap
    )
}
