/*
 * Drives a three-step CSV export screen and hands the chosen project, roads and delimiter to a
 * background worker. The steps are project, roads and delimiter, tracked as TripleProgressBarState
 * START, MIDDLE and END. Intents enter through reduce, which launches each handler in
 * viewModelScope under one exception handler that turns failures into error snackbars. Every
 * handler reads and replaces the single CsvExportState in _uiState, while one-shot events
 * (snackbar, dialog, share sheet, navigation) leave through the _effect shared flow. A WorkInfo
 * flow for the export worker is collected from construction on; it drives exportInProgress and,
 * when the work ends, the share effect or the stored error.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import android.net.Uri
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.selleza.indorroad.CsvPreferences
import com.selleza.indorroad.R
import com.selleza.indorroad.common.architecture.MVIViewModel
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.progress.TripleProgressBarState
import com.selleza.indorroad.domain.csv.CsvFileProvider
import com.selleza.indorroad.domain.usecases.csv.StartCsvExportWorkerUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetNumberOfDistanceMarkByRoadUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetExportProgressAsFlowUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.GetNumberOfAbstractMarkByRoadUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPipesByRoadUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetAllProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetNumberOfRoadsInProjectUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdUseCase
import com.selleza.indorroad.presentation.ui.export.ExportException
import com.selleza.indorroad.presentation.ui.export.exchange.exception.ExchangeExportException
import com.selleza.indorroad.presentation.ui.road.imports.road.RoadImportDelimiter
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The use cases supply projects, roads and per-road object counts for the lists. exportDataStore
 * holds the summary of the last export (project, road, error, finish time). csvExportFileProvider
 * supplies the file to share after a successful run.
 */
