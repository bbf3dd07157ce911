/*
 * Folder names for media storage; the pipe photo folders nest under the photo folder, e.g.
 * "photo/body".
 */
package com.selleza.indorroad.presentation.ui.common.media

object MediaPathConstants {

    const val MEDIA = "media"
    const val AUDIO = "audio"
    const val PHOTO = "photo"

    const val PIPE_PHOTO_LEFT = "$PHOTO/left_portal"
    const val PIPE_PHOTO_RIGHT = "$PHOTO/right_portal"
    const val PIPE_PHOTO_BODY = "$PHOTO/body"

}
