/*
 * Immutable playback snapshot whose defaults describe an idle state with no Uri at position zero.
 */
package com.selleza.indorroad.core.ui.components.media.audio.classes

import android.net.Uri

data class AudioPlayInfo(
    val isPlaying: Boolean = false,
    val uri: Uri? = null,
    val currentPosition: Long = 0L,
)
