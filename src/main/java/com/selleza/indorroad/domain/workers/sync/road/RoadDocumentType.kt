/*
 * Lists road document kinds, each paired with a text description.
 */
package com.selleza.indorroad.domain.workers.sync.road

enum class RoadDocumentType(val description: String) {
    LEFT_PORTAL("Левый оголовок"),
    RIGHT_PORTAL("Правый оголовок"),
    INLET_PORTAL("Входной оголовок"),
    OUT_PORTAL("Выходной оголовок"),
    ABOVE_PIPE("ПЧ над трубой")
}
