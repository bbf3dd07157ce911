/*
 * Recording snapshot; startRecordTime defaults to the wall-clock time at construction, in
 * milliseconds.
 */
package com.selleza.indorroad.presentation.ui.common.media.audio

import android.net.Uri

data class RecordInfo(
    val isRecording: Boolean = false,
    val recordingUri: Uri? = null,
    val startRecordTime: Long = System.currentTimeMillis()
)
