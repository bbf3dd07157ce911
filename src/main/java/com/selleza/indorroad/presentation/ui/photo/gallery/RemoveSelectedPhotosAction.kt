/*
 * Wraps the RemoveSelectedPhotos intent in a no-argument function so it can be passed as a plain
 * callback.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

import com.selleza.indorroad.presentation.ui.photo.gallery.mvi.GalleryIntent

private class RemoveSelectedPhotosAction(private val viewModel: GalleryViewModel) :
    Function0<Unit> {
  override fun invoke() {
          viewModel.reduce(GalleryIntent.RemoveSelectedPhotos)
      }
}
