/*
 * Stateless (String) -> Unit singleton; invoke ignores the text and does nothing.
 */
package com.selleza.indorroad.presentation.ui.road.card

internal object AboutRoadTextCallback1 : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
