/*
 * Wraps a Uri in a PhotoFile named "distanceMark" and leaves the creation time at the
 * constructor's default.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile

internal data object TakePhotoResultMapper : (Uri) -> PhotoFile {

    override fun invoke(uri: Uri): PhotoFile {
        return PhotoFile(
            uri = uri,
            name = "distanceMark",
        )
    }
}
