package com.selleza.indorroad.presentation.ui.distancemark.card

/**
 * Passes the local id unchanged to onPointDelete.
 */
internal class PointDeleteWrapper(
    private val onPointDelete: (localId: Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(params: Int) {
        onPointDelete.invoke(params)
    }
}
