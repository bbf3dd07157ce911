/*
 * Hosts the map screen. MapWrapper asks for the fine and coarse location permissions and then
 * composes MapScreen. MapScreen reads the MapViewModel's state flows and, depending on the map
 * mode, shows either the road-axis point picker or MainMap. User actions reach the view model
 * through small action objects built around it, and one-time effects come back through the effect
 * flow into a collector that is given the snackbar setter, the back callback and the road-axis
 * sheet flag. Snackbar content is kept in Compose state next to SnackbarHostState, and MainMap
 * owns five bottom-sheet flags plus the menu height used to find the middle of the map area above
 * the menu.
 */
package com.selleza.indorroad.presentation.ui.map

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.model.Layer
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarSuccess

import com.selleza.indorroad.core.ui.permission.RequestMultiplePermission
import com.selleza.indorroad.presentation.ui.map.enums.MapMode
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject
import com.selleza.indorroad.presentation.ui.map.menu.MapMenu
import com.selleza.indorroad.presentation.ui.map.mode.MapViewScreen
import com.selleza.indorroad.presentation.ui.map.states.BottomSheetViewState
import com.selleza.indorroad.presentation.ui.map.states.MapState
import com.selleza.indorroad.presentation.ui.map.states.SelectedRoadAxisPoint
import com.selleza.indorroad.presentation.ui.map.utils.calculateCenterGeoPoint
import com.selleza.indorroad.presentation.ui.road.imports.road.SnackBarState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.osmdroid.views.MapView

// Requests the location permissions and then shows MapScreen.
@Composable
fun MapWrapper(
    onBackClick: () -> Unit,
    onActiveRoadClick: () -> Unit = {},
    onNavigateToRoadObjectList: (RoadObject, Int, Int) -> Unit = { _, _, _ -> },
    onRoadObjectCreate: (RoadObject, Double?, Double?) -> Unit = { _, _, _ -> },
    onRoadObjectTemplateCreate: (RoadObject, Double?, Double?) -> Unit = { _, _, _ -> },
    onRoadObjectClick: (RoadObject, Int) -> Unit = { _, _ -> },
    onImportKMLObjectsClick: () -> Unit = {},
    onBackgroundsClick: () -> Unit = {},
) {
    RequestMultiplePermission(
        permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        onBackClick = onBackClick
    ) {
        MapScreen(
            onBackClick = onBackClick,
            onActiveRoadClick = onActiveRoadClick,
            onNavigateToRoadObjectList = onNavigateToRoadObjectList,
            onRoadObjectCreate = onRoadObjectCreate,
            onRoadObjectTemplateCreate = onRoadObjectTemplateCreate,
            onRoadObjectClick = onRoadObjectClick,
            onImportKMLObjectsClick = onImportKMLObjectsClick,
            onBackgroundsClick = onBackgroundsClick
        )
    }
}

