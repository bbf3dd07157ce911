/*
 * Two coordinate angle formats; toString returns each one's pattern label for display.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

enum class DegreeMode(
    val description: String
) {
    DEC("ГГ.ГГГГГГ°"),
    DMS("ГГ°ММ'СС\"");

    override fun toString() = description
}
