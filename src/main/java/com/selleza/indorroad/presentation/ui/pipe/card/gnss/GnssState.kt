/*
 * Models the stages of getting a device location for a pipe card; each variant carries a fixed
 * title plus its own data.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.gnss

import android.location.Location

sealed class GnssState(
    val title: String,
) {
    /**
     * Holds a nullable Location, unlike Done's.
     */
    data class Loading(
        val bestLocation: Location?,
    ) : GnssState(title = "Определяем местоположение")

    data class Error(
        val cause: String,
    ) : GnssState(title = "Местоположение не определено")

    data class Done(
        val location: Location,
    ) : GnssState(title = "Местоположение определено")
}
