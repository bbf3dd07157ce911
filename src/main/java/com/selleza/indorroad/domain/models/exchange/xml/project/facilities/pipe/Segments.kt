/*
 * Holds a serializable list of Segment values, empty by default.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import kotlinx.serialization.Serializable

/**
 * An absent segment list decodes to an empty list.
 */
@Serializable
data class Segments(
	val segmentList: List<Segment> = emptyList()
)
