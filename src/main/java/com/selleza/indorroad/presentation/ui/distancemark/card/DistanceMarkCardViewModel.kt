/*
 * Drives the card screen for one distance mark. Navigation arguments decide whether to open a
 * stored mark, prefill a new one from a template or from the last created mark, or start blank.
 * All screen data lives in one DistanceMarkCardState flow. UI events enter through reduce, which
 * rewrites that state, runs GNSS collection and hands audio, photo and rover point work to their
 * managers. A baseline of the mark's fields is set after most loads and after saves; hasChanged
 * compares against it together with the managers' change flags to detect unsaved edits. Saving
 * writes the mark with its rover points, then its media files under the returned id.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.domain.models.common.ScreenMode
import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarkByIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.DeleteDistanceMarkWithFilesUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.UpsertDistanceMarkWithValidationUseCase
import com.selleza.indorroad.domain.usecases.location.GetLocationUseCase
import com.selleza.indorroad.domain.usecases.media.DeleteFileByUriAndDistanceMarkIdUseCase
import com.selleza.indorroad.domain.usecases.media.GetAllDistanceMarkFilesAsFlowUseCase
import com.selleza.indorroad.domain.usecases.media.UpsertFileWithRestIdsUseCase
import com.selleza.indorroad.domain.usecases.rover.common.GetDistanceMarkPointsByDistanceMarkId
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetDistanceMarkTemplateByIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetLastCreatedDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.complex.UpsertDistanceMarkTemplateUseCase
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.UpsertProjectUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.survey.api.usecase.GetSurveyUseCase
import com.selleza.indorroad.presentation.ui.common.media.audio.AudioManager
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.photo.PhotoManager
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile
import com.selleza.indorroad.presentation.ui.distancemark.DistanceMarkRoverController
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState
import com.selleza.indorroad.utils.extensions.convertToReadableWithUnderscore
import com.selleza.indorroad.utils.extensions.removeUnsafeFileChars
import com.selleza.indorroad.utils.extensions.toDoubleFromDoubleInputField
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Reads its ids from SavedStateHandle once, at construction. If KM_POINT_ID, TEMPLATE_ID or
 * LAST_CREATED_DISTANCE_MARK is missing, checkNotNull throws IllegalStateException, so the view
 * model cannot be built without all three arguments.
 */
class DistanceMarkCardViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val deleteDistanceMarkWithFilesUseCase: DeleteDistanceMarkWithFilesUseCase,
    private val upsertDistanceMarkWithValidationUseCase: UpsertDistanceMarkWithValidationUseCase,
    private val getLastCreatedDistanceMarkUseCase: GetLastCreatedDistanceMarkUseCase,
    private val getDistanceMarkTemplateByIdAsFlowUseCase: GetDistanceMarkTemplateByIdAsFlowUseCase,
    private val upsertDistanceMarkTemplateUseCase: UpsertDistanceMarkTemplateUseCase,
    private val getDistanceMarkByIdUseCase: GetDistanceMarkByIdUseCase,
    private val getAllDistanceMarkFilesAsFlowUseCase: GetAllDistanceMarkFilesAsFlowUseCase,
    private val getDistanceMarkPointsByDistanceMarkId: GetDistanceMarkPointsByDistanceMarkId,
    private val getSurveyUseCase: GetSurveyUseCase,
    private val upsertFileUseCase: UpsertFileWithRestIdsUseCase,
    private val deleteFileByUriAndDistanceMarkIdUseCase: DeleteFileByUriAndDistanceMarkIdUseCase,
    private val upsertProjectUseCase: UpsertProjectUseCase,
    private val audioManager: AudioManager<AudioFile>,
    private val photoManager: PhotoManager<PhotoFile>,
) : ViewModel() {

    /**
     * The running location collection. launchGnssCollection, setLocation and the switch to OBSERVE
     * mode each cancel it first, so at most one collector writes the banner at a time.
     */
    private var gnssCollectionJob: Job? = null

    /**
     * A single path name registered with the audio manager. Index 0 is the key passed to every
     * audio call below, just as the photo list's index 0 is for photo calls.
     */
    private val audioPathNames = listOf("audio")
    private val photoPathNames = listOf("photo")

    /**
     * Id of a stored mark to open. Above zero it loads that mark, and zero starts a blank one. It
     * is only consulted when neither templateId nor lastCreatedDistanceMarkId is positive, but the
     * file flow is always queried with it.
     */
    private val distanceMarkId: Int = checkNotNull(savedStateHandle.get<Int>("KM_POINT_ID"))
    /**
     * A positive value selects the template prefill branch, which takes priority over every other
     * branch in initDistanceMark.
     */
    private val templateId: Int = checkNotNull(savedStateHandle.get<Int>("TEMPLATE_ID"))

    /**
     * A positive value selects prefill from the most recently created mark. It is checked after
     * templateId and before distanceMarkId.
     */
    private val lastCreatedDistanceMarkId: Int =
        checkNotNull(savedStateHandle.get<Int>("LAST_CREATED_DISTANCE_MARK"))

    /**
     * Holds the rover points of the mark. Its points are sent with each upsert, and its isChanged
     * flag feeds hasChanged.
     */
    val roverController = DistanceMarkRoverController()

    /**
     * Baseline of the mark's fields as last loaded or saved. hasChanged compares against it, and
     * cancelling edits in OBSERVE mode restores the fields from it.
     */
    private val _distanceMarkCardStateFirstInit: MutableStateFlow<DistanceMarkState> =
        MutableStateFlow(DistanceMarkState())

    /**
     * The single state holder for the screen. Almost every write goes through setState with a copy
     * of the current value; one atomic update follows a successful save.
     */
    internal val _distanceMarkCardState: MutableStateFlow<DistanceMarkCardState> =
        MutableStateFlow(DistanceMarkCardState())

    /**
     * Read-only view of the same state for the UI.
     */
    val distanceMarkCardState: StateFlow<DistanceMarkCardState> = _distanceMarkCardState

    /**
     * Runs before the later property initializers that call isChanged and getInfo on the managers,
     * so the path names are registered by then.
     */
    init {
        audioManager.initPaths(audioPathNames)
        photoManager.initPaths(photoPathNames)
    }

    // Failures of the loading coroutines are shown as an error snackbar
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.i(TAG, "exceptionHandler: $throwable")
        // Copies the current state and only swaps the snackbar, so loading and every other field
        // stay as they were when the failure happened.
        setState(
            distanceMarkCardState.value.copy(
                snackBarState = SnackbarState.Error(
                    message = UiText.DynamicString(
                        throwable.message ?: "Непредвиденная ошибка"
                    ),
                ),
            )
        )
    }

    /**
     * Example: after a stored mark loads, editing its comment makes the first operand true, and
     * typing the old text back makes it false again, because the states are compared by equals. A
     * pending photo, recording or rover point keeps the result true regardless. The value starts
     * as false and is only computed while the UI collects it.
     */
    val hasChanged = combine(
        distanceMarkCardState,
        _distanceMarkCardStateFirstInit,
        audioManager.isChanged(),
        photoManager.isChanged(),
        roverController.isChanged,
    ) { state, firstInitState, isAudioChanged, isPhotoChanged, isRoverChanged ->
        state.distanceMarkDomain != firstInitState || isAudioChanged || isPhotoChanged || isRoverChanged
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    /**
     * Starts loading as soon as the view model is built. It sits after exceptionHandler and
     * hasChanged, so both exist when the coroutine starts.
     */
    init {
        reduce(DistanceMarkCardEvents.LoadCardData)
    }

    /**
     * Runs under exceptionHandler, so each NotFoundException thrown below stops the load and
     * appears as an error snackbar. Project, survey and road are resolved in that order because
     * the survey id comes from the project.
     */
    private fun initDistanceMark() = viewModelScope.launch(exceptionHandler) {
        // firstOrNull takes a single emission of the active project flow. A null value or a flow
        // that ends empty aborts the load.
        val activeProject = getActiveProjectAsFlowUseCase().firstOrNull()
            ?: throw Resources.NotFoundException("Активный проект не был найден")
        setState(
            distanceMarkCardState.value.copy(
                distanceMarkDomain = distanceMarkCardState.value.distanceMarkDomain.copy(
                    projectId = activeProject.id,
                )
            )
        )
        // If the project's survey is missing, the load aborts before the road is read.
        val surveyDomain = getSurveyUseCase(activeProject.surveyId)
            ?: throw Resources.NotFoundException("Вид обследования не был найден")
        setState(distanceMarkCardState.value.copy(survey = surveyDomain))
        val activeRoad = getActiveRoadAsFlowUseCase().firstOrNull()
            ?: throw Resources.NotFoundException("Активная дорога не была найдена")
        // Stores the road id in the mark and a display name, using "-" when the road has no
        // fullName.
        setState(
            distanceMarkCardState.value.copy(
                distanceMarkDomain = distanceMarkCardState.value.distanceMarkDomain.copy(
                    roadId = activeRoad.id
                ),
                roadName = activeRoad.fullName ?: "-"
            )
        )
        // The loading flag stays true if no branch below matches. That happens when templateId and
        // lastCreatedDistanceMarkId are not positive and distanceMarkId is negative.
        setState(distanceMarkCardState.value.copy(loading = true))

        // Branches are tried in order, so a positive templateId wins even when the other ids are
        // positive too.
        when {
            templateId > 0 -> {
                val template: DistanceMarkTemplateDomain? =
                    getDistanceMarkTemplateByIdAsFlowUseCase(templateId).firstOrNull()
                // Starts from the fields set above, so projectId and roadId are kept. Coordinates
                // arrive as strings in the navigation arguments, and an absent or unparsable value
                // becomes null. Numeric template values become strings for the input fields.
                val distanceMarkState = distanceMarkCardState.value.distanceMarkDomain.copy(
                    longitude = savedStateHandle.get<String>("LONGITUDE")?.toDoubleOrNull(),
                    latitude = savedStateHandle.get<String>("LATITUDE")?.toDoubleOrNull(),
                    surveyId = surveyDomain.id,
                    placement = template?.placement,
                    distance = template?.distance?.toString(),
                    locationType = template?.locationType,
                    height = template?.height?.toString(),
                )
                // Builds a fresh state instead of copying, so every field not listed returns to
                // its default. roadName is carried over explicitly for that reason.
                setState(
                    DistanceMarkCardState(
                        survey = surveyDomain,
                        loading = false,
                        isNewDistanceMark = true,
                        tabState = DistanceMarkTab.MAIN_PART,
                        screenMode = ScreenMode.EDIT,
                        distanceMarkDomain = distanceMarkState,
                        roadName = distanceMarkCardState.value.roadName,
                    )
                )

                // The baseline equals the prefilled fields, so template values alone do not count
                // as unsaved changes.
                _distanceMarkCardStateFirstInit.value =
                    distanceMarkCardState.value.distanceMarkDomain

            }

            lastCreatedDistanceMarkId > 0 -> {
                val lastCreatedDistanceMark = getLastCreatedDistanceMarkUseCase().firstOrNull()

                // Proposes the next kilometre only on the same road. For example, a last mark with
                // roadId 7 and kmValue 12, while road 7 is active, gives "13". A different or null
                // roadId, or a null kmValue, gives null.
                val newKmValue = lastCreatedDistanceMark?.let {
                    if ((lastCreatedDistanceMark.roadId != null)
                        && (lastCreatedDistanceMark.roadId == activeRoad.id)
                    ) {
                        lastCreatedDistanceMark.kmValue?.plus(1)
                    } else {
                        null
                    }
                }?.toString()

                // surveyId comes from the project, the same id the survey above was fetched with.
                val newDistanceMarkState = distanceMarkCardState.value.distanceMarkDomain.copy(
                    longitude = savedStateHandle.get<String>("LONGITUDE")?.toDoubleOrNull(),
                    latitude = savedStateHandle.get<String>("LATITUDE")?.toDoubleOrNull(),
                    surveyId = activeProject.surveyId,
                    kmValue = newKmValue,
                    placement = lastCreatedDistanceMark?.placement,
                    distance = lastCreatedDistanceMark?.distance?.toString(),
                    locationType = lastCreatedDistanceMark?.locationType,
                    height = lastCreatedDistanceMark?.height?.toString(),
                )

                // The survey is fetched again, falling back to the current one. The baseline is
                // not reassigned in this branch, so hasChanged compares against what it held
                // before, which is the default DistanceMarkState on a first load.
                setState(
                    DistanceMarkCardState(
                        survey = getSurveyUseCase(activeProject.surveyId)
                            ?: distanceMarkCardState.value.survey,
                        loading = false,
                        isNewDistanceMark = true,
                        tabState = DistanceMarkTab.MAIN_PART,
                        screenMode = ScreenMode.EDIT,
                        distanceMarkDomain = newDistanceMarkState,
                        roadName = distanceMarkCardState.value.roadName,
                    )
                )
            }

            (distanceMarkId > 0) -> {
                // An unknown id falls back to an empty DistanceMarkDomain instead of failing.
                val distanceMarkWithLatLngAndSurveyNames =
                    getDistanceMarkByIdUseCase(distanceMarkId) ?: DistanceMarkDomain()

                // Opens in OBSERVE mode and keeps the other state fields through copy. The survey
                // is looked up by the mark's own surveyId, which may differ from the active
                // project's.
                setState(
                    distanceMarkCardState.value.copy(
                        survey = getSurveyUseCase(distanceMarkWithLatLngAndSurveyNames.surveyId)
                            ?: distanceMarkCardState.value.survey,
                        loading = false,
                        isNewDistanceMark = false,
                        tabState = DistanceMarkTab.MAIN_PART,
                        screenMode = ScreenMode.OBSERVE,
                        distanceMarkDomain = distanceMarkWithLatLngAndSurveyNames.toState(),
                    )
                )
                // The same conversion is used for the baseline, so a freshly loaded mark reports
                // no change.
                _distanceMarkCardStateFirstInit.value = distanceMarkWithLatLngAndSurveyNames.toState()

                // Rover points are looked up with the mark converted back from the screen state,
                // then handed to the controller as its stored set.
                roverController.fillFromDb(
                    getDistanceMarkPointsByDistanceMarkId(
                        distanceMarkCardState.value.distanceMarkDomain.toDomain()
                    )
                )
            }

            (distanceMarkId == 0) -> {
                // Blank new mark: only the navigation coordinates are added on top of the project
                // and road ids.
                setState(
                    distanceMarkCardState.value.copy(
                        survey = surveyDomain,
                        loading = false,
                        isNewDistanceMark = true,
                        tabState = DistanceMarkTab.MAIN_PART,
                        screenMode = ScreenMode.EDIT,
                        distanceMarkDomain = distanceMarkCardState.value.distanceMarkDomain.copy(
                            longitude = savedStateHandle.get<String>("LONGITUDE")?.toDoubleOrNull(),
                            latitude = savedStateHandle.get<String>("LATITUDE")?.toDoubleOrNull()
                        )
                    )
                )
                _distanceMarkCardStateFirstInit.value = distanceMarkCardState.value.distanceMarkDomain
            }
        }
        // Collecting a StateFlow never completes, so this coroutine keeps running. It reapplies
        // media to the managers on each emission of the file list, which may first be the empty
        // initial value.
        filesFlow.collect { files -> initMedia(files) }
    }

    /**
     * Not started with exceptionHandler. Failures the use case reports as a failed Result are
     * handled in onFailure below.
     */
    private fun upsertDistanceMarkAsync(): Deferred<Result<Int>> = viewModelScope.async {
        Log.i(TAG, "upsertDistanceMarkAsync: distanceMarkCardState.value.distanceMarkDomain = ${distanceMarkCardState.value.distanceMarkDomain}")

        // The survey id and an update time of now are stamped only on the copy that is sent, not
        // on the screen state, and the rover points go in the same call. On success, media is
        // saved under the id the save returned.
        val result = upsertDistanceMarkWithValidationUseCase(
            distanceMarkDomain = distanceMarkCardState.value.distanceMarkDomain
                .copy(
                    surveyId = distanceMarkCardState.value.survey.id,
                    updatedTs = ZonedDateTime.now()
                )
                .toDomain(),
            distanceMarkPoints = roverController.points.value
        ).onSuccess { id ->
            saveMedia(id, _distanceMarkCardState.value.roadName)

            // canBeUpsert records the outcome of the last save: true here, false in onFailure.
            setState(distanceMarkCardState.value.copy(canBeUpsert = true))
            _distanceMarkCardState.update {
                it.copy(
                    distanceMarkDomain = it.distanceMarkDomain.copy(id = id).toDomain().toState()
                )
            }
            // The baseline is taken after the id update, so the saved fields no longer count as
            // changes.
            _distanceMarkCardStateFirstInit.value = distanceMarkCardState.value.distanceMarkDomain

            // first() suspends until the active project flow emits once. Only a project flagged
            // isImportedFromIndorRoad is touched; it is stored again with
            // isImportedRoadObjectsUpdated set.
            getActiveProjectAsFlowUseCase().first()?.apply { if (this.isImportedFromIndorRoad) upsertProjectUseCase(copy(isImportedRoadObjectsUpdated = true)) }

            // The success snackbar is raised through reduce, the same path UI events take.
            reduce(
                DistanceMarkCardEvents.ShowInfoSnackBar(
                    info = UiText.StringResource(R.string.saved)
                )
            )
        }.onFailure { exception ->
            Log.i(TAG, "upsert is fail: $exception")
            // Shows the exception's message, or a fixed fallback text when it has none. The
            // baseline and the id are left as they were.
            setState(
                distanceMarkCardState.value.copy(
                    canBeUpsert = false,
                    snackBarState = SnackbarState.Error(
                        message = UiText.DynamicString(
                            exception.message ?: "Непредвиденная ошибка"
                        ),
                    ),
                )
            )
            Log.i(TAG, "exception.message: ${exception.message}")
        }
        // The Result is returned to whoever awaits the Deferred, after its callbacks have already
        // updated the state.
        result
    }

    /**
     * Stores the current placement, distance, locationType and height as a template with the given
     * name, always passing id 0. Distance and height are parsed from their input-field strings,
     * and a null field stays null.
     */
    private fun upsertDistanceMarkTemplateAsync(name: String) =
        viewModelScope.async(exceptionHandler) {
            upsertDistanceMarkTemplateUseCase(
                DistanceMarkTemplateDomain(
                    id = 0,
                    name = name,
                    placement = distanceMarkCardState.value.distanceMarkDomain.placement,
                    distance = distanceMarkCardState.value.distanceMarkDomain.distance?.let { distance ->
                        distance.toDoubleFromDoubleInputField()
                    },
                    locationType = distanceMarkCardState.value.distanceMarkDomain.locationType,
                    height = distanceMarkCardState.value.distanceMarkDomain.height?.let { height ->
                        height.toDoubleFromDoubleInputField()
                    },
                )
            )
        }.also { deferred ->
            deferred.invokeOnCompletion { cause ->
                if (cause != null && cause !is CancellationException) {
                    // async does not pass uncaught failures to a CoroutineExceptionHandler in its
                    // context. This completion callback therefore forwards any non-cancellation
                    // failure to exceptionHandler, which shows it as an error snackbar.
                    // Cancellation is ignored.
                    exceptionHandler.handleException(viewModelScope.coroutineContext, cause)
                }
            }
        }

    /**
     * Starts a fresh location collection and shows a Loading banner that carries the latest
     * received location. The banner becomes Done or Error only when the job ends with a
     * TimeoutCancellationException.
     */
    private fun launchGnssCollection() {
        // Stops any earlier collector so two jobs never write the banner at once.
        gnssCollectionJob?.cancel()

        // A local holder shared by the collector and the completion callback below; each run gets
        // its own.
        val bestLocationFlow = MutableStateFlow<Location?>(null)
        val locationsFlow = getLocationUseCase()

        // The banner appears at once with no location, before the first fix arrives.
        setState(
            _distanceMarkCardState.value.copy(
                gnssBannerState = GnssState.Loading(bestLocation = bestLocationFlow.value),
            )
        )

        gnssCollectionJob = viewModelScope.launch {
            // Each emitted location replaces the previous one without comparing accuracy, so
            // bestLocation means the latest location.
            locationsFlow.collect { location ->
                bestLocationFlow.value = location
                setState(
                    _distanceMarkCardState.value.copy(
                        gnssBannerState = GnssState.Loading(bestLocation = bestLocationFlow.value),
                    )
                )
            }
        }
        // Only a timeout finalizes the banner: Done with the last location, or Error with an empty
        // message if none arrived. A plain cancel, as from setLocation or OBSERVE mode, leaves the
        // banner to that caller.
        gnssCollectionJob?.invokeOnCompletion { cause: Throwable? ->
            if (cause is TimeoutCancellationException) {
                setState(
                    _distanceMarkCardState.value.copy(
                        gnssBannerState = bestLocationFlow.value?.let { loc ->
                            GnssState.Done(loc)
                        } ?: GnssState.Error("")
                    )
                )
            }
        }
    }

    /**
     * Writes the coordinate shown in the GNSS banner into the mark and closes the banner.
     */
    private fun setLocation() {
        // Stops the collector so it no longer updates the banner that is read and cleared below.
        gnssCollectionJob?.cancel()
        Log.i(
            TAG,
            "gnssBannerState ${distanceMarkCardState.value.gnssBannerState}"
        )
        // Loading with a location and Done both write longitude and latitude. Loading without a
        // location, Error, or no banner at all leave the coordinates unchanged.
        when (val gnssBannerState = distanceMarkCardState.value.gnssBannerState) {
            is GnssState.Loading -> {
                val bestLocation = gnssBannerState.bestLocation
                if (bestLocation != null) {
                    setState(
                        distanceMarkCardState.value.copy(
                            distanceMarkDomain = distanceMarkCardState.value.distanceMarkDomain
                                .copy(
                                    longitude = bestLocation.longitude,
                                    latitude = bestLocation.latitude,
                                )
                        )
                    )
                    Log.i(
                        TAG,
                        distanceMarkCardState.value.distanceMarkDomain.toString()
                    )
                }
            }

            is GnssState.Done -> {
                setState(
                    distanceMarkCardState.value.copy(
                        distanceMarkDomain = distanceMarkCardState.value.distanceMarkDomain
                            .copy(
                                longitude = gnssBannerState.location.longitude,
                                latitude = gnssBannerState.location.latitude,
                            )
                    )
                )

                Log.i(
                    TAG,
                    distanceMarkCardState.value.distanceMarkDomain.toString()
                )
            }

            else -> {}
        }
        // Runs in every case, so isLocationChanged becomes true even when no coordinate was
        // written.
        setState(distanceMarkCardState.value.copy(isLocationChanged = true, gnssBannerState = null))
    }


    /**
     * Every state change passes here and is logged in full. It replaces the whole value, so
     * callers copy from the current value to keep the other fields.
     */
    internal fun setState(state: DistanceMarkCardState) {
        Log.i(TAG, "setState: state = ${state}")
        _distanceMarkCardState.value = state
    }

    //<editor-fold desc="Audio input">

    val audioInfo = audioManager.getInfo(audioPathNames[0]) { AudioFile(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())
    /**
     * Recording and playback progress are exposed straight from the audio manager.
     */
    val recordInfo = audioManager.recordInfo
    val playInfo = audioManager.playInfo


    /**
     * Only the audio manager is reset when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        audioManager.reset()
    }


    //</editor-fold>

    //<editor-fold desc="Photo Input">

    val photoInfo = photoManager.getInfo(photoPathNames[0]) { PhotoFile(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * Delegates to the photo manager; the outcome comes back through handleTakePhotoResult.
     */
    fun onTakePhoto() = photoManager.takePhoto()

    /**
     * Wraps the captured uri in a PhotoFile under the photo path.
     */
    fun handleTakePhotoResult(success: Boolean) =
        photoManager.handleTakePhotoResult(success, photoPathNames[0]) { uri -> PhotoFile(uri) }

    /**
     * The list, null or not, goes to the manager unchanged, and each picked uri becomes a
     * PhotoFile; the second lambda argument is ignored.
     */
    fun handlePickPhotoResult(uriList: List<Uri>?) =
        photoManager.handlePickPhotoResult(uriList, photoPathNames[0]) { uri, _ -> PhotoFile(uri) }

    //endregion Photo input

    //<editor-fold desc="Files">

    private val filesFlow = getAllDistanceMarkFilesAsFlowUseCase(distanceMarkId).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        emptyList()
    )

    /**
     * Replaces the managers' data with the stored files, split by type. A file without externalId
     * gets a random UUID, a different one on each call.
     */
    internal fun initMedia(files: List<MediaFileDomain>) {
        audioManager.initData(
            audioPathNames[0],
            files.filter { it.fileType == FileType.AUDIO }.map { fileResponse ->
                AudioFile(
                    uri = fileResponse.uri.toUri(),
                    dbId = fileResponse.id,
                    externalId = fileResponse.externalId ?: UUID.randomUUID(),
                    createdTs = fileResponse.createdTs
                )
            }
        )

        // Every photo gets the DISTANCE_MARK name, which later forms the middle part of its
        // external file name.
        photoManager.initData(
            photoPathNames[0],
            files.filter { it.fileType == FileType.PHOTO }.map { fileResponse ->
                PhotoFile(
                    uri = fileResponse.uri.toUri(),
                    dbId = fileResponse.id,
                    externalId = fileResponse.externalId ?: UUID.randomUUID(),
                    name = DISTANCE_MARK,
                    createdTs = fileResponse.createdTs
                )
            }
        )
    }

    /**
     * Runs only after a successful upsert. The managers return the files to save and to delete,
     * and each file costs one use case call, with all inserts made before any delete.
     */
    private suspend fun saveMedia(distanceMarkId: Int, roadName: String) {
        // audioFileFromUri keeps the original file's metadata whenever the manager passes one.
        val audioResult = audioManager.saveChanges(::audioFileFromUri)
        // Photos also receive an external name built from the road name and the current kmValue.
        val photoResult =
            photoManager.saveChanges(
                { file -> createPhotoExternalName(roadName, file) },
                { uri, file -> photoFileFromUri(uri, file) }
            )

        // Photo entities come first in the list, then audio, all linked to the given mark id.
        val insertFiles =
            photoResult.saveFiles.getListOfPhotoEntities(distanceMarkId = distanceMarkId) +
                    audioResult.saveFiles.getListOfAudioEntities(distanceMarkId = distanceMarkId)

        val deleteFiles =
            photoResult.deleteFiles.getListOfPhotoEntities(distanceMarkId = distanceMarkId) +
                    audioResult.deleteFiles.getListOfAudioEntities(distanceMarkId = distanceMarkId)

        // Each call finishes before the next starts; an exception stops the remaining inserts and
        // all deletes.
        insertFiles.forEach { it ->
            upsertFileUseCase(it)
        }

        // Removals are matched by uri and mark id, not by database id.
        deleteFiles.forEach { it ->
            deleteFileByUriAndDistanceMarkIdUseCase(
                uri = it.uri.toUri(),
                distanceMarkId = distanceMarkId,
            )
        }
    }



    /**
     * Keeps every field of the original except uri; without an original, a fresh AudioFile is made
     * for the uri.
     */
    private fun audioFileFromUri(uri: Uri, origin: AudioFile?): AudioFile =
        origin?.copy(uri = uri) ?: AudioFile(uri)

    /**
     * Same rule as for audio: the original's fields are kept with the new uri, otherwise a new
     * PhotoFile is made.
     */
    internal fun photoFileFromUri(uri: Uri, origin: PhotoFile?): PhotoFile {
        return (origin?.copy(uri = uri) ?: PhotoFile(uri))
    }

    /**
     * Joins four parts with underscores: the cleaned road name, the file name, the cleaned kmValue
     * and the readable creation time. Example: a blank road name and a null kmValue on a photo
     * named distanceMark give "Unnamed_distanceMark_Unnamed_" followed by the time, or by the text
     * null when createdTs is null.
     */
    internal fun createPhotoExternalName(roadName: String, file: PhotoFile): String {
        val descriptor1 = roadName
            .removeUnsafeFileChars()
            .takeIf { it.isNotBlank() } ?: "Unnamed"
        // kmValue is read from the current state at call time, not from the saved mark.
        val descriptor2 = distanceMarkCardState.value.distanceMarkDomain.kmValue
            ?.removeUnsafeFileChars()
            .takeUnless { it.isNullOrBlank() } ?: "Unnamed"
        val descriptor3 = file.createdTs?.convertToReadableWithUnderscore()
        return "${descriptor1}_${file.name}_${descriptor2}_$descriptor3"
    }

    //endregion Files

    private fun List<AudioFile>.getListOfAudioEntities(distanceMarkId: Int): List<MediaFileDomain> =
        map { file ->
            MediaFileDomain(
                id = file.dbId,
                uri = file.uri.toString(),
                distanceMarkId = distanceMarkId,
                externalId = file.externalId,
                part = PipePart.BODY,
                fileType = FileType.AUDIO,
                createdTs = file.createdTs
            )
        }

    /**
     * Every file is tagged PipePart.BODY. A photo without createdTs is stamped with the current
     * time, while the audio variant passes a null createdTs through.
     */
    private fun List<PhotoFile>.getListOfPhotoEntities(distanceMarkId: Int): List<MediaFileDomain> =
        map { file ->
            MediaFileDomain(
                id = file.dbId,
                uri = file.uri.toString(),
                distanceMarkId = distanceMarkId,
                externalId = file.externalId,
                part = PipePart.BODY,
                fileType = FileType.PHOTO,
                createdTs = file.createdTs ?: ZonedDateTime.now()
            )
        }

    /**
     * The single entry point for UI events. It returns Any because branches yield Unit, a Job or a
     * Deferred.
     */
    fun reduce(
        event: DistanceMarkCardEvents,
    ): Any = when (event) {
        is DistanceMarkCardEvents.SwitchTab -> {
            // Both tabs only change tabState.
            when (event.tab) {
                DistanceMarkTab.MAIN_PART -> setState(
                    distanceMarkCardState.value.copy(
                        tabState = DistanceMarkTab.MAIN_PART
                    )
                )

                DistanceMarkTab.GNSS -> setState(
                    distanceMarkCardState.value.copy(
                        tabState = DistanceMarkTab.GNSS
                    )
                )
            }
        }

        // Restarts collection even if one is already running.
        DistanceMarkCardEvents.LoadGnssCoordinate -> {
            launchGnssCollection()
        }

        is DistanceMarkCardEvents.SwitchScreenMode -> {
            when (event.screenMode) {
                // Entering edit mode also clears any snackbar.
                ScreenMode.EDIT -> setState(
                    distanceMarkCardState.value.copy(
                        screenMode = ScreenMode.EDIT,
                        snackBarState = SnackbarState.Idle
                    )
                )

                // Leaving edit mode always stops GNSS collection and hides the banner.
                ScreenMode.OBSERVE -> {
                    gnssCollectionJob?.cancel()

                    // With cancelAllChanges, audio, photos and rover points are reverted by their
                    // owners and the fields restored from the baseline below. Without it, the
                    // edits stay on screen, unsaved.
                    if (event.cancelAllChanges) {
                        audioManager.cancelChanges(audioPathNames[0])
                        photoManager.cancelChanges()
                        roverController.cancelChanges()
                    }

                    setState(
                        distanceMarkCardState.value.copy(
                            screenMode = ScreenMode.OBSERVE,
                            distanceMarkDomain = if (event.cancelAllChanges)
                                _distanceMarkCardStateFirstInit.value
                            else
                                distanceMarkCardState.value.distanceMarkDomain,
                            gnssBannerState = null,
                        )
                    )
                }
            }
        }

        // Shows a loading snackbar, then deletes by the id held in the state. After a new mark's
        // first save, that is the id returned by the upsert.
        DistanceMarkCardEvents.DeleteDistanceMark -> {
            setState(
                distanceMarkCardState.value.copy(
                    snackBarState = SnackbarState.Loading,
                )
            )
            viewModelScope.launch {
                deleteDistanceMarkWithFilesUseCase(
                    distanceMarkId = distanceMarkCardState.value.distanceMarkDomain.id
                )
            }
        }

        // Each call runs the whole load again and starts another file collector.
        DistanceMarkCardEvents.LoadCardData -> initDistanceMark()

        DistanceMarkCardEvents.SetGnssCoordinate -> {
            Log.i(TAG, "DistanceMarkCardEvents.SetGnssCoordinate")
            // Commits the banner's coordinate to the mark.
            setLocation()
        }

        is DistanceMarkCardEvents.SetDistance -> {
            // Values are kept as the strings the user entered; upsertDistanceMarkTemplateAsync
            // parses distance and height when building a template.
            setState(
                distanceMarkCardState.value.copy(
                    distanceMarkDomain = distanceMarkCardState.value.distanceMarkDomain.copy(
                        distance = event.distance
                    )
                )
            )
        }

        is DistanceMarkCardEvents.DeleteGnssPoint -> {
            // Deletion runs in a coroutine, and its effect shows in the rover controller's points,
            // not in this state.
            viewModelScope.launch {
                roverController.onPointDeleted(event.gnssPointId)
            }
        }

        is DistanceMarkCardEvents.SetKmValue -> {
            setState(
                distanceMarkCardState.value.copy(
                    distanceMarkDomain = distanceMarkCardState.value.distanceMarkDomain.copy(
                        kmValue = event.km
                    )
                )
            )
        }

        is DistanceMarkCardEvents.SetKmValueBack -> {
            setState(
                distanceMarkCardState.value.copy(
                    distanceMarkDomain = distanceMarkCardState.value.distanceMarkDomain.copy(
                        kmValueBack = event.km
                    )
                )
            )
        }

        is DistanceMarkCardEvents.SetLocationType -> {
            setState(
                distanceMarkCardState.value.copy(
                    distanceMarkDomain = distanceMarkCardState.value.distanceMarkDomain.copy(
                        locationType = event.location
                    )
                )
            )
        }

        is DistanceMarkCardEvents.SetPlacement -> {
            setState(
                distanceMarkCardState.value.copy(
                    distanceMarkDomain = distanceMarkCardState.value.distanceMarkDomain.copy(
                        placement = event.placement
                    )
                )
            )
        }

        is DistanceMarkCardEvents.SetHeight -> {
            setState(
                distanceMarkCardState.value.copy(
                    distanceMarkDomain = distanceMarkCardState.value.distanceMarkDomain.copy(
                        height = event.height
                    )
                )
            )
        }

        is DistanceMarkCardEvents.SetComment -> {
            setState(
                distanceMarkCardState.value.copy(
                    distanceMarkDomain = distanceMarkCardState.value.distanceMarkDomain.copy(
                        comment = event.comment
                    )
                )
            )
        }

        is DistanceMarkCardEvents.UpsertDistanceMark -> {
            // Waits only for completion; success and failure are already reflected in the state by
            // upsertDistanceMarkAsync.
            viewModelScope.launch {
                upsertDistanceMarkAsync().await()
            }
        }

        is DistanceMarkCardEvents.PlayPauseAudio -> {
            // Playback goes through the audio manager for the given uri.
            viewModelScope.launch {
                audioManager.play(event.uri)
            }
        }

        is DistanceMarkCardEvents.RecordAudio ->
            audioManager.record(audioPathNames[0]) { uri -> AudioFile(uri) }

        is DistanceMarkCardEvents.RemoveAudio -> {
            viewModelScope.launch {
                // Removes the recording from the audio path; it is deleted from storage only on
                // the next save.
                audioManager.remove(audioPathNames[0], event.uri)
            }
        }

        is DistanceMarkCardEvents.SeekToAudioPosition -> {
            audioManager.seekToPosition(event.newPosition)
        }

        DistanceMarkCardEvents.StopRecordAudio -> {
            audioManager.stopRecording()
        }

        is DistanceMarkCardEvents.CreateTemplate -> upsertDistanceMarkTemplateAsync(
            event.templateName
        )

        is DistanceMarkCardEvents.ShowInfoSnackBar -> {
            // Also used after a successful save.
            setState(
                distanceMarkCardState.value.copy(
                    snackBarState = SnackbarState.Info(
                        message = event.info
                    ),
                )
            )
        }

        is DistanceMarkCardEvents.ShowErrorSnackBar -> {
            // Shows error text supplied by the caller.
            setState(
                distanceMarkCardState.value.copy(
                    snackBarState = SnackbarState.Error(
                        message = event.error
                    ),
                )
            )
        }
    }

    companion object {
        /**
         * Tag for every log line of this view model.
         */
        private val TAG = DistanceMarkCardViewModel::class.simpleName
        /**
         * The name given to every photo loaded in initMedia; it becomes the middle part of the
         * photo's external name.
         */
        private const val DISTANCE_MARK = "distanceMark"
    }
}
