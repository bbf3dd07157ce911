package com.selleza.indorroad.presentation.ui.distancemark.card

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile
import java.time.ZonedDateTime

/**
 * Used for photos picked from storage, so the caller supplies the date taken.
 */
internal data object PickPhotoResultMapper : (Uri, ZonedDateTime) -> PhotoFile {

    override fun invoke(uri: Uri, date: ZonedDateTime): PhotoFile {
        // Tags the photo with the "distanceMark" name and keeps the supplied date as its
        // capture time.
        return PhotoFile(
            uri = uri,
            name = "distanceMark",
            createdTs = date
        )
    }
}
