/*
 * Wraps a filter callback as a function object that forwards each call.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

class FilterClick(
    private val onFilerClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onFilerClick()
}
