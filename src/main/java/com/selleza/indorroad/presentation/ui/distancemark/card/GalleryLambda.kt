/*
 * No-argument callable that opens the system photo picker through the given launcher when invoked;
 * the chosen URIs reach the launcher's callback.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

internal class GalleryLambda(
    private val galleryLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>
) : Function0<Unit> {
    override operator fun invoke() {
        // ImageOnly keeps videos out of the picker.
        galleryLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }
}
