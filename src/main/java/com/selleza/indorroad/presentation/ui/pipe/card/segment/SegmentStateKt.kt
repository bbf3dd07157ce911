/*
 * Converts a segment between its domain model and this text-based UI state, turning numbers into
 * strings for editing and parsing them back with the input-field parser.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.segment

import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.utils.extensions.toDoubleFromDoubleInputField

/**
 * Null measurements stay null rather than becoming empty text, while points is always turned into
 * a string.
 */
fun SegmentDomain.toState(): SegmentState {

    return SegmentState(
        id = id,
        sectionType = sectionType,
        material = material,
        diameter = diameter?.toString(),
        points = points.toString(),
        length = length?.toString(),
        radius = radius?.toString(),
        height = height?.toString(),
        scheme = scheme,
        sideThickness = sideThickness?.toString(),
        gap = gap?.toString(),
        objectId = objectId,
        infoObjectId = infoObjectId
    )
}

/**
 * Non-numeric or missing points falls back to 1 (for example "abc" gives 1), and a missing length
 * becomes 0.0.
 */
fun SegmentState.toDomain(): SegmentDomain = SegmentDomain(
    id = id,
    sectionType = sectionType,
    material = material,
    diameter = diameter?.toDoubleFromDoubleInputField(),
    points = points?.toIntOrNull() ?: 1,
    length = length?.toDoubleFromDoubleInputField() ?: 0.0,
    radius = radius?.toDoubleFromDoubleInputField(),
    height = height?.toDoubleFromDoubleInputField(),
    scheme = scheme,
    sideThickness = sideThickness?.toDoubleFromDoubleInputField(),
    gap = gap?.toDoubleFromDoubleInputField(),
    objectId = objectId,
    infoObjectId = infoObjectId
)
