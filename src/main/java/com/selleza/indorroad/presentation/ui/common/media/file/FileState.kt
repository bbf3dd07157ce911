/*
 * States a media file can carry; AudioFile starts as Idle.
 */
package com.selleza.indorroad.presentation.ui.common.media.file

enum class FileState {
    Idle,
    Deleted,
    MovedIn,
    MovedOut;
}
