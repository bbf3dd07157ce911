/*
 * Holds four composable lambdas that draw the segments tab, SegmentsTabStateless, with fixed
 * sample values and no-op callbacks inside a Material3 Scaffold. The content lambdas take the
 * Scaffold's PaddingValues, and the two wrapper lambdas hand them to Scaffold as its content. No
 * state is kept, so input typed into the tab is never stored and the screen always shows the same
 * values.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.Section
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain

/**
 * Each member is a stored lambda value, so the object always returns the same instance instead of
 * building a new one each time.
 */
object `ComposableSingletons$SegmentsTabUISetupKt` {
    /**
     * The PaddingValues argument is ignored, so the tab is not inset by the Scaffold's padding.
     * Span "1" is shown open, as an arched metal section, and the threshold-sealing field is the
     * only text field left blank.
     */
    internal val lambda_1: @Composable (PaddingValues) -> Unit = {
        SegmentsTabStateless(
            modifier = Modifier,
            isTableEmpty = false,
            surveyDomain = SurveyDomain(),
            onSpanClick = { _, _ -> },
            isReadOnly = false,
            currentOpenedSpan = "1",
            onCurrentOpenedSpanChanged = {},
            spanSection = Section.ARCHED,
            onSectionChanged = {},
            spanMaterial = BodyMaterial.METAL,
            onMaterialChanged = {},
            errors = null,
            baseDiameterValue = "0.0",
            onBaseDiameterValueChanged = {},
            length = "0.0",
            onLengthChanged = {},
            currentSpanDiam = "0.0",
            onCurrentSpanDiamChanged = {},
            thresholdSealing = "",
            onThresholdSealingChanged = {},
            staticDiam = "0.0",
            onStaticDiamChanged = {},
            dynamicDiam = "0.0",
            onDynamicDiamChanged = {},
            staticLay = "0.0",
            onStaticLayChanged = {},
        )
    }

    /**
     * Scaffold calls lambda_1 with the padding it computes, so that padding goes unused.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Scaffold(content = lambda_1)
    }

    // Same preview as lambda_1, but leaves the span click handler at its default
    internal val lambda_3: @Composable (PaddingValues) -> Unit = {
        SegmentsTabStateless(
            modifier = Modifier,
            isTableEmpty = false,
            surveyDomain = SurveyDomain(),
            isReadOnly = false,
            currentOpenedSpan = "1",
            onCurrentOpenedSpanChanged = {},
            spanSection = Section.ARCHED,
            onSectionChanged = {},
            spanMaterial = BodyMaterial.METAL,
            onMaterialChanged = {},
            errors = null,
            baseDiameterValue = "0.0",
            onBaseDiameterValueChanged = {},
            length = "0.0",
            onLengthChanged = {},
            currentSpanDiam = "0.0",
            onCurrentSpanDiamChanged = {},
            thresholdSealing = "",
            onThresholdSealingChanged = {},
            staticDiam = "0.0",
            onStaticDiamChanged = {},
            dynamicDiam = "0.0",
            onDynamicDiamChanged = {},
            staticLay = "0.0",
            onStaticLayChanged = {},
        )
    }

    /**
     * Works like lambda_2, but the content is lambda_3.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Scaffold(content = lambda_3)
    }
}
