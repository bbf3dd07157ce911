/*
 * A no-argument save callback that either asks for storage permissions or calls acceptClick
 * directly. It reads the mark state and photo list from Compose State on each call, so the choice
 * uses their latest values.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.Manifest
import android.os.Build

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State

import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile

private class SaveAction(
    private val launcherForExternalStorage: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val acceptClick: () -> Unit,
    private val photoInfo: State<List<PhotoFile>>,
    private val state: State<AbstractMarkCardState>,
) : () -> Unit {

    override fun invoke() {
        val hasPhotos = photoInfo.value.isNotEmpty()
        // Before Android 11 a new mark without photos first asks for external storage access
        if (state.value.isNewAbstractMark && Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !hasPhotos) {
            // acceptClick is not called on this branch; the launcher reports each requested
            // permission's grant result in its own callback as a map.
            launcherForExternalStorage.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ),
            )
        } else {
            // For example, an existing mark, any mark on API 30 or higher, or a new mark with one
            // photo lands here.
            acceptClick()
        }
    }
}
