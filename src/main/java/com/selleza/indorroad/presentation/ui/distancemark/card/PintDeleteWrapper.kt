package com.selleza.indorroad.presentation.ui.distancemark.card

/**
 * Passes the local id unchanged to onPintDelete.
 */
internal class PintDeleteWrapper(
    private val onPintDelete: (localId: Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(params: Int) {
        onPintDelete.invoke(params)
    }
}
