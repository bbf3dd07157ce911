/*
 * Wraps a Uri in a PhotoFile, so the name and creation time keep the constructor's defaults.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile

internal data object PhotoInfoMapper : (Uri) -> PhotoFile {

    override fun invoke(uri: Uri): PhotoFile {
        return PhotoFile(
            uri = uri,
        )
    }
}
