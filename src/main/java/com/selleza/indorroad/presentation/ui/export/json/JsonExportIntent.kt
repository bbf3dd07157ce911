/*
 * Defines every user action the JSON export screen can send as one sealed hierarchy of MVIIntent,
 * so a when over JsonExportIntent can be exhaustive. These actions are choosing a project,
 * switching each object kind on or off with a Boolean, toggling all kinds at once, saving, sharing
 * and showing the last export error.
 */
package com.selleza.indorroad.presentation.ui.export.json

import android.net.Uri
import com.selleza.indorroad.common.architecture.MVIIntent

sealed class JsonExportIntent : MVIIntent {

    data object ShowListObjectForExport : JsonExportIntent()

    data class SelectProject(val selectedProject: ProjectJsonExportUiState) : JsonExportIntent()

    data class ChangeProjectExportStatus(val status: Boolean) : JsonExportIntent()
    data class ChangeRoadExportStatus(val status: Boolean) : JsonExportIntent()
    data class ChangeTemplateExportStatus(val status: Boolean) : JsonExportIntent()
    data class ChangeSurveyExportStatus(val status: Boolean) : JsonExportIntent()
    data class ChangePipeExportStatus(val status: Boolean) : JsonExportIntent()
    data class ChangeDistanceMarkExportStatus(val status: Boolean) : JsonExportIntent()
    data class ChangeAbstractMarkExportStatus(val status: Boolean) : JsonExportIntent()

    /**
     * Carries no Boolean, unlike the per-kind toggles above.
     */
    data object ChangeAllExportStatus : JsonExportIntent()

    /**
     * The Uri is nullable, so Save can arrive without a destination.
     */
    data class Save(val uri: Uri?) : JsonExportIntent()

    data object Share : JsonExportIntent()

    data object ShowLastExportError : JsonExportIntent()
}
