/*
 * Lists the two actions a KML card can receive, both about deletion.
 */
package com.selleza.indorroad.presentation.ui.kml.card.mvi

sealed class KmlCardIntent {

    data object DeleteClick : KmlCardIntent()

    data object DeleteKmlSet : KmlCardIntent()
}
