/*
 * Record-button handler whose action depends on whether a recording is already running.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import com.selleza.indorroad.presentation.ui.common.media.audio.RecordInfo

internal class RecordClickLambda(
    private val recordInfo: RecordInfo,
    private val audioLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val onRecordClicked: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        // When not recording, it only requests microphone permission; what happens next is up to
        // the launcher's callback, not this class.
        if (!recordInfo.isRecording) {
            audioLauncher.launch(Manifest.permission.RECORD_AUDIO)
        } else {
            // When already recording, no permission request is made and the click passes straight
            // on.
            onRecordClicked()
        }
    }
}
