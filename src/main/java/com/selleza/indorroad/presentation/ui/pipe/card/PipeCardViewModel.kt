/*
 * Drives a screen that creates, copies, fills from a template, views and edits a single pipe
 * record, and also records its location. Saved-state arguments pick one of four start paths in the
 * init block, and each path loads data into seven part controllers (main part, segments, two
 * portals, defects, rover points, media). Those controllers keep the editable state, and their
 * change flags, along with the location flag, feed isPipeChanged. A GNSS session picks the most
 * accurate fix within a time limit, and setLocation turns that fix into locationState. Saving runs
 * in a fixed order: the pipe first, then media files under the returned id, then the controllers
 * take the saved values as their new baseline.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import android.location.Location
import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain
import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.domain.usecases.documenttype.GetAllDocumentsAsFlowUseCase
import com.selleza.indorroad.domain.usecases.kmlcalc.GetKmPlusForPipeRelativeActiveRoadAxis
import com.selleza.indorroad.domain.usecases.location.GetLocationUseCase
import com.selleza.indorroad.domain.usecases.media.DeleteFileByUriAndPipeIdUseCase
import com.selleza.indorroad.domain.usecases.media.UpsertFileWithRestIdsUseCase
import com.selleza.indorroad.domain.usecases.pipe.complex.UpsertPipeWithValidationUseCase
import com.selleza.indorroad.domain.usecases.road.common.GetAllPipeFilesAsFlowUseCase
import com.selleza.indorroad.domain.usecases.rover.common.GetPipePointsByPipeIdUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetPipeTemplateByIdUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.complex.CreatePipeTemplateWithValidationUseCase
import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.AdditionalPipeInfoDomain
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.DeletePipeByIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetDocumentTypeNameByIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetHighestPipeNumberInProjectUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdWithSegmentsDefectsUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.UpsertProjectUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.survey.api.usecase.GetSurveyUseCase
import com.selleza.indorroad.presentation.ui.common.media.audio.AudioManager
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.photo.PhotoManager
import com.selleza.indorroad.presentation.ui.photo.ChangedPhotoList
import com.selleza.indorroad.presentation.ui.pipe.card.defects.DefectController
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState
import com.selleza.indorroad.presentation.ui.pipe.card.location.LocationState
import com.selleza.indorroad.presentation.ui.pipe.card.main.toDomain
import com.selleza.indorroad.presentation.ui.pipe.card.media.MediaController
import com.selleza.indorroad.presentation.ui.pipe.card.media.PipePhotoFile
import com.selleza.indorroad.presentation.ui.pipe.card.portal.toDomain
import com.selleza.indorroad.presentation.ui.pipe.card.roverCoordinates.PipeRoverController
import com.selleza.indorroad.presentation.ui.pipe.card.segment.toDomain
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.MainPartController
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.PortalController
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.PortalSide
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.SegmentController
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Most collaborators are use cases called from coroutines in viewModelScope, so every launched job
 * ends when the ViewModel is cleared.
 */
