package com.selleza.indorroad.presentation.ui.road.imports.rover

import com.selleza.indorroad.presentation.ui.road.imports.rover.model.WaterPipe

// Lazy list key for a pipe item
internal object PipeKeySelector : (WaterPipe) -> String {
    /**
     * Lazy list keys must be unique, so pipe numbers must not repeat.
     */
    override fun invoke(pipe: WaterPipe) = "pipe${pipe.pipeNumber}"
}
