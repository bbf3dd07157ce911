/*
 * A private callback accepting a String value that drops it and does nothing.
 */
package com.selleza.indorroad.presentation.ui.filter.components

private object InputFieldWithPlaceholderOnValueChange : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
