/*
 * Drives the map screen in one of two modes, chosen by whether a road id arrived through saved
 * state. Without a road id it shows the active project's marks, comments, pipes and visible KML
 * layers. With one it loads that road's axis KML so the user can mark start and end points and
 * save them. UI intents enter through reduce, which dispatches to private handlers; these update
 * the private state flow or the separate zoom and comment flows, or emit one-shot effects. Init
 * starts location and network observation, while the UI must send InitMap to load saved layers and
 * zoom.
 */
package com.selleza.indorroad.presentation.ui.map

import android.location.Location
import android.net.Uri
import android.util.Log
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.common.architecture.MVIViewModel
import com.selleza.indorroad.common.map.lib.ActiveTileProviderManager
import com.selleza.indorroad.core.model.Layer
import com.selleza.indorroad.domain.usecases.distancemark.common.GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.kml.GetKmlDocumentContentUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetByIdUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetVisibleKmlSetListByProjectIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.kml.settings.GetKmlSettingsUseCase
import com.selleza.indorroad.domain.usecases.map.GetLayersUseCase
import com.selleza.indorroad.domain.usecases.map.GetLocationFromDatastoreUseCase
import com.selleza.indorroad.domain.usecases.map.GetZoomUseCase
import com.selleza.indorroad.domain.usecases.map.ObserveLocationUpdatesUseCase
import com.selleza.indorroad.domain.usecases.map.SaveLayersUseCase
import com.selleza.indorroad.domain.usecases.map.SaveLocationUseCase
import com.selleza.indorroad.domain.usecases.map.SaveZoomUseCase
import com.selleza.indorroad.domain.usecases.map.comment.CreateCommentUseCase
import com.selleza.indorroad.domain.usecases.map.comment.DeleteCommentByIdUseCase
import com.selleza.indorroad.domain.usecases.map.comment.GetAllCommentsByProjectAsFlowUseCase
import com.selleza.indorroad.domain.usecases.map.comment.GetCommentByIdUseCase
import com.selleza.indorroad.domain.usecases.map.comment.UpdateCommentUseCase
import com.selleza.indorroad.domain.usecases.network.ObserveNetworkConnectionUseCase
import com.selleza.indorroad.domain.usecases.road.axisPoints.SaveAxisPointsUseCase
import com.selleza.indorroad.domain.usecases.road.kml.GetKmlAxisUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.GetAllAbstractMarkAllByProjectAndRoadAsFlowUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.presentation.ui.map.enums.MapMode
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject
import com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.classes.NoIWMultiGeometry
import com.selleza.indorroad.presentation.ui.map.kml.utils.GeometryWithoutIW
import com.selleza.indorroad.presentation.ui.map.kml.utils.KmlPlacemarkWithColor
import com.selleza.indorroad.presentation.ui.map.states.BottomSheetViewState
import com.selleza.indorroad.presentation.ui.map.states.LocationState
import com.selleza.indorroad.presentation.ui.map.states.MapState
import com.selleza.indorroad.presentation.ui.map.states.RoadAxisPoint
import com.selleza.indorroad.presentation.ui.map.states.SelectedRoadAxisPoint
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlGeometry
import org.osmdroid.bonuspack.kml.KmlLineString
import org.osmdroid.bonuspack.kml.KmlMultiGeometry
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.bonuspack.kml.KmlPoint
import org.osmdroid.bonuspack.kml.KmlPolygon
import org.osmdroid.bonuspack.kml.Style
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/**
 * The tile provider manager and the active road and project use cases are plain constructor
 * parameters because they are read only while building uiState. getKmlDocumentContentUseCase is
 * internal rather than private.
 */
