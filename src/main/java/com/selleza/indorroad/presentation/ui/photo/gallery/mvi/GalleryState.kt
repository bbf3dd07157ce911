/*
 * Immutable snapshot of the gallery screen: all photos, the selected photos, the document types,
 * the recorded changes and whether select mode is on.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery.mvi

import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain
import com.selleza.indorroad.presentation.ui.photo.ChangeInfo
import com.selleza.indorroad.presentation.ui.photo.GalleryPhotoInfo

/**
 * Every field has a default, so GalleryState() is an empty gallery with select mode off, and
 * copy() can derive each new state.
 */
data class GalleryState(
    val photos: List<GalleryPhotoInfo> = emptyList(),
    val selectedPhotos: List<GalleryPhotoInfo> = emptyList(),
    val documentTypes: List<DocumentTypeDomain> = emptyList(),
    val changedPhotos: List<ChangeInfo> = emptyList(),
    val isSelectModeOn: Boolean = false,
)
