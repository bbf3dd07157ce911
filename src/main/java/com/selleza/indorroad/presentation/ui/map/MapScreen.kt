package com.selleza.indorroad.presentation.ui.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selleza.indorroad.presentation.ui.map.mode.RoadAxisMapViewScreen
import com.selleza.indorroad.presentation.ui.map.states.MapState
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.views.MapView

// Lays out the road axis map view with its zoom and navigation controls on top.
@Composable
private fun RoadAxisMap(
    values: PaddingValues,
    view: MapView,
    state: MapState,
    mapInitiallyLoaded: Boolean,
    roadKmlDocument: KmlDocument,
    onFirstRoadAxisPointClick: () -> Unit,
    onSecondRoadAxisPointClick: () -> Unit,
    onSave: () -> Unit,
    onBackClick: () -> Unit,
    onChangeZoom: (Double) -> Unit,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit
) {
    // Each value is re-read whenever its key changes, so it always matches the current state
    // value.
    val locationLongitude = remember(state.location.longitude) { state.location.longitude }
    val locationLatitude = remember(state.location.latitude) { state.location.latitude }
    val firstRoadAxisPoint = remember(state.firstPoint) { state.firstPoint }
    val secondRoadAxisPoint = remember(state.secondPoint) { state.secondPoint }
    RoadAxisMapView(
        view = view,
        tileSource = state.tileSource,
        locationLongitude = locationLongitude,
        locationLatitude = locationLatitude,
        mapInitiallyLoaded = mapInitiallyLoaded,
        roadKmlDocument = roadKmlDocument,
        firstRoadAxisPoint = firstRoadAxisPoint,
        secondRoadAxisPoint = secondRoadAxisPoint,
        onChangeZoom = onChangeZoom,
        onFirstRoadAxisPointClick = onFirstRoadAxisPointClick,
        onSecondRoadAxisPointClick = onSecondRoadAxisPointClick,
    )
    // Only the controls get the padding; the map view above is not padded.
    Column(
        modifier = Modifier.padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Zoom clicks move the map through its controller first, then call the callback, so the
        // view's zoom has already changed when onZoomIn or onZoomOut runs.
        RoadAxisMapViewScreen(
            onSaveClick = onSave,
            onBackClick = onBackClick,
            onZoomInClick = {
                view.controller.zoomIn()
                onZoomIn()
            },
            onZoomOutClick = {
                view.controller.zoomOut()
                onZoomOut()
            },
        )
    }
}
