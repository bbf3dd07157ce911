/*
 * Immutable recording snapshot whose startRecordTime defaults to epoch milliseconds read at each
 * construction, while copy() keeps the earlier value.
 */
package com.selleza.indorroad.core.ui.components.media.audio.classes

import android.net.Uri

data class AudioRecordInfo(
    val isRecording: Boolean = false,
    val recordingUri: Uri? = null,
    val startRecordTime: Long = System.currentTimeMillis(),
)