class MapViewModel(
    activeTileProviderManager: ActiveTileProviderManager,
    private val observeLocationUpdatesUseCase: ObserveLocationUpdatesUseCase,
    private val getLocationFromDatastoreUseCase: GetLocationFromDatastoreUseCase,
    private val observeNetworkConnectionUseCase: ObserveNetworkConnectionUseCase,
    getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
    private val saveLocationUseCase: SaveLocationUseCase,
    private val saveZoomUseCase: SaveZoomUseCase,
    private val saveLayersUseCase: SaveLayersUseCase,
    private val getZoomUseCase: GetZoomUseCase,
    private val getLayersUseCase: GetLayersUseCase,
    getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val createCommentUseCase: CreateCommentUseCase,
    private val getCommentByIdUseCase: GetCommentByIdUseCase,
    private val getAllCommentsByProjectAsFlowUseCase: GetAllCommentsByProjectAsFlowUseCase,
    private val getAllAbstractMarkByProjectAndRoadAsFlowUseCase: GetAllAbstractMarkAllByProjectAndRoadAsFlowUseCase,
    private val getAllDistanceMarkByProjectAndRoadIdAsFlowUseCase: GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase,
    private val getPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase: GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase,
    private val getVisibleKmlSetListByProjectIdAsFlowUseCase: GetVisibleKmlSetListByProjectIdAsFlowUseCase,
    private val getKmlSettingsUseCase: GetKmlSettingsUseCase,
    internal val getKmlDocumentContentUseCase: GetKmlDocumentContentUseCase,
    private val getKmlSetByIdUseCase: GetKmlSetByIdUseCase,
    private val deleteCommentByIdUseCase: DeleteCommentByIdUseCase,
    private val updateCommentUseCase: UpdateCommentUseCase,
    private val getKmlAxisUseCase: GetKmlAxisUseCase,
    private val saveAxisPointsUseCase: SaveAxisPointsUseCase,
    private val savedStateHandle: SavedStateHandle
) : MVIViewModel<
        MapIntent,
        MapState,
        MapEffect
        >() {

    companion object {
        private val TAG: String? = MapViewModel::class.simpleName
    }

    // -1 is the sentinel for no road passed in; every choice between view mode and axis-point mode
    // compares against it, so a missing ROAD_ID key gives view mode.
    private val roadId = savedStateHandle.get<Int>("ROAD_ID") ?: -1

    // The starting mode follows roadId, but a ChangeMode intent can switch it later.
    private val _uiState = MutableStateFlow(
        MapState(
            mode = if (roadId == -1) MapMode.VIEW else MapMode.CHOOSE_ROAD_AXIS_POINTS
        )
    )
    // combine re-runs its suspend lambda whenever any of the four sources emits. Inside it, each
    // flow-returning use case is read once with firstOrNull rather than collected, so changes to
    // marks, comments, pipes or KML sets show only on the next emission of a combined source.
    // WhileSubscribed(0) stops this work as soon as the last collector leaves, and until the first
    // combined value the raw _uiState value is exposed.
    override val uiState: StateFlow<MapState> =
        combine(
            _uiState,
            getActiveRoadAsFlowUseCase(),
            getActiveProjectAsFlowUseCase(),
            activeTileProviderManager.activeTileProvider
        ) { state, activeRoad, activeProject, activeTileProvider ->
            if (roadId != -1) {
                // In axis-point mode only the project is merged in; tile source, road and map data
                // keep whatever _uiState holds.
                state.copy(
                    activeProject = activeProject
                )
            } else {
                // Each list is empty when the project or road is missing, or when the flow
                // completes without emitting, because firstOrNull then yields null.
                val abstractMarks =
                    if (activeProject == null || activeRoad == null) emptyList()
                    else getAllAbstractMarkByProjectAndRoadAsFlowUseCase(
                        projectId = activeProject.id,
                        roadId = activeRoad.id
                    ).firstOrNull() ?: emptyList()

                val distanceMarks =
                    if (activeProject == null || activeRoad == null) emptyList()
                    else getAllDistanceMarkByProjectAndRoadIdAsFlowUseCase(
                        projectId = activeProject.id,
                        roadId = activeRoad.id
                    ).firstOrNull() ?: emptyList()

                // Comments belong to the project alone, so only a missing project empties them.
                val comments =
                    if (activeProject == null) emptyList()
                    else getAllCommentsByProjectAsFlowUseCase(activeProject.id).firstOrNull()
                        ?: emptyList()

                val pipes = if (activeProject == null || activeRoad == null) emptyList()
                else getPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase(
                    projectId = activeProject.id,
                    roadId = activeRoad.id
                ).firstOrNull() ?: emptyList()

                // Settings are read again on every emission; the flag decides below whether
                // placemark geometries are swapped for the NoIW variants.
                val extendedInformationVisible = getKmlSettingsUseCase().showExtendedInfo

                val visibleKml = if (activeProject == null) emptyList()
                else getVisibleKmlSetListByProjectIdAsFlowUseCase(activeProject.id).firstOrNull()
                    ?: emptyList()

                // Placemarks are grouped by geometry type; a new style is added to the group's
                // document only when the colour differs from the previous placemark's colour
                val groupedKml = visibleKml
                    .asSequence()
                    .flatMap(GroupedKmlObjectsMapper(this))
                    .let { GeometryGrouping(it, this) }
                    .aggregate { key, accumulator: Pair<Int, KmlDocument>?, element, _ ->
                        val document = accumulator?.second ?: KmlDocument()
                        // The accumulator is null for the first element of each key, so the first
                        // placemark of every group always adds a style. For colours red, red,
                        // blue, styles are added at the first and third placemarks, and the second
                        // reuses one.
                        var color = accumulator?.first ?: element.color
                        val placemark = element.placemark
                        // Colour is compared only with the colour carried by the accumulator,
                        // which is the previous placemark's colour in that group, not with every
                        // style already in the document.
                        val withSameColor = accumulator != null && element.color == accumulator.first
                        val styleId: String

                        if (!withSameColor) {
                            color = element.color
                            styleId = document.addStyle(getStyleForColor(element.color))
                        } else {
                            // Reuses the id that stylesList() reports last instead of adding a
                            // duplicate style for the same colour.
                            styleId = document.stylesList.last()
                        }
                        // The placemark object itself is modified, so its style id refers to a
                        // style held in this group's document.
                        placemark.mStyle = styleId

                        // With extended info hidden, a multi-geometry is wrapped in
                        // NoIWMultiGeometry and any other geometry is built by the key's
                        // noIWClass. When the key or its class is null, the placemark's geometry
                        // becomes null.
                        if (!extendedInformationVisible) {
                            val geometry: KmlGeometry? = when {
                                placemark.mGeometry is KmlMultiGeometry ->
                                    NoIWMultiGeometry(placemark.mGeometry as KmlMultiGeometry)

                                else ->
                                    key?.noIWClass?.create(
                                        placemark.mGeometry
                                    )
                            }
                            placemark.mGeometry = geometry
                        }
                        document.mKmlRoot.add(placemark)
                        // The returned pair becomes the next accumulator, carrying this
                        // placemark's colour forward for the same-colour check; mapValues later
                        // keeps only the document.
                        color to document
                    }
                    .mapValues {
                        it.value.second
                    }

                Log.i(TAG, "state = ${state}")
                // Geometry groups with no placemarks get a fresh empty KmlDocument, so the four
                // document fields are never null.
                state.copy(
                    tileSource = activeTileProvider,
                    activeProject = activeProject,
                    activeRoad = activeRoad,
                    abstractMarks = abstractMarks,
                    distanceMarks = distanceMarks,
                    comments = comments,
                    pointsDocument = groupedKml[GeometryWithoutIW.Point] ?: KmlDocument(),
                    linesDocument = groupedKml[GeometryWithoutIW.LineString] ?: KmlDocument(),
                    polygonsDocument = groupedKml[GeometryWithoutIW.Polygon] ?: KmlDocument(),
                    multiGeometryDocument = groupedKml[GeometryWithoutIW.MultiGeometry] ?: KmlDocument(),
                    pipes = pipes,
                )
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(0),
            initialValue = _uiState.value
        )

    // Classifies a list of geometries by whether every member shares one type. For example,
    // [point, point] gives Point and [point, line] gives MultiGeometry. Because all() is true for
    // an empty list, an empty list yields Point.
    internal fun handleKmlMultiGeometry(geometries: List<KmlGeometry>): GeometryWithoutIW {
        return if (geometries.all { it is KmlPoint })
            GeometryWithoutIW.Point
        else if (geometries.all { it is KmlLineString })
            GeometryWithoutIW.LineString
        else if (geometries.all { it is KmlPolygon })
            GeometryWithoutIW.Polygon
        else GeometryWithoutIW.MultiGeometry
    }

    // The flow has no replay, and effect is shared with replay 0. An effect emitted while nothing
    // collects effect is dropped rather than queued.
    private val _effect: MutableSharedFlow<MapEffect> = MutableSharedFlow()
    override val effect = _effect.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(0),
        replay = 0
    )

    // Emits in a new coroutine so non-suspending handlers can raise effects; each call launches
    // its own coroutine.
    private fun setEffect(sideEffect: MapEffect) = viewModelScope.launch {
        _effect.emit(sideEffect)
    }


    // Holds the comment text being typed, outside MapState; createComment reads it and clears it.
    val comment: MutableStateFlow<String> = MutableStateFlow("")

    // 17.0 is the zoom until InitMap replaces it with the saved-state or persisted value.
    val zoom: MutableStateFlow<Double> = MutableStateFlow(17.0)

    init {
        // Clearing the key on every creation means initMap falls back to getZoomUseCase unless
        // changeZoom has stored a value during this instance's lifetime.
        savedStateHandle["ZOOM_KEY"] = null

        // The three-argument stateIn calls do not suspend, so location observation (view mode
        // only) and network observation both start at once in viewModelScope.
        viewModelScope.launch {
            if (roadId == -1) observedLocationUpdates()
            observeNetworkConnection()
        }

        // The axis loader runs only in axis-point mode and ends quietly if the road has no axis id
        // or no KML set matches it.
        viewModelScope.launch {
            if (roadId == -1)
                return@launch

            val axis = getKmlAxisUseCase(roadId)
            val kmlSetDomain = axis?.let { getKmlSetByIdUseCase(it) } ?: return@launch

            val newKml = KmlDocument()
            // Every placemark of the axis shares the single style made from the set's colour.
            val style = newKml.addStyle(getStyleForColor(kmlSetDomain.colorInt))

            val newKmlPlacemarks = getKmlDocumentContentUseCase(
                kmlDocumentUri = Uri.parse(kmlSetDomain.fileUri)
            )

            newKmlPlacemarks.forEach {
                it.mStyle = style
                newKml.mKmlRoot.add(it)
            }

            // Expects the document's first item to be a placemark with coordinates; its first and
            // last coordinates seed the two selectable axis points.
            val startPoint = (newKml.mKmlRoot.mItems[0] as KmlPlacemark).mGeometry.mCoordinates.first()
            val finishPoint = (newKml.mKmlRoot.mItems[0] as KmlPlacemark).mGeometry.mCoordinates.last()
            // The camera location is the centre of the root's bounding box, or 0.0 for a missing
            // box, with a fixed accuracy of 20.
            _uiState.update {
                it.copy(
                     mode = MapMode.CHOOSE_ROAD_AXIS_POINTS,
                    roadKmlDocument = newKml,
                    firstPoint = RoadAxisPoint(
                        "Точка A",
                        longitude = startPoint.longitude,
                        latitude = startPoint.latitude
                    ),
                    secondPoint = RoadAxisPoint(
                        "Точка B",
                        longitude = finishPoint.longitude,
                        latitude = finishPoint.latitude
                    ),
                    location = LocationState(
                        longitude = newKml.mKmlRoot?.boundingBox?.centerLongitude ?: 0.0,
                        latitude = newKml.mKmlRoot?.boundingBox?.centerLatitude ?: 0.0,
                        accuracy = 20f
                    )
                )
            }

        }
    }

    // Single entry point for UI intents. Handlers built on viewModelScope.launch return before
    // their work is done, while the others update state synchronously.
    override fun reduce(intent: MapIntent) {
        when (intent) {
            is MapIntent.InitMap -> initMap()
            is MapIntent.UpdateLocation -> updateLocation(intent.location)
            is MapIntent.ChangeZoom -> changeZoom(intent.zoom)
            is MapIntent.ZoomIn -> zoomIn()
            is MapIntent.ZoomOut -> zoomOut()
            is MapIntent.FollowMe -> followMe(intent.map)
            is MapIntent.ZoomToRoad -> zoomToRoad(intent.map)
            is MapIntent.ChangeMenuVisibility -> changeMenuVisibility()
            is MapIntent.ChangeInternetConnection -> changeInternetConnection(intent.isInternetConnection)
            is MapIntent.ChangeActiveRoad -> changeActiveRoad(intent.road)
            is MapIntent.SelectLayer -> selectLayer(intent.layer)
            is MapIntent.SelectRoadObject -> selectRoadObject(intent.roadObject)
            is MapIntent.ChangeMode -> changeMode(intent.mode)


            is MapIntent.ChangeComment -> changeComment(intent.comment)
            is MapIntent.CreateComment -> createComment(intent.lat, intent.lon)
            is MapIntent.LoadComment -> loadComment(intent.commentId)
            is MapIntent.ViewIntent -> {
                // ViewIntent is matched again on its own subtypes; both act on the bottom sheet
                // state passed with the intent.
                when(intent) {
                    is MapIntent.ViewIntent.DeleteIntent -> deleteView(intent.viewState)
                    is MapIntent.ViewIntent.SaveIntent -> saveView(intent.viewState)
                }
            }

            is MapIntent.OnFirstRoadAxisPointClick -> {
                // selectedPoint is set before the effect is emitted, so the bottom sheet that the
                // effect opens can read which point it edits.
                _uiState.update {
                    it.copy(
                        selectedPoint = SelectedRoadAxisPoint.FIRST
                    )
                }
                setEffect(MapEffect.ShowRoadAxisPointBottomSheet)
            }
            is MapIntent.OnSecondRoadAxisPointClick -> {
                _uiState.update {
                    it.copy(
                        selectedPoint = SelectedRoadAxisPoint.SECOND
                    )
                }
                setEffect(MapEffect.ShowRoadAxisPointBottomSheet)
            }

            is MapIntent.SelectRoadAxisPointType -> {
                selectPoint(intent.point, intent.isStartPoint)
            }
            is MapIntent.SaveRoadAxisPoints -> saveRoadAxisPoints()

            is MapIntent.KmOfRoadAxisPointChange -> {
                changeRoadAxisPointKm(intent.point, intent.km)
            }
            is MapIntent.MeterOfRoadAxisPointChange -> {
                changeRoadAxisPointMeter(intent.point, intent.meter)
            }
        }
    }

    // Loads the persisted layer selection, then the zoom. A zoom held in saved state takes
    // priority over the persisted one.
    private fun initMap() = viewModelScope.launch {
        _uiState.update {
            it.copy(
                isSelectedLayers = getLayersUseCase().toPersistentMap()
            )
        }

        zoom.update {
            savedStateHandle.get<Double>("ZOOM_KEY") ?: getZoomUseCase()
        }

    }

    private fun updateLocation(location: Location) {
        _uiState.update {
            it.copy(
                location = location.toLocationState()
            )
        }
    }

    // Keeps the zoom in saved state only; unlike zoomIn and zoomOut, this path does not call
    // saveZoomUseCase.
    private fun changeZoom(newZoom: Double) {
        zoom.update {
            savedStateHandle["ZOOM_KEY"] = newZoom
            newZoom
        }
    }

    // Persists the value read after the update, for example 17.0 becomes 18.0 and 18.0 is saved;
    // no bounds are applied here.
    private fun zoomIn() = viewModelScope.launch {
        zoom.update {
            it.plus(1.0)
        }
        saveZoomUseCase(zoom.value)
    }

    private fun zoomOut() = viewModelScope.launch {
        zoom.update {
            it.minus(1.0)
        }
        saveZoomUseCase(zoom.value)
    }

    // Animates the camera to the last known location at the current zoom over 1000 ms.
    private fun followMe(map: MapView) {
        map.controller.also {
            it.animateTo(
                GeoPoint(uiState.value.location.latitude, uiState.value.location.longitude),
                zoom.value,
                1000
            )
        }
    }

    // Needs the active road's axis KML set; without an axis id or a matching set, it emits
    // MissingRoadAxis and stops.
    private fun zoomToRoad(map: MapView) = viewModelScope.launch {
        val kmlSetDomain =
            uiState.value.activeRoad?.axisKmlId?.let { getKmlSetByIdUseCase(it) } ?: run {
                setEffect(MapEffect.MissingRoadAxis)
                return@launch
            }

        // flatMultiGeometry = true is passed so that each placemark's own bounding box feeds the
        // extent below.
        val kmlList = getKmlDocumentContentUseCase(
            kmlDocumentUri = Uri.parse(kmlSetDomain.fileUri),
            flatMultiGeometry = true
        ).map {
            KmlPlacemarkWithColor(
                color = kmlSetDomain.colorInt,
                placemark = it
            )
        }

        // The overall extent takes the largest north and east and the smallest south and west over
        // all placemarks.
        val northMaxBound = kmlList.maxOf { it.placemark.boundingBox.latNorth }
        val eastMaxBound = kmlList.maxOf { it.placemark.boundingBox.lonEast }
        val southMaxBound = kmlList.minOf { it.placemark.boundingBox.latSouth }
        val westMaxBound = kmlList.minOf { it.placemark.boundingBox.lonWest }

        // The box is enlarged by 1.75 before zooming, so a road spanning 0.1 degrees of latitude
        // is shown in about 0.175 degrees.
        BoundingBox(
            northMaxBound, eastMaxBound,
            southMaxBound, westMaxBound
        ).increaseByScale(1.75f).apply {
            map.zoomToBoundingBox(this, true)
        }
    }

    private fun changeMenuVisibility() {
        _uiState.update {
            it.copy(
                menuVisible = !it.menuVisible
            )
        }
    }

    private fun changeInternetConnection(isInternetConnection: Boolean) {
        _uiState.update {
            it.copy(
                isInternetConnection = isInternetConnection
            )
        }
    }

    // In view mode, uiState copies activeRoad from the active-road flow, so the shown road comes
    // from that flow rather than from this field.
    private fun changeActiveRoad(activeRoad: RoadDomain?) {
        _uiState.update {
            it.copy(
                activeRoad = activeRoad
            )
        }
    }

    // A layer missing from the map counts as unselected, so its first toggle turns it on. The
    // whole updated map is persisted.
    private fun selectLayer(layer: Layer) = viewModelScope.launch {

        _uiState.update {
            val isSelected = it.isSelectedLayers[layer] ?: false
            val newLayersList = it.isSelectedLayers.toMutableMap().also { map ->
                map[layer] = !isSelected
            }
            saveLayersUseCase(newLayersList)

            it.copy(
                isSelectedLayers = newLayersList.toPersistentMap()
            )
        }

    }

    private fun selectRoadObject(roadObject: RoadObject) {
        _uiState.update {
            it.copy(
                selectedRoadObject = roadObject
            )
        }
    }

    private fun changeMode(mode: MapMode) {
        _uiState.update {
            it.copy(
                mode = mode
            )
        }
    }

    private fun changeComment(comment: String) {
        this.comment.update { comment }
    }

    // Requires an active project; without one an exception is thrown before anything is created.
    // On success both the comment flow and the state's comment field are cleared, and the selected
    // road object is reset.
    private fun createComment(lat: Double?, lon: Double?) = viewModelScope.launch {
        val commentValue = this@MapViewModel.comment.value
        val project = uiState.value.activeProject
            ?: throw Exception("\u062f\u062e\u0644 \u0645\u0639\u0631\u0641 \u0627\u0644\u0645\u0634\u0631\u0648\u0639")
        createCommentUseCase(lat, lon, commentValue, project.id)
        _uiState.update {
            it.copy(
                selectedRoadObject = null,
                comment = ""
            )
        }
        this@MapViewModel.comment.update { "" }
    }

    // Puts the fetched comment into the bottom sheet state, where the UI shows it.
    private fun loadComment(commentId: Int) = viewModelScope.launch {
        _uiState.update {
            it.copy(viewBottomSheetState = BottomSheetViewState.Comment(
                comment = getCommentByIdUseCase(commentId)
            ))
        }
        Log.i("test", "commentId = $commentId, getCommentByIdUseCase(commentId) = ${getCommentByIdUseCase(commentId)}")
    }

    // Only comment sheets are handled; other sheet states and a sheet without a comment do
    // nothing. The sheet state itself is left unchanged.
    private fun deleteView(viewState: BottomSheetViewState) = viewModelScope.launch {
        if (viewState is BottomSheetViewState.Comment) {
            viewState.comment?.let { deleteCommentByIdUseCase(it.id) }
        }
    }

    // Saves the comment as edited in the sheet state; non-comment states are ignored.
    private fun saveView(viewState: BottomSheetViewState) = viewModelScope.launch {
        if (viewState is BottomSheetViewState.Comment) {
            viewState.comment?.let { updateCommentUseCase(it) }
        }
    }

    // onStart seeds the state with the last stored location, or an empty Location, so a position
    // exists before the first fix. Each later fix updates state and is persisted. Eager stateIn
    // keeps this running for the ViewModel's lifetime.
    private suspend fun observedLocationUpdates() = observeLocationUpdatesUseCase()
        .onStart {
            val lastLocation = getLocationFromDatastoreUseCase().firstOrNull()
            reduce(MapIntent.UpdateLocation(lastLocation ?: Location("MY_PROVIDER")))
        }
        .onEach {
            reduce(MapIntent.UpdateLocation(it))
            saveLocationUseCase(it)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = Location("UNKNOWN_PROVIDER")
        )

    // Each connectivity value is routed back through reduce as a ChangeInternetConnection intent.
    private fun observeNetworkConnection() = observeNetworkConnectionUseCase()
        .onEach { reduce(MapIntent.ChangeInternetConnection(it)) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = true
        )

    // Lines use the full colour at width 7, and fills use the same colour at alpha 128. For
    // example, opaque 0xFFFF0000 gives a fill of 0x80FF0000.
    private fun getStyleForColor(color: Int): Style {
        val alpha = 128 // 0 - 255, 0 - полностью прозрачный, 255 - непрозрачный

        val modifiedColor = ColorUtils.setAlphaComponent(color, alpha)

        val width = 7f

        return Style(
            null,
            color,
            width,
            modifiedColor
        )
    }

    // Points are matched by name. Choosing start or end for one point gives the other point the
    // opposite role, so marking the first as start makes the second the end. A null choice or an
    // unknown name leaves both points as they were.
    private fun selectPoint(point: RoadAxisPoint, isStartPoint: Boolean) {
        val pickedPoint = point.copy(
            isStartPoint = isStartPoint
        )

        val (firstPointState, secondPointState) = _uiState.value.let { state ->
            if (state.firstPoint.name == pickedPoint.name && pickedPoint.isStartPoint != null)
                pickedPoint to state.secondPoint.copy(isStartPoint = !pickedPoint.isStartPoint!!)
            else if (state.secondPoint.name == pickedPoint.name && pickedPoint.isStartPoint != null)
                state.firstPoint.copy(isStartPoint = !pickedPoint.isStartPoint!!) to pickedPoint
            else state.firstPoint to state.secondPoint
        }

        _uiState.update {
            it.copy(
                firstPoint = firstPointState,
                secondPoint = secondPointState
            )
        }

    }

    // The km text is parsed to Int, with null clearing the value ("12" becomes 12). The updated
    // copy replaces whichever point has the same name.
    private fun changeRoadAxisPointKm(point: RoadAxisPoint, km: String?) {
        val pickedPoint = point.copy(
            km = km?.toInt()
        )

        val (firstPointState, secondPointState) = _uiState.value.let { state ->
            if (state.firstPoint.name == pickedPoint.name)
                pickedPoint to state.secondPoint
            else if (state.secondPoint.name == pickedPoint.name)
                state.firstPoint to pickedPoint
            else state.firstPoint to state.secondPoint
        }

        _uiState.update {
            it.copy(
                firstPoint = firstPointState,
                secondPoint = secondPointState
            )
        }
    }

    // The meter value is stored as the raw string; it is matched to a point by name, as for km.
    private fun changeRoadAxisPointMeter(point: RoadAxisPoint, meter: String?) {
        val pickedPoint = point.copy(
            meter = meter
        )

        val (firstPointState, secondPointState) = _uiState.value.let { state ->
            if (state.firstPoint.name == pickedPoint.name)
                pickedPoint to state.secondPoint
            else if (state.secondPoint.name == pickedPoint.name)
                state.firstPoint to pickedPoint
            else state.firstPoint to state.secondPoint
        }

        _uiState.update {
            it.copy(
                firstPoint = firstPointState,
                secondPoint = secondPointState
            )
        }
    }

    // Both points must have a start or end role before saving; otherwise a snackbar error is
    // emitted. The pair is then ordered so the start point comes first.
    private fun saveRoadAxisPoints() {
        viewModelScope.launch {
            if (_uiState.value.firstPoint.isStartPoint == null ||
                _uiState.value.secondPoint.isStartPoint == null) {
                setEffect(
                    MapEffect.ShowSnackBarError(
                        message = "Выберите точку начала и конца"
                    )
                )
                return@launch
            }

            val (startPoint, endPoint) = _uiState.value.let {
                if(it.firstPoint.isStartPoint == true) {
                    it.firstPoint to it.secondPoint
                } else {
                    it.secondPoint to it.firstPoint
                }
            }

            // Success emits NavigateBack. Failure shows the exception message, or an empty string
            // when the exception has none.
            saveAxisPointsUseCase(
                roadId = roadId,
                startPoint = startPoint,
                endPoint = endPoint
            ).onSuccess {
                withContext(Dispatchers.Main) {
                    setEffect(MapEffect.NavigateBack)
                }
            }.onFailure { e ->
                withContext(Dispatchers.Main) {
                    setEffect(MapEffect.ShowSnackBarError(message = e.message ?: ""))

                }
            }
        }
    }
}
