/*
 * A zero-argument callback that forwards each invocation directly to the supplied onDateClick
 * lambda.
 */
package com.selleza.indorroad.presentation.ui.filter.components

private class InputFieldWithLabelClickAction(
    private val onDateClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onDateClick()
}
