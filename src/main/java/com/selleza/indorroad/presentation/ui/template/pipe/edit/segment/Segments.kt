/*
 * Renders the segment tab of the pipe template editor. It places a full-size column, with its
 * content at the top and centered across, around SegmentsTabUISetup. It passes every argument to
 * SegmentsTabUISetup unchanged and adds isTemplate set to true.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit.segment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.pipe.common.components.tabs.SegmentsTabUISetup
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.SegmentController

/**
 * By default onIncorrectDataInField ignores both strings, so callers that don't need field-error
 * reports can leave it out.
 */
@Composable
fun Segments(
    currentSegmentIndex: Int,
    isEditModeEnabled: Boolean,
    surveyPattern: SurveyDomain?,
    segmentsController: SegmentController,
    onIncorrectDataInField: (String, String) -> Unit = { _, _ -> },
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The flag isTemplate is fixed to true here, so this screen always uses the template
        // variant of the shared segment tab.
        SegmentsTabUISetup(
            currentSegmentIndex = currentSegmentIndex,
            isEditModeEnabled = isEditModeEnabled,
            surveyPattern = surveyPattern,
            segmentsController = segmentsController,
            isTemplate = true,
            onIncorrectDataInField = onIncorrectDataInField,
        )
    }
}
