/*
 * Builds a photo's external name through the view model, using the constructor's road name, or
 * "undefined" when that is null.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile

internal class PhotoExternalNameMapper(
    private val model: DistanceMarkCardViewModel,
    private val roadName: String?
) : (PhotoFile) -> String {

    override fun invoke(photoFile: PhotoFile): String =
        model.createPhotoExternalName(roadName ?: "undefined", photoFile)
}
