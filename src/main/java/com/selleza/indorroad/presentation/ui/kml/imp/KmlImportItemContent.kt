/*
 * Draws one placemark row of a grouped lazy list: it takes the placemark and its selection flag by
 * position, shows the row only while its group is expanded, and passes checkbox changes to the
 * selection callback.
 */
package com.selleza.indorroad.presentation.ui.kml.imp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.selleza.indorroad.presentation.ui.kml.common.components.AnimatedKmlPlacemarkListComponent

import org.osmdroid.bonuspack.kml.KmlGeometry
import org.osmdroid.bonuspack.kml.KmlPlacemark

class KmlImportItemContent(
    private val items: List<Map.Entry<KmlPlacemark, Boolean>>,
    private val index: Int,
    private val contentGroupedByGeometry: Map<*, *>,
    private val currItemsList: List<*>,
    private val isExpandedMap: SnapshotStateMap<Int, Boolean>,
    private val onPlacemarkSelectChange: (KmlPlacemark) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, placemarkIndex: Int) {
        // placemarkIndex must lie within items, or the lookup throws.
        val (placemark, isSelected) = items[placemarkIndex]

        // false only for the last placemark of a group that is not the last group
        val isLast = index == contentGroupedByGeometry.size - 1 ||
                placemarkIndex != currItemsList.lastIndex

        // A group with no entry in the map counts as expanded.
        val isExpanded = isExpandedMap[index] ?: true
        AnimatedKmlPlacemarkListComponent(
            visible = isExpanded,
            name = placemark.mName,
            needDivider = isLast,
            isChecked = isSelected,
            onCheckChanged = KmlImportPlacemarkSelect(onPlacemarkSelectChange, placemark))
    }
}
