/*
 * Says whether the map bottom sheet shows its menu or only its header.
 */
package com.selleza.indorroad.presentation.ui.map.enums

enum class BottomSheetState {
    HEADER_WITH_MENU,

    ONLY_HEADER
}
