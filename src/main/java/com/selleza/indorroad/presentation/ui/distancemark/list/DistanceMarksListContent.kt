/*
 * Turns a list of distance marks into lazy list rows. An invokable object sorts the marks and,
 * when applied to a LazyListScope, adds one full-width MarkItem per mark keyed by its id; a click
 * passes that id to the callback. distanceMarksItems builds the object and applies it to its
 * receiver straight away.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.ui.SortDir
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkListItem

class DistanceMarksListContent(
    private val distanceMarks: List<DistanceMarkListItem>,
    private val dataSortDirection: SortDir,
    private val kmNumSortDirection: SortDir,
    private val onShowDistanceMarkClick: (Int) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // Sorting by date takes precedence over sorting by kilometre
        val sorted = when {
            // sortedBy is stable, so marks with equal timestamps keep their input order.
            dataSortDirection == SortDir.ASCENDING -> distanceMarks.sortedBy { it.updatedTs }
            dataSortDirection == SortDir.DESCENDING -> distanceMarks.sortedByDescending { it.updatedTs }
            // Reached only when the date direction is neither ascending nor descending. Date
            // ASCENDING with km DESCENDING sorts by updatedTs alone, and with neither set the
            // input order is kept.
            kmNumSortDirection == SortDir.ASCENDING -> distanceMarks.sortedBy { it.kmValue }
            kmNumSortDirection == SortDir.DESCENDING -> distanceMarks.sortedByDescending { it.kmValue }
            else -> distanceMarks
        }

        // Compose needs unique keys, so two marks sharing an id would fail here.
        lazyListScope.items(items = sorted, key = DistanceMarkListItem::id) { item ->
            Box(modifier = Modifier.fillMaxWidth()) {
                MarkItem(
                    item = item,
                    coordinatesImported = item.hasCoordinate,
                    hasPhoto = item.hasPhoto,
                    onMarkClick = { onShowDistanceMarkClick(item.id) }
                )
            }
        }
    }
}

/**
 * Adds the distance mark rows to a lazy list, in the order the sort directions give.
 */
internal fun LazyListScope.distanceMarksItems(
    dataSortDirection: SortDir,
    distanceMarks: List<DistanceMarkListItem>,
    kmNumSortDirection: SortDir,
    onShowDistanceMarkClick: (Int) -> Unit,
) = DistanceMarksListContent(distanceMarks, dataSortDirection, kmNumSortDirection, onShowDistanceMarkClick).invoke(this)
