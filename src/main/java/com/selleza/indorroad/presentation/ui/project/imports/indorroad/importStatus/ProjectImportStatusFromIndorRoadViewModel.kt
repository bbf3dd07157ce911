/*
 * Runs an import of road objects from a remote server for one project and reports its progress on
 * screen. The project id, token and URL-encoded server address come from the navigation arguments,
 * and the import starts as soon as the view model is created. Live counts of roads, pipes,
 * abstract marks and distance marks are merged with the import work status into one UI state. User
 * intents enter through reduce, which starts or stops the import, clears the stored error, deletes
 * the imported project id, or emits a one-shot navigation effect.
 */
package com.selleza.indorroad.presentation.ui.project.imports.indorroad.importStatus

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Operation

import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksByProjectIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.sync.common.ClearImportErrorMessageUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetImportErrorMessageUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetImportStatusUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetIsRoadObjectsDuplicatesExistUseCase
import com.selleza.indorroad.domain.usecases.sync.common.StopImportUseCase
import com.selleza.indorroad.domain.usecases.sync.complex.StartImportUseCase
import com.selleza.indorroad.domain.workers.sync.road.ImportIndorRoadScenario
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.GetAbstractMarksByProjectIdAsFlowUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipesByProjectIdAsFlow
import com.selleza.indorroad.feature.project.api.usecase.DeleteImportedProjectIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdAsFlowUseCase

import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Date

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ProjectImportStatusFromIndorRoadViewModel(
    savedStateHandle: SavedStateHandle,
    getRoadsByProjectIdAsFlowUseCase: GetRoadsByProjectIdAsFlowUseCase,
    getPipesByProjectIdAsFlowUseCase: GetPipesByProjectIdAsFlow,
    getAbstractMarksByProjectIdAsFlowUseCase: GetAbstractMarksByProjectIdAsFlowUseCase,
    getDistanceMarksByProjectIdAsFlowUseCase: GetDistanceMarksByProjectIdAsFlowUseCase,
    getImportStatusUseCase: GetImportStatusUseCase,
    getIsRoadObjectsDuplicatesExistUseCase: GetIsRoadObjectsDuplicatesExistUseCase,
    private val startImportUseCase: StartImportUseCase,
    private val stopImportUseCase: StopImportUseCase,
    private val deleteImportedProjectIdUseCase: DeleteImportedProjectIdUseCase,
    getImportErrorMessageUseCase: GetImportErrorMessageUseCase,
    private val clearImportErrorMessageUseCase: ClearImportErrorMessageUseCase
) : ViewModel() {

    /**
     * A missing argument falls back to 0, so every count flow and the import itself then run with
     * project id 0.
     */
    val projectId: Int =
        savedStateHandle.get<Int>("PROJECT_ID") ?: 0
    val token: String =
        savedStateHandle.get<String>("PROJECT_TOKEN") ?: ""

    // The server address is passed URL-encoded through the navigation arguments
    val urlIndorRoadServer: String =
        URLDecoder.decode(savedStateHandle.get<String>("BASE_URL") ?: "", Charset.defaultCharset())

    /**
     * No replay and no buffer, so an effect emitted while nothing collects is lost rather than
     * delivered later.
     */
    private val _effects = MutableSharedFlow<ProjectImportStatusFromIndorRoadEffect>()
    val effect: SharedFlow<ProjectImportStatusFromIndorRoadEffect> = _effects.asSharedFlow()

    private val _uiState = MutableStateFlow(ProjectImportStatusFromIndorRoadState())

    /**
     * combine reruns the block whenever any of the five flows emits. The duplicates flag and the
     * error message are read once per rerun with first or firstOrNull, so a change in either one
     * alone does not produce a new state until a count or the status changes. Each rerun stamps
     * importTime with the current time. WhileSubscribed without a timeout stops all upstream flows
     * as soon as the last collector leaves, and restarts them on the next subscription.
     */
    val uiState: StateFlow<ProjectImportStatusFromIndorRoadState> =
        combine(
            getRoadsByProjectIdAsFlowUseCase(projectId),
            getPipesByProjectIdAsFlowUseCase(projectId),
            getAbstractMarksByProjectIdAsFlowUseCase(projectId),
            getDistanceMarksByProjectIdAsFlowUseCase(projectId),
            getImportStatusUseCase()
        ) { roads, pipes, abstractMarks, distanceMarks, importStatus ->
            ProjectImportStatusFromIndorRoadState(
                numberOfRoads = roads.size,
                numberOfPipes = pipes.size,
                numberOfAbstractMark = abstractMarks.size,
                numberOfDistanceMarks = distanceMarks.size,
                workInfoState = importStatus.state,
                hasDuplicates = getIsRoadObjectsDuplicatesExistUseCase().first(),
                errorMessage = getImportErrorMessageUseCase().firstOrNull(),
                importTime = Date()
            ).also {
                _uiState.emit(it)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _uiState.value)

    init {
        // Creating the view model is what starts the import, so the screen needs no explicit start
        // intent.
        reduce(ProjectImportStatusFromIndorRoadIntent.InitProjectImportFromIndorRoad)
    }

    private fun clearErrorMsg() = viewModelScope.launch {
        clearImportErrorMessageUseCase()
    }

    private fun setEffect(sideEffect: ProjectImportStatusFromIndorRoadEffect) =
        viewModelScope.launch {
            _effects.emit(sideEffect)
        }

    /**
     * Single entry point for UI intents. The when covers every intent with its own branch, and any
     * result of a branch is discarded.
     */
    fun reduce(intent: ProjectImportStatusFromIndorRoadIntent) {
        when (intent) {
            ProjectImportStatusFromIndorRoadIntent.InitProjectImportFromIndorRoad -> startImport()
            ProjectImportStatusFromIndorRoadIntent.StopImport -> stopImport()
            ProjectImportStatusFromIndorRoadIntent.ClearErrorMsg -> clearErrorMsg()
            ProjectImportStatusFromIndorRoadIntent.DeleteImportedProjectId -> deleteImportedProjectId()
            ProjectImportStatusFromIndorRoadIntent.OnBackClick -> setEffect(
                ProjectImportStatusFromIndorRoadEffect.NavigateBack
            )
        }
    }

    /**
     * Called synchronously, not in a coroutine. It passes the string of the fixed road-objects
     * scenario along with the id, server address and token read at construction.
     */
    private fun startImport() =
        startImportUseCase(
            projectId,
            urlIndorRoadServer,
            token,
            ImportIndorRoadScenario.IMPORT_ROAD_OBJECTS_SCENARIO.scenario
        )

    private fun deleteImportedProjectId() = viewModelScope.launch {
        deleteImportedProjectIdUseCase()
    }

    /**
     * Returns the work-manager Operation from the stop call, which reduce ignores, so the caller
     * cannot tell whether the stop succeeded.
     */
    private fun stopImport(): Operation =
        stopImportUseCase()

    companion object {
        val TAG = "ProjectImportStatusFromIndorRoadViewModel"
    }
}
