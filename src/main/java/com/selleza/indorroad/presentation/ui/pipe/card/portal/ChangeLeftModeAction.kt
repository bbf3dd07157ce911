/*
 * Adapts a lambda into a class-typed callback that forwards each call.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.portal

private class ChangeLeftModeAction(
    private val changeLeftMode: () -> Unit,
) : () -> Unit {
    override fun invoke() = changeLeftMode()
}
