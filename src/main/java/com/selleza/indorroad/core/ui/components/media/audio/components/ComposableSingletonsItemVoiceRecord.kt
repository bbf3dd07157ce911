/*
 * Holds two composable values: the first draws ItemVoiceRecord with fixed sample state and no-op
 * callbacks, and the second places that first value inside a Material 3 Surface.
 */
package com.selleza.indorroad.core.ui.components.media.audio.components

import android.net.Uri
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.selleza.indorroad.core.ui.components.media.audio.classes.Audio
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioPlayInfo
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioRecordInfo
import java.time.ZonedDateTime

internal object ComposableSingletonsItemVoiceRecord {
    /**
     * The sample shows a recording in progress (isRecording true) while nothing plays. Every Uri
     * is empty and the position is zero. The Audio timestamp comes from ZonedDateTime.now() each
     * time this content composes.
     */
    internal val lambda1: @Composable () -> Unit = {
        ItemVoiceRecord(
            currentVoiceRecord = Audio(
                Uri.EMPTY, ZonedDateTime.now()
            ),
            playInfo = AudioPlayInfo(
                isPlaying = false, uri = Uri.EMPTY, currentPosition = 0
            ),
            recordInfo = AudioRecordInfo(
                isRecording = true, recordingUri = Uri.EMPTY
            ),
            onPlayPauseClicked = {},
            onDeleteClicked = {},
            onSeekToPosition = {}
        )
    }

    // Preview content placed on a default surface
    internal val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
