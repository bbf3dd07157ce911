package com.selleza.indorroad.domain.media.audio.player

import android.net.Uri

/**
 * Snapshot of playback: Uri, position and duration, defaulting to null and zero.
 */
data class PlaybackState(
    val uri: Uri? = null,
    val currentPosition: Long = 0,
    val duration: Long = 0
)
