/*
 * Wraps a back callback as a function object that forwards each call.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

class BackClick(
    private val onBackClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onBackClick()

}
