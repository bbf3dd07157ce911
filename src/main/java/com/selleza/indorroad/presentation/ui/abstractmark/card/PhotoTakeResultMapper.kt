package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile

/**
 * Only this mapper sets pathPrefix, fixed to "abstractMark"; dateTaken stays default.
 */
object PhotoTakeResultMapper {
    operator fun invoke(uri: Uri) = PhotoFile(
        uri = uri,
        pathPrefix = "abstractMark",
    )
}
