/*
 * Declares the contract for photo handling over a media-file type T: taking or picking photos,
 * per-folder photo state, moving and removing files, and committing or discarding pending changes.
 * Callers pass fileFromUri factories so the contract can build T values without knowing the
 * concrete file type.
 */
package com.selleza.indorroad.presentation.ui.common.media.photo

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.file.BaseMediaFile
import com.selleza.indorroad.presentation.ui.common.media.file.SaveDeleteMediaFiles
import com.selleza.indorroad.presentation.ui.photo.GalleryPhotoInfo
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PhotoManager<T : BaseMediaFile> {
    fun takePhoto(): Uri
    /**
     * The success flag and a fileFromUri factory come from the caller, and the nullable Uri return
     * allows a result with no photo.
     */
    fun handleTakePhotoResult(
        success: Boolean,
        folderPath: String,
        fileFromUri: (uri: Uri) -> T
    ): Uri?

    fun handlePickPhotoResult(
        uriList: List<Uri>?,
        folderPath: String,
        fileFromUri: (uri: Uri, createdTs: ZonedDateTime) -> T
    ): List<Uri>?

    fun getFilesForGallery(path: String): Flow<List<GalleryPhotoInfo>>
    fun initPaths(folderPathNames: List<String>)
    fun initData(folderPath: String, data: List<T>)
    suspend fun remove(uri: Uri, folderPaths: List<String>)
    /**
     * A StateFlow lets callers read the current list of a folder at once and also observe later
     * changes.
     */
    fun getInfo(
        folderPath: String,
        fileFromUri: (uri: Uri) -> T
    ): StateFlow<List<T>>
    fun updateFileInState(folderPath: String, file: T)
    fun move(sourceFolderPath: String, targetFolderPath: String, file: T)
    fun cancelChanges()
    /**
     * Both callbacks come from the caller: one names each file externally, the other builds a T
     * from a URI and an optional existing file.
     */
    suspend fun saveChanges(
        createPhotoExternalName: (T) -> String,
        fileFromUri: (uri: Uri, mediaFile: T?) -> T
    ): SaveDeleteMediaFiles<T>
    fun isChanged(): Flow<Boolean>
}
