/*
 * Three-valued selection state with the constants FIRST, SECOND and NO.
 */
package com.selleza.indorroad.presentation.ui.map.states

enum class SelectedRoadAxisPoint {
    FIRST, SECOND, NO
}
