package com.selleza.indorroad.feature.survey.impl.data

import com.selleza.indorroad.core.database.entities.SurveyEntity
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain

/**
 * Builds the entity from a domain survey; the id is carried over unchanged, which is what lets the
 * repository's upsert decide between update and insert from it.
 */
fun SurveyDomain.toEntity() = SurveyEntity(
    id = id,
    name = name,
    displayNameOfRiver = displayNameOfRiver,
    displayTonnage = displayTonnage,
    displayIsolation = displayIsolation,
    displayFoundationType = displayFoundationType,
    displayFoundationMaterial = displayFoundationMaterial,
    displaySegmentBottomFortification = displaySegmentBottomFortification,
    displaySegmentEarthType = displaySegmentEarthType,
    displaySegmentBaseType = displaySegmentBaseType,
    displaySegmentBasisDepth = displaySegmentBasisDepth,
    displayPipeScheme = displayPipeScheme,
    displaySideThickness = displaySideThickness,
    displayGap = displayGap,
    displayHeightBeforeHole = displayHeightBeforeHole,
    displayPortalThickness = displayPortalThickness,
    displayOpenersThickness = displayOpenersThickness,
    displayPortalTrumpetWidth = displayPortalTrumpetWidth,
    displayPortalTrumpetDepth = displayPortalTrumpetDepth,
    displayPlacement = displayPlacement,
    displayInstallationHeight = displayInstallationHeight,
    displayBacksideKm = displayBacksideKm
)

/**
 * Inverse of toEntity, applied to every entity the DAO returns, including each item of every list
 * the flow query emits; nothing is defaulted or formatted here.
 */
fun SurveyEntity.toDomain() = SurveyDomain(
    id = id,
    name = name,
    displayNameOfRiver = displayNameOfRiver,
    displayTonnage = displayTonnage,
    displayIsolation = displayIsolation,
    displayFoundationType = displayFoundationType,
    displayFoundationMaterial = displayFoundationMaterial,
    displaySegmentBottomFortification = displaySegmentBottomFortification,
    displaySegmentEarthType = displaySegmentEarthType,
    displaySegmentBaseType = displaySegmentBaseType,
    displaySegmentBasisDepth = displaySegmentBasisDepth,
    displayPipeScheme = displayPipeScheme,
    displaySideThickness = displaySideThickness,
    displayGap = displayGap,
    displayHeightBeforeHole = displayHeightBeforeHole,
    displayPortalThickness = displayPortalThickness,
    displayOpenersThickness = displayOpenersThickness,
    displayPortalTrumpetWidth = displayPortalTrumpetWidth,
    displayPortalTrumpetDepth = displayPortalTrumpetDepth,
    displayPlacement = displayPlacement,
    displayInstallationHeight = displayInstallationHeight,
    displayBacksideKm = displayBacksideKm
)
