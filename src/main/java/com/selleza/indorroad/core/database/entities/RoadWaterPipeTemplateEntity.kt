/*
 * Plain data of a pipe template rather than a Room table: a name plus optional portals, section
 * type, material, size figures, project id and embedded pipe info.
 */
package com.selleza.indorroad.core.database.entities

import com.selleza.indorroad.core.database.entities.embedded.PipeInfo
import com.selleza.indorroad.core.database.entities.embedded.Portal

/**
 * Every field but name has a default, so a template can be built from its name alone.
 */
data class RoadWaterPipeTemplateEntity(
    val id: Int = 0,

    val name: String,

    val right: Portal? = null,

    val left: Portal? = null,

    val sectionTypeId: Int? = null,

    val materialId: Int? = null,

    val length: Double? = null,

    val spotCount: Int? = null,

    val thickness: Double? = null,

    val diameter: Double? = null,

    val height: Double? = null,

    val projectId: Int? = null,

    val volume: Double? = null,

    val radius: Double? = null,

    val gap: Double? = null,

    val pipeInfo: PipeInfo? = null,
)
