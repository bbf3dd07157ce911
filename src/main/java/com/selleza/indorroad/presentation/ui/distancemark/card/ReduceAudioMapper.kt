/*
 * Turns a Uri into an AudioFile holding just that Uri, building the same value as AudioInfoMapper.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile

internal data object ReduceAudioMapper : (Uri) -> AudioFile {

    override fun invoke(uri: Uri): AudioFile {
        return AudioFile(
            uri = uri,
        )
    }
}
