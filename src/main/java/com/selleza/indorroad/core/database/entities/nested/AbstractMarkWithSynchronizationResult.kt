/*
 * Room relation result pairing one abstract mark row with the synchronization results whose bleId
 * equals its abstractMarkId.
 */
package com.selleza.indorroad.core.database.entities.nested

import androidx.room.Embedded
import androidx.room.Relation
import com.selleza.indorroad.core.database.entities.AbstractMarkEntity
import com.selleza.indorroad.core.database.entities.SynchronizationResultEntity

/**
 * A mark with no matching results gets an empty list.
 */
data class AbstractMarkWithSynchronizationResult(
    @Embedded val abstractMark: AbstractMarkEntity,
    @Relation(
        parentColumn = "abstractMarkId",
        entityColumn = "bleId"
    )
    val abstractMarkSynchronizationResult: List<SynchronizationResultEntity>
)
