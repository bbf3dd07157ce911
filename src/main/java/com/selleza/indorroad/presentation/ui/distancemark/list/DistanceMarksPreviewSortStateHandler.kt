/*
 * Single object taking a DistanceMarksSortState, ignoring it, returning Unit.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

internal object DistanceMarksPreviewSortStateHandler : (DistanceMarksSortState) -> Unit {
    override fun invoke(p1: DistanceMarksSortState) = Unit
}
