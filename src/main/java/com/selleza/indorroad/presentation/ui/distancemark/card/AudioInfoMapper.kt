/*
 * Turns a Uri into an AudioFile, passing only the Uri to the constructor so any other fields keep
 * their defaults.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile

internal data object AudioInfoMapper : (Uri) -> AudioFile {

    override fun invoke(uri: Uri): AudioFile {
        return AudioFile(
            uri = uri,
        )
    }
}
