/*
 * Lists the actions the CSV export screen can send as MVIIntent values. They cover loading
 * projects and roads, picking a project, roads or delimiter, sharing or saving the file, and
 * showing the last export error.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import android.net.Uri

import com.selleza.indorroad.common.architecture.MVIIntent
import com.selleza.indorroad.presentation.ui.road.imports.road.RoadImportDelimiter

sealed class CsvExportIntent : MVIIntent {
    data object ShowProjects : CsvExportIntent()

    /**
     * The project id is nullable, so whoever handles this intent must accept a missing id.
     */
    data class ShowRoads(val projectId: Int?) : CsvExportIntent()

    data class SelectProjectForExport(val project: ProjectCsvUiState) : CsvExportIntent()

    data class SelectRoadForExport(val road: RoadWithRoadObjectCountCsvUiState) : CsvExportIntent()

    data object SelectAllExportRoad : CsvExportIntent()

    data object ShowDelimiters : CsvExportIntent()

    data class SelectCsvDelimiter(val delimiter: RoadImportDelimiter) : CsvExportIntent()

    data object ShareFile : CsvExportIntent()

    data class SaveFile(val uri: Uri?) : CsvExportIntent()

    data object ShowLastExportError : CsvExportIntent()
}
