/*
 * Function object that forwards each invocation to the delete callback.
 */
package com.selleza.indorroad.presentation.ui.road.card

internal class TopBarDeleteClickAction(
    private val onDeleteClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDeleteClick()
    }
}
