/*
 * Hides the sheet for choosing the road axis point type by setting its visibility flag to false;
 * MapEffectCollector sets that same flag to true.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.runtime.MutableState

internal class HideChooseTypeOfRoadAxisPointsBottomSheet(
    private val showChooseTypeOfRoadAxisPointsBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showChooseTypeOfRoadAxisPointsBottomSheet.value = false
    }
}
