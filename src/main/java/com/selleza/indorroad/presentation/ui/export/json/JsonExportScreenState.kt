/*
 * Names the two export steps: picking a project, then picking road objects.
 */
package com.selleza.indorroad.presentation.ui.export.json

enum class JsonExportScreenState {
    SELECT_PROJECT,
    SELECT_ROAD_OBJECT_FOR_EXPORT
}
