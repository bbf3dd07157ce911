package com.selleza.indorroad.presentation.ui.road.imports.rover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.GnssSaveImportBanner
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.ImportFromRoverUiState
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.UiState

/**
 * Banner offering to keep every imported GNSS point; shown only once the import has succeeded.
 */
@Composable
internal fun GnssSaveBanner(
    state: UiState,
    onSaveAllRoverCoordinatesClick: () -> Unit,
    changeGnssBannerVisibility: () -> Unit,
) {
    // Any other import state renders nothing, so no banner is shown.
    state.importState as? ImportFromRoverUiState.Success ?: return
    val onApply = remember(onSaveAllRoverCoordinatesClick, changeGnssBannerVisibility) {
        SaveRoverCoordinatesAndToggleBanner(onSaveAllRoverCoordinatesClick, changeGnssBannerVisibility)
    }
    // Hide only changes visibility; nothing is saved.
    GnssSaveImportBanner(onApplyClicked = onApply, onHideClicked = changeGnssBannerVisibility)
}
