/*
 * Passes a photo tap, with its selected flag, to the view model as a ClickImage intent, but only
 * in edit mode with selection mode already on.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

import androidx.compose.runtime.State
import com.selleza.indorroad.presentation.ui.photo.GalleryPhotoInfo
import com.selleza.indorroad.presentation.ui.photo.gallery.mvi.GalleryIntent
import com.selleza.indorroad.presentation.ui.photo.gallery.mvi.GalleryState

class GalleryPhotoClickLambda(
    private val isEditMode: Boolean,
    private val viewModel: GalleryViewModel,
    private val state: State<GalleryState>
): (GalleryPhotoInfo, Boolean) -> Unit {
    override fun invoke(
        photo: GalleryPhotoInfo,
        selected: Boolean
    ) {
        // State is read on every tap, so changes to selection mode after construction still apply;
        // other taps are dropped.
        if (state.value.isSelectModeOn && isEditMode) {
            viewModel.reduce(GalleryIntent.ClickImage(photo, selected))
        }
    }
}