internal class CsvExportViewModel(
    private val exportDataStore: DataStore<CsvPreferences>,
    private val csvExportFileProvider: CsvFileProvider,
    private val getActiveProjectUseCase: GetActiveProjectAsFlowUseCase,
    private val getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
    private val getExportProgressAsFlowUseCase: GetExportProgressAsFlowUseCase,
    private val getNumberOfRoadsInProjectUseCase: GetNumberOfRoadsInProjectUseCase,
    private val getRoadsByProjectIdUseCase: GetRoadsByProjectIdUseCase,
    private val getAllProjectAsFlowUseCase: GetAllProjectAsFlowUseCase,
    private val startCsvExportWorkerUseCase: StartCsvExportWorkerUseCase,
    private val getNumberOfPipesByRoadUseCase: GetNumberOfPipesByRoadUseCase,
    private val getNumberOfAbstractMarkUseCase: GetNumberOfAbstractMarkByRoadUseCase,
    private val getNumberOfDistanceMarkUseCase: GetNumberOfDistanceMarkByRoadUseCase
) : MVIViewModel<CsvExportIntent, CsvExportState, CsvExportEffect>() {

    /**
     * Handlers build the next state by copying the current value and writing it back through
     * setState. No handler mutates the state in place.
     */
    private val _uiState = MutableStateFlow(CsvExportState())
    override val uiState: StateFlow<CsvExportState>
        get() = _uiState

    /**
     * With no replay, an effect emitted while nothing collects is dropped. While a collector is
     * present, emit suspends until that collector takes the value, which is why setEffect emits
     * inside its own coroutine.
     */
    private val _effect: MutableSharedFlow<CsvExportEffect> =
        MutableSharedFlow()
    override val effect: SharedFlow<CsvExportEffect>
        get() = _effect.asSharedFlow()

    // Project whose roads are held in roadsWithRoadObjectCount.
    private var roadsProjectId: Int? = null

    /**
     * Maps the two ExportException cases to string resources. Any other throwable is printed and
     * its message shown, with a fixed fallback text when the message is null. It serves as the
     * context element of launched coroutines and is also called directly from the SUCCEEDED
     * branch.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        val message: UiText = when (throwable) {
            is ExportException.NoProjectException -> UiText.StringResource(R.string.csv_no_project_error)
            is ExportException.NoRoadException -> UiText.StringResource(R.string.csv_no_road_error)
            else -> {
                throwable.printStackTrace()
                UiText.DynamicString(throwable.message ?: "Непредвиденная ошибка")
            }
        }
        setSnackbar(message, SnackbarStateV2.Error)
    }

    /**
     * SharingStarted.Eagerly starts collection at construction, so worker state is tracked before
     * any intent arrives. The value stays null until the first WorkInfo is emitted.
     * loadProjectList reads this value to decide whether an export is already running.
     */
    private val workInfo: StateFlow<WorkInfo?> = getExportProgressAsFlowUseCase(
        "CSV_EXPORT_WORKER_TAG"
    ).onEach { workInfo ->
        Log.i(TAG, "now state of work is: ${workInfo.state}")
        when (workInfo.state) {
            WorkInfo.State.ENQUEUED -> setState(
                _uiState.value.copy(
                    workInfoState = workInfo.state,
                    exportInProgress = true
                )
            )

            WorkInfo.State.RUNNING -> setState(
                _uiState.value.copy(
                    workInfoState = workInfo.state,
                    exportInProgress = true
                )
            )

            // If the run came from shareFile, the produced file is fetched and the share effect
            // emitted. A missing file is thrown and routed through exceptionHandler, which shows
            // it as an error snackbar. The completion snackbar appears only while exportInProgress
            // is still true, so a SUCCEEDED arriving after that flag was cleared adds no snackbar.
            WorkInfo.State.SUCCEEDED -> {
                if (uiState.value.isShareAction) {
                    try {
                        val shareFile = csvExportFileProvider.getShareFile()
                            ?: throw FileNotFoundException("Файл экспорта не был найден")
                        setEffect(
                            CsvExportEffect.ShowShareActivity(shareFile)
                        )
                    } catch (e: Exception) {
                        // This catch is outside any coroutine failure path, so the handler is
                        // invoked by hand to reuse its message mapping.
                        exceptionHandler.handleException(
                            viewModelScope.coroutineContext,
                            e
                        )
                    }
                }
                if (uiState.value.exportInProgress) setSnackbar(
                    UiText.DynamicString("Завершено"),
                    SnackbarStateV2.Info
                )
                // Resetting isShareAction keeps a later save from being treated as a share once
                // its work succeeds.
                setState(
                    _uiState.value.copy(
                        workInfoState = workInfo.state,
                        exportInProgress = false,
                        isShareAction = false
                    )
                )
            }

            // Runs only when a project is chosen. It returns to the project step, which also
            // clears exportInProgress and reloads the stored export info, then shows the stored
            // error. Both steps run in order in one launched coroutine. workState is not updated
            // here.
            WorkInfo.State.FAILED -> {
                if (_uiState.value.projectForExport != null) {
                    viewModelScope.launch(exceptionHandler) {
                        showProjects()
                        showLastExportError()
                    }
                }
            }

            // BLOCKED and CANCELLED both end the in-progress state, but neither shows a snackbar.
            WorkInfo.State.BLOCKED -> setState(
                _uiState.value.copy(
                    workInfoState = workInfo.state,
                    exportInProgress = false
                )
            )

            WorkInfo.State.CANCELLED -> setState(
                _uiState.value.copy(
                    workInfoState = workInfo.state,
                    exportInProgress = false
                )
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The suspending stateIn in loadProjectList returns after the first project list is processed.
     * The collection it started keeps running in viewModelScope and handles later emissions.
     */
    init {
        viewModelScope.launch {
            loadProjectList()
        }
    }

    /**
     * Each intent runs in its own coroutine, so handlers can interleave. A throw from a handler
     * reaches exceptionHandler and becomes an error snackbar; examples are createCsvFile without a
     * project and showRoads with a null id.
     */
    override fun reduce(intent: CsvExportIntent) {
        viewModelScope.launch(exceptionHandler) {
            when (intent) {
                is CsvExportIntent.SelectAllExportRoad -> selectAllExportRoad()
                is CsvExportIntent.ShowDelimiters -> showDelimiters()
                is CsvExportIntent.ShowLastExportError -> showLastExportError()
                is CsvExportIntent.ShowProjects -> showProjects()
                is CsvExportIntent.ShowRoads -> showRoads(intent.projectId)
                is CsvExportIntent.SelectProjectForExport -> selectProject(intent.project)
                is CsvExportIntent.SelectRoadForExport -> selectRoad(road = intent.road)
                is CsvExportIntent.SelectCsvDelimiter -> selectDelimiter(intent.delimiter)
                is CsvExportIntent.SaveFile -> saveFile(intent.uri)
                is CsvExportIntent.ShareFile -> shareFile()
            }
        }
    }

    /**
     * Launching its own coroutine lets non-suspending callers emit. The returned Job is ignored by
     * every caller here.
     */
    private fun setEffect(effect: CsvExportEffect) =
        viewModelScope.launch {
            _effect.emit(effect)
        }

    /**
     * Replaces the whole state with the given value, which the caller has already copied from the
     * current one.
     */
    private fun setState(state: CsvExportState) {
        _uiState.update { state }
    }

    // Deselects every road when all are selected, otherwise selects all of them
    private fun selectAllExportRoad() {
        // With 3 roads all selected, isAllRoadSelected is true and every road becomes unselected.
        // With 2 of 3 selected, every road becomes selected. An empty list counts as all selected
        // (0 == 0) and stays empty.
        val roadSelectedCount =
            _uiState.value.roadsWithRoadObjectCount.filter { road -> road.isSelected }.size
        val isAllRoadSelected =
            roadSelectedCount == _uiState.value.roadsWithRoadObjectCount.size
        setState(_uiState.value.copy(
            roadsWithRoadObjectCount = _uiState.value.roadsWithRoadObjectCount.map {
                it.copy(
                    isSelected = !isAllRoadSelected
                )
            }
        ))
    }

    /**
     * For each emitted project list, the method shows loading and reads the last-export summary.
     * That summary is null if the DataStore emits nothing. It then counts roads with one call per
     * project, resolves the selected project and derives exportInProgress from the worker state
     * current at that moment.
     */
    private suspend fun loadProjectList() {
        getAllProjectAsFlowUseCase().map { projectList ->
            Log.i(TAG, "projectList: $projectList")
            setState(_uiState.value.copy(loading = true))
            val exportDataStore = exportDataStore.data.firstOrNull()
            val lastExportInfo = exportDataStore?.let {
                LastCsvExportInfo(
                    projectName = it.exportCsvProjectName,
                    roadName = it.exportCsvRoadName,
                    error = it.exportCsvError,
                    time = it.exportCsvFinishTime
                )
            }
            val projects = projectList.map { project ->
                val number = getNumberOfRoadsInProjectUseCase(project.id)
                ProjectCsvUiState(
                    id = project.id,
                    name = project.name,
                    roadCount = number,
                    updatedTs = project.updatedTs
                )
            }
            val activeProject = getActiveProjectUseCase().first()
            // An existing selection wins over the active project, so a refreshed list keeps the
            // user's choice. The active project is used only when nothing is selected yet.
            val selectedProject = _uiState.value.projectForExport
                ?: projects.find { activeProject?.id == it.id }
            val workState = workInfo.value?.state
            // RUNNING or ENQUEUED counts as in progress. Null, meaning no WorkInfo seen yet, and
            // every finished state count as not in progress.
            val inProgress =
                workState == WorkInfo.State.RUNNING || workState == WorkInfo.State.ENQUEUED
            setState(
                _uiState.value.copy(
                    loading = false,
                    projectsWithRoadsCount = projects,
                    lastExportInfo = lastExportInfo,
                    projectForExport = selectedProject,
                    exportInProgress = inProgress,
                    workInfoState = workState
                )
            )
        }.stateIn(viewModelScope)
    }

    /**
     * Returns to the first step. It also clears loading and exportInProgress and re-reads the
     * last-export summary, so showLastExportError, run after it on failure, reads the summary as
     * the DataStore holds it at this point.
     */
    private suspend fun showProjects() {
        val dataStore = exportDataStore.data.first()
        setState(
            _uiState.value.copy(
                loading = false,
                exportInProgress = false,
                lastExportInfo = LastCsvExportInfo(
                    projectName = dataStore.exportCsvProjectName,
                    roadName = dataStore.exportCsvRoadName,
                    error = dataStore.exportCsvError,
                    time = dataStore.exportCsvFinishTime
                ),
                screenState = TripleProgressBarState.START
            )
        )
    }

    /**
     * Switches to the delimiter step without checking whether any road is selected.
     */
    private fun showDelimiters() {
        setState(_uiState.value.copy(screenState = TripleProgressBarState.END))
    }

    /**
     * A project with no roads is rejected with a snackbar unless it is already selected, in which
     * case the tap deselects it. Tapping the selected project clears projectForExport, and tapping
     * another project that has roads replaces the selection.
     */
    private fun selectProject(project: ProjectCsvUiState) {
        if (project.roadCount <= 0 && project != _uiState.value.projectForExport) {
            setSnackbar(
                text = UiText.StringResource(R.string.project_has_no_road_for_export),
                snackbarState = SnackbarStateV2.Error
            )
        } else setState(_uiState.value.copy(projectForExport = if (project == _uiState.value.projectForExport) null else project))
    }

    /**
     * A null id sends the screen back to the project step through a new reduce call, then throws
     * so the calling coroutine's exceptionHandler shows the error. Otherwise the step switches to
     * MIDDLE with loading shown at once, and the road list is filled in a separate coroutine.
     */
    private fun showRoads(projectId: Int?) {
        if (projectId == null) {
            reduce(CsvExportIntent.ShowProjects)
            throw ExchangeExportException.ProjectNotSelected
        }
        setState(
            _uiState.value.copy(
                loading = true,
                screenState = TripleProgressBarState.MIDDLE
            )
        )
        viewModelScope.launch {
            // A road list already loaded for the given projectId is reused as is and keeps its
            // selections.
            if (_uiState.value.roadsWithRoadObjectCount.isNotEmpty() && roadsProjectId == projectId) {
                setState(
                    _uiState.value.copy(
                        loading = false,
                        screenState = TripleProgressBarState.MIDDLE,
                        roadsWithRoadObjectCount = _uiState.value.roadsWithRoadObjectCount
                    )
                )
            } else {
                // Three count queries run in sequence for each road, so 10 roads cost 30 calls.
                // The list in state is replaced only after all counts are in.
                val activeRoad = getActiveRoadAsFlowUseCase().first()
                val roads = getRoadsByProjectIdUseCase(projectId).map { road ->
                    val pipeCount = getNumberOfPipesByRoadUseCase(road.id)
                    val distanceMarkCount = getNumberOfDistanceMarkUseCase(road.id)
                    val abstractMarkCount = getNumberOfAbstractMarkUseCase(road.id)
                    RoadWithRoadObjectCountCsvUiState(
                        roadId = road.id,
                        roadName = road.name,
                        fullRoadName = road.fullName,
                        updatedTs = road.updatedTs,
                        pipeCount = pipeCount,
                        distanceMarkCount = distanceMarkCount,
                        abstractMarkCount = abstractMarkCount,
                        // The active road comes preselected.
                        isSelected = activeRoad?.id == road.id
                    )
                }.toList()
                // Remembering the project lets a later showRoads for the same id reuse the list
                // and its selections.
                roadsProjectId = projectId
                setState(
                    _uiState.value.copy(
                        loading = false,
                        screenState = TripleProgressBarState.MIDDLE,
                        roadsWithRoadObjectCount = roads
                    )
                )
            }
        }
    }

    /**
     * A road with zero pipes, zero distance marks and zero abstract marks cannot be toggled and
     * yields an error snackbar. Otherwise the row with the same roadId gets the negation of the
     * isSelected carried by the passed road.
     */
    private fun selectRoad(road: RoadWithRoadObjectCountCsvUiState) {
        if (
            road.pipeCount <= 0 &&
            road.distanceMarkCount <= 0 &&
            road.abstractMarkCount <= 0
        ) {
            setSnackbar(
                text = UiText.StringResource(R.string.road_has_no_road_for_export),
                snackbarState = SnackbarStateV2.Error
            )
        } else {
            setState(_uiState.value.copy(roadsWithRoadObjectCount = _uiState.value.roadsWithRoadObjectCount.map { item ->
                if (
                    item.roadId == road.roadId
                ) {
                    item.copy(isSelected = !road.isSelected)
                } else item
            }))
        }
    }


    /**
     * Only stores the choice. The delimiter is read when createCsvFile starts the worker.
     */
    private fun selectDelimiter(delimiter: RoadImportDelimiter) {
        setState(
            _uiState.value.copy(
                delimiter = delimiter
            )
        )
    }

    /**
     * Snackbars are sent as effects, so they are shown by whoever collects effect and are not kept
     * in state.
     */
    private fun setSnackbar(text: UiText, snackbarState: SnackbarStateV2) {
        setEffect(
            CsvExportEffect.ShowSnackbar(
                msg = text,
                snackbarState = snackbarState
            )
        )
    }

    /**
     * A public call rather than an intent. On any step past START it asks for exit confirmation
     * through a dialog effect; on START it navigates back directly.
     */
    fun onBackClick() {
        setEffect(
            effect = if (uiState.value.screenState != TripleProgressBarState.START) {
                CsvExportEffect.ShowDialog(
                    DialogState.EXIT_CONFIRMATION
                )
            } else {
                CsvExportEffect.NavigateBack
            }
        )
    }

    /**
     * Shows the stored error only when it is non-empty. A null summary or an empty error does
     * nothing.
     */
    private fun showLastExportError() {
        uiState.value.lastExportInfo?.takeIf { it.error.isNotEmpty() }
            ?.also {
                setSnackbar(
                    text = UiText.DynamicString(it.error),
                    snackbarState = SnackbarStateV2.Error
                )
            }
    }

    /**
     * A null uri becomes Uri.EMPTY, the same value the share path uses. isShareAction false tells
     * the SUCCEEDED branch not to open the share sheet.
     */
    private fun saveFile(uri: Uri?) {
        setState(
            _uiState.value.copy(isShareAction = false)
        )
        createCsvFile(uri ?: Uri.EMPTY)
    }

    /**
     * No target uri is passed. On success the file to share is fetched from csvExportFileProvider
     * in the SUCCEEDED branch.
     */
    private fun shareFile() {
        setState(
            _uiState.value.copy(isShareAction = true)
        )
        createCsvFile()
    }

    /**
     * Throws NoProjectException when no project is chosen, which exceptionHandler shows as its
     * string resource. Roads are passed as the ids of selected rows, and an empty selection still
     * starts the worker with an empty array. The delimiter symbol is sent through toString().
     */
    private fun createCsvFile(uri: Uri = Uri.EMPTY) {
        val projectId =
            uiState.value.projectForExport?.id ?: throw ExportException.NoProjectException
        val selectedRoads = uiState.value.roadsWithRoadObjectCount
            .filter { roads -> roads.isSelected }
            .map { roads -> roads.roadId }
        startCsvExportWorkerUseCase(
            projectId = projectId,
            roadIds = selectedRoads.toIntArray(),
            delimiter = uiState.value.delimiter.symbol.toString(),
            uri = uri
        )
    }

    companion object {
        private const val TAG = "CsvExportViewModel"
    }

}
