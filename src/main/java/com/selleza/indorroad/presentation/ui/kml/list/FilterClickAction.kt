/*
 * Function object whose each invocation calls the wrapped filter callback.
 */
package com.selleza.indorroad.presentation.ui.kml.list

class FilterClickAction(private val onFilterClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onFilterClick()
    }
}
