package com.selleza.indorroad.presentation.ui.map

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
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.model.Layer
import com.selleza.indorroad.presentation.ui.map.enums.MapMode
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject
import com.selleza.indorroad.presentation.ui.map.menu.MapMenu
import com.selleza.indorroad.presentation.ui.map.mode.MapViewScreen
import com.selleza.indorroad.presentation.ui.map.states.BottomSheetViewState
import com.selleza.indorroad.presentation.ui.map.states.MapState
import com.selleza.indorroad.presentation.ui.map.utils.calculateCenterGeoPoint
import com.selleza.indorroad.presentation.ui.road.imports.road.SnackBarState
import kotlinx.coroutines.launch
import org.osmdroid.views.MapView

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
    createComment: (Double, Double) -> Unit,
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
    // Height of the menu in pixels, as reported by MapMenu. It stays 0 until the menu reports its
    // size, so the map center is first taken over the whole screen.
    var menuHeight by remember { mutableIntStateOf(0) }

    // Center of the map area that is not covered by the menu
    val getCenterGeoPoint = remember {
        {
            // The visible map height excludes the menu. For example, 800 dp at density 2 is 1600
            // px, and a 300 px menu leaves 1300 px. The menu height is read when the lambda runs,
            // so the key-less remember still sees later menu sizes.
            with(density) {
                calculateCenterGeoPoint(
                    map,
                    configuration.screenHeightDp.dp.roundToPx() - menuHeight,
                    configuration.screenWidthDp.dp.roundToPx()
                )
            }
        }
    }

    val showHowToCreateSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    var showHowToCreate by remember {
        mutableStateOf(false)
    }

    val layerSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    var showLayer by remember {
        mutableStateOf(false)
    }
    val createObjectSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    var showCreateObject by remember {
        mutableStateOf(false)
    }
    val viewCommentSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    var showViewComment by remember {
        mutableStateOf(false)
    }
    val roadObjectListSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    var showRoadObjectList by remember {
        mutableStateOf(false)
    }

    // Runs once when the screen enters composition, so the map always opens in view mode whatever
    // mode was left before.
    LaunchedEffect(key1 = true) {
        changeMode(MapMode.VIEW)
    }

    // Only while placing an object does Back leave create mode. In any other mode Back goes to the
    // outer handler.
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
        layers = mapState.isSelectedLayers,
        abstractMarks = mapState.abstractMarks,
        distanceMarks = mapState.distanceMarks,
        comments = mapState.comments,
        pipes = mapState.pipes,
        pointsKml = mapState.pointsDocument,
        linesKml = mapState.linesDocument,
        polygonKml = mapState.polygonsDocument,
        getCenterGeoPoint = getCenterGeoPoint,
        onChangeZoom = onChangeZoom,
        onRoadObjectClick = { objectType, objectId ->
            if (objectType == RoadObject.Comment()) {
                // Comments open in this screen's own sheet. The comment is requested before the
                // sheet flag is set, and every other object type goes to the caller.
                loadComment(objectId)
                showViewComment = true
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
            { showLayer = true },
            remember {
                {
                    // While placing an object, zoom keeps the center of the area above the menu
                    // fixed, so the point under the crosshair stays put. For example, with
                    // 1080x2400 px and a 400 px menu, it zooms around (540, 1000).
                    if (mapState.mode == MapMode.CREATE_ROAD_OBJECT) {
                        val centerX = with(density) { configuration.screenWidthDp.dp.roundToPx() / 2 }
                        val centerY = with(density) { (configuration.screenHeightDp.dp.roundToPx() - menuHeight) / 2 }
                        map.controller.zoomInFixing(centerX, centerY)
                    } else {
                        map.controller.zoomIn()
                    }
                    onZoomIn()
                }
            },
            remember {
                {
                    // Same fixed center as zoom in, so zooming out keeps the placement point
                    // still.
                    if (mapState.mode == MapMode.CREATE_ROAD_OBJECT) {
                        val centerX = with(density) { configuration.screenWidthDp.dp.roundToPx() / 2 }
                        val centerY = with(density) { (configuration.screenHeightDp.dp.roundToPx() - menuHeight) / 2 }
                        map.controller.zoomOutFixing(centerX, centerY)
                    } else {
                        map.controller.zoomOut()
                    }
                    onZoomOut()
                }
            },
            onFollowMeClick,
            onZoomToRoadClick,
            onActiveRoadClick,
            onMenuClick,
            onBackClick
        )

        AnimatedVisibility(
            visible = mapState.menuVisible,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            MapMenu(
                Modifier,
                mapState.mode,
                mapState.selectedRoadObject,
                remember(mapState.activeProject) {
                    {
                        // Without an active road, a snackbar is shown instead of starting the KML
                        // import.
                        coroutineScope.launch {
                            val activeRoad = mapState.activeRoad
                            if (activeRoad == null) {
                                showSnackBar(
                                    SnackBarState.ShowSnackBar("Нет активной дороги")
                                )
                            } else {
                                onImportKMLObjectsClick()
                            }
                        }
                    }
                },
                remember(mapState.activeProject) {
                    {
                        coroutineScope.launch {
                            val activeRoad = mapState.activeRoad
                            if (activeRoad == null) {
                                showSnackBar(
                                    SnackBarState.ShowSnackBar("Нет активной дороги")
                                )
                            } else {
                                // The list sheet opens only when there is an active road, because
                                // its entries need that road's id.
                                showRoadObjectList = true
                            }
                        }
                    }
                },
                remember(mapState.activeProject) {
                    {
                        coroutineScope.launch {
                            val activeRoad = mapState.activeRoad
                            if (activeRoad == null) {
                                showSnackBar(
                                    SnackBarState.ShowSnackBar("Нет активной дороги")
                                )
                            } else {
                                // Unlike the other sheets, this one is also shown explicitly, not
                                // just flagged.
                                showCreateObject = true
                                createObjectSheet.show()
                            }
                        }
                    }
                },
                remember {
                    { height: Int ->
                        menuHeight = height
                    }
                },
                remember {
                    {
                        // Entering create mode only switches the mode. Which object gets created
                        // is decided by the create action below.
                        changeMode(MapMode.CREATE_ROAD_OBJECT)
                    }
                },
                remember(mapState.selectedRoadObject) {
                    {
                        // The point is the center of the visible map and may be null. A comment
                        // then creates nothing but still leaves create mode.
                        val point = getCenterGeoPoint()
                        val selectedRoadObject = mapState.selectedRoadObject
                        if (selectedRoadObject == null) {
                            // With nothing selected, the sheet explaining how to create an object
                            // is shown instead.
                            showHowToCreate = true
                        } else if (selectedRoadObject == RoadObject.Comment()) {
                            if (point != null) {
                                createComment(point.latitude, point.longitude)
                            }
                            changeMode(MapMode.VIEW)
                        } else {
                            // Other objects are passed on with coordinates that may be null, so
                            // the receiver must accept a missing position.
                            onRoadObjectCreate(selectedRoadObject, point?.latitude, point?.longitude)
                        }
                    }
                }
            )
        }

    }

    MainBottomSheets(
        Modifier.fillMaxSize(),
        mapState,
        comment,
        paddingValues,
        roadObjectListSheet,
        showRoadObjectList,
        {
            // The flag is cleared at once and the hide animation runs in the coroutine. The same
            // pattern is used for every sheet below.
            showRoadObjectList = false
            coroutineScope.launch { roadObjectListSheet.hide() }
        },
        layerSheet,
        showLayer,
        {
            showLayer = false
            coroutineScope.launch { layerSheet.hide() }
        },
        createObjectSheet,
        showCreateObject,
        {
            showCreateObject = false
            coroutineScope.launch { createObjectSheet.hide() }
        },
        showHowToCreateSheet,
        showHowToCreate,
        {
            showHowToCreate = false
            coroutineScope.launch { showHowToCreateSheet.hide() }
        },
        viewCommentSheet,
        showViewComment,
        {
            showViewComment = false
            coroutineScope.launch { viewCommentSheet.hide() }
        },
        onSelectLayer,
        onBackgroundsClick,
        {
            val point = getCenterGeoPoint()
            // Requires a selected road object, otherwise `!!` throws. These actions are reached
            // from the create sheet after a selection.
            onRoadObjectCreate(mapState.selectedRoadObject!!, point?.latitude, point?.longitude)
        },
        {
            val point = getCenterGeoPoint()
            onRoadObjectTemplateCreate(mapState.selectedRoadObject!!, point?.latitude, point?.longitude)
        },
        onCommentChange,
        { roadObject: RoadObject ->
            selectRoadObject(roadObject)
            // The object is selected before switching modes, so the create action sees the new
            // selection.
            changeMode(MapMode.CREATE_ROAD_OBJECT)
        },
        onDeleteComment,
        onSaveComment,
        {
            // Requires both an active project and an active road, otherwise `!!` throws. This
            // sheet is opened only when an active road exists.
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
