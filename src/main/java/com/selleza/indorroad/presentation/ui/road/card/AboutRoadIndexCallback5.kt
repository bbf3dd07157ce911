/*
 * Stateless (Int) -> Unit singleton; invoke ignores the index and does nothing.
 */
package com.selleza.indorroad.presentation.ui.road.card

internal object AboutRoadIndexCallback5 : (Int) -> Unit {
    override fun invoke(it: Int) {
    }
}
