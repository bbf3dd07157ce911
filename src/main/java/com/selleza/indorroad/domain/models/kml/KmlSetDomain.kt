/*
 * Holds a named KML set tied to a project, with visibility and color; colorInt defaults to black
 * as ARGB, and createdTs to construction time.
 */
package com.selleza.indorroad.domain.models.kml

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.time.ZonedDateTime

data class KmlSetDomain(
    val id: Int = 0,
    val projectId: Int,
    val name: String,
    val fileUri: String? = null,
    val originName: String = "",
    val visible: Boolean = false,
    val colorInt: Int = Color.Black.toArgb(),
    val createdTs: ZonedDateTime = ZonedDateTime.now(),
)
