/*
 * Suspends until the given create-object bottom sheet is hidden.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.material3.SheetState

internal suspend fun hideCreateObjectBottomSheet(createObjectBottomSheet: SheetState) {
    createObjectBottomSheet.hide()
}
