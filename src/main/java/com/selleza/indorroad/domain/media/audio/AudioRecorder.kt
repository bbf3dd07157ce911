/*
 * Declares recording to a path, returning a Uri, plus stopping and resetting.
 */
package com.selleza.indorroad.domain.media.audio

import android.net.Uri

interface AudioRecorder {
    fun record(path: String): Uri
    fun stopRecording()
    fun reset()
}
