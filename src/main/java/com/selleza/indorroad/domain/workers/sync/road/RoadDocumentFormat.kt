/*
 * Lists road document formats, each with a text description and a numeric roadNumber.
 */
package com.selleza.indorroad.domain.workers.sync.road

enum class RoadDocumentFormat(val description: String, val roadNumber: Int) {
    IMAGE("Изображение", 0),
    TEXT("Текстовый документ", 1),
    OLE("Документ", 2),
    ARCHIVE("Архив", 3),
    AUTOCAD("Чертёж AutoCAD", 4)
}
