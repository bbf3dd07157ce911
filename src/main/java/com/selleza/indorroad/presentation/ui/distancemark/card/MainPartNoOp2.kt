/*
 * Shared callback for two strings that discards both values and does nothing.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

internal object MainPartNoOp2 : (String, String) -> Unit {
    override fun invoke(first: String, second: String) = Unit

}
