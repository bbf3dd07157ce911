/*
 * Holds one immutable snapshot of the map screen's state for the MVI flow, marked by MVIState, so
 * each update is made by copying with changed fields. Only mode has to be given. Every other field
 * has a default: empty persistent lists and maps, fresh KmlDocument instances for geometry, and no
 * active road, project or bottom sheet.
 */
package com.selleza.indorroad.presentation.ui.map.states

import com.selleza.indorroad.common.architecture.MVIState
import com.selleza.indorroad.core.model.Layer
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.presentation.ui.map.enums.MapMode
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.tileprovider.MapTileProviderBasic
import com.selleza.indorroad.core.model.RoadObject as RoadObjectDomain

/**
 * Location starts at 0.0, 0.0 with 0f. Each construction makes new default KmlDocument objects,
 * while copy() reuses the existing ones. The two axis points start with separate labels, and
 * selectedPoint starts at NO.
 */
data class MapState(
    val mode: MapMode,
    val location: LocationState = LocationState(
        0.0,
        0.0,
        0f,
    ),
    val tileSource: MapTileProviderBasic? = null,
    val isSelectedLayers: Map<Layer, Boolean> = persistentMapOf(),
    val isInternetConnection: Boolean = true,
    val selectedRoadObject: RoadObject? = null,
    val activeRoad: RoadDomain? = null,
    val activeProject: ProjectDomain? = null,
    val abstractMarks: List<RoadObjectDomain> = persistentListOf(),
    val distanceMarks: List<RoadObjectDomain> = persistentListOf(),
    val pipes: List<RoadObjectDomain> = persistentListOf(),
    val pointsDocument: KmlDocument = KmlDocument(),
    val linesDocument: KmlDocument = KmlDocument(),
    val polygonsDocument: KmlDocument = KmlDocument(),
    val multiGeometryDocument: KmlDocument = KmlDocument(),
    val comments: List<RoadObjectDomain> = persistentListOf(),
    val viewBottomSheetState: BottomSheetViewState? = null,
    val menuVisible: Boolean = true,
    val comment: String = "",
    val roadKmlDocument: KmlDocument = KmlDocument(),
    val firstPoint: RoadAxisPoint = RoadAxisPoint("Точка A"),
    val secondPoint: RoadAxisPoint = RoadAxisPoint("Точка B"),
    val selectedPoint: SelectedRoadAxisPoint = SelectedRoadAxisPoint.NO,
) : MVIState
