/*
 * Wraps a password-visibility callback as a plain function object that forwards each call.
 */
package com.selleza.indorroad.presentation.ui.project.card

private class LoginPasswordVisibilityClick(
    private val onPasswordVisibilityChange: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onPasswordVisibilityChange()
    }
}
