/*
 * A zero-argument callback that delegates every invoke call straight to the onDateClick lambda it
 * holds.
 */
package com.selleza.indorroad.presentation.ui.filter.components

private class InputFieldWithPlaceholderClickAction(
    private val onDateClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onDateClick()
}
