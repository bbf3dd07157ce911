/*
 * One-off events the KML settings screen emits: navigating back, or showing a dialog described by
 * a DialogState.
 */
package com.selleza.indorroad.presentation.ui.kml.settings.mvi

import com.selleza.indorroad.core.ui.components.diaog.DialogState

sealed class KmlSettingsSideEffect {
    data object NavigateBack : KmlSettingsSideEffect()
    class ShowDialog(val dialogState: DialogState) : KmlSettingsSideEffect()
}
