/*
 * Builds an AudioFile from a Uri alone; any other AudioFile fields keep their defaults.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile

object AudioInfoMapper {
    operator fun invoke(uri: Uri) = AudioFile(
        uri = uri,
    )
}
