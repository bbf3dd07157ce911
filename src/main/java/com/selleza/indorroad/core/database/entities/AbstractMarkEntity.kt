/*
 * Room table of abstract marks, each with a name, optional coordinates and optional links to a
 * project, a road and an info object.
 */
package com.selleza.indorroad.core.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime
import java.util.UUID

/**
 * An id of 0 lets Room generate the key on insert; linkId is the only var, so it can be changed on
 * an existing instance.
 */
@Entity(tableName = "AbstractMark")
data class AbstractMarkEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val projectId: Int? = null,
    val roadId: Int? = null,
    var linkId: Int? = null,
    val name: String,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val description: String? = null,
    val updatedTs: ZonedDateTime,
    val externalId: UUID,
    val infoObjectId: Int? = null,
)
