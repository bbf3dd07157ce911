/*
 * Pairs a stored map background type with an optional background name.
 */
package com.selleza.indorroad.common.map.lib.model

import com.selleza.indorroad.MapPreferencesV2

data class ActiveBackground(
    val type: MapPreferencesV2.MapBackgroundTypeV2,
    val name: String?
)
