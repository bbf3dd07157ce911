/*
 * Backs a card that shows, creates and edits an abstract mark together with its audio recordings
 * and photos. At start it either loads the mark by the saved id or builds a new one from saved
 * coordinates, then feeds the audio and photo managers from the database file flow. Edits go into
 * _abstractMarkUiState, while dbAbstractMarkState holds the last loaded or saved mark, and
 * hasChanged compares the two along with the managers' change flags. Saving validates and writes
 * the mark, then turns the managers' diffs into file upserts and deletes. A GNSS collection keeps
 * the most accurate fix until the user applies it or the collection ends by timeout.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.location.Location
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.domain.usecases.location.GetLocationUseCase
import com.selleza.indorroad.domain.usecases.media.DeleteFileByUriAndAbstractMarkIdUseCase
import com.selleza.indorroad.domain.usecases.media.GetAllAbstractMarkFilesAsFlowUseCase
import com.selleza.indorroad.domain.usecases.media.UpsertFileWithRestIdsUseCase
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.CreateAbstractMarkWithValidationUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.DeleteAbstractMarkWithFilesUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.GetAbstractMarkByIdUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAndRoadUseCase
import com.selleza.indorroad.feature.project.api.usecase.UpsertProjectUseCase
import com.selleza.indorroad.presentation.ui.common.media.audio.AudioManager
import com.selleza.indorroad.presentation.ui.common.media.audio.PlayInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.RecordInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.photo.PhotoManager
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState
import com.selleza.indorroad.utils.extensions.convertToReadableWithUnderscore
import com.selleza.indorroad.utils.extensions.removeUnsafeFileChars
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Most actions arrive as intents through reduce, but the media and error-clearing methods are also
 * public and can be called directly by the screen.
 */
class AbstractMarkCardViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getAbstractMarkByIdUseCase: GetAbstractMarkByIdUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val upsertFileUseCase: UpsertFileWithRestIdsUseCase,
    private val deleteFileByUriAndAbstractMarkIdUseCase: DeleteFileByUriAndAbstractMarkIdUseCase,
    private val deleteAbstractMarkAndFilesUseCase: DeleteAbstractMarkWithFilesUseCase,
    private val createAbstractMarkWithValidationUseCase: CreateAbstractMarkWithValidationUseCase,
    private val getAllAbstractMarkFilesAsFlowUseCase: GetAllAbstractMarkFilesAsFlowUseCase,
    private val getActiveProjectAndRoadUseCase: GetActiveProjectAndRoadUseCase,
    private val upsertProjectUseCase: UpsertProjectUseCase,
    private val audioManager: AudioManager<AudioFile>,
    private val photoManager: PhotoManager<PhotoFile>
) : ViewModel() {
    /**
     * Only one location collection is meant to run at a time; launchGnssCollection and setLocation
     * cancel the previous job before doing anything else.
     */
    private var gnssCollectionJob: Job? = null
    /**
     * Each manager gets a one-element path list in initPaths, and element 0 is the key passed to
     * every later manager call for this card.
     */
    private val audioPathNames = listOf("audio")
    private val photoPathNames = listOf("photo")
    /**
     * When no id is saved this becomes -1, and every check treats any id of 0 or below as a new,
     * unsaved mark.
     */
    private val abstractMarkId = savedStateHandle.get<Int>("ABSTRACT_MARK_ID") ?: -1
    internal val _abstractMarkUiState = MutableStateFlow(AbstractMarkCardState())
    val abstractMarkUiState: StateFlow<AbstractMarkCardState> = _abstractMarkUiState
    /**
     * Holds the mark as last loaded or saved. For a new mark it stays the default
     * AbstractMarkDomain(), so hasChanged reports a change as soon as any field differs from that
     * default.
     */
    private val dbAbstractMarkState = MutableStateFlow(AbstractMarkDomain())

    /**
     * Eager sharing starts the database query at construction. Because the initial value is an
     * empty list, initMedia first runs with no files and runs again once the real rows arrive.
     */
    private val filesFlow: StateFlow<List<MediaFileDomain>> =
        getAllAbstractMarkFilesAsFlowUseCase(abstractMarkId)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly, initialValue = emptyList()
            )

    /**
     * Property initializers run in declaration order. When this block runs, hasChanged and the
     * info flows below are not yet assigned; filesFlow, which initAbstractMark collects, is.
     */
    init {
        // The paths must be registered before reduce, because initMedia and the info flows below
        // look up data by these same path names.
        audioManager.initPaths(audioPathNames)
        photoManager.initPaths(photoPathNames)
        reduce(AbstractMarkCardIntent.InitAbstractMarkCard)
    }

    /**
     * True when the edited mark is not equal to the saved copy, or when either manager reports
     * unsaved media. The upstream stops 500 ms after the last subscriber leaves.
     */
    val hasChanged = combine(
        _abstractMarkUiState,
        dbAbstractMarkState,
        audioManager.isChanged(),
        photoManager.isChanged()
    ) { uiState, dbAbstractMark, isAudioChanged, isPhotoChanged ->
        uiState.abstractMark != dbAbstractMark || isAudioChanged || isPhotoChanged
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(500),
        initialValue = false
    )

    /**
     * Maps each entry stored under the audio path into an AudioFile, and starts empty until the
     * manager emits.
     */
    val audioInfo: StateFlow<List<AudioFile>> =
        audioManager.getInfo(audioPathNames[0]) { AudioFile(it) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000), initialValue = emptyList()
            )
    val recordInfo: StateFlow<RecordInfo> =
        audioManager.recordInfo
    val playInfo: StateFlow<PlayInfo> = audioManager.playInfo
    val photoInfo: StateFlow<List<PhotoFile>> =
        photoManager.getInfo(photoPathNames[0]) { PhotoFile(it) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000), initialValue = emptyList()
            )

    /**
     * Returns Any? because the branches yield different things: a Job from the launching handlers,
     * Unit from the plain setters, and the Uri from takePhoto.
     */
    fun reduce(intent: AbstractMarkCardIntent): Any? =
        when (intent) {
            AbstractMarkCardIntent.InitAbstractMarkCard -> initAbstractMark()
            is AbstractMarkCardIntent.SetName -> onNameChanged(intent.newName)
            is AbstractMarkCardIntent.SetDescription -> onDescriptionChanged(intent.newDescription)
            AbstractMarkCardIntent.ChangeEditMode -> changeEditMode()
            AbstractMarkCardIntent.CancelAllChanges -> cancelAllChanges()
            AbstractMarkCardIntent.UpsertAbstractMark -> upsertAbstractMarkAsync()
            AbstractMarkCardIntent.DeleteAbstractMark -> deleteAbstractMark()
            AbstractMarkCardIntent.LoadGnssCoordinate -> launchGnssCollection()
            AbstractMarkCardIntent.SetLocation -> setLocation()
            is AbstractMarkCardIntent.SetGnssError -> setGnssErrorState(intent.errorMessage)
            AbstractMarkCardIntent.RecordAudio -> record()
            AbstractMarkCardIntent.StopRecording -> stopRecording()
            is AbstractMarkCardIntent.PlayPauseAudio -> playPause(intent.uri)
            is AbstractMarkCardIntent.SeekToAudioPosition -> seekToPosition(intent.newPosition)
            is AbstractMarkCardIntent.RemoveAudio -> removeAudio(intent.uri)
            // The Uri produced here is the value returned by reduce, so a caller that needs the
            // capture target must read that result.
            AbstractMarkCardIntent.TakePhoto -> takePhoto()
            is AbstractMarkCardIntent.SetValidationErrorMessage -> setValidationErrorMessage(
                intent.errorMessage
            )

            AbstractMarkCardIntent.ClearValidationErrorMessage -> clearValidationErrorMessage()
        }

    /**
     * The returned Job never completes while the ViewModel lives. After setting up the state it
     * keeps collecting filesFlow, so every change to the stored files re-initialises the managers'
     * data.
     */
    private fun initAbstractMark() = viewModelScope.launch {
        val activeProjectAndRoad = getActiveProjectAndRoadUseCase()
        _abstractMarkUiState.update {
            if (abstractMarkId > 0) {
                // MutableStateFlow.update can rerun its lambda if the value changes concurrently,
                // which would repeat this lookup and the dbAbstractMarkState write. A missing row
                // throws inside the coroutine instead of leaving an empty card.
                val abstractMark = getAbstractMarkByIdUseCase(abstractMarkId)
                    ?: throw IllegalArgumentException("Абстрактная метка с id=$abstractMarkId не существует")
                dbAbstractMarkState.value = abstractMark
                val roadName = activeProjectAndRoad.activeRoad?.fullName ?: ""
                it.copy(
                    roadName = roadName,
                    abstractMark = abstractMark,
                    isEditModeEnabled = false,
                    isNewAbstractMark = false,
                )
            } else {
                // Coordinates are read as strings; a missing or unparsable value leaves that
                // coordinate null.
                val abstractMark = AbstractMarkDomain(
                    longitude = savedStateHandle.get<String?>("LONGITUDE")?.toDoubleOrNull(),
                    latitude = savedStateHandle.get<String?>("LATITUDE")?.toDoubleOrNull(),
                )
                val roadName = activeProjectAndRoad.activeRoad?.fullName ?: ""
                it.copy(
                    roadName = roadName,
                    abstractMark = abstractMark,
                    isEditModeEnabled = true,
                    isNewAbstractMark = true,
                )
            }
        }

        filesFlow.collect { files -> initMedia(files) }
    }

    private fun onNameChanged(newName: String) {
        _abstractMarkUiState.update {
            it.copy(abstractMark = it.abstractMark.copy(name = newName))
        }
    }

    private fun onDescriptionChanged(description: String) {
        _abstractMarkUiState.update {
            it.copy(abstractMark = it.abstractMark.copy(description = description))
        }
    }

    /**
     * Toggles the mode and does not save or revert anything; reverting is done separately by
     * cancelAllChanges.
     */
    private fun changeEditMode() {
        _abstractMarkUiState.update {
            it.copy(isEditModeEnabled = !it.isEditModeEnabled)
        }
    }

    /**
     * Does the same as the ClearValidationErrorMessage intent, for callers that are not using
     * reduce.
     */
    fun clearErrorMessage() {
        _abstractMarkUiState.update { it.copy(error = "") }
    }

    /**
     * Restores every mark field, including coordinates set by setLocation, from the last saved
     * copy. Both managers also drop their unsaved media.
     */
    private fun cancelAllChanges() {
        _abstractMarkUiState.update { it.copy(abstractMark = dbAbstractMarkState.value) }
        audioManager.cancelChanges(audioPathNames[0])
        photoManager.cancelChanges()
    }

    /**
     * Stamps the edited mark with the id (0 for a new mark), the active project and road ids, and
     * the current time. It writes that mark back to the state before validation, so the use case
     * receives and validates the stamped version.
     */
    private fun upsertAbstractMarkAsync() = viewModelScope.launch {
        val activeProjectAndRoad = getActiveProjectAndRoadUseCase()
        val state = abstractMarkUiState.value
        val abstractMark = abstractMarkUiState.value.abstractMark
        val id = if (abstractMarkId > 0) abstractMarkId else 0
        val projectId = activeProjectAndRoad.activeProject?.id
        val roadId = activeProjectAndRoad.activeRoad?.id
        val createdTs = ZonedDateTime.now()
        setState(
            state.copy(
                abstractMark = abstractMark.copy(
                    id = id,
                    projectId = projectId,
                    roadId = roadId,
                    updatedTs = createdTs
                )
            )
        )
        // Both callbacks are inline, so saveMedia can suspend inside onSuccess. On success the
        // stamped mark becomes the saved copy, which makes the mark part of hasChanged false. On
        // failure only the error text is shown, and an error without a message shows as an empty
        // string.
        createAbstractMarkWithValidationUseCase(_abstractMarkUiState.value.abstractMark)
            .onSuccess { id ->
                dbAbstractMarkState.value = _abstractMarkUiState.value.abstractMark
                val roadName = _abstractMarkUiState.value.roadName
                // Uses the id returned by the create use case rather than abstractMarkId, so media
                // of a brand-new mark is attached to the row that was just created.
                saveMedia(id, roadName)
                val activeProject = activeProjectAndRoad.activeProject
                // Projects imported from IndorRoad get isImportedRoadObjectsUpdated set after any
                // successful save.
                if (activeProject != null && activeProject.isImportedFromIndorRoad) {
                    upsertProjectUseCase(
                        activeProject.copy(
                            isImportedRoadObjectsUpdated = true
                        )
                    )
                }
            }
            .onFailure { error ->
                setState(
                    abstractMarkUiState.value.copy(
                        error = error.message
                            ?: ""
                    )
                )
            }
    }

    private fun deleteAbstractMark() = viewModelScope.launch {
        deleteAbstractMarkAndFilesUseCase(abstractMarkId)
    }

    /**
     * Each call starts a fresh search: it cancels the previous job, shows Loading with no fix yet,
     * then updates Loading after every non-null location.
     */
    private fun launchGnssCollection() {
        gnssCollectionJob?.cancel()
        // This run's best fix is kept in a local flow, shared by the collecting coroutine and the
        // completion handler below.
        val bestLocation = MutableStateFlow<Location?>(null)
        val locationFlow = getLocationUseCase().filterNotNull()

        setState(
            abstractMarkUiState.value.copy(
                gnssState = GnssState.Loading(bestLocation.value)
            )
        )

        gnssCollectionJob = viewModelScope.launch {
            locationFlow.collect { location ->
                // Keeps the most accurate fix received so far
                val best = bestLocation.value
                // A lower Location accuracy value is a tighter radius. For example, fixes with
                // accuracy 12, 5 and 8 leave the fix with accuracy 5 as the best.
                if (best == null || location.accuracy < best.accuracy) {
                    bestLocation.value = location
                }
                _abstractMarkUiState.update {
                    it.copy(gnssState = GnssState.Loading(bestLocation.value))
                }
            }
        }.apply {
            // Only a TimeoutCancellationException turns the result into Done with the best fix, or
            // Error("") if no fix came. A plain cancel from setLocation or from a relaunch leaves
            // gnssState untouched here.
            invokeOnCompletion { throwable ->
                if (throwable is TimeoutCancellationException) {
                    _abstractMarkUiState.update {
                        it.copy(
                            gnssState = bestLocation.value?.let { location ->
                                GnssState.Done(
                                    location
                                )
                            } ?: GnssState.Error("")
                        )
                    }
                }
            }
        }
    }

    /**
     * Prefers a finished fix, falls back to the best fix seen while loading, and otherwise leaves
     * the coordinates unchanged. In every case it then clears gnssState and sets
     * isLocationChanged.
     */
    private fun setLocation() {
        // Cancelling first stops later fixes from writing Loading back over the null gnssState set
        // below.
        gnssCollectionJob?.cancel()
        val gnssState = _abstractMarkUiState.value.gnssState
        if (gnssState is GnssState.Done) {
            setState(
                abstractMarkUiState.value.copy(
                    abstractMark = abstractMarkUiState.value.abstractMark.copy(
                        longitude = gnssState.location.longitude,
                        latitude = gnssState.location.latitude,
                    )
                )
            )
        } else if (gnssState is GnssState.Loading && gnssState.bestLocation != null) {
            setState(
                abstractMarkUiState.value.copy(
                    abstractMark = abstractMarkUiState.value.abstractMark.copy(
                        longitude = gnssState.bestLocation.longitude,
                        latitude = gnssState.bestLocation.latitude,
                    )
                )
            )
        }
        // Reads the state again, so this copy keeps the coordinates written just above.
        setState(
            abstractMarkUiState.value.copy(
                gnssState = null,
                isLocationChanged = true
            )
        )
    }

    /**
     * Marks the location as not changed, so an error does not count as an applied location.
     */
    private fun setGnssErrorState(message: String) {
        _abstractMarkUiState.update {
            it.copy(
                gnssState = GnssState.Error(message),
                isLocationChanged = false
            )
        }
    }

    /**
     * The manager stores the recording under the audio path and builds its entry from the new uri
     * with this factory.
     */
    fun record() {
        audioManager.record(audioPathNames[0]) { uri -> AudioFile(uri = uri) }
    }

    fun stopRecording() = audioManager.stopRecording()

    fun playPause(uri: Uri) = viewModelScope.launch {
        audioManager.play(uri)
    }

    fun seekToPosition(newPosition: Long) {
        audioManager.seekToPosition(newPosition)
    }

    fun removeAudio(uri: Uri) = viewModelScope.launch {
        audioManager.remove(audioPathNames[0], uri)
    }

    /**
     * Returns the target uri from the manager. The outcome is reported later through
     * handleTakePhotoResult with the success flag.
     */
    fun takePhoto(): Uri {
        return photoManager.takePhoto()
    }

    fun handleTakePhotoResult(success: Boolean): Uri? {
        return photoManager.handleTakePhotoResult(
            success,
            photoPathNames[0]
        ) { uri -> PhotoFile(uri = uri) }
    }

    fun handlePickPhotoResult(uriList: List<Uri>) {
        photoManager.handlePickPhotoResult(
            uriList,
            photoPathNames[0]
        ) { uri, _ -> PhotoFile(uri = uri) }
    }

    override fun onCleared() {
        super.onCleared()
        audioManager.reset()
    }

    /**
     * Splits the stored files by type and hands each group to its manager under the same path key.
     * Rows without an externalId get a new random UUID on every emission until they are saved with
     * one. Photos are named ABSTRACT_MARK, which createPhotoExternalName later uses as file.name.
     */
    internal fun initMedia(files: List<MediaFileDomain>) {
        val audios = files.filter { it.fileType == FileType.AUDIO }
            .map { file ->
                AudioFile(
                    uri = Uri.parse(file.uri),
                    dbId = file.id,
                    externalId = file.externalId ?: UUID.randomUUID(),
                    createdTs = file.createdTs,
                )
            }
        audioManager.initData(audioPathNames[0], audios)
        val photos = files.filter { it.fileType == FileType.PHOTO }
            .map { file ->
                PhotoFile(
                    uri = Uri.parse(file.uri),
                    externalId = file.externalId ?: UUID.randomUUID(),
                    dbId = file.id,
                    name = ABSTRACT_MARK,
                    createdTs = file.createdTs,
                )
            }
        photoManager.initData(photoPathNames[0], photos)
    }

    /**
     * Asks each manager for its diff of files to save and to delete, maps both to MediaFileDomain
     * rows for this mark, then runs all upserts before any delete. Deletes are matched by uri and
     * mark id, not by database id.
     */
    private suspend fun saveMedia(abstractMarkId: Int, roadName: String) {
        val audioDiff =audioManager.saveChanges{ uri, origin -> audioFileFromUri(uri, origin) }
        val photoDiff = photoManager.saveChanges(
            { file -> createPhotoExternalName(roadName, file) },
            { uri, origin -> photoFileFromUri(uri, origin) }
        )
        val audiosWithId =
            getListOfAudioEntities(abstractMarkId, audioDiff.saveFiles)
        val audiosForDelete =
            getListOfAudioEntities(abstractMarkId, audioDiff.deleteFiles)
        val photosWithId =
            getListOfPhotoEntities(abstractMarkId, photoDiff.saveFiles)
        val photosForDelete =
            getListOfPhotoEntities(abstractMarkId, photoDiff.deleteFiles)

        val filesForUpsert = photosWithId + audiosWithId
        val filesForDelete = photosForDelete + audiosForDelete

        for (file in filesForUpsert) {
            upsertFileUseCase(file)
        }
        for (file in filesForDelete) {
            deleteFileByUriAndAbstractMarkIdUseCase(Uri.parse(file.uri), abstractMarkId)
        }
    }

    /**
     * Keeps every field of the existing entry and replaces only the uri; if there is no existing
     * entry, a fresh AudioFile is built.
     */
    private fun audioFileFromUri(uri: Uri, origin: AudioFile?): AudioFile {
        return origin?.copy(uri = uri) ?: AudioFile(uri = uri)
    }

    internal fun photoFileFromUri(uri: Uri, origin: PhotoFile?): PhotoFile {
        return origin?.copy(uri = uri) ?: PhotoFile(uri = uri)
    }

    /**
     * Joins road, photo name, mark name and date with underscores. For example, road "A1", photo
     * name "abstractMark" and mark name "Gate" give "A1_abstractMark_Gate_" followed by the
     * formatted date, assuming removeUnsafeFileChars leaves those names as they are.
     */
    internal fun createPhotoExternalName(roadName: String, file: PhotoFile): String {
        // A road name that is blank after cleaning becomes "Unnamed", and so does a blank or null
        // mark name.
        val roadPart = "${roadName.removeUnsafeFileChars().ifBlank { "Unnamed" }}"
        val namePart = abstractMarkUiState.value.abstractMark.name
            ?.removeUnsafeFileChars()?.ifBlank { "Unnamed" } ?: "Unnamed"
        val datePart = file.createdTs?.convertToReadableWithUnderscore()
        return "${roadPart}_${file.name}_${namePart}_$datePart"
    }

    /**
     * Every audio row is stored with PipePart.BODY and keeps its createdTs as is, while the photo
     * variant below fills a missing createdTs with the current time.
     */
    private fun getListOfAudioEntities(
        abstractMarkId: Int,
        files: List<AudioFile>
    ): List<MediaFileDomain> {
        return files.map { file ->
            MediaFileDomain(
                id = file.dbId,
                abstractMarkId = abstractMarkId,
                uri = file.uri.toString(),
                part = PipePart.BODY,
                fileType = FileType.AUDIO,
                createdTs = file.createdTs,
                externalId = file.externalId
            )
        }
    }

    private fun getListOfPhotoEntities(
        abstractMarkId: Int,
        files: List<PhotoFile>
    ): List<MediaFileDomain> {
        return files.map { file ->
            MediaFileDomain(
                id = file.dbId,
                abstractMarkId = abstractMarkId,
                uri = file.uri.toString(),
                part = PipePart.BODY,
                fileType = FileType.PHOTO,
                createdTs = file.createdTs ?: ZonedDateTime.now(),
                externalId = file.externalId
            )
        }
    }

    /**
     * Replaces the whole value without retrying, so the state built by the caller overwrites
     * anything written since that caller read the state.
     */
    private fun setState(state: AbstractMarkCardState) {
        _abstractMarkUiState.value = state
    }

    private fun setValidationErrorMessage(errorMessage: String) {
        _abstractMarkUiState.update { it.copy(error = errorMessage) }
    }

    private fun clearValidationErrorMessage() {
        _abstractMarkUiState.update { it.copy(error = "") }
    }

    companion object {
        private const val TAG = "AbstractMarkCardViewModel"
        /**
         * Used as the name of every photo built in initMedia.
         */
        private const val ABSTRACT_MARK = "abstractMark"
    }
}
