/*
 * Builds an AudioFile from a Uri alone, the same construction AudioInfoMapper performs.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile

object AudioRecordMapper {
    operator fun invoke(uri: Uri) = AudioFile(
        uri = uri,
    )
}
