package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile

/**
 * Only this mapper sets the name, fixed to "abstractMark"; createdTs stays default.
 */
object PhotoTakeResultMapper {
    operator fun invoke(uri: Uri) = PhotoFile(
        uri = uri,
        name = "abstractMark",
    )
}
