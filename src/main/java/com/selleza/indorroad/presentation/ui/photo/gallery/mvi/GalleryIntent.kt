/*
 * Sealed set of actions the gallery screen can send in its MVI loop, from removing or selecting
 * photos to choosing a document type, so a handler can match them in an exhaustive when.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery.mvi

import android.net.Uri
import com.selleza.indorroad.presentation.ui.photo.GalleryPhotoInfo

sealed class GalleryIntent {
    data object ChangeSelectedPhotosPart : GalleryIntent()

    data object ChangeSelectedPhotosDocumentType : GalleryIntent()

    data class RemovePhoto(val uri: Uri) : GalleryIntent()

    data object RemoveSelectedPhotos : GalleryIntent()

    data object ConfirmRemoveSelectedPhotos : GalleryIntent()

    /**
     * This is a plain class, not a data class, so two instances with the same documentTypeId are
     * not equal and there is no generated toString.
     */
    class ChooseDocumentType(
        val documentTypeId: Int,
    ) : GalleryIntent()

    data class ClickImage(
        val photo: GalleryPhotoInfo,
        val checked: Boolean,
    ) : GalleryIntent()

    data class StartImageSelect(
        val selectedPhoto: GalleryPhotoInfo
    ) : GalleryIntent()
}
