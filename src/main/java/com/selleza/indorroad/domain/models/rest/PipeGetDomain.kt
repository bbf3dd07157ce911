/*
 * Holds one pipe record located on a road axis and link, as an immutable domain model that extends
 * ServerResult. Sixteen constructor parameters have no default and must be passed. Every other
 * parameter is nullable and defaults to null, so a caller can leave out any descriptive field it
 * lacks. Most descriptive attributes come as a pair: a numeric id such as isolationTypeId and a
 * display string such as isolationTypeString. Nothing in the class checks that the two values in a
 * pair match. The class keeps no shared state and needs no call order.
 */
package com.selleza.indorroad.domain.models.rest

import com.selleza.indorroad.core.network.model.ServerResult
import java.util.UUID

/**
 * Three values are forwarded to the ServerResult constructor: infoObjectId, externalId and
 * infoObjectTransactionTime, in that order, which differs from their order here. Two of them are
 * overrides, so ServerResult must declare infoObjectId and infoObjectTransactionTime as
 * overridable properties. Because this is a data class, equals, hashCode and copy cover every
 * parameter, overrides included. Two records with the same id but different notes are therefore
 * unequal. For example, copy(notes = null) keeps id 5 and changes only notes. linkExternalId is a
 * UUID, while externalId is a plain String and is not parsed or compared with it.
 */
data class PipeGetDomain(
    val id: Int,
    override val infoObjectTransactionTime: String,
    val position: Double, // Позиция на оси
    val linkExternalId: UUID, // External ID линка
    val linkId: Int, // ID линка
    val axisId: Int, // ID оси
    val axisName: String, // Имя оси
    val axisType: Int, // Тип оси
    val placementId: Int? = null, // Опциональный ID placement
    val placementString: String? = null, // Опциональное название placement
    val shortGeometryDescription: String? = null, // Опциональное описание
    val modeTypeId: Int,
    val modelTypeString: String? = null,
    val streamTypeId: Int, // ID типа потока
    val streamTypeString: String? = null, // Название типа потока
    // Основные поля
    val code: String? = null,
    val tonnage: Double? = null,
    val leftPortalIsInlet: Boolean? = null,
    val roadId: Int,
    val pathId: Int,
    val maintenancePositionKm: Int? = null,
    val mainSegmentSpotCount: Int? = null,
    val maintenancePositionM: Double? = null,
    val mainSegmentDiameter: Double? = null,
    val mainSegmentMaterialString: String? = null,
    val isolationTypeString: String? = null,
    val leftPortalConsolidationString: String? = null,
    val leftPortalConsolidationSquare: Double? = null,
    val rightPortalConsolidationString: String? = null,
    val rightPortalConsolidationSquare: Double? = null,
    val leftSlopeConsolidationString: String? = null,
    val leftSlopeConsolidationSquare: Double? = null,
    val rightSlopeConsolidationString: String? = null,
    val rightSlopeConsolidationSquare: Double? = null,
    val pipeLeftBedConsolidationDescription: String? = null,
    val pipeLeftBedConsolidationSquare: Double? = null,
    val pipeRightBedConsolidationDescription: String? = null,
    val pipeRightBedConsolidationSquare: Double? = null,
    val embankmentHeight: Double? = null,
    val length: Double? = null,
    val lengthWithPortal: Double? = null,
    val slope: Double? = null,
    val intersectionAngle: Double? = null,
    val riverName: String? = null,
    val notes: String? = null,
    // Левый портал
    val leftPortalMaterialString: String? = null,
    val leftPortalFoundationString: String? = null,
    val leftPortalLinkTypeString: String? = null,
    val leftPortalString: String? = null,
    val leftPortalWidth: Double? = null,
    val leftPortalTrumpetWidth: Double? = null,
    val leftPortalTrumpetDepth: Double? = null,
    val leftPortalHeightAboveHole: Double? = null,
    // Правый портал
    val rightPortalMaterialString: String? = null,
    val rightPortalFoundationString: String? = null,
    val rightPortalLinkTypeString: String? = null,
    val rightPortalString: String? = null,
    val rightPortalWidth: Double? = null,
    val rightPortalTrumpetWidth: Double? = null,
    val rightPortalTrumpetDepth: Double? = null,
    val rightPortalHeightAboveHole: Double? = null,
    // Основное звено
    val mainSegmentSectionTypeString: String? = null,
    val mainSegmentLength: Double? = null,
    val mainSegmentScheme: String? = null,
    val mainSegmentThickness: Double? = null,
    val mainSegmentHeight: Double? = null,
    val mainSegmentBasisTypeString: String? = null,
    val mainSegmentBasisMaterialString: String? = null,
    val mainSegmentBasisDepth: Double? = null,
    val mainSegmentVolume: Double? = null,
    val mainSegmentBaseType: Int? = null,
    val mainSegmentEarthTypeString: String? = null,
    val mainSegmentBottomFortificationString: String? = null,
    val isolationTypeId: Int? = null,
    val rightPortalConsolidationId: Int? = null,
    val leftPortalConsolidationId: Int? = null,
    val leftSlopeConsolidationId: Int? = null,
    val rightSlopeConsolidationId: Int? = null,
    val pipeLeftBedConsolidationId: Int? = null,
    val pipeRightBedConsolidationId: Int? = null,
    val leftPortalMaterialId: Int? = null,
    val leftPortalFoundationTypeId: Int? = null,
    val leftPortalLinkTypeId: Int? = null,
    val leftPortalTypeId: Int? = null,
    val rightPortalMaterialId: Int? = null,
    val rightPortalFoundationTypeId: Int? = null,
    val rightPortalLinkTypeId: Int? = null,
    val rightPortalTypeId: Int? = null,
    val mainSegmentSectionTypeId: Int? = null,
    val mainSegmentMaterialId: Int? = null,
    val mainSegmentProjectId: Int? = null,
    val mainSegmentBasisTypeId: Int? = null,
    val mainSegmentBasisMaterialId: Int? = null,
    val mainSegmentBottomFortificationId: Int? = null,
    val mainSegmentEarthTypeId: Int? = null,
    val objectTypeId: Int,
    val objectTypeString: String,
    val externalId: String,
    override val infoObjectId: Int
) : ServerResult(infoObjectId, externalId, infoObjectTransactionTime)
