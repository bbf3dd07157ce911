/*
 * Holds a local road id and project road name, with indorRoadName left null unless supplied.
 */
package com.selleza.indorroad.presentation.ui.export.indorroad.model

data class ExportRoadModel(
    val localRoadId: Int,
    val projectRoadName: String,
    val indorRoadName: String? = null,
)
