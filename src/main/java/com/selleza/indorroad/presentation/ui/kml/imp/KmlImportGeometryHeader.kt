/*
 * Draws the sticky header for one geometry group of the KML import list. A click flips that
 * group's entry in the shared expanded map, which is keyed by index. The checkbox passes the
 * group's KmlGeometry to the selection callback.
 */
package com.selleza.indorroad.presentation.ui.kml.imp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.state.ToggleableState

import com.selleza.indorroad.presentation.ui.kml.common.KmlPlacemarkGeometry
import com.selleza.indorroad.presentation.ui.kml.common.components.KmlStickyHeader

import org.osmdroid.bonuspack.kml.KmlGeometry

@Composable
internal fun LazyItemScope.KmlGeometryHeader(
    geometry: KmlPlacemarkGeometry,
    index: Int,
    state: ToggleableState,
    onGeometryPlacemarksSelectChange: (KmlGeometry) -> Unit,
    isExpandedMap: SnapshotStateMap<Int, Boolean>,
) {
        run {
            // The lambdas are remembered so that recompositions reuse the same callbacks. The
            // click lambda is keyed on index alone and reads the map only when clicked.
            KmlStickyHeader(
                geometry = geometry,
                onClick = remember(index) {
                    {
                        // A group without an entry counts as expanded
                        isExpandedMap[index] = !(isExpandedMap[index] ?: true)
                    }
                },
                checkboxState = state,
                onToggleClick = remember(onGeometryPlacemarksSelectChange, geometry) {
                    { onGeometryPlacemarksSelectChange(geometry.getKmlGeometry()) }
                }
            )
        }
}
