/*
 * Wraps a pipe GNSS point save callback in a function class that passes each list on unchanged.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain

internal class SavePipeCoordinatesAction(
    private val onSavePipeCoordinatesClick: (List<PipeGnssPointDomain>) -> Unit
) : (List<PipeGnssPointDomain>) -> Unit {
    override fun invoke(pipe: List<PipeGnssPointDomain>) {
        onSavePipeCoordinatesClick.invoke(pipe)
    }
}
