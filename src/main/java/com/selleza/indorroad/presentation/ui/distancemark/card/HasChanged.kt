package com.selleza.indorroad.presentation.ui.distancemark.card

// The card has changed when the edited distance mark differs from the original one or any flag is set.
internal val hasChanged: suspend (DistanceMarkCardState, DistanceMarkState, Boolean, Boolean, Boolean) -> Boolean =
    { state, originalDistanceMark, photo, audio, comment ->
        state.distanceMarkDomain != originalDistanceMark || photo || audio || comment
    }
