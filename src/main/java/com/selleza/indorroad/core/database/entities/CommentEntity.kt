/*
 * Room table of free-text comments attached to a project, with optional coordinates.
 */
package com.selleza.indorroad.core.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selleza.indorroad.core.model.RoadObject

/**
 * id and coordinates override members of RoadObject and are stored as columns; an id of 0 lets
 * Room generate the key.
 */
@Entity(tableName = "Comment")
data class CommentEntity(
    @PrimaryKey(autoGenerate = true)
    override val id: Int = 0,
    override val longitude: Double?,
    override val latitude: Double?,
    val projectId: Int,
    val comment: String,
) : RoadObject()
