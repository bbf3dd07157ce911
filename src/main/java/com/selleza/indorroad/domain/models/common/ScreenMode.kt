package com.selleza.indorroad.domain.models.common

/**
 * Pairs each screen mode, edit or observe, with a numeric id and a description.
 */
enum class ScreenMode(val id: Int, val description: String) {
    EDIT(id = 0, description = "Режим редактирования объекта"),
    OBSERVE(id = 1, description = "Режим просмотра информации об объекте")
}
