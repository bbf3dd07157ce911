package com.selleza.indorroad.presentation.ui.road.imports.rover

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.GnssSaveImportBanner
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.ImportFromRoverUiState
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.UiState

internal class SuccessGnssBanner(
    private val uiState: UiState,
    private val onSaveAllRoverCoordinatesClick: () -> Unit,
    private val changeGnssBannerVisibility: () -> Unit
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The banner is only shown once the import has succeeded
        val success = uiState.importState as? ImportFromRoverUiState.Success
        // Any other import state renders nothing, so no banner is shown.
        success ?: return
        // Keyed on both callbacks, so a new lambda from the caller rebuilds the action instead of
        // invoking a stale one.
        val onClick = remember(onSaveAllRoverCoordinatesClick, changeGnssBannerVisibility) {
            SaveRoverCoordinatesAndToggleBanner(
                onSaveAllRoverCoordinatesClick,
                changeGnssBannerVisibility
            )
        }
        // Cancel only changes visibility; nothing is saved.
        GnssSaveImportBanner(onClick = onClick, onCancelClick = changeGnssBannerVisibility)
    }
}
