/*
 * One-time effects the KML card emits: show a dialog described by a DialogState, or navigate back.
 */
package com.selleza.indorroad.presentation.ui.kml.card.mvi

import com.selleza.indorroad.core.ui.components.diaog.DialogState

sealed class KmlCardSideEffect {

    class ShowDialog(val dialogState: DialogState) : KmlCardSideEffect()

    data object NavigateBack : KmlCardSideEffect()
}
