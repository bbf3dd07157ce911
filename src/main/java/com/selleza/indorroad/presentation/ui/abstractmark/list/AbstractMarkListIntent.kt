/*
 * Sealed set of list screen actions: two sort changes, each carrying a new SortDir, and a filter
 * change whose start and end dates both default to null.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.list

import com.selleza.indorroad.core.ui.SortDir
import java.time.ZonedDateTime

sealed class AbstractMarkListIntent {
    data class ChangeNameSort(val newSortDir: SortDir) : AbstractMarkListIntent()

    data class ChangeDataSort(val newSortDir: SortDir) : AbstractMarkListIntent()

    data class ChangeAbstractMarksFilter(
        val startDate: ZonedDateTime? = null,
        val endDate: ZonedDateTime? = null
    ) : AbstractMarkListIntent()
}
