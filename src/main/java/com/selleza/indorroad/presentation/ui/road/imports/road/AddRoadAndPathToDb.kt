package com.selleza.indorroad.presentation.ui.road.imports.road

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Saves the roads, waits for the save to finish and reports the result in the snackbar.
 */
suspend fun addRoadAndPathToDb(
    viewModel: RoadImportViewModel,
    list: List<String>,
    savedString: String,
    onSaveClick: () -> Unit,
    roadsAlreadyImportedString: String,
    isRoadImported: State<Boolean>,
    snackBarState: MutableState<SnackBarState>
) {
    val job = viewModel.addNewRoadsIntoDb(list)
    // Waits for the insert so the check below runs only after saving finishes.
    job.join()
    // onSaveClick runs only when the roads were not already imported.
    if (!isRoadImported.value) {
        snackBarState.value =
            SnackBarState.Positive(savedString)
        onSaveClick()
    } else {
        snackBarState.value =
            SnackBarState.Positive(roadsAlreadyImportedString)
    }
}
