/*
 * A private (String) -> Unit callback that ignores the incoming text value entirely.
 */
package com.selleza.indorroad.presentation.ui.filter.components

private object InputFieldWithLabelOnValueChange : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
