/*
 * Playback snapshot; defaults mean not playing, with no playback state yet.
 */
package com.selleza.indorroad.presentation.ui.common.media.audio

import com.selleza.indorroad.domain.media.audio.player.PlaybackState

data class PlayInfo(
    val isPlaying: Boolean = false,
    val playbackState: PlaybackState? = null
)
