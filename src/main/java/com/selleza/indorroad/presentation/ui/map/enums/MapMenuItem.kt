package com.selleza.indorroad.presentation.ui.map.enums

/**
 * An entry of the map menu: the main menu items and the road objects that can be created.
 */
sealed class MapMenuItem(
    open val title: String,
    open val iconId: Int,
)
