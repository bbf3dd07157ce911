/*
 * Holds the sort direction per column. By default, data sorts descending and names stay unsorted.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

import com.selleza.indorroad.core.ui.SortDir

data class DistanceMarksSortState(
    val dataSortDirection: SortDir = SortDir.DESCENDING,
    val nameSortDirection: SortDir = SortDir.NONE
)
