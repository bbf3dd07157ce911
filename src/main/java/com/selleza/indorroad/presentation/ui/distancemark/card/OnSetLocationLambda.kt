/*
 * Callable wrapper that forwards each invocation unchanged to onSetLocation.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

internal class OnSetLocationLambda(
    private val onSetLocation: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        onSetLocation()
    }
}
