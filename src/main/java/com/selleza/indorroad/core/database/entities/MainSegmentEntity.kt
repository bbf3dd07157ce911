package com.selleza.indorroad.core.database.entities

import com.selleza.indorroad.core.model.pipe.body.Section

/**
 * Every field except pipeId is optional, so a segment can be built with only its pipe known.
 */
data class MainSegmentEntity(
    val id: Int = 0,
    val pipeId: Int,
    val sectionTypeId: Int? = null,
    val materialId: Int? = null,
    val length: Double? = null, // Длина участка
    val spotCount: Int? = null, // Кол-во площадок
    val scheme: String? = null, // Схема
    val thickness: Double? = null, // Толщина
    val diameter: Double? = null, // Диаметр
    val height: Double? = null, // Высота
    val projectId: Int? = null,
    val numberOfLinks: Int? = null, // Количество ребер
    val linkLength: Double? = null, // Длина ребра
    val volume: Double? = null, // Объем
    val radius: Double? = null, // Радиус
    val gap: Double? = null, // Зазор в районе замка
) {
    /**
     * Shows the section type name; when Section.fromId gives null, the result is an empty string
     * rather than "null".
     */
    override fun toString(): String = Section.fromId(sectionTypeId)?.name.orEmpty()
}
