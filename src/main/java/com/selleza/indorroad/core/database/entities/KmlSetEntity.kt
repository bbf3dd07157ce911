/*
 * Holds one named KML set of a project, with its file path, original name, visibility, color and
 * creation time.
 */
package com.selleza.indorroad.core.database.entities

import android.graphics.Color
import java.time.ZonedDateTime

/**
 * Unless given, a set starts hidden and black, with the color stored as an ARGB int; createdTs
 * keeps its time zone.
 */
data class KmlSetEntity(
    val id: Int = 0,
    val projectId: Int = 0,
    val name: String,
    // Путь к файлу kml
    val fileUri: String,
    val originName: String,
    val visible: Boolean = false,
    val colorInt: Int = Color.BLACK,
    val createdTs: ZonedDateTime,
)
