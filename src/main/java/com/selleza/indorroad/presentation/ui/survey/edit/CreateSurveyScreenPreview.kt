package com.selleza.indorroad.presentation.ui.survey.edit

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain

/**
 * A preview takes no parameters, so every state holder and callback is built inline. Each callback
 * receives a no-op.
 */
@Preview
@Composable
fun CreateSurveyScreenPreview() {
    // All arguments are positional, so they follow CreateSurveyStateless's parameter order.
    CreateSurveyStateless(
        SnackbarHostState(),
        CreateSurveyViewModel.CreateSurveyUiState(
            survey = SurveyDomain(name = "Новое обследование"),
        ),
        true,
        false,
        CreateSurveyLambda3_1,
        CreateSurveyLambda3_2,
        {}, {}, {}, {}, {}, {}, {},
        CreateSurveyLambda3_10,
        CreateSurveyLambda3_11,
        CreateSurveyLambda3_12,
        CreateSurveyLambda3_13,
        CreateSurveyLambda3_14,
        CreateSurveyLambda3_15,
        CreateSurveyLambda3_16,
        CreateSurveyLambda3_17,
        CreateSurveyLambda3_18,
        CreateSurveyLambda3_19,
        CreateSurveyLambda3_20,
        CreateSurveyLambda3_21,
        CreateSurveyLambda3_22,
        CreateSurveyLambda3_23,
        CreateSurveyLambda3_24,
        CreateSurveyLambda3_25,
        CreateSurveyLambda3_26,
        CreateSurveyLambda3_27,
        {},
    )
}
