/*
 * Draws one row of a lazy defect list, where each row pairs a defect with its portal position
 * type. The list calls invoke with a row index. The row appears only when its defect is also in
 * the separate defect list and the visibility rule below allows it. The whole row grows and fades
 * in or out, following one entry of a shared expansion map.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.defects

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.pipe.defect.Defect

class DefectItemContent(
    private val items: List<Map.Entry<Defect, DefectPortalPositionType>>,
    private val defects: List<Defect>,
    private val isEditModeEnabled: Boolean,
    private val column: ColumnScope,
    private val isExpandedMap: SnapshotStateMap<Int, Boolean>,
    private val expandedKey: Int,
    private val selectDefect: (Defect, Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws; defects serves only as a filter
        // here.
        val (defect, clickType) = items[index]

        // Defects without a portal position are shown only in edit mode
        if (defects.contains(defect) && (isEditModeEnabled || (clickType != DefectPortalPositionType.NO_PORTAL))) {
            // A missing key in the map counts as expanded, so rows stay visible until the map
            // stores false. Enter and exit each run 400 ms.
            column.AnimatedVisibility(
                visible = isExpandedMap[expandedKey] ?: true,
                enter = fadeIn(animationSpec = tween(400), initialAlpha = 0f) +
                        expandVertically(animationSpec = tween(400)),
                exit = fadeOut(animationSpec = tween(400), targetAlpha = 0f) +
                        shrinkVertically(animationSpec = tween(400)),
            ) {
                // Checkbox clicks pass straight to selectDefect.
                DefectPortalContent(
                    defect = defect,
                    clickType = clickType,
                    isEditionMode = isEditModeEnabled,
                    onCheckboxClicked = selectDefect,
                )
            }
        }
    }
}
