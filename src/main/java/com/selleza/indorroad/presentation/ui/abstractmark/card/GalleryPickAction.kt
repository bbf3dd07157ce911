/*
 * A no-argument callback that opens the system visual media picker through its launcher. The
 * launcher's result type is a list of Uris, so picked images are delivered to that launcher's
 * callback, not here.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

private class GalleryPickAction(
    private val galleryLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, List<@JvmSuppressWildcards Uri>>,
) : () -> Unit {
    override fun invoke() {
        // ImageOnly limits the picker to still images, so videos are not offered.
        galleryLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly,
            ),
        )
    }
}
