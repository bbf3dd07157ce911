/*
 * Lists the online and offline tabs of the map backgrounds screen, each holding the string
 * resource ID of its label.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model

import androidx.annotation.StringRes
import com.selleza.indorroad.R

enum class Tab(
    @StringRes val tabName: Int
) {
    ONLINE(R.string.map_backgrounds_online_mode),
    OFFLINE(R.string.map_backgrounds_offline_mode)
}
