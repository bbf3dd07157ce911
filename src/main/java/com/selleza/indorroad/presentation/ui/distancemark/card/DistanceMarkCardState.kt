package com.selleza.indorroad.presentation.ui.distancemark.card

import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.domain.models.common.ScreenMode
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState
import com.selleza.indorroad.utils.extensions.toDoubleFromDoubleInputField

/**
 * By default the card starts in observe mode on the main tab, with no GNSS banner and an idle
 * snackbar. Despite its name, distanceMarkDomain holds the string-based DistanceMarkState, not the
 * domain model.
 */
data class DistanceMarkCardState(
    val roadName: String = "",
    val survey: SurveyDomain = SurveyDomain(),
    val loading: Boolean = false,
    val isNewDistanceMark: Boolean = false,
    val isLocationChanged: Boolean = false,
    val gnssBannerState: GnssState? = null,
    val tabState: DistanceMarkTab = DistanceMarkTab.MAIN_PART,
    val screenMode: ScreenMode = ScreenMode.OBSERVE,
    val distanceMarkDomain: DistanceMarkState = DistanceMarkState(),
    val canBeUpsert: Boolean = false,
    val snackBarState: SnackbarState = SnackbarState.Idle
)

/**
 * toIntOrNull turns unparsable km text into null instead of throwing, so both "12a" and "12.5"
 * become null. Null fields stay null.
 */
fun DistanceMarkState.toDomain(): DistanceMarkDomain =
    DistanceMarkDomain(
        id = id,
        longitude = longitude,
        latitude = latitude,
        externalId = externalId,
        projectId = projectId,
        roadId = roadId,
        surveyId = surveyId,
        linkId = linkId,
        kmValue = kmValue?.toIntOrNull(),
        placement = placement,
        distance = distance?.toDoubleFromDoubleInputField(),
        locationType = locationType,
        height = height?.toDoubleFromDoubleInputField(),
        kmValueBack = kmValueBack?.toIntOrNull(),
        comment = comment,
        infoObjectId = infoObjectId,
        updatedTs = updatedTs
    )

fun DistanceMarkDomain.toState(): DistanceMarkState =
    DistanceMarkState(
        id = id,
        longitude = longitude,
        latitude = latitude,
        externalId = externalId,
        projectId = projectId,
        roadId = roadId,
        surveyId = surveyId,
        linkId = linkId,
        kmValue = kmValue?.toString(),
        placement = placement,
        distance = distance?.toString(),
        locationType = locationType,
        height = height?.toString(),
        kmValueBack = kmValueBack?.toString(),
        comment = comment,
        infoObjectId = infoObjectId,
        updatedTs = updatedTs
    )
