/*
 * Deletes the file at the given Uri by delegating to LocalFileProvider and returns no result to
 * the caller.
 */
package com.selleza.indorroad.domain.usecases.road.common

import android.net.Uri
import com.selleza.indorroad.domain.media.LocalFileProvider

class DeleteFileFromInternalStorageUseCase(
    private val fileProvider: LocalFileProvider
) {
    operator fun invoke(uri: Uri) {
        fileProvider.deleteFile(uri)
    }
}
