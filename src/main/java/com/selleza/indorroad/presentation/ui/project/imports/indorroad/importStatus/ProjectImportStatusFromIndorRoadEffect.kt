/*
 * Closed set of effects for the import-status screen; NavigateBack is its only case.
 */
package com.selleza.indorroad.presentation.ui.project.imports.indorroad.importStatus

sealed class ProjectImportStatusFromIndorRoadEffect {
    data object NavigateBack : ProjectImportStatusFromIndorRoadEffect()
}
