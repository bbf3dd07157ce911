/*
 * Names saved photos through the view model, using one road name fixed at construction.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile

class SavePhotoNameProvider(
    private val viewModel: AbstractMarkCardViewModel,
    private val roadName: String?,
) {
    /**
     * A null roadName becomes "undefined" before the call.
     */
    operator fun invoke(file: PhotoFile) = viewModel
        .createPhotoExternalName(roadName ?: "undefined", file)
}
