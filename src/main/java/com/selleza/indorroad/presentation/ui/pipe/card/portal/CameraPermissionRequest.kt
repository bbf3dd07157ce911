/*
 * Wraps a launcher as a no-argument callback that requests the camera permission.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.portal

import android.Manifest

import androidx.activity.compose.ManagedActivityResultLauncher

private class CameraPermissionRequest(
    private val cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The granted flag goes to the launcher's own result callback, not here.
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
