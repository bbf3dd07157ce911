/*
 * Maps distance mark templates between form state, which holds distance and height as editable
 * text, and the domain model, which holds them as doubles.
 */
@file:JvmName("DistanceMarkEditTemplateStateKt")

package com.selleza.indorroad.presentation.ui.template.distancemark.edit

import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.utils.extensions.toDoubleFromDoubleInputField

fun DistanceMarkTemplateState.toDomain() =
    DistanceMarkTemplateDomain(
        id = id,
        name = name,
        placement = placement,
        distance = distance?.toDoubleFromDoubleInputField(),
        locationType = locationType,
        height = height?.toDoubleFromDoubleInputField()
    )

/**
 * Uses Double.toString, so 5.0 becomes "5.0".
 */
fun DistanceMarkTemplateDomain.toState() =
    DistanceMarkTemplateState(
        id = id,
        name = name,
        placement = placement,
        distance = distance?.toString(),
        locationType = locationType,
        height = height?.toString()
    )
