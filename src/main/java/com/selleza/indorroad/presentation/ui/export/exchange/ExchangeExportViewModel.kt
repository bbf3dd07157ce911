/*
 * Drives the exchange-export screen: the user picks a project, then roads in it, then which object
 * kinds to export, and finally shares or saves the result of a background export job. UI actions
 * arrive as ExportExchangeIntent values through sendEvent, and reduce runs each one in its own
 * coroutine on viewModelScope, so a handler that suspends does not block later intents. Every
 * handler rewrites the single ExportExchangeState held in _uiState. One-off actions such as
 * snackbars, dialogs, navigation and the share sheet go out through the effect flow. Progress of
 * the export job is observed from the moment the view model is built and feeds back into the same
 * state, which finishes the share or save action that started the job.
 */
package com.selleza.indorroad.presentation.ui.export.exchange

import android.net.Uri
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.selleza.indorroad.ExchangePreferences
import com.selleza.indorroad.R
import com.selleza.indorroad.common.architecture.MVIViewModel
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.progress.TripleProgressBarState
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.usecases.distancemark.common.GetNumberOfDistanceMarkByRoadUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.StartExchangeExportWorkerUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetExportProgressAsFlowUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.GetNumberOfAbstractMarkByRoadUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPipesByRoadUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetAllProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetNumberOfRoadsInProjectUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdUseCase
import com.selleza.indorroad.presentation.ui.export.exchange.exception.ExchangeExportException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The getExportProgressAsFlowUseCase parameter is used only while initialising workInfo, so it is
 * not kept as a property.
 */
