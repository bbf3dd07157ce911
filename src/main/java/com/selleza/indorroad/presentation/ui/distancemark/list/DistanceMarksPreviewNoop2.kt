/*
 * Single object with no arguments that does nothing and returns Unit.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

internal object DistanceMarksPreviewNoop2 : () -> Unit {
    override fun invoke() = Unit
}
