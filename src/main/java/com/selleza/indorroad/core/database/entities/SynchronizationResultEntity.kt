/*
 * Room table of sync outcomes: one message per pipe, abstract mark or distance mark, with isError
 * set on failures.
 */
package com.selleza.indorroad.core.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SynchronizationResultEntity")
data class SynchronizationResultEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val pipeId: Int? = null,
    val abstractMarkId: Int? = null,
    val distanceMarkId: Int? = null,
    val message: String,
    val isError: Boolean
)
