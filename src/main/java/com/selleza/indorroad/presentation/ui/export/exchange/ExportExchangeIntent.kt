/*
 * Defines the closed set of MVIIntent actions for the export exchange screen. They cover loading
 * projects and roads, exporting or sharing, navigation and error display, toggling which road
 * object kinds go into the export, and choosing projects and roads.
 */
package com.selleza.indorroad.presentation.ui.export.exchange

import android.net.Uri

import com.selleza.indorroad.common.architecture.MVIIntent

sealed class ExportExchangeIntent : MVIIntent {
    data object InitProjects : ExportExchangeIntent()
    data object LoadRoads : ExportExchangeIntent()
    data object Share : ExportExchangeIntent()
    /**
     * The target uri defaults to null, so Export can be sent without a chosen destination.
     */
    data class Export(val uri: Uri? = null) : ExportExchangeIntent()

    data object BackClick : ExportExchangeIntent()
    data object ShowExportError : ExportExchangeIntent()
    data object ShowExportSetting : ExportExchangeIntent()

    /**
     * The per-kind toggles carry the new value explicitly, while ChangeAllExportStatus carries
     * none.
     */
    data class ChangePipeExportStatus(val status: Boolean) : ExportExchangeIntent()
    data class ChangeAbstractMarkExportStatus(val status: Boolean) : ExportExchangeIntent()
    data class ChangeDistanceMarkExportStatus(val status: Boolean) : ExportExchangeIntent()
    data object ChangeAllExportStatus : ExportExchangeIntent()

    data class SelectExportProject(val project: ProjectExchangeUiState) : ExportExchangeIntent()
    data class SelectExportRoad(val road: RoadWithRoadObjectCount) : ExportExchangeIntent()
    data object SelectAllExportRoad : ExportExchangeIntent()
}
