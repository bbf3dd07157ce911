/*
 * Maps the Room table "axes", one axis per row: required path, class and info-object ids and a
 * name, plus nullable project, number, type, position, ending and external UUID.
 */
package com.selleza.indorroad.core.database.entities.address

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * A default id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "axes")
data class AxisEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "project_id")
    val projectId: Int? = null,
    @ColumnInfo(name = "path_id")
    val pathId: Int,
    @ColumnInfo(name = "class_id")
    val classId: Int,
    val name: String,
    val number: Int? = null,
    @ColumnInfo(name = "axis_type")
    val axisType: Int? = null,
    val position: Double? = null,
    val ending: Double? = null,
    @ColumnInfo(name = "info_object_id")
    val infoObjectId: Int,
    @ColumnInfo(name = "external_id", defaultValue = "NULL")
    val externalId: UUID? = null,
)
