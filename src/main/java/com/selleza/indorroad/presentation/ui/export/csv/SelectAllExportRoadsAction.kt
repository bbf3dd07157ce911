/*
 * Forwards a select-all-roads request to the view model, which owns the selection state.
 */
package com.selleza.indorroad.presentation.ui.export.csv

internal class SelectAllExportRoadsAction(private val viewModel: CsvExportViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.reduce(
            CsvExportIntent.SelectAllExportRoad
        )
    }
}
