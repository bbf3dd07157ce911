/*
 * Single object taking an Int, ignoring it and returning Unit.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

internal object DistanceMarksPreviewIntHandler : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
