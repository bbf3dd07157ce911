package com.selleza.indorroad.core.database.entities.address

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * Property roadClass is stored in column "class"; updatedTs defaults to Date(0), the Unix epoch,
 * when no timestamp is given.
 */
@Entity(tableName = "roads")
data class IndorRoadEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "project_id")
    val projectId: Int? = null,
    val name: String,
    val fullName: String? = null,
    val accountNumber: String? = null,
    val cipherId: String? = null,
    val statusId: Int,
    val statusString: String? = null,
    val categoryId: Int? = null,
    val categoryDescription: String? = null,
    val classId: Int? = null,
    @ColumnInfo(name = "class")
    val roadClass: String? = null,
    val notes: String? = null,
    @ColumnInfo(name = "external_id", defaultValue = "NULL")
    val externalId: UUID? = null,
    @ColumnInfo(name = "updated_ts")
    val updatedTs: Date = Date(0),
)
