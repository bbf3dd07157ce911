/*
 * A gallery photo record with a Uri, a nullable category, a name, a creation time and a move flag
 * that defaults to false.
 */
package com.selleza.indorroad.presentation.ui.photo

import android.net.Uri
import java.time.ZonedDateTime

data class GalleryPhotoInfo(
    val uri: Uri,
    val category: String?,
    val name: String,
    val createdTs: ZonedDateTime,
    val needMove: Boolean = false
)
