/*
 * Holds one pipe segment's editable card values, keeping numeric measurements as nullable text so
 * field input is stored as typed.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.segment

import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.Section

/**
 * Points starts as "1", the same fallback used when converting back to the domain model.
 */
data class SegmentState(
    val id: Int = 0,
    val sectionType: Section? = null,
    val material: BodyMaterial? = null,
    val diameter: String? = null,
    val points: String? = "1",
    val length: String? = null,
    val radius: String? = null,
    val height: String? = null,
    val scheme: String = "",
    val sideThickness: String? = null,
    val gap: String? = null,
    val objectId: Double? = null,
    val infoObjectId: Int? = null,
)
