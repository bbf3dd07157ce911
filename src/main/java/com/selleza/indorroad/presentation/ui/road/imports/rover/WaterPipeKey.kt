/*
 * Turns a list position into the key that the given function derives from the pipe at that index.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import com.selleza.indorroad.presentation.ui.road.imports.rover.model.WaterPipe

internal class WaterPipeKey(
    private val key: (WaterPipe) -> Any,
    private val pipes: List<WaterPipe>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key.invoke(pipes[p1])
    }
}
