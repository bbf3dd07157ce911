package com.selleza.indorroad.presentation.ui.road.imports.rover

import com.selleza.indorroad.presentation.ui.road.imports.rover.model.DistanceMark

// Lazy list key for a distance mark item
internal object DistanceMarkKeySelector : (DistanceMark) -> String {
    /**
     * Lazy list keys must be unique, so km values must not repeat.
     */
    override fun invoke(mark: DistanceMark) = "km${mark.kmValue}"
}
