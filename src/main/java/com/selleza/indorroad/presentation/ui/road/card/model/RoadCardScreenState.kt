/*
 * Two screen modes for the road card: read-only viewing or editing.
 */
package com.selleza.indorroad.presentation.ui.road.card.model

sealed class RoadCardScreenState {
    object Read : RoadCardScreenState()
    object Edit : RoadCardScreenState()
}
