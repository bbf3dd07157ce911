/*
 * Holds one sort direction per column, starting with date descending and name unsorted.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.list

import com.selleza.indorroad.core.ui.SortDir
import com.selleza.indorroad.core.ui.SortDir.DESCENDING
import com.selleza.indorroad.core.ui.SortDir.NONE

data class AbstractMarkSortedState(
    val dataSortDirection: SortDir = DESCENDING,
    val nameSortDirection: SortDir = NONE,
)