class ExchangeExportViewModel(
    private val dataStore: DataStore<ExchangePreferences>,
    private val getActiveProjectUseCase: GetActiveProjectAsFlowUseCase,
    private val getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
    private val startExchangeExportWorkerUseCase: StartExchangeExportWorkerUseCase,
    private val getAllProjectUseCase: GetAllProjectAsFlowUseCase,
    private val getRoadsByProjectIdUseCase: GetRoadsByProjectIdUseCase,
    private val getNumberOfPipesByRoadUseCase: GetNumberOfPipesByRoadUseCase,
    private val getNumberOfAbstractMarkUseCase: GetNumberOfAbstractMarkByRoadUseCase,
    private val getNumberOfDistanceMarkUseCase: GetNumberOfDistanceMarkByRoadUseCase,
    private val getNumberOfRoadsInProjectUseCase: GetNumberOfRoadsInProjectUseCase,
    getExportProgressAsFlowUseCase: GetExportProgressAsFlowUseCase,
    private val exchangeFileProvider: ExchangeFileProvider,
) : MVIViewModel<ExportExchangeIntent, ExportExchangeState, ExportExchangeEffect>() {

    /**
     * The one source of screen state. setState replaces it whole, so every change is built by
     * copying the current value.
     */
    private val _uiState = MutableStateFlow(ExportExchangeState())
    override val uiState: StateFlow<ExportExchangeState> = _uiState

    /**
     * Null until loadLastExportInfo has read the DataStore once; showExportError reads it to
     * decide whether there is an error to show.
     */
    private val _lastExportInfo = MutableStateFlow<LastExportInfo?>(null)
    val lastExportInfo: StateFlow<LastExportInfo?> = _lastExportInfo

    /**
     * Created with no replay and no extra buffer, so an effect emitted while nothing collects
     * effect is dropped rather than queued.
     */
    private val _effects = MutableSharedFlow<ExportExchangeEffect>()
    override val effect: SharedFlow<ExportExchangeEffect> = _effects.asSharedFlow()

    // Project whose roads are held in roads.
    private var roadsProjectId: Int? = null

    /**
     * Collected eagerly in viewModelScope from construction, so job states update the UI state
     * even before the screen subscribes. The progress flow is requested for the tag string passed
     * here.
     */
    private val workInfo = getExportProgressAsFlowUseCase("EXCHANGE_EXPORT_WORKER_TAG")
        .onEach { info ->
            Log.i(TAG, "now state of work is: ${info.state}")
            // Each state writes workInfoState. ENQUEUED and RUNNING set exportInProgress to true,
            // and every other state sets it to false.
            when (info.state) {
                WorkInfo.State.ENQUEUED -> {
                    setState(_uiState.value.copy(exportInProgress = true, workInfoState = info.state))
                }

                WorkInfo.State.RUNNING -> {
                    setState(_uiState.value.copy(exportInProgress = true, workInfoState = info.state))
                }

                // The save and share flags record which action started the job. Only this branch
                // clears them, after the matching snackbar or share effect has been issued.
                WorkInfo.State.SUCCEEDED -> {
                    if (uiState.value.isSaveAction) {
                        setSnackbar(
                            UiText.DynamicString("Завершено"),
                            SnackbarStateV2.Info
                        )
                    }
                    if (uiState.value.isShareAction) {
                        try {
                            // If no share file is found, the thrown ExchangeFileNotFound is caught
                            // below and only logged, so no share sheet opens and the state still
                            // resets.
                            val exchangeFile = exchangeFileProvider.getShareFile()
                                ?: throw ExchangeExportException.ExchangeFileNotFound

                            setEffect(ExportExchangeEffect.ShowShareActivity(file = exchangeFile))
                        } catch (
                            e: Exception
                        ) {
                            exceptionHandler.handleException(viewModelScope.coroutineContext, e)
                        }
                    }
                    setState(
                        _uiState.value.copy(
                            exportInProgress = false,
                            workInfoState = info.state,
                            isSaveAction = false,
                            isShareAction = false
                        )
                    )
                }

                WorkInfo.State.FAILED -> {
                    // Runs only while a project is selected: projects and the stored last-export
                    // info are reloaded, and the stored error is shown once that info is read.
                    if (_uiState.value.selectedProject != null) {
                        // reduce starts its own coroutine, so project reloading runs alongside the
                        // coroutine below. The error display waits only for loadLastExportInfo,
                        // not for the project list.
                        reduce(ExportExchangeIntent.InitProjects)
                        viewModelScope.launch(exceptionHandler) {
                            loadLastExportInfo()
                            showExportError()
                        }
                    }

                    setState(_uiState.value.copy(exportInProgress = false, workInfoState = info.state))
                }

                WorkInfo.State.BLOCKED -> {
                    setState(_uiState.value.copy(exportInProgress = false, workInfoState = info.state))
                }

                WorkInfo.State.CANCELLED -> {
                    setState(_uiState.value.copy(exportInProgress = false, workInfoState = info.state))
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Logs failures from every coroutine launched with it and shows nothing to the user, so an
     * exception in a handler ends that handler with only a log entry.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, throwable.message, throwable)
    }

    /**
     * Loads the projects and the last-export info as soon as the view model exists.
     */
    init {
        sendEvent(ExportExchangeIntent.InitProjects)
    }

    /**
     * Replaces the whole state with the given value. Callers build it from _uiState.value, so
     * fields other than the changed ones are kept only as they were when copied.
     */
    private fun setState(state: ExportExchangeState) {
        _uiState.update { state }
    }

    /**
     * Emits in a new coroutine so that non-suspending handlers can raise effects; see _effects for
     * what happens when no collector is active.
     */
    private fun setEffect(sideEffect: ExportExchangeEffect) = viewModelScope.launch {
        _effects.emit(sideEffect)
    }

    fun sendEvent(event: ExportExchangeIntent) {
        reduce(event)
    }

    /**
     * Each intent gets its own coroutine with exceptionHandler, so an exception in one handler,
     * such as ProjectNotSelected, is logged without affecting other intents. InitProjects keeps
     * its coroutine busy for as long as the project flow keeps emitting, because showProjects
     * collects it.
     */
    override fun reduce(intent: ExportExchangeIntent) {
        viewModelScope.launch(exceptionHandler) {
            when (intent) {
                ExportExchangeIntent.InitProjects -> showProjects()
                ExportExchangeIntent.LoadRoads -> showRoads()
                ExportExchangeIntent.ShowExportSetting -> showExportSetting()
                ExportExchangeIntent.ShowExportError -> showExportError()
                ExportExchangeIntent.ChangeAllExportStatus -> changeAllExportStatus()
                is ExportExchangeIntent.ChangeAbstractMarkExportStatus -> changeAbstractMarkExportStatus(intent.status)
                is ExportExchangeIntent.ChangeDistanceMarkExportStatus -> changeDistanceMarkExportStatus(intent.status)
                is ExportExchangeIntent.ChangePipeExportStatus -> changePipeExportStatus(intent.status)
                ExportExchangeIntent.SelectAllExportRoad -> selectAllExportRoad()
                is ExportExchangeIntent.SelectExportRoad -> selectExportRoad(intent.road)
                is ExportExchangeIntent.SelectExportProject -> selectProject(intent.project)
                ExportExchangeIntent.BackClick -> onBackClick()
                ExportExchangeIntent.Share -> shareExchangeFile()
                is ExportExchangeIntent.Export -> saveExchangeFile(intent.uri)
            }
        }
    }

    /**
     * Shows a snackbar only when the stored error text is non-null and has at least one character.
     */
    private fun showExportError() {
        if (_lastExportInfo.value?.exportError?.isNotEmpty() == true) {
            setSnackbar(
                UiText.DynamicString(_lastExportInfo.value?.exportError.toString()),
                SnackbarStateV2.Error
            )
        }
    }

    /**
     * Toggles the three kinds together: if every kind is on, all are turned off; otherwise all are
     * turned on. Example: pipe on with distanceMark and abstractMark off gives new = true, so all
     * three end up on.
     */
    private fun changeAllExportStatus() = with(uiState.value.roadObjectsForExport) {
        val new = !(this.pipe && this.distanceMark && this.abstractMark)
        changeAbstractMarkExportStatus(new)
        changeDistanceMarkExportStatus(new)
        changePipeExportStatus(new)
    }

    /**
     * Each change method copies roadObjectsForExport with one flag replaced, so calls made in
     * sequence, as in changeAllExportStatus, each see the result of the previous one.
     */
    private fun changeAbstractMarkExportStatus(status: Boolean) {
        setState(
            _uiState.value.copy(
                roadObjectsForExport = uiState.value.roadObjectsForExport
                    .copy(abstractMark = status)
            )
        )
    }

    private fun changeDistanceMarkExportStatus(status: Boolean) {
        setState(
            _uiState.value.copy(
                roadObjectsForExport = uiState.value.roadObjectsForExport
                    .copy(distanceMark = status)
            )
        )
    }

    private fun changePipeExportStatus(status: Boolean) {
        setState(
            _uiState.value.copy(
                roadObjectsForExport = uiState.value.roadObjectsForExport
                    .copy(pipe = status)
            )
        )
    }

    private fun selectAllExportRoad() {
        // When every road is selected, all are deselected; otherwise all become selected. An empty
        // list counts as fully selected (0 == 0) and stays empty. Example: with 2 of 3 selected,
        // all 3 become selected.
        if (_uiState.value.roads.count { it.isSelected } == _uiState.value.roads.size) {
            setState(_uiState.value.copy(roads = _uiState.value.roads.map { item ->
                item.copy(
                    isSelected = false
                )
            }))
        } else {
            setState(_uiState.value.copy(roads = _uiState.value.roads.map { item ->
                item.copy(
                    isSelected = true
                )
            }))
        }
    }

    /**
     * Finds the road by roadId and sets its flag to the opposite of the isSelected carried by the
     * argument, not the one on the stored item. Other roads are left as they are.
     */
    private fun selectExportRoad(road: RoadWithRoadObjectCount) {
        setState(_uiState.value.copy(
            roads = _uiState.value.roads.map {
                if (it.roadId == road.roadId) {
                    it.copy(isSelected = !road.isSelected)
                } else {
                    it
                }
            }
        ))
    }

    /**
     * Moves the progress bar to its last step. START is set when projects load and MIDDLE when
     * roads load.
     */
    private fun showExportSetting() {
        setState(_uiState.value.copy(progressState = TripleProgressBarState.END))
    }

    /**
     * first() takes only the current DataStore snapshot, so later changes to the preferences are
     * not picked up until this runs again.
     */
    private suspend fun loadLastExportInfo() {
        val preff = dataStore.data.first()
        Log.i(TAG, "showAllProject ${preff.exportProjectName}" + "${preff.exportFinishTime}")
        _lastExportInfo.update {
            LastExportInfo(
                exportError = preff.exportError,
                exportDate = preff.exportFinishTime,
                exportProjectName = preff.exportProjectName,
            )
        }
    }

    /**
     * Keeps collecting the project flow. On every emission the project list is rebuilt with each
     * project's road count, and the selection is resolved again.
     */
    private suspend fun showProjects() {
        loadLastExportInfo()

        getAllProjectUseCase().collect { projects ->
            val activeProjectId = getActiveProjectUseCase().first()?.id
            setState(
                _uiState.value.copy(
                    progressState = TripleProgressBarState.START,
                    loading = false,
                    projects = projects.map {
                        ProjectExchangeUiState(
                            id = it.id,
                            name = it.name,
                            updatedTs = it.updatedTs,
                            roadCount = getNumberOfRoadsInProjectUseCase(it.id),
                        )
                    },
                    selectedProject = projects.map {
                        // The selection keeps the project already chosen if it is still listed;
                        // otherwise it falls back to the active project. If neither id matches,
                        // selectedProject becomes null. Example: with nothing chosen and active
                        // project id 7, project 7 is selected when present.
                        ProjectExchangeUiState(
                            id = it.id,
                            name = it.name,
                            updatedTs = it.updatedTs,
                            roadCount = getNumberOfRoadsInProjectUseCase(it.id)
                        )
                    }.firstOrNull { it.id == (_uiState.value.selectedProject?.id ?: activeProjectId) }
                )
            )
            Log.i(TAG, "showAllProject")
        }
    }

    /**
     * loading is set before the inner launch, so the screen shows loading while roads are fetched.
     * Because of the inner coroutine, showRoads itself returns at once.
     */
    private suspend fun showRoads() {
        Log.i(TAG, "showAllRoads")
        setState(_uiState.value.copy(loading = true))
        viewModelScope.launch(exceptionHandler) {
            // Roads loaded once are reused unless another project is selected now; the list is
            // fetched while roads is empty or was loaded for another project.
            val projectId = _uiState.value.selectedProject?.id
            if (uiState.value.roads.isNotEmpty() && (projectId == null || projectId == roadsProjectId)) {
                setState(
                    _uiState.value.copy(
                        progressState = TripleProgressBarState.MIDDLE,
                        loading = false,
                        roads = uiState.value.roads
                    )
                )
            } else {
                // Only the active road starts out selected; when there is no active road, none is.
                val road = getActiveRoadAsFlowUseCase().first()
                // Throws ProjectNotSelected when no project is chosen. exceptionHandler logs it,
                // and the road list is left unchanged.
                val roadList = getRoadsByProjectIdUseCase(
                    _uiState.value.selectedProject?.id
                        ?: throw ExchangeExportException.ProjectNotSelected
                )
                // Stored so that the next LoadRoads can reuse this list while the same project
                // stays selected.
                roadsProjectId = _uiState.value.selectedProject?.id
                setState(
                    _uiState.value.copy(
                        loading = false,
                        progressState = TripleProgressBarState.MIDDLE,
                        roads = roadList.map {
                            Log.i(TAG, "roadObjectLoaded id:" + "${it.id}")
                            // Pipe, distance-mark and abstract-mark counts are fetched for every
                            // road as the list is built.
                            RoadWithRoadObjectCount(
                                roadId = it.id,
                                roadName = it.name,
                                roadFullName = it.fullName,
                                updatedTs = it.updatedTs,
                                isSelected = road?.id == it.id,
                                pipeCount = getNumberOfPipesByRoadUseCase(it.id),
                                distanceMarkCount = getNumberOfDistanceMarkUseCase(it.id),
                                abstractMarkCount = getNumberOfAbstractMarkUseCase(it.id)
                            )
                        })
                )
            }
        }
    }

    /**
     * Choosing the selected project again clears the selection. A project with no roads is refused
     * with an error snackbar unless it is the one already selected, so it can still be deselected.
     * Example: roadCount 0 on an unselected project shows the snackbar and leaves selectedProject
     * as it was.
     */
    private fun selectProject(project: ProjectExchangeUiState) {
        if (project.roadCount <= 0 && uiState.value.selectedProject != project) {
            setSnackbar(
                UiText.StringResource(R.string.project_has_no_road_for_export),
                SnackbarStateV2.Error
            )
        } else {
            setState(
                _uiState.value.copy(
                    selectedProject = if (project != _uiState.value.selectedProject) project
                    else null
                )
            )
        }
    }

    /**
     * On the first step the screen is left at once. On any later step an exit-confirmation dialog
     * is requested instead.
     */
    private fun onBackClick() {
        setEffect(
            if (_uiState.value.progressState != TripleProgressBarState.START) {
                ExportExchangeEffect.ShowDialog(DialogState.EXIT_CONFIRMATION)
            } else {
                ExportExchangeEffect.NavigateBack
            }
        )
    }

    private fun setSnackbar(msg: UiText, snackbarState: SnackbarStateV2) {
        setEffect(ExportExchangeEffect.ShowSnackbar(msg, snackbarState))
    }

    /**
     * The flag tells the SUCCEEDED branch of workInfo to open the share sheet once the job
     * finishes.
     */
    private fun shareExchangeFile() {
        setState(_uiState.value.copy(isShareAction = true))
        createExchangeFile()
    }

    /**
     * A null uri is passed on as Uri.EMPTY, the same value that sharing uses.
     */
    private fun saveExchangeFile(uri: Uri?) {
        setState(_uiState.value.copy(isSaveAction = true))
        createExchangeFile(uri ?: Uri.EMPTY)
    }

    /**
     * Throws ProjectNotSelected when no project is chosen. Because this runs inside a coroutine
     * from reduce, exceptionHandler logs the exception and no job is started.
     */
    private fun createExchangeFile(uri: Uri = Uri.EMPTY) {
        val projectId = uiState.value.selectedProject?.id
            ?: throw ExchangeExportException.ProjectNotSelected
        // Only the ids of selected roads are passed; an empty selection still starts the job, with
        // an empty array.
        val roads =
            uiState.value.roads.filter { it.isSelected }.map { it.roadId }
        startExchangeExportWorkerUseCase(
            projectId,
            roads.toIntArray(),
            uiState.value.roadObjectsForExport.toBooleanList(),
            uri
        )
    }

    /**
     * TAG labels every log line written by this view model.
     */
    companion object {
        private const val TAG = "ExchangeExportViewModel"
    }
}
