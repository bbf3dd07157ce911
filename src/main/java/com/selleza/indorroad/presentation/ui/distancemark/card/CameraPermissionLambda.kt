/*
 * No-argument callable that, when invoked, asks for the camera permission through the given
 * launcher; the grant result reaches the launcher's own callback, not this class.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

internal class CameraPermissionLambda(
    private val cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        cameraPermissionLauncher.launch(
            Manifest.permission.CAMERA
        )
    }
}
