/*
 * Wraps a tapped road, with its object count, in a SelectRoadForExport intent for the view model's
 * reduce.
 */
package com.selleza.indorroad.presentation.ui.export.csv

internal class SelectRoadForExportAction(private val viewModel: CsvExportViewModel) : (RoadWithRoadObjectCountCsvUiState) -> Unit {
    override fun invoke(road: RoadWithRoadObjectCountCsvUiState) {
        viewModel.reduce(
            CsvExportIntent.SelectRoadForExport(
                road
            )
        )
    }
}
