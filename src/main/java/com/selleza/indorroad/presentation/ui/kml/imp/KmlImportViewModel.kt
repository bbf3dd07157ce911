/*
 * ViewModel for a KML import screen. UI intents enter through reduce, which dispatches to private
 * handlers. Each handler either rewrites the immutable KmlImportState held in a MutableStateFlow
 * or sends a one-shot side effect through a Channel. On creation it reads "fileUri" from the saved
 * state and emits Init with it. LoadFileData fills a placemark-to-selected map, the selection
 * intents toggle entries in that map, and SaveKmlSet stores a KmlSetDomain built from the active
 * project and the state together with the selected placemarks only.
 */
package com.selleza.indorroad.presentation.ui.kml.imp

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.usecases.kml.GetKmlDocumentContentUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetListByProjectIdUseCase
import com.selleza.indorroad.domain.usecases.kml.set.complex.SaveKmlSetWithValidationUseCase
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportIntent
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportIntent.BackClick
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportIntent.ChangeAllPlacemarksSelect
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportIntent.ChangeGeometryPlacemarksSelect
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportIntent.ChangePlacemarkSelect
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportIntent.LoadFileData
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportIntent.SaveClick
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportIntent.SaveKmlSet
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportIntent.SetName
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportSideEffect
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportSideEffect.Init
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportSideEffect.NavigateBack
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportSideEffect.ShowDialog
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportSideEffect.ShowSnackBar
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportState
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.osmdroid.bonuspack.kml.KmlGeometry
import org.osmdroid.bonuspack.kml.KmlLineString
import org.osmdroid.bonuspack.kml.KmlMultiGeometry
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.bonuspack.kml.KmlPoint
import org.osmdroid.bonuspack.kml.KmlPolygon

