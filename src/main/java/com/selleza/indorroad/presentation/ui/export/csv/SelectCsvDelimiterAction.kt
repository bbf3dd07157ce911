/*
 * Passes the delimiter the user picked to the view model as a SelectCsvDelimiter intent. The
 * delimiter type is shared with road import.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import com.selleza.indorroad.presentation.ui.road.imports.road.RoadImportDelimiter

internal class SelectCsvDelimiterAction(private val viewModel: CsvExportViewModel) :
    (RoadImportDelimiter) -> Unit {
    override fun invoke(delimiter: RoadImportDelimiter) =
        viewModel.reduce(
            CsvExportIntent.SelectCsvDelimiter(
                delimiter = delimiter
            )
        )
}
