/*
 * A callback that opens the system photo picker limited to still images, with the result delivered
 * to the launcher's handler.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.portal

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

private class GalleryPickRequest(
    private val galleryLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, List<@JvmSuppressWildcards Uri>>,
) : () -> Unit {
    override fun invoke() {
        // ImageOnly leaves videos out; the picked URIs come back as a list.
        galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
