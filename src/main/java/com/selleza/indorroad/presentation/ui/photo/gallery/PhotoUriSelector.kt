package com.selleza.indorroad.presentation.ui.photo.gallery

import android.net.Uri
import com.selleza.indorroad.presentation.ui.photo.GalleryPhotoInfo

/**
 * Extracts the uri of a GalleryPhotoInfo, as a function object that can be passed where a mapper
 * is expected.
 */
internal data object PhotoUriSelector : (GalleryPhotoInfo) -> Uri {
    override fun invoke(info: GalleryPhotoInfo): Uri {
        return info.uri
    }
}
