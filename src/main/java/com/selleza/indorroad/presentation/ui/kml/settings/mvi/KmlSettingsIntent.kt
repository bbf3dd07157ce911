/*
 * Sealed set of user actions for the KML settings screen: leaving, saving, and toggling two
 * boolean preferences.
 */
package com.selleza.indorroad.presentation.ui.kml.settings.mvi

sealed class KmlSettingsIntent {
    data object BackClick : KmlSettingsIntent()
    data object SaveSettings : KmlSettingsIntent()
    class ChangeExtendedDataShowing(val dataShows: Boolean) : KmlSettingsIntent()
    class ChangeDefaultVisibility(val visible: Boolean) : KmlSettingsIntent()
}
