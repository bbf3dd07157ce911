/*
 * Holds one row of a CSV pipe export as nullable strings, with each default being a Russian column
 * title, so an instance built with no arguments gives the header row. The values are turned into
 * an ordered list of cells by convertToListStr.
 */
package com.selleza.indorroad.domain.models.worker.csv

/**
 * All 29 fields default to header text, so a data row must pass a value for every column it fills.
 * Any field left out keeps its header label rather than becoming empty.
 */
data class PipeExportInfo(
    val pipeId: String? = "Id трубы",
    val position: String? = "Позиция",
    val placement: String? = "Расположение",
    val km: String? = "КМ",
    val meter: String? = "+М",
    val streamType: String? = "Препятствие",
    val workMode: String? = "Режим работы",
    val riverName: String? = "Название реки",
    val lengthWithPortals: String? = "Длина с оголовками, м",
    val angle: String? = "Уклон, ‰",
    val intersectionAngle: String? = "Угол пересечения, °",
    val embankmentHeight: String? = "Высота насыпи, м",
    val tonnage: String? = "Осевая нагрузка, т",
    val isolation: String? = "Изоляция",
    val mainSegmentScheme: String? = "Схема трубы",
    val baseType: String? = "Тип основания",
    val segmentEarthType: String? = "Грунт основания",
    val bottomFortification: String? = "Укрепление дна",
    val basisType: String? = "Тип фундамента",
    val basisDepth: String? = "Глубина заложения, м",
    val basisMaterial: String? = "Материал фундамента",
    val longitude: String? = "Долгота",
    val latitude: String? = "Широта",
    val notes: String? = "Заметки",
    val inspectorPipeNum: String? = "Номер трубы в контроллере",
    val status: String? = "Состояние трубы",
    val infoObjectId: String? = "INFOOBJECTID трубы",
    val externalPipeId: String? = "EXTERNALID трубы",
    val datePipe: String? = "Дата создания трубы"
) {
    /**
     * Adds the fields in declaration order, which fixes the column order for both header and data
     * rows.
     */
    fun convertToListStr(): List<String> {
        return buildList {
            // A null field is skipped, not written as an empty cell. For example, with riverName
            // null the list holds 28 items and lengthWithPortals moves from index 8 to index 7.
            pipeId?.let { add(it) }
            position?.let { add(it) }
            placement?.let { add(it) }
            km?.let { add(it) }
            meter?.let { add(it) }
            streamType?.let { add(it) }
            workMode?.let { add(it) }
            riverName?.let { add(it) }
            lengthWithPortals?.let { add(it) }
            angle?.let { add(it) }
            intersectionAngle?.let { add(it) }
            embankmentHeight?.let { add(it) }
            tonnage?.let { add(it) }
            isolation?.let { add(it) }
            mainSegmentScheme?.let { add(it) }
            baseType?.let { add(it) }
            segmentEarthType?.let { add(it) }
            bottomFortification?.let { add(it) }
            basisType?.let { add(it) }
            basisDepth?.let { add(it) }
            basisMaterial?.let { add(it) }
            longitude?.let { add(it) }
            latitude?.let { add(it) }
            notes?.let { add(it) }
            inspectorPipeNum?.let { add(it) }
            status?.let { add(it) }
            infoObjectId?.let { add(it) }
            externalPipeId?.let { add(it) }
            // Being last, datePipe always ends the list when it is non-null.
            datePipe?.let { add(it) }
        }
    }
}
