package com.selleza.indorroad.presentation.ui.survey.edit

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain

/**
 * A preview takes no parameters, so every state holder and callback is built inline. Each callback
 * receives a shared no-op object.
 */
@Preview
@Composable
fun CreateSurveyScreenPreview() {
    // The last three arguments are positional. Kotlin accepts that only while each named argument
    // before them stays in its declared position, so keep the named ones in order.
    CreateSurveyStateless(
        snackbarHostState = SnackbarHostState(),
        uiState =
            CreateSurveyViewModel
                .CreateSurveyUiState(
                    newSurvey = SurveyDomain(name = "Новое обследование"),
                ),
        isSurveyNameError = true,
        isCompleting = true,
        onUpdateSurveyName = CreateSurveyLambda2_1,
        onUpdateOverrideRunningSurvey = CreateSurveyLambda2_2,
        onUpdateNotifyAboutJumpingOff = CreateSurveyLambda2_3,
        onUpdateNotifyAboutSpeeding = CreateSurveyLambda2_4,
        onUpdateAttributeAdd = CreateSurveyLambda2_5,
        onUpdateAttributePng = CreateSurveyLambda2_6,
        onUpdateAttributeMajorPeriod = CreateSurveyLambda2_7,
        onUpdateConfirmGpsThreshold = CreateSurveyLambda2_8,
        onUpdateScrollToMajorPeriod = CreateSurveyLambda2_9,
        onBackClick = CreateSurveyLambda2_10,
        onCreateSurveyClick = CreateSurveyLambda2_11,
        onShowLastCoordinate = CreateSurveyLambda2_12,
        onAcceptAccuracy = CreateSurveyLambda2_13,
        onAcceptGps = CreateSurveyLambda2_14,
        onDismissLocationYesNoDialog = CreateSurveyLambda2_15,
        onDismissLocationAccuracyDialog = CreateSurveyLambda2_16,
        onDismissJumpingOff = CreateSurveyLambda2_17,
        onDismissSpeeding = CreateSurveyLambda2_18,
        onDismissAddAttribute = CreateSurveyLambda2_19,
        onDismissPngAttached = CreateSurveyLambda2_20,
        onDismissMaxGpsLowDialog = CreateSurveyLambda2_21,
        onSuccessAdd = CreateSurveyLambda2_22,
        onPngClick = CreateSurveyLambda2_23,
        onConfiguringNotification = CreateSurveyLambda2_24,
        onMajorPeriodSwitch = CreateSurveyLambda2_25,
        CreateSurveyLambda2_26,
        CreateSurveyLambda2_27,
        CreateSurveyLambda2_28,
    )
}
