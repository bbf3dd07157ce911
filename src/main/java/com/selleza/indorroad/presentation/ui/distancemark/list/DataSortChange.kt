/*
 * Turns a chosen data sort direction into a full sort state and passes it to the list callback.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

import com.selleza.indorroad.core.ui.SortDir

class DataSortChange(
    private val onSortedChange: (DistanceMarksSortState) -> Unit,
) : (SortDir) -> Unit {

    override fun invoke(sort: SortDir) {
        // Name sorting is reset, so only one column drives the order at a time.
        onSortedChange(DistanceMarksSortState(dataSortDirection = sort, nameSortDirection = SortDir.NONE))
    }


}
