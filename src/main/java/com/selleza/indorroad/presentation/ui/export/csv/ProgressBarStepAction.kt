/*
 * Maps a tap on a step of the triple progress bar to a view-model intent. START requests the
 * project list, and MIDDLE requests roads for the project held in UI state. Any other step does
 * nothing.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import androidx.compose.runtime.State
import com.selleza.indorroad.core.ui.components.progress.TripleProgressBarState

internal class ProgressBarStepAction(
    private val viewModel: CsvExportViewModel,
    private val uiState: State<CsvExportState>
) : (TripleProgressBarState) -> Unit {
    override fun invoke(it: TripleProgressBarState) {

        when (it) {
            TripleProgressBarState.START -> viewModel.reduce(
                CsvExportIntent.ShowProjects
            )

            // The project id is read at tap time and may be null when no project is set. It is
            // passed on as is.
            TripleProgressBarState.MIDDLE -> viewModel.reduce(
                CsvExportIntent.ShowRoads(
                    projectId = uiState.value.projectForExport?.id
                )
            )

            else -> {}
        }
    }
}