// Reads the map state, sets up the side effects and the snackbar, and lays out the
// scaffold with the map, the bottom sheet and the snackbar host.
@Composable
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("DEPRECATION", "CyclomaticComplexMethod")
private fun MapScreen(
    onBackClick: () -> Unit,
    onActiveRoadClick: () -> Unit,
    onNavigateToRoadObjectList: (RoadObject, Int, Int) -> Unit,
    onRoadObjectCreate: (RoadObject, Double?, Double?) -> Unit,
    onRoadObjectTemplateCreate: (RoadObject, Double?, Double?) -> Unit,
    onRoadObjectClick: (RoadObject, Int) -> Unit,
    onImportKMLObjectsClick: () -> Unit,
    onBackgroundsClick: () -> Unit,
) {
    // The view model comes from Koin. uiState, comment and zoom are collected as separate states,
    // so a change in any one of them recomposes this screen.
    val viewModel = koinViewModel<MapViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    val comment by viewModel.comment.collectAsState()
    val zoom by viewModel.zoom.collectAsState()

    val view = LocalView.current
    // The MapView comes from rememberMapViewWithLifecycle with the current zoom and location. The
    // same object is handed to RoadAxisMap, MainMap and the follow-me and zoom-to-road actions.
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

    // showSnackBar is remembered once, so the same setter instance is passed to MainMap and to the
    // effect collector on every recomposition.
    var snackBarState: SnackBarState by remember { mutableStateOf<SnackBarState>(SnackBarState.None) }
    val hostState = remember { SnackbarHostState() }
    val showSnackBar =
        remember {
            { state: SnackBarState -> snackBarState = state }
        }

    // The positional true is skipPartiallyExpanded, so this sheet opens straight to full height.
    val sheetState: SheetState = rememberModalBottomSheetState(true)
    val showChooseBottomSheet = remember { mutableStateOf(false) }
    val selectedPoint = uiState.selectedPoint
    // pointType is recomputed only when selectedPoint changes, and it decides below which
    // road-axis point the sheet edits.
    val pointType = remember(selectedPoint) { uiState.selectedPoint }

    // This effect is keyed on snackBarState. A new non-None state restarts it, which cancels any
    // snackbar still waiting in showSnackbar and so dismisses it before the new one is shown. The
    // empty message is never drawn, because SnackBarContent draws snackBarState instead. Setting
    // None after showSnackbar returns (on timeout or dismissal) restarts the effect once more, and
    // the check makes that run do nothing.
    LaunchedEffect(snackBarState) {
        if (snackBarState != SnackBarState.None) {
            hostState.showSnackbar(message = "")
            snackBarState = SnackBarState.None
        }
    }

    // Keeps the display awake while this screen is in composition and clears the flag when it
    // leaves.
    DisposableEffect(true) {
        view.keepScreenOn = true
        onDispose {
            view.keepScreenOn = false
        }
    }

    // InitMap is sent once for each MapView instance, because the effect restarts only when
    // mapView changes.
    LaunchedEffect(mapView) {
        viewModel.reduce(MapIntent.InitMap)
    }

    // Keyed on a constant, so the effect flow is collected for as long as the screen is composed,
    // and collection stops when it leaves.
    LaunchedEffect(true) {
        // The sheet is only opened by an effect and closed by the dismiss callback passed to
        // RoadAxisBottomSheet.
        viewModel.effect.collect(MapEffectCollector(showSnackBar, onBackClick, showChooseBottomSheet))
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
            // In road-axis mode the map and the point-editing sheet share the sheet state and
            // visibility flag held above. Every other mode goes to MainMap.
            MapMode.CHOOSE_ROAD_AXIS_POINTS -> {
                val roadKmlDocument = uiState.roadKmlDocument
                RoadAxisMap(
                    innerPadding,
                    mapView,
                    uiState,
                    mapInitiallyLoaded.value,
                    roadKmlDocument,
                    FirstRoadAxisPointClick(viewModel),
                    OnSecondRoadAxisPointClickAction(viewModel),
                    SaveRoadAxisPointsAction(viewModel),
                    onBackClick,
                    ChangeZoomAction(viewModel),
                    ZoomInAction(viewModel),
                    ZoomOutAction(viewModel),
                )

                // Only FIRST selects firstPoint. Any other value of the selected point makes the
                // sheet edit secondPoint.
                val point = if (pointType == SelectedRoadAxisPoint.FIRST) uiState.firstPoint else uiState.secondPoint

                RoadAxisBottomSheet(
                    point,
                    sheetState,
                    showChooseBottomSheet.value,
                    KmOfRoadAxisPointChangeAction(viewModel),
                    MeterOfRoadAxisPointChangeAction(viewModel),
                    SelectRoadAxisPointTypeAction(viewModel),
                    HideChooseTypeOfRoadAxisPointsBottomSheet(showChooseBottomSheet),
                )
            }

            else -> {
                // The action wrappers are constructed again on each recomposition of this branch.
                // Each receives the view model, and the follow-me and zoom-to-road ones also
                // receive the map view.
                MainMap(
                    innerPadding,
                    showSnackBar,
                    mapView,
                    uiState,
                    mapInitiallyLoaded.value,
                    zoom,
                    comment,
                    ChangeZoomAction(viewModel),
                    ZoomInAction(viewModel),
                    ZoomOutAction(viewModel),
                    LoadCommentAction(viewModel),
                    ChangeModeAction(viewModel),
                    FollowMeAction(viewModel, mapView),
                    ZoomToRoadAction(viewModel, mapView),
                    ChangeMenuVisibilityAction(viewModel),
                    CreateCommentAction(viewModel),
                    SelectLayerAction(viewModel),
                    ChangeCommentAction(viewModel),
                    SelectRoadObjectAction(viewModel),
                    DeleteIntentAction(viewModel),
                    SaveIntentAction(viewModel),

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

/**
 * Map with its controls, the bottom menu and the bottom sheets.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MainMap(
    paddingValues: PaddingValues,
    showSnackBar: (SnackBarState) -> Unit,
    map: MapView,
    mapState: MapState,
    mapInitiallyLoaded: Boolean,
    zoom: Double,
    comment: String,
    onChangeZoom: (Double) -> Unit,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit,
    loadComment: (Int) -> Unit,
    changeMode: (MapMode) -> Unit,
    onFollowMeClick: () -> Unit,
    onZoomToRoadClick: () -> Unit,
    onMenuClick: () -> Unit,
    createComment: (Double?, Double?) -> Unit,
    onSelectLayer: (Layer) -> Unit,
    onCommentChange: (String) -> Unit,
    selectRoadObject: (RoadObject) -> Unit,
    onDeleteComment: (BottomSheetViewState) -> Unit,
    onSaveComment: (BottomSheetViewState) -> Unit,
    onBackClick: () -> Unit,
    onActiveRoadClick: () -> Unit,
    onNavigateToRoadObjectList: (RoadObject, Int, Int) -> Unit,
    onRoadObjectCreate: (RoadObject, Double?, Double?) -> Unit,
    onRoadObjectTemplateCreate: (RoadObject, Double?, Double?) -> Unit,
    onRoadObjectClick: (RoadObject, Int) -> Unit,
    onImportKMLObjectsClick: () -> Unit,
    onBackgroundsClick: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Menu height in pixels. It starts at 0 until set through MenuHeightChange, and every center
    // calculation below reads it at call time.
    val menuHeight = remember { mutableIntStateOf(0) }

    // Center of the map area that is not covered by the menu
    val getCenterGeoPoint = remember {
        {
            // The height passed is the screen height in pixels minus the menu height. For example,
            // 800 dp at density 2 gives 1600 px, and a 400 px menu leaves 1200 px. The lambda is
            // remembered without keys but reads menuHeight each time it runs, so it follows later
            // changes to the menu size.
            with(density) {
                map.calculateCenterGeoPoint(
                    configuration.screenHeightDp.dp.roundToPx() - menuHeight.intValue,

                    configuration.screenWidthDp.dp.roundToPx()
                )
            }
        }
    }

    // Each of the five sheets below is a pair: a full-height sheet state and a visibility flag.
    // The flag decides whether MainBottomSheets shows the sheet, and each dismiss callback further
    // down clears the flag before hiding the sheet.
    val showHowToCreateSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val showHowToCreate = remember {
        mutableStateOf(false)
    }

    val layerSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val showLayer = remember {
        mutableStateOf(false)
    }
    val createObjectSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val showCreateObject = remember {
        mutableStateOf(false)
    }
    val viewCommentSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val showViewComment = remember {
        mutableStateOf(false)
    }
    val roadObjectListSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val showRoadObjectList = remember {
        mutableStateOf(false)
    }

    // Runs each time MainMap enters composition, for example when the mode leaves
    // CHOOSE_ROAD_AXIS_POINTS, and sets the mode to VIEW.
    LaunchedEffect(key1 = true) {
        changeMode(MapMode.VIEW)
    }

    // Back is intercepted only while a road object is being created, and then it returns to view
    // mode. In any other mode the press goes to the next back handler.
    BackHandler(
        enabled = mapState.mode == MapMode.CREATE_ROAD_OBJECT,
    ) {
        changeMode(MapMode.VIEW)
    }


    MapView(
        map = map,
        tileSource = mapState.tileSource,
        latitude = mapState.location.latitude,
        longitude = mapState.location.longitude,
        zoom = zoom,
        mapInitiallyLoaded = mapInitiallyLoaded,
        isSelectedLayers = mapState.isSelectedLayers,
        abstractMark = mapState.abstractMarks,
        distanceMark = mapState.distanceMarks,
        comments = mapState.comments,
        pipes = mapState.pipes,
        pointsKmlDocument = mapState.pointsDocument,
        linesKmlDocument = mapState.linesDocument,
        polygonsKmlDocument = mapState.polygonsDocument,
        getCenterGeoPoint = getCenterGeoPoint,
        onChangeZoom = onChangeZoom,
        onRoadObjectClick = { objectType, objectId ->
            if (objectType == RoadObject.Comment()) {
                // Comments open in place: the comment is loaded by id and the view-comment sheet
                // is shown. Every other object type goes to the caller's callback. The test uses
                // ==, so it depends on how RoadObject defines equals for a fresh Comment instance.
                loadComment(objectId)
                showViewComment.value = true
            } else {
                onRoadObjectClick(objectType, objectId)
            }
        }
    )

    Column(
        modifier = Modifier
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MapViewScreen(
            Modifier.weight(1f),
            mapState.mode,
            mapState.activeRoad,
            mapState.selectedRoadObject,
            { showLayer.value = true },
            remember(mapState.mode) {
                {
                    // While an object is being created, zooming keeps the middle of the area above
                    // the menu fixed on screen. For example, a screen 1080 px wide and 2000 px
                    // tall with a 600 px menu fixes pixel (540, 700). The lambda is remembered per
                    // mode, so it is rebuilt when the mode changes.
                    if (mapState.mode == MapMode.CREATE_ROAD_OBJECT) {
                        val centerX = with(density) { configuration.screenWidthDp.dp.roundToPx() / 2 }
                        val centerY = with(density) { (configuration.screenHeightDp.dp.roundToPx() - menuHeight.intValue) / 2 }
                        map.controller.zoomInFixing(centerX, centerY)
                    } else {
                        map.controller.zoomIn()
                    }
                    // The view model is told only after the map controller has zoomed.
                    onZoomIn()
                }
            },
            remember(mapState.mode) {
                {
                    if (mapState.mode == MapMode.CREATE_ROAD_OBJECT) {
                        val centerX = with(density) { configuration.screenWidthDp.dp.roundToPx() / 2 }
                        val centerY = with(density) { (configuration.screenHeightDp.dp.roundToPx() - menuHeight.intValue) / 2 }
                        map.controller.zoomOutFixing(centerX, centerY)
                    } else {
                        map.controller.zoomOut()
                    }
                    // Mirrors zoom in: a fixed middle point in creation mode, a plain zoom out
                    // otherwise, then the view model is notified.
                    onZoomOut()
                }
            },
            onFollowMeClick,
            onZoomToRoadClick,
            onActiveRoadClick,
            onMenuClick,
            onBackClick
        )

        // The menu is composed only while menuVisible is true, and it fades and resizes vertically
        // on entry and exit.
        AnimatedVisibility(
            visible = mapState.menuVisible,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // The menu callbacks are built from the current mapState, the snackbar setter and the
            // flag of the sheet each one may open. RoadObjectTap also gets getCenterGeoPoint and
            // the how-to-create flag.
            MapMenu(
                Modifier,
                mapState.mode,
                mapState.selectedRoadObject,
                ImportKmlClick(coroutineScope, mapState, showSnackBar, onImportKMLObjectsClick),
                RoadObjectListClick(coroutineScope, mapState, showSnackBar, showRoadObjectList),
                CreateObjectClick(coroutineScope, mapState, createObjectSheet, showSnackBar, showCreateObject),
                MenuHeightChange(menuHeight),
                ChangeModeToView(changeMode),
                RoadObjectTap(
                    getCenterGeoPoint,
                    mapState,
                    onRoadObjectCreate,
                    createComment,
                    changeMode,
                    showHowToCreate,
                )
            )
        }

    }

    MainBottomSheets(
        Modifier.fillMaxSize(),
        mapState,
        comment,
        paddingValues,
        roadObjectListSheet,
        showRoadObjectList.value,
        {
            // The flag is cleared first, then the sheet is closed in a coroutine because hiding
            // suspends. The other four dismiss callbacks follow the same order.
            showRoadObjectList.value = false
            coroutineScope.launch { hideRoadObjectListSheet(roadObjectListSheet) }
        },
        layerSheet,
        showLayer.value,
        {
            showLayer.value = false
            coroutineScope.launch { hideLayerBottomSheet(layerSheet) }
        },
        createObjectSheet,
        showCreateObject.value,
        {
            showCreateObject.value = false
            coroutineScope.launch { hideCreateObjectBottomSheet(createObjectSheet) }
        },
        showHowToCreateSheet,
        showHowToCreate.value,
        {
            showHowToCreate.value = false
            coroutineScope.launch { hideHowToCreateRoadObjectBottomSheet(showHowToCreateSheet) }
        },
        viewCommentSheet,
        showViewComment.value,
        {
            showViewComment.value = false
            coroutineScope.launch { hideViewBottomSheet(viewCommentSheet) }
        },
        onSelectLayer,
        onBackgroundsClick,
        {
            // Creates the selected object at the center computed by getCenterGeoPoint.
            // selectedRoadObject must be set or the !! throws, and a null point passes null
            // coordinates. The template callback below works the same way.
            val point = getCenterGeoPoint()
            onRoadObjectCreate(mapState.selectedRoadObject!!, point?.latitude, point?.longitude)
        },
        {
            val point = getCenterGeoPoint()
            onRoadObjectTemplateCreate(mapState.selectedRoadObject!!, point?.latitude, point?.longitude)
        },
        onCommentChange,
        { roadObject: RoadObject ->
            selectRoadObject(roadObject)
            // Picking an object type switches to creation mode, which turns on the back handler
            // and the fixed-point zoom above.
            changeMode(MapMode.CREATE_ROAD_OBJECT)
        },
        onDeleteComment,
        onSaveComment,
        {
            // The three list callbacks need both an active project and an active road. If either
            // is missing, the !! throws.
            onNavigateToRoadObjectList(
                RoadObject.Pipe(),
                mapState.activeProject!!.id,
                mapState.activeRoad!!.id
            )
        },
        {
            onNavigateToRoadObjectList(
                RoadObject.DistanceMark(),
                mapState.activeProject!!.id,
                mapState.activeRoad!!.id
            )
        },
        {
            onNavigateToRoadObjectList(
                RoadObject.AbstractMark(),
                mapState.activeProject!!.id,
                mapState.activeRoad!!.id
            )
        }
    )
}

/**
 * The snackbar for the screen's current snackbar state; the host's message is not read. A tap
 * dismisses it.
 */
@Composable
private fun SnackBarContent(data: SnackbarData, snackBarState: SnackBarState) {
    // Only Error and Positive draw anything. None or any other state leaves the snackbar slot
    // empty.
    when (snackBarState) {
        is SnackBarState.Error -> SnackbarError(snackBarState.message) { data.dismiss() }
        is SnackBarState.Positive -> SnackbarSuccess(text = snackBarState.message) { data.dismiss() }
        else -> Unit
    }
}
