/*
 * Map background layers, each with an id, a title and an optional drawable icon, which can be
 * looked up by id.
 */
package com.selleza.indorroad.presentation.ui.map.enums

import androidx.annotation.DrawableRes
import com.selleza.indorroad.R
import kotlin.jvm.JvmStatic

enum class MapBackground(
    val id: Int,
    val title: String,
    @DrawableRes val iconId: Int? = null,
) {
    OSM(1, "OSM"),
    INDOR_MAP(2, "IndorMap", R.drawable.ic_selleza_24),
    ORTHOPHOTO(3, "Ортофотоплан", R.drawable.ic_orthophoto_24);

    companion object {
        @JvmStatic
        fun fromId(id: Int) = MapBackground.values().find { it.id == id }
    }
}
