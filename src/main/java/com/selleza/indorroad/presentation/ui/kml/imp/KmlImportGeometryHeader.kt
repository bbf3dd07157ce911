package com.selleza.indorroad.presentation.ui.kml.imp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.state.ToggleableState

import com.selleza.indorroad.presentation.ui.kml.common.KmlPlacemarkGeometry
import com.selleza.indorroad.presentation.ui.kml.common.components.KmlStickyHeader

import org.osmdroid.bonuspack.kml.KmlGeometry

/**
 * Sticky header for one geometry group; index is the key for this group's expanded flag in
 * isExpandedMap.
 */
internal class KmlImportGeometryHeader(
    private val geometry: KmlPlacemarkGeometry,
    private val index: Int,
    private val geometryCheckboxState: ToggleableState,
    private val onGeometryPlacemarksSelectChange: (KmlGeometry) -> Unit,
    private val isExpandedMap: SnapshotStateMap<Int, Boolean>,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            // Both lambdas are remembered so recomposition reuses them. The checkbox lambda is
            // rebuilt when the callback or geometry changes, and it passes the inner KmlGeometry.
            KmlStickyHeader(
                geometry = geometry,
                onExpandClick = remember(index) {
                    {
                        // A group without an entry counts as expanded
                        isExpandedMap[index] = !(isExpandedMap[index] ?: true)
                    }
                },
                geometryCheckboxState = geometryCheckboxState,
                onCheckBoxClick = remember(onGeometryPlacemarksSelectChange, geometry) {
                    { onGeometryPlacemarksSelectChange(geometry.kmlGeometry) }
                }
            )
        }
    }
}
