/*
 * Function object that forwards each invocation to the edit callback.
 */
package com.selleza.indorroad.presentation.ui.road.card

internal class TopBarEditClickAction(
    private val onEditClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onEditClick()
    }
}
