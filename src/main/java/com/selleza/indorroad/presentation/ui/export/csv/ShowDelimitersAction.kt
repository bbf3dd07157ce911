/*
 * Asks the view model to show the CSV delimiter choices through a ShowDelimiters intent.
 */
package com.selleza.indorroad.presentation.ui.export.csv

internal class ShowDelimitersAction(private val viewModel: CsvExportViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.reduce(
            CsvExportIntent.ShowDelimiters
        )
    }
}
