/*
 * Holds the sort direction of each pipe list column, with date sorted descending by default.
 */
package com.selleza.indorroad.presentation.ui.pipe.list

import com.selleza.indorroad.core.ui.SortDir

data class PipesSortedUiState(
    val dataSortDirection: SortDir = SortDir.DESCENDING,
    val kmPlusSortDirection: SortDir = SortDir.NONE,
    val pipeNumberSortDirection: SortDir = SortDir.NONE,
)
