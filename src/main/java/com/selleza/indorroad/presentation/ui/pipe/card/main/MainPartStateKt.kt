/*
 * Converts the pipe card's screen state to the domain model and back, part by part. The main-part
 * converters call the pipe-info and additional-info converters for their nested fields and copy
 * the ids across, so externalId and infoObjectId come through a round trip unchanged. Numeric
 * pipe-info fields that the state keeps as text are parsed on the way to the domain and printed
 * with toString on the way back. All other fields, including km and the coordinates, are copied as
 * they are.
 */
@file:JvmName("MainPartStateKt")

package com.selleza.indorroad.presentation.ui.pipe.card.main

import com.selleza.indorroad.feature.pipe.api.model.parts.AdditionalPipeInfoDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PipeInfoDomain
import com.selleza.indorroad.utils.extensions.toDoubleFromDoubleInputField

/**
 * Each nullable text field goes through a safe call, so a null field stays null and is never
 * handed to the parser.
 */
fun PipeInfoState.toDomain() = PipeInfoDomain(
    placement = placement,
    mainSegmentScheme = mainSegmentScheme,
    km = km,
    meter = meter?.toDoubleFromDoubleInputField(),
    streamType = streamType,
    mode = mode,
    riverName = riverName,
    lengthWithPortals = lengthWithPortals?.toDoubleFromDoubleInputField(),
    angle = angle?.toDoubleFromDoubleInputField(),
    intersectionAngle = intersectionAngle?.toDoubleFromDoubleInputField(),
    embankmentHeight = embankmentHeight?.toDoubleFromDoubleInputField(),
    tonnage = tonnage?.toDoubleFromDoubleInputField(),
    isolation = isolation,
    baseType = baseType,
    segmentEarthType = segmentEarthType,
    fortification = fortification,
    basisType = basisType,
    basisDepth = basisDepth?.toDoubleFromDoubleInputField(),
    basisMaterial = basisMaterial,
    longitude = longitude,
    latitude = latitude,
    leftPortalIsInlet = leftPortalIsInlet,
)

/**
 * Doubles are rendered with Kotlin's toString, so 5.0 shows as "5.0" and 1.0E7 stays in exponent
 * form; the text can differ from what the user typed.
 */
fun PipeInfoDomain.toState() = PipeInfoState(
    placement = placement,
    mainSegmentScheme = mainSegmentScheme,
    km = km,
    meter = meter?.toString(),
    streamType = streamType,
    mode = mode,
    riverName = riverName,
    lengthWithPortals = lengthWithPortals?.toString(),
    angle = angle?.toString(),
    intersectionAngle = intersectionAngle?.toString(),
    embankmentHeight = embankmentHeight?.toString(),
    tonnage = tonnage?.toString(),
    isolation = isolation,
    baseType = baseType,
    segmentEarthType = segmentEarthType,
    fortification = fortification,
    basisType = basisType,
    basisDepth = basisDepth?.toString(),
    basisMaterial = basisMaterial,
    longitude = longitude,
    latitude = latitude,
    leftPortalIsInlet = leftPortalIsInlet,
)

/**
 * Plain field copy, mirrored by the function below, so a round trip returns an equal state.
 */
fun AdditionalPipeInfoState.toDomain() = AdditionalPipeInfoDomain(
    pipeChecked = pipeChecked,
    pipeNotFound = pipeNotFound,
    notes = notes,
    number = number,
    status = status,
)

fun AdditionalPipeInfoDomain.toState() = AdditionalPipeInfoState(
    pipeChecked = pipeChecked,
    pipeNotFound = pipeNotFound,
    notes = notes,
    number = number,
    status = status,
)

fun MainPartState.toDomain() = MainPartDomain(
    pipeInfo = pipeInfo.toDomain(),
    additionalPipeInfo = additionalPipeInfo.toDomain(),
    infoObjectId = infoObjectId,
    externalId = externalId,
)

fun MainPartDomain.toState() = MainPartState(
    pipeInfo = pipeInfo.toState(),
    additionalPipeInfo = additionalPipeInfo.toState(),
    infoObjectId = infoObjectId,
    externalId = externalId,
)
