/*
 * Immutable value pairing a Uri with a zoned creation timestamp.
 */
package com.selleza.indorroad.core.ui.components.media.audio.classes

import android.net.Uri
import java.time.ZonedDateTime

data class Audio(
    val uri: Uri,
    val createdTs: ZonedDateTime,
)
