/*
 * Turns a chosen name sort direction into a full sort state and passes it to the list callback.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

import com.selleza.indorroad.core.ui.SortDir

class NameSortChange(
    private val onSortedChange: (DistanceMarksSortState) -> Unit,
) : (SortDir) -> Unit {

    override fun invoke(sort: SortDir) {
        // Data sorting is reset, so only name sorting applies.
        onSortedChange(DistanceMarksSortState(dataSortDirection = SortDir.NONE, nameSortDirection = sort))
    }

}