class KmlImportViewModel(
    private val getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val getKmlDocumentContentUseCase: GetKmlDocumentContentUseCase,
    private val saveKmlSetWithValidationUseCase: SaveKmlSetWithValidationUseCase,
    private val getKmlSetListByProjectIdUseCase: GetKmlSetListByProjectIdUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException during construction if the "fileUri" argument
     * is absent; the parsed Uri is later written back as a string into the saved set.
     */
    private val originFileUri: Uri = Uri.parse(
        requireNotNull(savedStateHandle.get<String>("fileUri"))
    )

    private val _state = MutableStateFlow(KmlImportState())
    val state: StateFlow<KmlImportState> = _state

    /**
     * Lazily starts collecting on first access and keeps collecting for the life of
     * viewModelScope; until the first emission the value is null, which makes saveKmlSet stop
     * early and getFreeElseRandomColor fall back to a random color.
     */
    val activeProject = getActiveProjectAsFlowUseCase()
        .stateIn(
            scope = viewModelScope,
            initialValue = null,
            started = SharingStarted.Lazily,
        )

    /**
     * A default Channel has no buffer, so each sent effect is received once by a single collector;
     * receiveAsFlow exposes it without replaying to later collectors.
     */
    private val _sideEffect = Channel<KmlImportSideEffect>()
    val sideEffect = _sideEffect.receiveAsFlow()

    /**
     * Runs after the property initializers above, so originFileUri is already parsed here.
     */
    init {
        setSideEffect(Init(originFileUri))
    }

    fun reduce(intent: KmlImportIntent) {
        when (intent) {
            is SetName -> {
                setName(intent.name)
            }

            is ChangePlacemarkSelect -> {
                changePlacemarkSelect(intent.placemark)
            }

            is ChangeGeometryPlacemarksSelect -> {
                changeGeometryPlacemarksSelect(intent.geometry)
            }

            ChangeAllPlacemarksSelect -> {
                changeAllPlacemarksSelect()
            }

            is LoadFileData -> {
                loadKmlFileData(intent.uri, intent.fileName)
            }

            SaveClick -> {
                onSaveClick()
            }

            is SaveKmlSet -> {
                saveKmlSet(intent.colors)
            }

            BackClick -> {
                onBackClick()
            }
        }
    }

    /**
     * Sending happens in its own coroutine, so callers never suspend while the send waits for a
     * collector.
     */
    private fun setSideEffect(sideEffect: KmlImportSideEffect): Job = viewModelScope.launch {
        _sideEffect.send(sideEffect)
    }

    private fun setName(name: String) {
        _state.update { it.copy(kmlSetName = name) }
    }

    /**
     * Only flips a placemark already present in the map; an unknown placemark is not added.
     */
    private fun changePlacemarkSelect(placemark: KmlPlacemark) {
        _state.update { currentState ->
            val updatedMap = currentState.placemarkMap.toMutableMap().apply {
                this[placemark]?.let { this[placemark] = !it }
            }
            currentState.copy(placemarkMap = updatedMap)
        }
    }

    /**
     * Toggles every placemark of the same kind as geometry and leaves all others unchanged. For
     * example, if three matching entries are true, true and false, they are not all true, so all
     * three become true; a second call sets them all to false.
     */
    private fun changeGeometryPlacemarksSelect(geometry: KmlGeometry) {
        _state.update { currentState ->
            val updatedMap =
                currentState.placemarkMap.filterKeys { placemark ->
                    val currentGeometry = placemark.mGeometry as? KmlMultiGeometry
                    // all on an empty item list returns true, so an empty multi-geometry counts as
                    // all points, all polylines and all polygons at once.
                    val selectedGeometryIsAllPoints =
                        currentGeometry?.mItems?.all { it is KmlPoint } == true
                    val selectedGeometryIsAllPolylines =
                        currentGeometry?.mItems?.all { it is KmlLineString } == true
                    val selectedGeometryIsAllPolygons =
                        currentGeometry?.mItems?.all { it is KmlPolygon } == true
                    // A plain point, line or polygon also matches a multi-geometry made only of
                    // that kind. KmlMultiGeometry matches only mixed multi-geometries. Any other
                    // geometry type matches nothing, so the map stays as it was.
                    when (geometry) {
                        is KmlPoint -> placemark.mGeometry is KmlPoint || selectedGeometryIsAllPoints
                        is KmlLineString -> placemark.mGeometry is KmlLineString || selectedGeometryIsAllPolylines
                        is KmlPolygon -> placemark.mGeometry is KmlPolygon || selectedGeometryIsAllPolygons
                        is KmlMultiGeometry -> currentGeometry != null && !selectedGeometryIsAllPoints && !selectedGeometryIsAllPolylines && !selectedGeometryIsAllPolygons
                        else -> false
                    }
                }
                    .let { filteredMap ->
                        // Check if all current values in the filtered map are true.
                        val allAreCurrentlyTrue = filteredMap.values.all { it }

                        // If all values are true, set all to false. Otherwise, set all to true.
                        val newValue = !allAreCurrentlyTrue

                        // Create a new map with the updated status for the filtered entries.
                        filteredMap.mapValues { newValue }
                    }
                    .let { changedMap ->
                        currentState.placemarkMap.mapValues { placemark ->
                            changedMap[placemark.key] ?: placemark.value
                        }
                    }
            // The merged map keeps every original key; entries outside the filter keep their
            // previous value.
            currentState.copy(placemarkMap = updatedMap)
        }
    }

    /**
     * If every entry is selected, all are cleared; otherwise all are selected. An empty map counts
     * as all selected and stays empty.
     */
    private fun changeAllPlacemarksSelect() {
        _state.update { currentState ->
            val allAreCurrentlyTrue = currentState.placemarkMap.values.all { it }
            val updatedMap = currentState.placemarkMap.mapValues { !allAreCurrentlyTrue }
            currentState.copy(placemarkMap = updatedMap)
        }
    }

    /**
     * Only opens the save dialog; saving itself waits for a SaveKmlSet intent that carries the
     * color palette.
     */
    private fun onSaveClick() = setSideEffect(ShowDialog(DialogState.SAVE))

    private fun saveKmlSet(allColors: List<Int>): Job = viewModelScope.launch {
        // The dialog is hidden and loading is shown before any lookup or saving starts.
        setSideEffect(ShowDialog(DialogState.HIDDEN))
        _state.update { it.copy(isLoading = true) }
        // Without an active project, nothing is saved and no further side effect is sent.
        val project = activeProject.value ?: return@launch

        val color = getFreeElseRandomColor(allColors)

        val kmlSet = KmlSetDomain(
            projectId = project.id,
            name = _state.value.kmlSetName,
            originName = _state.value.originName,
            fileUri = originFileUri.toString(),
            colorInt = color,
            createdTs = ZonedDateTime.now()

        )

        val placemarkSelectMap = _state.value.placemarkMap
        // Only placemarks whose selection value is true are passed to the save use case.
        val filteredByKmlInclusion = placemarkSelectMap.filter { it.value }

        val result = saveKmlSetWithValidationUseCase(kmlSet, filteredByKmlInclusion.keys.toList())

        // On success, isLoading is not reset before navigating back. On failure, loading is
        // cleared and the error message is shown, or an empty string if the message is null.
        if (result.isSuccess) {
            setSideEffect(NavigateBack)
        }

        result.exceptionOrNull()?.let { error ->
            _state.update { it.copy(isLoading = false) }
            setSideEffect(ShowSnackBar(error.message.orEmpty()))
        }
    }

    /**
     * A non-empty name counts as user input worth confirming before leaving; with no name, the
     * screen navigates back directly.
     */
    private fun onBackClick() {
        setSideEffect(
            if (_state.value.kmlSetName.isNotEmpty()) {
                ShowDialog(DialogState.EXIT_CONFIRMATION)
            } else {
                NavigateBack
            }
        )
    }

    /**
     * Calls the content use case directly on the caller's thread, outside any coroutine. Every
     * returned placemark starts selected, and equal placemarks collapse into one map key.
     */
    private fun loadKmlFileData(uri: Uri, fileName: String) {
        val kmlFileData = getKmlDocumentContentUseCase(uri)
        _state.update {
            it.copy(
                originName = fileName,
                placemarkMap = kmlFileData.associateWith { true },
                isLoading = false
            )
        }
    }

    /**
     * Returns the first palette color, in palette order, that no existing set of the project uses.
     * For example, palette [A, B, C] with used {A} gives B. If every color is used or there is no
     * project, it picks at random, and random throws NoSuchElementException on an empty palette.
     */
    private suspend fun getFreeElseRandomColor(allColors: List<Int>): Int {
        val project: ProjectDomain = activeProject.value ?: return allColors.random()
        val kmlSets = getKmlSetListByProjectIdUseCase(project.id)
        val usedColors = kmlSets.map { it.colorInt }.toSet()
        val availableColors: List<Int> = allColors.minus(usedColors)
        if (availableColors.isNotEmpty()) return availableColors.first()
        return allColors.random()
    }

    companion object {
        private val TAG = KmlImportViewModel::class.simpleName
    }
}
