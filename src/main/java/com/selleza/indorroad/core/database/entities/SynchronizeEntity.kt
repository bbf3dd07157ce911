/*
 * Room row in the synchronize table holding one infoObjectId per generated id.
 */
package com.selleza.indorroad.core.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "synchronize")
data class SynchronizeEntity(
    @PrimaryKey(true) val id: Int,
    val infoObjectId: Int
)
