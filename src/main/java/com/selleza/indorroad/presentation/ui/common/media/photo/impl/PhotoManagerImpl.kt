/*
 * Keeps, for each registered folder path, a state flow of media files. Those files are edited
 * through staged cache folders and then saved or rolled back against a snapshot. Taking, picking,
 * moving and removing photos put files into a folder's cache or change an entry's FileState, and
 * isChanged reports this pending work. saveChanges copies the staged files into the permanent
 * "photo" folder, returns what was saved and deleted, and records the result in the snapshot.
 * cancelChanges empties the caches and restores the snapshot. Call initPaths before anything else,
 * and call takePhoto before handleTakePhotoResult.
 */
package com.selleza.indorroad.presentation.ui.common.media.photo.impl

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.selleza.indorroad.domain.media.LocalFileProvider
import com.selleza.indorroad.presentation.ui.common.media.BaseMediaManager
import com.selleza.indorroad.presentation.ui.common.media.MediaManagerException
import com.selleza.indorroad.presentation.ui.common.media.file.BaseMediaFile
import com.selleza.indorroad.presentation.ui.common.media.file.FileState
import com.selleza.indorroad.presentation.ui.common.media.file.SaveDeleteMediaFiles
import com.selleza.indorroad.presentation.ui.common.media.photo.PhotoManager
import com.selleza.indorroad.presentation.ui.photo.GalleryPhotoInfo
import com.selleza.indorroad.presentation.ui.pipe.card.media.PipePhotoFile
import com.selleza.indorroad.utils.extensions.convertToReadableDateWithTime
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class PhotoManagerImpl<T : BaseMediaFile>(
    context: Context,
    private val fileProvider: LocalFileProvider,
) : BaseMediaManager<T>(context, fileProvider), PhotoManager<T> {

    companion object {
        private const val TMP_CACHE = "tmp"
        private const val EXT_JPG = ".jpg"
        private const val MIME_TYPE_IMAGE = "image/jpeg"
    }

    /**
     * Holds the last loaded or saved list for each folder path, which cancelChanges restores.
     */
    private val snapshot = SnapshotImpl()

    /**
     * Set by takePhoto and read by handleTakePhotoResult, so the two calls must come in that
     * order.
     */
    private var currTakenPhotoUri: Uri? = null
    private var pathForCurrTakenPhoto: String? = null

    /**
     * Only one call is allowed: a non-empty infoFlowsMap makes it throw AlreadyInitWithPaths.
     * Duplicate path names collapse into one flow because associateWith keys by name.
     */
    override fun initPaths(folderPathNames: List<String>) {
        if (infoFlowsMap.isNotEmpty()) {
            throw MediaManagerException.AlreadyInitWithPaths(TAG)
        }
        val flowsMap = folderPathNames.associateWith { MutableStateFlow<List<T>>(listOf()) }

        // Clears each path's cache folder so that files staged in an earlier session don't count
        // as pending changes.
        val iterator = flowsMap.keys.iterator()
        while (iterator.hasNext()) {
            fileProvider.deleteAllFiles(pathToCacheFiles(iterator.next()))
        }
        infoFlowsMap = flowsMap
    }

    /**
     * Sorts newest first. Given createdTs values of 10:00, 12:00 and 11:00, the order becomes
     * 12:00, 11:00, 10:00. The same list is both stored as the snapshot and published, so a cancel
     * right after this returns to exactly this data.
     */
    override fun initData(folderPath: String, data: List<T>) {
        val flow = getFlowByPath(folderPath)
        val sortedData = data.sortedByDescending { it.createdTs }.toMutableList()

        snapshot.replace(folderPath, sortedData)

        flow.update {
            sortedData
        }
    }


    /**
     * Replaces the last entry whose uri matches. With entries [a, b, c] where both a and c have
     * that uri, index 2 (c) is swapped and a stays. Throws NoSuchFileException when no entry
     * matches.
     */
    override fun updateFileInState(folderPath: String, file: T) {
        val flow = getFlowByPath(folderPath)

        flow.update { curr ->
            val i = curr.indexOfLast {
                it.uri == file.uri
            }

            if (i == -1) {
                throw MediaManagerException.NoSuchFileException(TAG, file.uri, folderPath)
            }

            curr.mapIndexed { index, el ->
                if (index == i) {
                    file
                } else {
                    el
                }
            }
        }
    }

    override fun move(sourceFolderPath: String, targetFolderPath: String, file: T) {
        val fromFlow = getFlowByPath(sourceFolderPath)
        val toFlow = getFlowByPath(targetFolderPath)

        // Looks the file up by uri in the source flow's current value and throws if the file isn't
        // there.
        val index = fromFlow.value.indexOfLast { it.uri == file.uri }
        if (index == -1) {
            throw MediaManagerException.NoSuchFileException(TAG, file.uri, sourceFolderPath)
        }

        // A file counts as local when it is still staged in the source folder's cache. Such a file
        // is copied into the target's cache under a new uri, so that a later save of the target
        // picks it up.
        val isLocal =
            fileProvider.getFileListFromFolder(pathToCacheFiles(sourceFolderPath)).contains(
                file.uri
            )

        val modifiedFile = if (isLocal) {
            file.copy(uri = fileProvider.saveFile(pathToCacheFiles(targetFolderPath), file.uri))
        } else {
            file
        }

        // A local file is simply dropped from the source. A saved file is kept at the same index
        // with the MovedOut state, so the source still knows about it until the changes are saved.
        fromFlow.update {
            it.toMutableList().apply {
                removeAt(index)
                if (!isLocal) {
                    add(index, file.copy(state = FileState.MovedOut) as T)
                }
            }
        }

        // The moved file is appended at the end of the target list, with no re-sorting, and marked
        // MovedIn.
        toFlow.update {
            it.toMutableList().apply {
                add(modifiedFile.copy(state = FileState.MovedIn) as T)
            }
        }
    }

    /**
     * Returns the folder's live state flow itself.
     */
    override fun getInfo(
        folderPath: String,
        fileFromUri: (uri: Uri) -> T,
    ): StateFlow<List<T>> {
        val stateFlow = getFlowByPath(folderPath)
        val cacheFlow = cacheStorage(folderPath)

        cacheFlow
            .map { fileUriList ->
                val list = fileUriList.mapNotNull { uri ->
                    val i = stateFlow.value.indexOfFirst { it.uri == uri }
                    if (i != -1) {
                        stateFlow.value[i]
                    } else {
                        fileFromUri(uri)
                        null
                    }
                }
                stateFlow.update {
                    (it + list).sortedByDescending { it.createdTs }

                }
            }

        return stateFlow
    }

    /**
     * Emits true when any folder's cache holds staged files or any entry's state is not Idle. Each
     * combined flow starts with false, so collectors get a value at once.
     */
    override fun isChanged(): Flow<Boolean> {
        val isSavedChanged = combine(
            infoFlowsMap.keys.map { key -> cacheStorage(key) }
        ) { it.any { it.isNotEmpty() } }
            .onStart { emit(false) }

        val isStateChanged = combine(
            infoFlowsMap.values.toList(),
        ) {
            it.any { it.any { it.state != FileState.Idle } }
        }
            .onStart { emit(false) }


        return combine(isSavedChanged, isStateChanged) { new, d ->
            new || d
        }
            .onStart { emit(false) }
    }

    /**
     * Works folder by folder. Deleted entries go to the delete list. Each staged cache file is
     * copied into the "photo" files folder. Files that are not from the gallery are also written
     * to external storage and the gallery as a JPEG. The flow keeps only entries that are neither
     * Deleted nor MovedOut, reset to Idle.
     */
    override suspend fun saveChanges(
        createPhotoExternalName: (T) -> String,
        fileFromUri: (uri: Uri, defObj: T?) -> T,
    ): SaveDeleteMediaFiles<T> {
        val savedFilesList = mutableListOf<T>()
        val deletedFilesList = mutableListOf<T>()

        infoFlowsMap.forEach { entry ->
            val localUris = fileProvider.getFileListFromFolder(pathToCacheFiles(entry.key))

            val updatedFilesInfo = mutableListOf<T>()
            entry.value.update {
                deletedFilesList.addAll(it.filter { it.state == FileState.Deleted })

                // Survivors of the save. Their indices line up with the filtered list computed
                // again below, which is what lets idleFiles[i] replace the right entry.
                val idleFiles =
                    it.filter { it.state != FileState.Deleted && it.state != FileState.MovedOut }.toMutableList()

                localUris.forEach { imageUri ->
                    val curFile = entry.value.value.firstOrNull { it.uri == imageUri }

                    val mediaFile = fileFromUri(imageUri, curFile)

                    // Gallery-sourced files are copied with saveFileFromGallery. Camera files are
                    // copied with saveFile and then also exported under createPhotoExternalName
                    // plus ".jpg".
                    val bitmapUri = if (mediaFile.isFromGallery) {
                        fileProvider.saveFileFromGallery(
                            pathToFiles("photo"),
                            imageUri
                        )
                    } else {
                        val copiedUri =
                            fileProvider.saveFile(pathToFiles("photo"), imageUri)

                        fileProvider.saveImageToExternalStorageAndGallery(
                            uri = copiedUri,
                            fileName = createPhotoExternalName(mediaFile) + EXT_JPG,
                            mimeType = MIME_TYPE_IMAGE,
                            externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        )

                        copiedUri
                    }

                    // When the staged uri already has an entry, that entry is swapped for one
                    // pointing at the permanent copy. Its index is taken within the
                    // Deleted/MovedOut-filtered list.
                    it.firstOrNull { stateFile -> stateFile.uri == imageUri }?.let { file ->
                        val i = it.filter { it.state != FileState.Deleted && it.state != FileState.MovedOut }
                            .indexOf(file)
                        idleFiles[i] = fileFromUri(bitmapUri, file)
                    }

                    savedFilesList.add(fileFromUri(bitmapUri, mediaFile))
                    updatedFilesInfo.add(fileFromUri(bitmapUri, mediaFile))
                }

                // Entries that were not staged in the cache, such as already-saved or MovedIn
                // files, are reported as saved too, unless they are already listed. Each of them
                // goes into the snapshot as Idle.
                idleFiles.forEach { file ->
                    if (file !in savedFilesList + deletedFilesList) {
                        savedFilesList.add(file)
                        updatedFilesInfo.add(file.copy(state = FileState.Idle) as T)
                    }
                }
                idleFiles.filter { it.state != FileState.Deleted && it.state != FileState.MovedOut }
                    .map { it.copy(state = FileState.Idle) as T }
            }

            // The cache is emptied after the flow update, so isChanged stops seeing these files as
            // pending.
            fileProvider.deleteAllFiles(pathToCacheFiles(entry.key))

            snapshot.update(
                path = entry.key,
                data = updatedFilesInfo
            )
        }

        return SaveDeleteMediaFiles(
            saveFiles = savedFilesList,
            deleteFiles = deletedFilesList,
        )
    }

    /**
     * Deletes every folder's staged files and resets each flow to its snapshot. A path with no
     * snapshot becomes an empty list.
     */
    override fun cancelChanges() {
        infoFlowsMap.forEach { entry ->
            fileProvider.getFileListFromFolder(
                pathToCacheFiles(entry.key)
            )
            entry.value.update {
                fileProvider.deleteAllFiles(pathToCacheFiles(entry.key))
                snapshot.restore(entry.key)
            }
        }
    }

    /**
     * Creates an empty temporary JPEG in the "tmp" cache and returns its uri.
     * handleTakePhotoResult later reads the picture from that same uri.
     */
    override fun takePhoto(): Uri {
        val tmpPhotoFile = fileProvider.createTempFile(
            pathToCacheFiles(TMP_CACHE),
            EXT_JPG
        )

        val fileUri = fileProvider.getFileUri(tmpPhotoFile)

        currTakenPhotoUri = fileUri

        pathForCurrTakenPhoto = TMP_CACHE

        return fileUri
    }

    override fun handleTakePhotoResult(
        success: Boolean,
        folderPath: String,
        fileFromUri: (Uri) -> T,
    ): Uri? {
        // On success the temp file is copied into the folder's cache and appended as a new entry,
        // then the pending state is cleared. With no pending uri, it returns null without adding
        // anything. On failure the temp file is deleted.
        if (success) {
            val flow = getFlowByPath(folderPath)
            currTakenPhotoUri?.let { uri ->
                val tmpFile = fileProvider.saveFile(
                    pathToCacheFiles(folderPath),
                    uri
                )

                flow.update {
                    it.toMutableList().apply {
                        if (currTakenPhotoUri != null) {
                            add(fileFromUri(tmpFile))
                        }
                    }
                }

                currTakenPhotoUri = null
                pathForCurrTakenPhoto = null

                return tmpFile
            }

            currTakenPhotoUri = null
            pathForCurrTakenPhoto = null

            return null
        } else {
            currTakenPhotoUri?.let {
                fileProvider.deleteFile(it)
            }
        }

        return null
    }

    /**
     * A null list returns null and leaves the state unchanged. Otherwise each picked uri is copied
     * into the folder's cache, and all of the new entries share one creation time.
     */
    override fun handlePickPhotoResult(
        uriList: List<Uri>?,
        folderPath: String,
        fileFromUri: (Uri, addingTime: ZonedDateTime) -> T,
    ): List<Uri>? {
        if (uriList == null) {
            return null
        }

        val tmpRoadImagesUris =
            uriList.map {
                fileProvider.saveFileFromGallery(pathToCacheFiles(folderPath), it)
            }

        val createdAt = ZonedDateTime.now()

        val flow = getFlowByPath(folderPath)
        flow.update {
            it.toMutableList()
                .apply { addAll(tmpRoadImagesUris.map {
                    fileFromUri(it, createdAt)
                }) }
        }

        return tmpRoadImagesUris
    }

    /**
     * For each folder, a file still staged in that folder's cache is deleted and its entry is
     * dropped. A file that was already saved is only marked Deleted, so saveChanges can report it.
     * Folders with no matching entry are left unchanged.
     */
    override suspend fun remove(uri: Uri, folderPaths: List<String>) {
        folderPaths.forEach { folderPath ->
            val flow = getFlowByPath(folderPath)
            val fileUri = flow.value.firstOrNull { it.uri == uri }
            val isFromCache =
                fileProvider.getFileListFromFolder(pathToCacheFiles(folderPath)).contains(uri)

            fileUri?.let { file ->
                flow.update {
                    if (isFromCache) {
                        fileProvider.deleteFile(uri)
                        fileProvider.deleteFile(uri)
                        it - file
                    } else {
                        it.map { if (it.uri == uri) it.copy(state = FileState.Deleted) as T else it }
                    }
                }
            }
        }
    }

    /**
     * Hides Deleted and MovedOut entries. PipePhotoFile entries show their document type name and
     * name. Any other entry uses its formatted createdTs as the title, or an empty string when it
     * has none, along with the current time.
     */
    override fun getFilesForGallery(path: String): Flow<List<GalleryPhotoInfo>> =
        getFlowByPath(path).map {
            it.filter { it.state != FileState.Deleted && it.state != FileState.MovedOut }.map {
                if (it is PipePhotoFile) {
                    GalleryPhotoInfo(it.uri, it.documentTypeName, it.name, it.createdTs)
                } else {
                    GalleryPhotoInfo(
                        it.uri,
                        null,
                        it.createdTs?.convertToReadableDateWithTime() ?: "",
                        it.createdTs ?: ZonedDateTime.now()
                    )
                }
            }
        }

    abstract inner class Snapshot

    private inner class SnapshotImpl : Snapshot() {

        private var state: Map<String, List<T>> = mapOf()

        fun replace(path: String, data: List<T>) {
            state = state.toMutableMap().apply {
                remove(path)
                put(path, data)
            }
        }

        fun update(path: String, data: List<T>) {
            state = state.toMutableMap().apply {
                put(path, data)
            }
        }

        /**
         * An unknown path yields an empty list, so cancelling a folder that never had a snapshot
         * clears it.
         */
        fun restore(path: String): List<T> {
            return state.getOrDefault(path, listOf())
        }
    }
}
