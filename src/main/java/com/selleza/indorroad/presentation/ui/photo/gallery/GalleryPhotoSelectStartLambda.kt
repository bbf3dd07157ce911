/*
 * Turns a start-selection gesture on a photo into a StartImageSelect intent, but only in edit mode
 * while selection mode is still off.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

import androidx.compose.runtime.State
import com.selleza.indorroad.presentation.ui.photo.GalleryPhotoInfo
import com.selleza.indorroad.presentation.ui.photo.gallery.mvi.GalleryIntent
import com.selleza.indorroad.presentation.ui.photo.gallery.mvi.GalleryState

class GalleryPhotoSelectStartLambda(
    private val isEditMode: Boolean,
    private val viewModel: GalleryViewModel,
    private val state: State<GalleryState>
): (GalleryPhotoInfo) -> Unit {
    override fun invoke(photo: GalleryPhotoInfo) {
        // Requiring selection mode to be off leaves taps during selection to the click lambda.
        if (!state.value.isSelectModeOn && isEditMode) {
            viewModel.reduce(GalleryIntent.StartImageSelect(photo))
        }
    }
}
