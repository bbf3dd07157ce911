/*
 * Callable that forwards each chosen DistanceMarkTab unchanged to onTabChange.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

internal class TabChangeLambda(
    private val onTabChange: (DistanceMarkTab) -> Unit
) : Function1<DistanceMarkTab, Unit> {
    override operator fun invoke(newTabValue: DistanceMarkTab) {
        onTabChange(newTabValue)
    }
}
