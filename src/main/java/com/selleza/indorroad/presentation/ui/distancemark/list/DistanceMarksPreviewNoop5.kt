/*
 * Single object with no arguments; calling it has no effect.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

internal object DistanceMarksPreviewNoop5 : () -> Unit {
    override fun invoke() = Unit
}
