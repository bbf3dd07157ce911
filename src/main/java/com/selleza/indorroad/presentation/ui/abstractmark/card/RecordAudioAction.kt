/*
 * A single callback that toggles audio recording from the current RecordInfo. When not recording,
 * it only asks for the microphone permission and does not start recording itself; when recording,
 * it sends a stop intent.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.Manifest

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State

import com.selleza.indorroad.presentation.ui.common.media.audio.RecordInfo

private class RecordAudioAction(
    private val audioLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val viewModel: AbstractMarkCardViewModel,
    private val recordInfo: State<RecordInfo>,
) : () -> Unit {
    override fun invoke() {
        // The State is read on every call, so a callback kept across recompositions still sees the
        // latest recording flag.
        if (recordInfo.value.isRecording.not()) {
            audioLauncher.launch(Manifest.permission.RECORD_AUDIO)
        } else {
            viewModel.reduce(AbstractMarkCardIntent.StopRecording)
        }
    }
}
