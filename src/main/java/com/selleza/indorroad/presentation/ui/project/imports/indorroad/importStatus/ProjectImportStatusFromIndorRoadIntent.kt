/*
 * Closed set of intents for the import-status screen; every case is a parameterless singleton
 * object, so any data an action needs has to come from elsewhere, such as the screen state.
 */
package com.selleza.indorroad.presentation.ui.project.imports.indorroad.importStatus

sealed class ProjectImportStatusFromIndorRoadIntent {
    object OnBackClick : ProjectImportStatusFromIndorRoadIntent()
    object StopImport : ProjectImportStatusFromIndorRoadIntent()
    object InitProjectImportFromIndorRoad : ProjectImportStatusFromIndorRoadIntent()
    object DeleteImportedProjectId : ProjectImportStatusFromIndorRoadIntent()
    object ClearErrorMsg : ProjectImportStatusFromIndorRoadIntent()
}
