/*
 * A shared click handler that takes no arguments and does nothing when invoked.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

internal object EmptyClickHandler : () -> Unit {
    override fun invoke() = Unit
}
