/*
 * Adapts the view model's photoFileFromUri into a function that takes a Uri and an optional
 * existing PhotoFile and returns a PhotoFile.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile

internal class PhotoFileFromUriMapper(
    private val model: DistanceMarkCardViewModel
) : (Uri, PhotoFile?) -> PhotoFile {

    override fun invoke(uri: Uri, file: PhotoFile?): PhotoFile = model.photoFileFromUri(uri, file)
}