class PipeCardViewModel(
    savedStateHandle: SavedStateHandle,
    getAllDocumentsAsFlowUseCase: GetAllDocumentsAsFlowUseCase,
    getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
    private val getPipeByIdUseCase: GetPipeByIdUseCase,
    private val getPipePointsByPipeIdUseCase: GetPipePointsByPipeIdUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val getSurveyUseCase: GetSurveyUseCase,
    private val upsertPipeWithValidationUseCase: UpsertPipeWithValidationUseCase,
    private val getAllPipeFilesAsFlowUseCase: GetAllPipeFilesAsFlowUseCase,
    private val getPipeByIdWithSegmentsDefectsUseCase: GetPipeByIdWithSegmentsDefectsUseCase,
    private val getPipeTemplateByIdUseCase: GetPipeTemplateByIdUseCase,
    private val deletePipeByIdUseCase: DeletePipeByIdUseCase,
    val getDocumentTypeNameByIdUseCase: GetDocumentTypeNameByIdUseCase,
    private val createPipeTemplateWithValidationUseCase: CreatePipeTemplateWithValidationUseCase,
    private val deleteFileByUriAndPipeIdUseCase: DeleteFileByUriAndPipeIdUseCase,
    private val getHighestPipeNumberInRoadUseCase: GetHighestPipeNumberInProjectUseCase,
    private val upsertFileUseCase: UpsertFileWithRestIdsUseCase,
    private val upsertProjectUseCase: UpsertProjectUseCase,
    private val audioManager: AudioManager<AudioFile>,
    photoManager: PhotoManager<PipePhotoFile>,
    private val getKmPlusForPipeRelativeActiveRoadAxis: GetKmPlusForPipeRelativeActiveRoadAxis
) : ViewModel() {

    // Each navigation argument defaults to -1 when absent, and the init block treats any value of
    // 0 or less as not given.
    private val pipeId: Int = savedStateHandle["PIPE_ID"] ?: -1
    private val templateId: Int = savedStateHandle["TEMPLATE_ID"] ?: -1
    private val lastPipeId: Int = savedStateHandle["LAST_PIPE_ID"] ?: -1
    // This value is read here but is not used anywhere in this class.
    private val changedPhotoList: ChangedPhotoList? = savedStateHandle["CHANGED_PHOTOS"]

    // Holds the running GNSS session so that a new session or setLocation can cancel it before
    // touching _gnssStateFlow.
    private var gnssCollectionJob: Job? = null

    // A null value means no GNSS session is shown, and setLocation resets it to null.
    internal val _gnssStateFlow = MutableStateFlow<GnssState?>(null)
    val gnssStateFlow: StateFlow<GnssState?> = _gnssStateFlow

    // Becomes true only through setLocation and goes back to false on a GNSS error. It is one of
    // the inputs to isPipeChanged.
    private val _isLocationChanged = MutableStateFlow(false)
    val isLocationChanged: StateFlow<Boolean> = _isLocationChanged

    // WhileSubscribed() without a timeout stops the upstream as soon as the last collector leaves,
    // and emptyList() is shown until the first emission.
    val documentTypes: StateFlow<List<DocumentTypeDomain>> = getAllDocumentsAsFlowUseCase()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList()
        )

    private val _portal = MutableStateFlow(PipePart.LEFT_PORTAL)
    val portal: StateFlow<PipePart> = _portal

    private val _isEditModeEnable = MutableStateFlow(false)
    val isEditModeEnable: StateFlow<Boolean> = _isEditModeEnable

    private val _isNewPipe = MutableStateFlow(true)
    val isNewPipe: StateFlow<Boolean> = _isNewPipe

    private val _tabState = MutableStateFlow<Tab>(Tab.MAIN_PART)
    val tabState: StateFlow<Tab> = _tabState

    // Holds the message of the last failed save. It is an empty string when no save has failed.
    val errorMsg = MutableStateFlow("")
    val locationState: MutableStateFlow<LocationState?> = MutableStateFlow(null)

    private val projectFlow = getActiveProjectAsFlowUseCase()
    private val roadFlow = getActiveRoadAsFlowUseCase()
    // Runs again on every emission of the project or the road, and reads the pipe again each time.
    // The survey id falls back in order: the pipe's surveyId, then the project's, then 1. For
    // example, a pipe with no surveyId in a project with surveyId 3 loads survey 3.
    val projectRoadAndSurvey = combine(projectFlow, roadFlow) { project, road ->
        val pipe = getPipeByIdUseCase(pipeId)
        val surveyId = pipe?.surveyId ?: project?.surveyId ?: 1
        ProjectRoadAndSurvey(
            project?.name,
            road?.fullName,
            getSurveyUseCase(surveyId),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = ProjectRoadAndSurvey(),
    )

    // All controllers except the rover controller share viewModelScope, so their internal jobs
    // live exactly as long as this ViewModel.
    val mainPartController = MainPartController(viewModelScope)
    val segmentsController = SegmentController(viewModelScope)
    val leftPortalController = PortalController(PortalSide.LEFT, viewModelScope)
    val rightPortalController = PortalController(PortalSide.RIGHT, viewModelScope)
    val defectController = DefectController(viewModelScope)
    val roverController = PipeRoverController()
    val mediaController = MediaController(viewModelScope, audioManager, photoManager)

    // combine over the list emits once every source has emitted, and it is true if any single
    // controller, or the location flag, reports a change. WhileSubscribed(500) keeps it running
    // through short resubscriptions.
    val isPipeChanged = combine(
        listOf(
            mainPartController.isChanged(),
            segmentsController.isChanged,
            leftPortalController.isChanged,
            rightPortalController.isChanged,
            defectController.isChanged,
            roverController.isChanged,
            mediaController.isChanged,
            isLocationChanged,
        )
    ) { checkResults ->
        checkResults.any { check ->
            check
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(500),
        initialValue = false,
    )

    // For an unsaved pipe this queries files with the id -1. It is collected only by initPipe.
    private val filesFlow: StateFlow<List<MediaFileDomain>> = getAllPipeFilesAsFlowUseCase(pipeId)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyList(),
        )

    // The branches are checked in priority order: copying the last pipe, then a template, then an
    // existing pipe, then a blank pipe. For example, LAST_PIPE_ID=5 together with PIPE_ID=7 takes
    // the copy branch. Coordinates arrive as strings, and a value that does not parse becomes
    // null, so the location is skipped.
    init {
        val latitude = savedStateHandle.get<String>("LATITUDE")?.toDoubleOrNull()
        val longitude = savedStateHandle.get<String>("LONGITUDE")?.toDoubleOrNull()

        if (lastPipeId > 0) {
            if(latitude != null && longitude != null) {
                locationState.update { LocationState(latitude,longitude) }
            }

            enableEditMode()
            initLastPipe()
        } else if (templateId > 0) {
            if(latitude != null && longitude != null) {
                locationState.update { LocationState(latitude,longitude) }
            }

            enableEditMode()
            initPipeWithTemp()
        } else if (pipeId > 0) {
            isAlreadyCreatedPipe()
            initPipe()
        } else {
            if (latitude != null && longitude != null) {
                locationState.update {
                    LocationState(latitude, longitude)
                }
                Log.i("TEST", "locationState = ${locationState.value}")

                enableEditMode()
                // A blank pipe opened with coordinates gets its km and meter prefilled from the
                // active road axis.
                getKmPlusForPipeRelativeActiveRoadAxis(latitude,longitude)
            } else {
                enableEditMode()
            }
        }
    }

    // Starts a session of up to 10 seconds that keeps the most accurate fix seen, meaning the one
    // with the lowest accuracy radius. With fixes of 12 m, 8 m and 15 m, the state shows
    // Loading(12 m), then Loading(8 m), and at the timeout it becomes Done(8 m). A fresh
    // bestLocation is made on each call, so the first Loading always carries null.
    fun launchGnssCollection() {
        gnssCollectionJob?.cancel()

        val bestLocation = MutableStateFlow<Location?>(null)
        val locationFlow: Flow<Location> = getLocationUseCase().filterNotNull()

        _gnssStateFlow.update { GnssState.Loading(bestLocation.value) }

        val job = viewModelScope.launch {
            withTimeout(10_000) {
                locationFlow.collect { loc ->
                    val best = bestLocation.value
                    if (best == null || loc.accuracy < best.accuracy) {
                        bestLocation.value = loc
                        _gnssStateFlow.update { GnssState.Loading(loc) }
                    }
                }
            }
        }
        // On timeout the best location found so far becomes the result
        job.invokeOnCompletion { e ->
            if (e is TimeoutCancellationException) {
                _gnssStateFlow.update {
                    bestLocation.value?.let { GnssState.Done(it) }
                        ?: GnssState.Error("")
                }
            }
        }
        gnssCollectionJob = job
    }

    fun pointDelete(pipePointId: Int) = viewModelScope.launch {
        roverController.onPointDeleted(pipePointId)
    }

    // Cancels the session first, so the timeout handler cannot write a Done or Error after the
    // state is cleared. A Done state or a Loading state with a fix moves its coordinates into
    // locationState, while an Error or null state leaves locationState as it was.
    fun setLocation() {
        gnssCollectionJob?.cancel()
        _gnssStateFlow.value.let { state ->
            when (state) {
                is GnssState.Done -> locationState.update {
                    LocationState(
                        latitude = state.location.latitude,
                        longitude = state.location.longitude
                    )
                }

                is GnssState.Loading -> state.bestLocation?.let { loc ->
                    locationState.update {
                        LocationState(
                            latitude = loc.latitude,
                            longitude = loc.longitude
                        )
                    }
                }

                else -> {}
            }
        }
        _gnssStateFlow.update { null }
        // This is set on every call, whichever branch ran above.
        _isLocationChanged.update { true }
    }

    fun setGnssErrorState(message: String) {
        _gnssStateFlow.update { GnssState.Error(message) }
        _isLocationChanged.update { false }
    }

    override fun onCleared() {
        // The audio manager is passed in, not owned by any controller, so it is reset here before
        // the ViewModel is torn down.
        audioManager.reset()
        super.onCleared()
    }

    fun changePortal() {
        _portal.update {
            // Any value other than LEFT_PORTAL switches to LEFT_PORTAL.
            if (it == PipePart.LEFT_PORTAL) PipePart.RIGHT_PORTAL else PipePart.LEFT_PORTAL
        }
    }

    fun changeTabState(tab: Tab) {
        _tabState.update { tab }
    }

    // Only the side of the controller passed in is used. The source state is always read from this
    // ViewModel's own portal controller on that side and pushed into the opposite one.
    fun copyToOppositePortal(currentPortal: PortalController, onlyMode: Boolean) {
        when (currentPortal.side) {
            PortalSide.LEFT -> rightPortalController.getInfoFromAnotherPortal(
                portal = leftPortalController.state.value.toDomain(),
                onlyMode = onlyMode,
            )

            PortalSide.RIGHT -> leftPortalController.getInfoFromAnotherPortal(
                portal = rightPortalController.state.value.toDomain(),
                onlyMode = onlyMode,
            )
        }
    }

    // Fills each controller from the stored pipe. Absent portals or an absent main part leave
    // their controllers untouched. If no pipe is found, an IllegalArgumentException is thrown
    // inside the launched coroutine.
    private fun initPipe() = viewModelScope.launch {
        getPipeByIdWithSegmentsDefectsUseCase(pipeId)?.let { pipeWithSegmentsAndDefects ->
            val locationDomain = pipeWithSegmentsAndDefects.pipe.mainPart?.pipeInfo
            val latitude = locationDomain?.latitude
            val longitude = locationDomain?.longitude

            if (latitude != null && longitude != null) {
                locationState.update {
                    LocationState(latitude, longitude)
                }
            }

            pipeWithSegmentsAndDefects.pipe.mainPart?.let {
                mainPartController.fillFromDb(it)
            }
            segmentsController.fillFromDb(pipeWithSegmentsAndDefects.segments)
            pipeWithSegmentsAndDefects.pipe.leftPortal?.let {
                leftPortalController.fillFromDb(it)
            }
            pipeWithSegmentsAndDefects.pipe.rightPortal?.let {
                rightPortalController.fillFromDb(it)
            }
            defectController.fillFromDb(pipeWithSegmentsAndDefects.defects)
            getPipePointsByPipeIdUseCase(pipeWithSegmentsAndDefects.pipe).let {
                roverController.fillFromDb(it)
            }
            // A StateFlow never completes, so this coroutine stays suspended here and keeps
            // passing file lists on until the ViewModel is cleared.
            filesFlow.collect(MediaFilesCollector(this@PipeCardViewModel))
        } ?: throw IllegalArgumentException("Труба с id=$pipeId не существует в базе данных")
    }

    // A missing template is ignored without any error. Only the template's single segment is
    // loaded, with id 0, so saving treats it as a new row, and defects, rover points and files
    // start empty.
    private fun initPipeWithTemp() = viewModelScope.launch {
        getPipeTemplateByIdUseCase(templateId)?.let { template ->
            mainPartController.fillFromDb(template.mainPart)
            template.leftPortal?.let {
                leftPortalController.fillFromDb(it)
            }
            template.rightPortal?.let {
                rightPortalController.fillFromDb(it)
            }

            segmentsController.fillFromDb(
                MainSegmentWithAdditionalSegmentsDomain(
                    mainSegment = template.segment.copy(id = 0),
                    additionalSegments = emptyList()
                )
            )
        }
    }

    // Copies a previous pipe as a starting point. Its number becomes the highest number on the
    // active road plus one (highest 14 gives 15, and no highest gives null). A new externalId
    // separates the copy from its source.
    private fun initLastPipe() = viewModelScope.launch {
        getPipeByIdWithSegmentsDefectsUseCase(lastPipeId)?.let { pipeWithSegmentsAndDefects ->
            val lastPipeNumberInProject =
                getHighestPipeNumberInRoadUseCase(
                    roadId = getActiveRoadAsFlowUseCase().firstOrNull()?.id
                )?.plus(1)

            val mainPart =
                pipeWithSegmentsAndDefects.pipe.mainPart?.copy(
                    additionalPipeInfo = pipeWithSegmentsAndDefects.pipe.mainPart?.additionalPipeInfo
                        ?.copy(
                            number = lastPipeNumberInProject
                        ) ?: AdditionalPipeInfoDomain(), externalId = UUID.randomUUID()
                )

            mainPartController.fillFromDb(mainPart,true)
            pipeWithSegmentsAndDefects.pipe.leftPortal?.let {
                leftPortalController.fillFromDb(it)
            }
            pipeWithSegmentsAndDefects.pipe.rightPortal?.let {
                rightPortalController.fillFromDb(it)
            }

            // Only the main segment is copied, reset to id 0. Additional segments, defects, rover
            // points and files are not carried over.
            segmentsController.fillFromDb(
                MainSegmentWithAdditionalSegmentsDomain(
                    mainSegment = pipeWithSegmentsAndDefects.segments.mainSegment.copy(id = 0),
                    additionalSegments = emptyList()
                )
            )
        } ?: throw IllegalArgumentException("Труба с id=$lastPipeId не существует в базе данных")
    }

    // Returns the save result, whose success value is the pipe id. Media is saved only after the
    // pipe save succeeds, because the files need that id. The controllers take the saved state as
    // their new baseline only after the file changes are written.
    fun upsertPipeAsync(): Deferred<Result<Int>> = viewModelScope.async {
        Log.i("TEST", "upsertPipeAsync: locationState = ${locationState.value}")
        Log.i(TAG, "upsertPipeAsync: segments ${segmentsController.segments.value}")
        val saveResult = upsertPipeWithValidationUseCase(
            pipeId = pipeId,
            surveyId = projectRoadAndSurvey.value.survey?.id ?: 1,
            mainPartState = mainPartController.state.value.toDomain(),
            segmentState = segmentsController.segments.value.map { it.toDomain() },
            leftPortalState = leftPortalController.state.value.toDomain(),
            rightPortalState = rightPortalController.state.value.toDomain(),
            defectsList = defectController.getDefectEntities(),
            pipePoints = roverController.points.value,
            locationState = locationState.value,
        )
        if (saveResult.isSuccess) {
            val listOfFilesAfterSaveAndDelete = mediaController.saveChanges(
                pipeId = saveResult.getOrThrow(),
                pipeName = mainPartController.state.value.additionalPipeInfo.number.toString(),
                roadName = projectRoadAndSurvey.value.road
            )

            listOfFilesAfterSaveAndDelete.saveFiles.forEach {
                upsertFileUseCase(it)
            }

            listOfFilesAfterSaveAndDelete.deleteFiles.forEach {
                deleteFileByUriAndPipeIdUseCase(Uri.parse(it.uri), saveResult.getOrThrow())
            }

            // This rebases the part controllers so that their isChanged flags drop back to false
            // after a successful save.
            saveAllChanges()

            val project = projectFlow.firstOrNull()
            // For a project imported from IndorRoad, it marks that its road objects were updated,
            // so the change can be detected later.
            if (project != null && project.isImportedFromIndorRoad) {
                val newProject = project.copy(isImportedRoadObjectsUpdated = true)
                upsertProjectUseCase(newProject)
            }
        }

        // This runs for both outcomes, but it writes only on failure. A failure with no message
        // clears errorMsg to an empty string.
        saveResult.exceptionOrNull()?.let { err ->
            errorMsg.update { err.message ?: "" }
        }

        saveResult
    }

    // Exits without doing anything when there is no active road, the road has no axis, or no
    // km-plus result comes back. A result whose km is null is also skipped, and the meter is
    // passed on as given.
    private fun getKmPlusForPipeRelativeActiveRoadAxis(
        latitudeForCheck: Double,
        longitudeForCheck: Double,
    ) {
        viewModelScope.launch {
            val activeRoad = getActiveRoadAsFlowUseCase().firstOrNull() ?: return@launch
            val activeRoadAxisId = activeRoad.axisKmlId ?: return@launch
            val kmPlus = getKmPlusForPipeRelativeActiveRoadAxis(
                roadDomainId = activeRoad.id,
                activeRoadAxisId = activeRoadAxisId,
                latitudeForCheck = latitudeForCheck,
                longitudeForCheck = longitudeForCheck,
            ) ?: return@launch
            kmPlus.km?.let { km ->
                mainPartController.setKmPlus(
                    km = km,
                    meter = kmPlus.meter,
                )
            }
        }
    }

    // Runs with the id from the arguments, which is -1 when the card was opened without PIPE_ID.
    fun deletePipe() = viewModelScope.launch {
        deletePipeByIdUseCase(pipeId)
    }

    // Requires at least one segment. Only the first one goes into the template, with id 0 so
    // the template gets its own row.
    fun createTemplateAsync(name: String): Deferred<Long?> = viewModelScope.async {
        PipeTemplateDomain(
            segment = segmentsController.segments.value[0]
                .copy(id = 0)
                .toDomain(),
            leftPortal = leftPortalController.state.value.toDomain(),
            rightPortal = rightPortalController.state.value.toDomain(),
            mainPart = mainPartController.state.value.toDomain(),
            name = name
        ).let { createPipeTemplateWithValidationUseCase(it) }
    }

    fun enableEditMode() = _isEditModeEnable.update { true }
    // Passing false keeps the edits in the controllers, and only editing is switched off.
    fun disableEditMode(cancelChanges: Boolean) {
        _isEditModeEnable.update { false }
        if(cancelChanges)
            cancelAllChanges()
    }

    // Each controller goes back to its last baseline. locationState and the location flag are not
    // part of this rollback.
    fun cancelAllChanges() {
        leftPortalController.cancelChanges()
        rightPortalController.cancelChanges()
        mainPartController.cancelChanges()
        segmentsController.cancelChanges()
        roverController.cancelChanges()
        mediaController.cancelChanges()
        defectController.cancelChanges()
    }

    // Media is left out here because mediaController.saveChanges has already run during the save.
    // Defects and rover points have no saveChanges, so they are refilled from their current values
    // to make those values the baseline.
    private fun saveAllChanges() {
        leftPortalController.saveChanges()
        rightPortalController.saveChanges()
        mainPartController.saveChanges()
        segmentsController.saveChanges()
        defectController.fillFromDb(defectController.getDefectEntities())
        roverController.fillFromDb(roverController.points.value)
    }

    // This is called only on the existing-pipe start path, so the copy, template and blank paths
    // keep isNewPipe true.
    private fun isAlreadyCreatedPipe() = _isNewPipe.update { false }

    companion object {
        private const val TAG = "PipeCardViewModel"
    }
}
