/*
 * Holds one composable lambda that draws the stateless import-status screen from fixed inputs: the
 * import-from-IndorRoad title, an ENQUEUED work state, no-op callbacks and a new snackbar host, so
 * no live work or view model is needed.
 */
package com.selleza.indorroad.presentation.ui.project.imports.indorroad.importStatus

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.work.WorkInfo
import com.selleza.indorroad.R

internal object ComposableSingletonsProjectImportStatusFromIndorRoadScreenKt {
    /**
     * Declared as var, so it can be reassigned; each run builds a fresh SnackbarHostState instead
     * of keeping one across recompositions.
     */
    internal var lambda_1: @Composable () -> Unit = {
        val title = stringResource(
            id = R.string.import_project_from_indorroad
        )
        val workInfoState = WorkInfo.State.ENQUEUED
        val snackbarHostState = SnackbarHostState()
        ProjectImportStatusFromIndorRoadStateless(
            title = title,
            importState = workInfoState,
            onStopImportClick = {},
            onBackClick = {},
            onAcceptClick = {},
            snackBarHostState = snackbarHostState
        )
    }
}
