/*
 * Defines the three ordered steps; their ordinal order drives the bar's colors.
 */
package com.selleza.indorroad.core.ui.components.progress

enum class TripleProgressBarState(val progressName: String) {
    START("Проект"),
    MIDDLE("Дороги"),
    END("Экспорт"),
}
