/*
 * Room join table that links water pipes to defects.
 */
package com.selleza.indorroad.core.database.entities

import androidx.room.Entity
import com.selleza.indorroad.core.model.DefectPortalPositionType

/**
 * The composite key allows one row per pipe and defect pair; the position type defaults to
 * NO_PORTAL.
 */
@Entity(tableName = "defect_pipe", primaryKeys = ["waterPipeId", "defectId"])
data class DefectPipeEntity(
    val waterPipeId: Int,
    val defectId: Int,
    val defectPortalPositionType: DefectPortalPositionType = DefectPortalPositionType.NO_PORTAL,
)
