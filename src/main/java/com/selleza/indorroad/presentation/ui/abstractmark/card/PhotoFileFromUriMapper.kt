/*
 * Delegates mapping a Uri and an optional PhotoFile to the view model's photoFileFromUri, passing
 * photoFile through unchanged.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile

class PhotoFileFromUriMapper(private val viewModel: AbstractMarkCardViewModel) {
    operator fun invoke(uri: Uri, photoFile: PhotoFile?) = viewModel
        .photoFileFromUri(uri, photoFile)
}
