/*
 * Wraps a delete callback; each invoke call runs it once.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

internal class InvokeDeleteDistanceMark (private val deleteDistanceMark: () -> Unit){
    fun invoke() {
        deleteDistanceMark()
    }
}
