/*
 * Events the start menu can emit; currently only ShowCurrentInfo.
 */
package com.selleza.indorroad.presentation.ui.start.menu

sealed class MenuEvents {
    object ShowCurrentInfo : MenuEvents()
}
