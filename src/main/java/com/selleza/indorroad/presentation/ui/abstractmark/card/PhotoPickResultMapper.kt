package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile
import java.time.ZonedDateTime

/**
 * Carries the caller-supplied date into createdTs alongside the URI.
 */
object PhotoPickResultMapper {
    operator fun invoke(uri: Uri, date: ZonedDateTime) = PhotoFile(
        uri = uri,
        createdTs = date,
    )
}
