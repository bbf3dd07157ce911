/*
 * Defines the closed set of road-import intents; because the class is sealed, a when over them can
 * be exhaustive, and only SelectRoad carries data.
 */
package com.selleza.indorroad.presentation.ui.project.imports.indorroad.roadsList

sealed class ProjectImportIndorRoadIntent {
    object InitProjectImportFromIndorRoad : ProjectImportIndorRoadIntent()

    data class SelectRoad(val id: Int, val newChoice: Boolean) : ProjectImportIndorRoadIntent()

    object ChangeRoadGroupSelected : ProjectImportIndorRoadIntent()

    object DeleteExcessRoads : ProjectImportIndorRoadIntent()

    object StopImport : ProjectImportIndorRoadIntent()
}
