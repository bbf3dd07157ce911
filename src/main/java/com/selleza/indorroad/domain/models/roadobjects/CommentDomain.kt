/*
 * Carries a project's text comment as a RoadObject, with id zero and no coordinates by default.
 */
package com.selleza.indorroad.domain.models.roadobjects

import com.selleza.indorroad.core.model.RoadObject

data class CommentDomain(
    override val id: Int = 0,
    override val longitude: Double? = null,
    override val latitude: Double? = null,
    val projectId: Int,
    val comment: String,
) : RoadObject()
