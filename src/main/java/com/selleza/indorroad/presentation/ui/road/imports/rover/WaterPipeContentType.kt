/*
 * Maps a list position to the content type that the given function assigns to the pipe at that
 * position.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import com.selleza.indorroad.presentation.ui.road.imports.rover.model.WaterPipe

internal class WaterPipeContentType(
    private val contentType: (WaterPipe) -> Any?,
    private val pipes: List<WaterPipe>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType.invoke(pipes[p1])
    }
}
