/*
 * Manages the audio recordings and per-part photos of one pipe card by delegating storage to an
 * audio manager and a photo manager, each keyed by folder path strings. Database rows are loaded
 * through fillAudioFromDb and fillPhotoFromDb. User actions such as recording, taking or picking
 * photos and assigning document types are passed to the managers, whose state comes back as
 * StateFlows that are merged for the UI. Body photos are appended to both the left and right
 * portal lists, so each portal view also shows them. saveChanges turns the managers' pending saves
 * and deletions into MediaFileDomain rows, and cancelChanges discards them.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.media

import android.net.Uri
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.presentation.ui.common.media.audio.AudioManager
import com.selleza.indorroad.presentation.ui.common.media.audio.PlayInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.RecordInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.file.SaveDeleteMediaFiles
import com.selleza.indorroad.presentation.ui.common.media.photo.PhotoManager
import com.selleza.indorroad.utils.extensions.convertToReadableWithUnderscore
import com.selleza.indorroad.utils.extensions.removeUnsafeFileChars
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MediaController(
    private val scope: CoroutineScope,
    private val audioManager: AudioManager<AudioFile>,
    private val photoManager: PhotoManager<PipePhotoFile>,
) {
    /**
     * A single audio folder; every audio call below uses element 0 of this list.
     */
    private val audioPathNames = listOf("audio")

    /**
     * Folder path per pipe part; lookups use getValue, which throws for any part that has no entry
     * here.
     */
    private val photoPathNames = mapOf(
        PipePart.LEFT_PORTAL to "photo/left_portal",
        PipePart.RIGHT_PORTAL to "photo/right_portal",
        PipePart.BODY to "photo/body",
    )

    /**
     * Photos as loaded from the database, the baseline that isChanged compares against; only
     * initDbPhoto adds to it and fillPhotoFromDb clears it.
     */
    private val dbPhotoFiles = MutableStateFlow(emptyList<PipePhotoFile>())

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the folders are
     * registered before the getInfo calls below.
     */
    init {
        audioManager.initPaths(audioPathNames)
        photoManager.initPaths(photoPathNames.values.toList())
    }

    /**
     * Keeps the upstream active for five seconds after the last collector leaves and starts as an
     * empty list.
     */
    val audioInfo: StateFlow<List<AudioFile>> =
        audioManager.getInfo(audioPathNames[0]) {
            AudioFile(it)
        }.stateIn(scope, SharingStarted.WhileSubscribed(5000), emptyList())

    val recordInfo: StateFlow<RecordInfo> =
        audioManager.recordInfo

    val playInfo: StateFlow<PlayInfo> =
        audioManager.playInfo

    /**
     * Raw per-part flows; addDocumentType reads _bodyPhoto.value directly to decide which folder a
     * file belongs to.
     */
    private val _leftPortalPhoto: StateFlow<List<PipePhotoFile>> =
        photoManager.getInfo(photoPathNames.getValue(PipePart.LEFT_PORTAL)) {
            PipePhotoFile(uri = it, pipePart = PipePart.LEFT_PORTAL)
        }

    private val _rightPortalPhoto: StateFlow<List<PipePhotoFile>> =
        photoManager.getInfo(photoPathNames.getValue(PipePart.RIGHT_PORTAL)) {
            PipePhotoFile(uri = it, pipePart = PipePart.RIGHT_PORTAL)
        }

    private val _bodyPhoto: StateFlow<List<PipePhotoFile>> =
        photoManager.getInfo(photoPathNames.getValue(PipePart.BODY)) {
            PipePhotoFile(uri = it, pipePart = PipePart.BODY)
        }

    /**
     * Left portal photos followed by all body photos; for example, 2 left and 3 body photos give a
     * list of 5.
     */
    val leftPortalPhoto: StateFlow<List<PipePhotoFile>> =
        combine(_leftPortalPhoto, _bodyPhoto) { left, body ->
            left + body
        }.stateIn(scope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Same as the left list, with right portal photos first and body photos after.
     */
    val rightPortalPhoto: StateFlow<List<PipePhotoFile>> =
        combine(_rightPortalPhoto, _bodyPhoto) { right, body ->
            right + body
        }.stateIn(scope, SharingStarted.WhileSubscribed(5000), emptyList())

    // Changed when either manager reports changes or the shown photos differ from those loaded from the db
    val isChanged: StateFlow<Boolean> =
        combine(
            audioManager.isChanged(),
            photoManager.isChanged(),
            leftPortalPhoto,
            rightPortalPhoto
        ) { isAudioChanged, isPhotoChanged, leftPhotoNames, rightPhotoNames ->
            val isPhotoNotEqual = (leftPhotoNames + rightPhotoNames).distinct()
                .equalsIgnoringOrder(dbPhotoFiles.value)
                .not()

            // Body photos appear in both portal lists, so distinct() drops the second copies
            // before the comparison; with 1 left, 1 right and 2 body photos, the 6 merged items
            // become 4, which are then compared with dbPhotoFiles regardless of order.
            isAudioChanged || isPhotoChanged || isPhotoNotEqual
        }.stateIn(scope, SharingStarted.WhileSubscribed(500), false)

    /**
     * Only entries with FileType.AUDIO are used; see fillAudio.
     */
    fun fillAudioFromDb(files: List<MediaFileDomain>) = fillAudio(list = files)

    suspend fun fillPhotoFromDb(
        files: List<MediaFileDomain>,
        getDocTypeName: suspend (Int) -> String?
    ) {
        // dbPhotoFiles is emptied once here and then filled with the files of every part.
        dbPhotoFiles.update { emptyList() }
        // Each call filters the files for one part and appends them to dbPhotoFiles, so these
        // calls set the baseline's order, which equalsIgnoringOrder does not depend on.
        initDbPhoto(PipePart.LEFT_PORTAL, files, getDocTypeName)
        initDbPhoto(PipePart.RIGHT_PORTAL, files, getDocTypeName)
        initDbPhoto(PipePart.BODY, files, getDocTypeName)
    }

    fun record()  {
        audioManager.record(audioPathNames[0]) {
            AudioFile(it)
        }
    }

    fun stopRecording()  {
        audioManager.stopRecording()
    }

    /**
     * Launched in the controller's scope; the returned Job lets the caller wait for or cancel the
     * call.
     */
    fun playPause(uri: Uri): Job = scope.launch {
        audioManager.play(uri)
    }

    fun seekToPosition(newPosition: Long)  {
        audioManager.seekToPosition(newPosition)
    }

    /**
     * Also launched in the controller's scope, always against the single audio folder.
     */
    fun removeAudio(uri: Uri): Job = scope.launch {
        audioManager.remove(audioPathNames[0], uri)
    }

    fun takePhoto(): Uri = photoManager.takePhoto()

    /**
     * The PipePhotoFile built here carries the given part and is handed over with that part's
     * folder path.
     */
    fun handleTakePhotoResult(pipePart: PipePart, success: Boolean): Uri? =
        photoManager.handleTakePhotoResult(success, photoPathNames.getValue(pipePart)) {
            PipePhotoFile(it, pipePart = pipePart)
        }

    /**
     * Picked files are marked as coming from the gallery, and their creation time is the date
     * supplied by the photo manager.
     */
    fun handlePickPhotoResult(uriList: List<Uri>?, pipePart: PipePart): List<Uri>? =
        photoManager.handlePickPhotoResult(uriList, photoPathNames.getValue(pipePart)) { uri, date ->
            PipePhotoFile(uri, pipePart = pipePart, isFromGallery = true, createdTs = date)
        }

    fun addDocumentType(
        pipePart: PipePart,
        documentTypeId: Int,
        documentTypeName: String,
        uriList: List<Uri>
    ) {
        // BODY and RIGHT_PORTAL both read the right list, which also holds the body photos. For
        // each uri, the last matching file is copied with the new document type, and uris with no
        // match are skipped.
        for (uri in uriList) {
            val info = if (pipePart == PipePart.LEFT_PORTAL) leftPortalPhoto.value
            else rightPortalPhoto.value

            val file = info.findLast { it.uri == uri }
            file?.copy(
                    documentTypeId = documentTypeId,
                    documentTypeName = documentTypeName,
                )?.let {
                    // The unmodified file is checked against the body flow, so a body photo seen
                    // through a portal list is updated in the body folder rather than the
                    // portal's.
                    if (_bodyPhoto.value.contains(file))
                        photoManager.updateFileInState(photoPathNames.getValue(PipePart.BODY), it)
                    else
                        photoManager.updateFileInState(photoPathNames.getValue(pipePart), it)
                }
        }
    }

    fun changeDocumentType(
        pipePart: PipePart,
        documentPipePart: PipePart,
        documentTypeId: Int,
        documentTypeName: String,
        needMove: Boolean,
        uriList: List<Uri>
    ) {
        // Without a move, only the document type changes, which addDocumentType already handles.
        if (needMove.not()) {
            addDocumentType(pipePart, documentTypeId, documentTypeName, uriList)
            return
        }

        for (uri in uriList) {
            val info = if (pipePart == PipePart.LEFT_PORTAL) leftPortalPhoto.value
            else rightPortalPhoto.value

            val file = info.findLast { it.uri == uri }
            file?.copy(
                    documentTypeId = documentTypeId,
                    documentTypeName = documentTypeName,
                    pipePart = documentPipePart,
                )?.let { updatedFile ->
                    // Move from the part the file currently belongs to
                    val fromPart = file.pipePart ?: PipePart.BODY
                    // A file with no part is treated as a body photo. The copy already carries
                    // documentPipePart and the new document type, so the manager receives the file
                    // in its moved state.
                    photoManager.move(
                        sourceFolderPath = photoPathNames.getValue(fromPart),
                        targetFolderPath = photoPathNames.getValue(documentPipePart),
                        file = updatedFile
                    )
                }
        }
    }

    suspend fun saveChanges(
        pipeId: Int,
        pipeName: String?,
        roadName: String?
    ): SaveDeleteMediaFiles<MediaFileDomain> {
        // The manager calls this lambda to rebuild a file for a stored uri, keeping the old file's
        // fields when one exists.
        val audioSaveDeleteFiles = audioManager.saveChanges ret@{ file, oldFile ->
            audioFileFromUri(file, oldFile)
        }

        // Photos also take a name builder; a null roadName becomes the text undefined before
        // createPhotoExternalName cleans it.
        val photoSaveDeleteFiles = photoManager.saveChanges(ret@{ file ->
            val exactRoadName = roadName ?: "undefined"
            createPhotoExternalName(exactRoadName, pipeName, file)
        }) ret@{ file, oldFile ->
            photoFileFromUri(file, oldFile)
        }

        val saveAudioEntities = audioSaveDeleteFiles.saveFiles
            .getListOfAudioEntities(pipeId)
        val deleteAudioEntities = audioSaveDeleteFiles.deleteFiles
            .getListOfAudioEntities(pipeId)

        val savePhotoEntities = photoSaveDeleteFiles.saveFiles
            .getListOfPhotoEntities(pipeId)
        val deletePhotoEntities = photoSaveDeleteFiles.deleteFiles
            .getListOfPhotoEntities(pipeId)

        // In both lists photo rows come first, then audio rows, and every row carries pipeId.
        return SaveDeleteMediaFiles(
            saveFiles = savePhotoEntities + saveAudioEntities,
            deleteFiles = deletePhotoEntities + deleteAudioEntities
        )
    }

    /**
     * The audio manager is told which folder to reset, while the photo manager is called without a
     * path.
     */
    fun cancelChanges() {
        audioManager.cancelChanges(audioPathNames[0])
        photoManager.cancelChanges()
    }

    private fun fillAudio(list: List<MediaFileDomain>) {
        audioManager.initData(
            folderPath = audioPathNames[0],
            data = list.filter { it.fileType == FileType.AUDIO }.map {
                // Rows without an externalId get a fresh random UUID on every load, so such a
                // file's externalId differs from one load to the next.
                AudioFile(
                    uri = Uri.parse(it.uri),
                    dbId = it.id,
                    externalId = it.externalId ?: UUID.randomUUID(),
                    createdTs = it.createdTs,
                )
            }
        )
    }

    private suspend fun initDbPhoto(
        pipePart: PipePart,
        list: List<MediaFileDomain>,
        getDocumentFilesNameByIdFunc: suspend (Int) -> String?
    ) {
        // documentTypeName falls back to the fixed default text when documentFileId is null or the
        // lookup returns null. Each built file is also appended to dbPhotoFiles as a side effect
        // of the mapping.
        photoManager.initData(
            folderPath = photoPathNames.getValue(pipePart),
            data = list
                .filter { it.fileType == FileType.PHOTO && it.part == pipePart }
                .map { domain ->
                    PipePhotoFile(
                        uri = Uri.parse(domain.uri),
                        dbId = domain.id,
                        externalId = domain.externalId ?: UUID.randomUUID(),
                        documentTypeId = domain.documentFileId,
                        documentTypeName = domain.documentFileId?.let {
                            getDocumentFilesNameByIdFunc(it)
                        } ?: "Прочее",
                        pipePart = domain.part,
                        createdTs = domain.createdTs,
                    ).also { file ->
                        dbPhotoFiles.update { it + file }
                    }
                }
        )
    }

    /**
     * Keeps every other field of oldFile and only swaps the uri; without oldFile, a new file
     * holding just the uri is made.
     */
    private fun audioFileFromUri(uri: Uri, oldFile: AudioFile?): AudioFile =
        oldFile?.let {
            it.copy(uri = uri)
        } ?: AudioFile(uri)

    private fun photoFileFromUri(uri: Uri, oldFile: PipePhotoFile?): PipePhotoFile =
        oldFile?.let {
            it.copy(uri = uri)
        } ?: PipePhotoFile(uri)

    private fun createPhotoExternalName(
        roadName: String,
        pipeName: String?,
        file: PipePhotoFile
    ): String {
        // Blank names after cleaning become Unnamed. Example: road A, file name 12, pipe P and
        // document type Side view give A_12_P_Side_view_ followed by the readable timestamp,
        // assuming cleaning leaves A unchanged. A null pipeName or documentTypeName is written as
        // the text null.
        val roadName = roadName.removeUnsafeFileChars().ifBlank { "Unnamed" }
        val photoCreatedReadable = file.createdTs.convertToReadableWithUnderscore()
        val documentType = file.documentTypeName?.replace(' ', '_')
        return "$roadName" +
                "_${file.name}" +
                "_$pipeName" +
                "_$documentType" +
                "_$photoCreatedReadable"
    }

    /**
     * Every audio row is stored with PipePart.BODY, whatever the file.
     */
    private fun List<AudioFile>.getListOfAudioEntities(pipeId: Int): List<MediaFileDomain> =
        map {
            MediaFileDomain(
                id = it.dbId,
                pipeId = pipeId,
                uri = it.uri.toString(),
                part = PipePart.BODY,
                fileType = FileType.AUDIO,
                createdTs = it.createdTs,
                externalId = it.externalId,
            )
        }

    /**
     * Photo rows keep their own part and document type id.
     */
    private fun List<PipePhotoFile>.getListOfPhotoEntities(pipeId: Int): List<MediaFileDomain> =
        map {
            MediaFileDomain(
                id = it.dbId,
                pipeId = pipeId,
                documentFileId = it.documentTypeId,
                uri = it.uri.toString(),
                part = it.pipePart,
                fileType = FileType.PHOTO,
                createdTs = it.createdTs,
                externalId = it.externalId,
            )
        }

    /**
     * The size check runs first; when the sizes match, set equality decides, so [a, b] and [b, a]
     * are equal.
     */
    private fun List<PipePhotoFile>.equalsIgnoringOrder(other: List<PipePhotoFile>): Boolean {
        if (size != other.size) return false
        return this.toSet() == other.toSet()
    }

    companion object {
        private const val TAG = "MediaController"
    }
}
