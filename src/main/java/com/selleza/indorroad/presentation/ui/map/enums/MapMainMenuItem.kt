/*
 * Main map menu entries as data classes, each with a default title and icon that override
 * MapMenuItem's and are also passed to its constructor.
 */
package com.selleza.indorroad.presentation.ui.map.enums

import com.selleza.indorroad.R

/**
 * Because the class is sealed, a when over it can cover all four entries without an else branch.
 */
sealed class MapMainMenuItem(
    override val title: String,
    override val iconId: Int,
) : MapMenuItem(title, iconId) {
    data class CreateObject(
        override val title: String = "Объект",
        override val iconId: Int = R.drawable.ic_addobject_48
    ) : MapMainMenuItem(title, iconId)

    data class DownloadedMaps(
        override val title: String = "Карты",
        override val iconId: Int = R.drawable.ic_downloaded_maps
    ) : MapMainMenuItem(title, iconId)

    data class ImportKmlObjects(
        override val title: String = "KML",
        override val iconId: Int = com.selleza.indorroad.R.drawable.import_24px
    ) : MapMainMenuItem(title, iconId)

    data class ListMarks(
        override val title: String = "Список",
        override val iconId: Int = R.drawable.ic_list_marks
    ) : MapMainMenuItem(title, iconId)
}
