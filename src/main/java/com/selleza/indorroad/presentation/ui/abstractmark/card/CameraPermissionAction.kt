/*
 * A no-argument callback that asks for the camera permission through the launcher it holds; the
 * granted Boolean comes back to that launcher's own callback.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.Manifest

import androidx.activity.compose.ManagedActivityResultLauncher

private class CameraPermissionAction(
    private val cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    override fun invoke() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
