package com.selleza.indorroad.presentation.ui.map

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import com.selleza.indorroad.presentation.ui.map.enums.MapMode
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject
import com.selleza.indorroad.presentation.ui.map.states.SelectedRoadAxisPoint
import com.selleza.indorroad.presentation.ui.road.imports.road.SnackBarState
import org.koin.androidx.compose.koinViewModel

// Reads the map state, sets up the side effects and the snackbar, and lays out the
// scaffold with the map, the bottom sheet and the snackbar host.
@Composable
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("DEPRECATION", "CyclomaticComplexMethod")
private fun MapScreen(
    onBackClick: () -> Unit,
    onActiveRoadClick: () -> Unit,
    onNavigateToRoadObjectList: (RoadObject, Int, Int) -> Unit,
    onRoadObjectCreate: (RoadObject, Double, Double) -> Unit,
    onRoadObjectTemplateCreate: (RoadObject, Double, Double) -> Unit,
    onRoadObjectClick: (RoadObject, Int) -> Unit,
    onImportKMLObjectsClick: () -> Unit,
    onBackgroundsClick: () -> Unit,
) {
    val viewModel = koinViewModel<MapViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    val comment by viewModel.comment.collectAsState()
    val zoom by viewModel.zoom.collectAsState()

    val view = LocalView.current
    val mapView = rememberMapViewWithLifecycle(
        zoom,
        uiState.location,
    )

    val latitude = uiState.location.latitude
    val longitude = uiState.location.longitude
    // The map counts as loaded once a non-zero location has arrived.
    val mapInitiallyLoaded = remember(latitude, longitude) {
        derivedStateOf {
            uiState.location.latitude != 0.0 && uiState.location.longitude != 0.0
        }
    }

    var snackBarState: SnackBarState by remember { mutableStateOf(SnackBarState.None) }
    val hostState = remember { SnackbarHostState() }
    // Remembered so MainMap receives the same lambda instance on every recomposition.
    val showSnackBar =
        remember {
            { state: SnackBarState -> snackBarState = state }
        }

    // With true, the sheet skips the partially expanded state and is only hidden or fully
    // expanded.
    val sheetState: SheetState = rememberModalBottomSheetState(true)
    val showChooseBottomSheet = remember { mutableStateOf(false) }
    val selectedPoint = uiState.selectedPoint
    val pointType = remember(selectedPoint) { uiState.selectedPoint }

    // The effect restarts on every change of snackBarState. showSnackbar suspends until the
    // snackbar is dismissed, so SnackBarContent still sees the state while it is visible.
    // Resetting to None afterwards lets the same state show again later.
    LaunchedEffect(snackBarState) {
        if (snackBarState != SnackBarState.None) {
            hostState.showSnackbar(message = "")
            snackBarState = SnackBarState.None
        }
    }

    // The screen stays awake only while this composable is shown; leaving it turns the flag off
    // again.
    DisposableEffect(true) {
        view.keepScreenOn = true
        onDispose {
            view.keepScreenOn = false
        }
    }

    // InitMap is sent again whenever a different mapView instance is returned.
    LaunchedEffect(mapView) {
        viewModel.reduce(MapIntent.InitMap)
    }

    // Keyed on a constant, so effects are collected once for as long as this screen is in
    // composition, not restarted on recomposition.
    LaunchedEffect(true) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is MapEffect.ShowSnackBar -> showSnackBar(effect.state)
                MapEffect.NavigateBack -> onBackClick()
                // The sheet is only opened by this effect and closed by the dismiss callback
                // passed to RoadAxisBottomSheet.
                MapEffect.ShowChooseTypeOfRoadAxisPointsBottomSheet -> showChooseBottomSheet.value = true
            }
        }
    }

    MapAlerts(false, true)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = {
            SnackbarHost(hostState) { data ->
                SnackBarContent(data, snackBarState)
            }
        },
    ) { innerPadding ->
        when (uiState.mode) {
            // In this mode the road axis map and its bottom sheet replace the main map; every
            // other mode uses MainMap.
            MapMode.CHOOSE_ROAD_AXIS_POINTS -> {
                val roadKmlDocument = uiState.roadKmlDocument
                RoadAxisMap(
                    innerPadding,
                    mapView,
                    uiState,
                    mapInitiallyLoaded.value,
                    roadKmlDocument,
                    { viewModel.onBackClick() },
                    { viewModel.onChooseFirst() },
                    { viewModel.onChooseSecond() },
                    onBackClick,
                    { viewModel.onPointMove(it) },
                    { viewModel.onConfirm() },
                    { viewModel.onMyLocationClick() },
                )

                // Any selectedPoint other than FIRST shows the second point.
                val point = if (pointType == SelectedRoadAxisPoint.FIRST) uiState.firstPoint else uiState.secondPoint

                RoadAxisBottomSheet(
                    point,
                    sheetState,
                    showChooseBottomSheet.value,
                    { type, value -> viewModel.onSelectA(type, value) },
                    { type, value -> viewModel.onSelectB(type, value) },
                    { type, value -> viewModel.onSelectC(type, value) },
                    { showChooseBottomSheet.value = false },
                )
            }

            else -> {
                MainMap(
                    innerPadding,
                    showSnackBar,
                    mapView,
                    uiState,
                    mapInitiallyLoaded.value,
                    zoom,
                    comment,
                    { viewModel.onCommentChange(it) },
                    { viewModel.onSaveComment() },
                    { viewModel.onClearComment() },
                    { viewModel.onModeChange(it) },
                    { viewModel.onZoomChange(it) },
                    { viewModel.onZoomIn(mapView) },
                    { viewModel.onZoomOut(mapView) },
                    { viewModel.onMyLocationClick() },
                    { first, second -> viewModel.onMapLongClick(first, second) },
                    { viewModel.onRoadObjectSelect(it) },
                    { viewModel.onLayerToggle(it) },
                    { viewModel.onFollowLocationChange(it) },
                    { viewModel.onMeasurementChange(it) },
                    { viewModel.onActiveRoadChange(it) },
                    onBackClick,
                    onActiveRoadClick,
                    onNavigateToRoadObjectList,
                    onRoadObjectCreate,
                    onRoadObjectTemplateCreate,
                    onRoadObjectClick,
                    onImportKMLObjectsClick,
                    onBackgroundsClick,
                )
            }
        }
    }
}
