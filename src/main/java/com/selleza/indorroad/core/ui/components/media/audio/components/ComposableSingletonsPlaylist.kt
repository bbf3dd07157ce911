/*
 * Holds two composable values: the first draws Playlist with an empty comment list, default play
 * and record info and no-op callbacks, and the second wraps it in a Surface.
 */
package com.selleza.indorroad.core.ui.components.media.audio.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioPlayInfo
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioRecordInfo

internal object ComposableSingletonsPlaylist {
    /**
     * currentPlaying is passed as true although voiceComments is empty. AudioPlayInfo() and
     * AudioRecordInfo() take every value from their constructor defaults.
     */
    internal val lambda1: @Composable () -> Unit = {
        Playlist(
            modifier = Modifier,
            voiceComments = emptyList(),
            audioPlayInfo = AudioPlayInfo(),
            audioRecordInfo = AudioRecordInfo(),
            currentPlaying = true,
            onPlayClick = {},
            onClear = {},
            onRecordClick = {}
        )
    }

    // Preview content placed on a default surface
    internal val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
