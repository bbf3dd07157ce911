/*
 * Builds a PhotoFile from a Uri alone; any other PhotoFile fields keep their defaults.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile

object PhotoInfoMapper {
    operator fun invoke(uri: Uri) = PhotoFile(
        uri = uri,
    )
}
