/*
 * Sealed exceptions for media managers; each message begins with the tag, or "MediaManager" when
 * it is null, so callers can catch one case or the base type.
 */
package com.selleza.indorroad.presentation.ui.common.media

import android.net.Uri

sealed class MediaManagerException(message: String) : Exception(message) {

    class AlreadyInitWithPaths(tag: String?) :
        MediaManagerException("${tag ?: "MediaManager"}: Manager already has init with folder paths")

    class NoSuchFileException(tag: String?, fileUri: Uri, pathName: String) : MediaManagerException(
        "${tag ?: "MediaManager"}: Cannot find file with uri: " +
                "$fileUri in flow for $pathName."
    )

    /**
     * Raised by getFlowByPath when the path has no registered flow.
     */
    class NoSuchPathException(tag: String?, path: String) : MediaManagerException(
        "${tag ?: "MediaManager"}: Cannot find flow for path: " +
                "$path. Check your path definitions passed for manager :)."
    )
}
