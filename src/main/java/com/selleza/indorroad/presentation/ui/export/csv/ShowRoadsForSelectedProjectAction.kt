/*
 * Requests roads for the project in UI state. The project is read at call time, so the id is null
 * if none is set.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import androidx.compose.runtime.State

internal class ShowRoadsForSelectedProjectAction(
    private val viewModel: CsvExportViewModel,
    private val uiState: State<CsvExportState>
) : () -> Unit {
    override fun invoke() {
        viewModel.reduce(
            CsvExportIntent.ShowRoads(
                projectId = uiState.value.projectForExport?.id
            )
        )
    }
}
