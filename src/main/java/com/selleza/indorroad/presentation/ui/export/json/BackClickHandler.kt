/*
 * Wraps a back-press callback in a function object that forwards every call.
 */
package com.selleza.indorroad.presentation.ui.export.json

internal class BackClickHandler(
    private val backClickPressed: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        backClickPressed()
    }
}
