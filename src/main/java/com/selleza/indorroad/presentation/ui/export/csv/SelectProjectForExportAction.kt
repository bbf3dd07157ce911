/*
 * Wraps a tapped project in a SelectProjectForExport intent and passes it to the view model's
 * reduce.
 */
package com.selleza.indorroad.presentation.ui.export.csv

internal class SelectProjectForExportAction(private val viewModel: CsvExportViewModel) :
    (ProjectCsvUiState) -> Unit {
    override fun invoke(project: ProjectCsvUiState) {
        viewModel.reduce(
            CsvExportIntent.SelectProjectForExport(
                project = project
            )
        )
    }
}
