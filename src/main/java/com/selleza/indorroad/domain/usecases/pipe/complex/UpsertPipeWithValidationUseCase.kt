/*
 * Validates the entered pipe data, then assembles a PipeDomain from the main-part, portal and
 * location state and stores it together with its segments, defects and GNSS points. Validation
 * runs first, and a failure returns before anything is written. The active project and road ids
 * are read once and stamped onto the pipe. The pipe is upserted before its points because the
 * points are saved against the id that this upsert returns.
 */
package com.selleza.indorroad.domain.usecases.pipe.complex

import android.util.Log
import com.selleza.indorroad.core.model.pipe.portal.WorkMode
import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PipeInfoDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PortalDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpsertPipeWithSegmentsDefectsUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpsertPointsByPipeIdUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.presentation.ui.pipe.card.location.LocationState
import com.selleza.indorroad.presentation.utils.convertKmPlusToDouble
import kotlinx.coroutines.flow.first
import java.time.ZonedDateTime

/**
 * Each dependency is called at most once per invocation, in a fixed order: validate, read project
 * and road, upsert pipe, upsert points.
 */
class UpsertPipeWithValidationUseCase(
    private val validatePipeUseCase: ValidatePipeUseCase,
    private val upsertPipeWithSegmentsDefectsUseCase: UpsertPipeWithSegmentsDefectsUseCase,
    private val upsertPointsByPipeIdUseCase: UpsertPointsByPipeIdUseCase,
    private val getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
) {
    /**
     * Only a validation failure comes back as Result.failure; anything thrown by the flows or the
     * upsert use cases propagates out of this call unwrapped.
     */
    suspend operator fun invoke(
        pipeId: Int,
        surveyId: Int,
        mainPartState: MainPartDomain,
        segmentState: List<SegmentDomain>,
        leftPortalState: PortalDomain,
        rightPortalState: PortalDomain,
        defectsList: List<PipeSegmentsDefectsDomain>,
        pipePoints: List<PipeGnssPointDomain>,
        locationState: LocationState?
    ): Result<Int> {
        // Only pipeId, the main part and the segments go through validation; portals, defects,
        // points and location are passed on as given.
        val validateResult = validatePipeUseCase(pipeId, mainPartState, segmentState)
        if (validateResult.isFailure) {
            // A failed Result always carries an exception, so the non-null assertion holds; it is
            // re-wrapped because the return type is Result<Int>, not the validator's result type.
            return Result.failure(validateResult.exceptionOrNull()!!)
        }

        Log.i("TEST", "CreatePipeWithValidationUseCase: locationState = ${locationState}")

        // first() takes just the current value of each flow, so later changes of the active
        // project or road do not affect this save; with no active project or road the id stays
        // null.
        val projectId: Int? = getActiveProjectAsFlowUseCase().first()?.id
        val roadId: Int? = getActiveRoadAsFlowUseCase().first()?.id

        // A non-positive pipeId becomes 0, e.g. -1 gives id 0. A missing km or meter counts as 0,
        // so km 12 with no meter is passed as (12, 0.0). Coordinates are null without a location.
        // leftPortalIsInlet is true only when the left portal mode is IN.
        val pipeResult = PipeDomain(
            id = if (pipeId > 0) pipeId else 0,
            projectId = projectId,
            surveyId = surveyId,
            position = convertKmPlusToDouble(
                mainPartState.pipeInfo.km ?: 0,
                mainPartState.pipeInfo.meter ?: 0.0
            ),
            localRoadId = roadId,
            mainPart = MainPartDomain(
                pipeInfo = PipeInfoDomain(
                    placement = mainPartState.pipeInfo.placement,
                    mainSegmentScheme = mainPartState.pipeInfo.mainSegmentScheme,
                    km = mainPartState.pipeInfo.km,
                    meter = mainPartState.pipeInfo.meter,
                    streamType = mainPartState.pipeInfo.streamType,
                    mode = mainPartState.pipeInfo.mode,
                    riverName = mainPartState.pipeInfo.riverName,
                    lengthWithPortals = mainPartState.pipeInfo.lengthWithPortals,
                    angle = mainPartState.pipeInfo.angle,
                    intersectionAngle = mainPartState.pipeInfo.intersectionAngle,
                    embankmentHeight = mainPartState.pipeInfo.embankmentHeight,
                    tonnage = mainPartState.pipeInfo.tonnage,
                    isolation = mainPartState.pipeInfo.isolation,
                    baseType = mainPartState.pipeInfo.baseType,
                    segmentEarthType = mainPartState.pipeInfo.segmentEarthType,
                    fortification = mainPartState.pipeInfo.fortification,
                    basisType = mainPartState.pipeInfo.basisType,
                    basisDepth = mainPartState.pipeInfo.basisDepth,
                    basisMaterial = mainPartState.pipeInfo.basisMaterial,
                    longitude = locationState?.longitude,
                    latitude = locationState?.latitude,
                    leftPortalIsInlet = leftPortalState.mode == WorkMode.IN
                ),
                additionalPipeInfo = mainPartState.additionalPipeInfo,
                infoObjectId = mainPartState.infoObjectId,
                externalId = mainPartState.externalId
            ),
            leftPortal = leftPortalState,
            rightPortal = rightPortalState,
            updatedTs = ZonedDateTime.now()
        )
        Log.i("TEST", "pipe = ${pipeResult}")
        // segmentState must not be empty, because both this log line and the main segment read
        // element 0.
        Log.i("TEST", "segmentState[0] = ${segmentState[0]}")
        // The first segment becomes the main one and the rest become additional, e.g. three
        // segments give main = [0] and additional = [1, 2], while a single segment gives an empty
        // additional list.
        val segmentResult = MainSegmentWithAdditionalSegmentsDomain(
            mainSegment = segmentState[0],
            additionalSegments = segmentState.slice(1..<segmentState.size)
        )
        // A new pipe is sent with id 0, so the id that is stored has to come from this return
        // value rather than from pipeId.
        val upsertedPipeId = upsertPipeWithSegmentsDefectsUseCase(pipeResult, segmentResult, defectsList)
        // The pipe is copied with the stored id so that the points attach to the saved row, e.g. a
        // new pipe sent as 0 and stored as 57 gets its points under 57.
        upsertPointsByPipeIdUseCase(pipeResult.copy(id = upsertedPipeId), pipePoints)
        // The caller receives the stored id, which may differ from the pipeId passed in.
        return Result.success(upsertedPipeId)
    }
}
