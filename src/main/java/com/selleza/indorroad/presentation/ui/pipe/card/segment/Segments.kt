/*
 * Builds the segment editor of a pipe card as a scrollable column: a segment-count field, a spot
 * switch shown once there are two or more segments, and the tab content for the selected segment.
 * The segment list is read from SegmentController's state, and count edits go back through its
 * sizeChanged. The selected index is owned by the caller, which passes it in and receives changes
 * through onCurrentSegmentIndexChange. Input errors from every field are forwarded to
 * onIncorrectDataInField.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.segment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.inputs.OutlinedIntField
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.pipe.card.segment.components.PipeSpotChoiceSwitchElement
import com.selleza.indorroad.presentation.ui.pipe.common.components.tabs.SegmentsTabUISetup
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.SegmentController

@Composable
fun Segments(
    isEditModeEnabled: Boolean,
    surveyPattern: SurveyDomain?,
    onIncorrectDataInField: (fieldName: String, error: String) -> Unit = { _, _ -> },
    segmentsController: SegmentController,
    pipeLength: String? = "0.0",
    currentSegmentIndex: Int,
    onCurrentSegmentIndexChange: (Int) -> Unit,
) {
    val segments by segmentsController.segments.collectAsState()
    // Recomputed only when a new segments list is emitted.
    val segmentsCount = remember(segments) { segments.size }
    // currentSegmentIndex must be a valid index into segments; with two segments, an index of 2
    // throws IndexOutOfBoundsException.
    val segment = segments[currentSegmentIndex]
    val segmentState = remember(segment) { segments[currentSegmentIndex] }

    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The count is shown as text, and typed text goes through toIntOrNull, so blank or
        // non-numeric input reaches the controller as null.
        SegmentsSizeInput(
            size = "$segmentsCount",
            sizeChanged = {
                segmentsController.sizeChanged(it?.toIntOrNull())
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = PADDING_BIG,
                    top = PADDING_BIG,
                    end = PADDING_BIG,
                    bottom = PADDING_SMALL
                ),
            readOnly = !isEditModeEnabled,
            onError = onIncorrectDataInField
        )

        // With a single segment there is nothing to switch between, so the selector is hidden.
        if (segmentsCount > 1) {
            PipeSpotChoiceSwitchElement(
                modifier = Modifier
                    .padding(
                        start = PADDING_BIG,
                        top = PADDING_BIG,
                        end = PADDING_BIG,
                        bottom = PADDING_SMALL
                    ),
                countOfSpots = segmentsCount,
                currentSegmentIndex = currentSegmentIndex,
                onCurrentSegmentIndexChanged = { onCurrentSegmentIndexChange(it) },
            )
        }

        // The tab content shows the segment at currentSegmentIndex.
        SegmentsTabUISetup(
            currentSegmentIndex = currentSegmentIndex,
            isEditModeEnabled = isEditModeEnabled,
            surveyPattern = surveyPattern,
            segmentsController = segmentsController,
            pipeLength = pipeLength,
            isTemplate = false,
            onIncorrectDataInField = onIncorrectDataInField
        )
    }
}

/**
 * Keeps its own text buffer so the field can be cleared while typing. The buffer starts from size
 * once and is reset only when readOnly changes or focus leaves an empty field, not each time size
 * changes.
 */
@Composable
private fun SegmentsSizeInput(
    size: String,
    sizeChanged: (String?) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    onError: (fieldName: String, error: String) -> Unit = { _, _ -> }
) {
    var sizeInput by remember { mutableStateOf("$size") }
    // reset the input whenever the read-only mode changes
    LaunchedEffect(readOnly) {
        // The relaunched effect uses the size from the recomposition that changed readOnly, so
        // typed text is replaced by the committed count.
        sizeInput = "$size"
    }

    val focusModifier = modifier.onFocusChanged {
        // Leaving an empty field restores the last committed count and reports it again: with a
        // count of 3, clearing the text then moving focus calls sizeChanged("3") and shows "3".
        if (!it.isFocused && sizeInput == "") {
            sizeChanged(size)
            sizeInput = "$size"
        }
    }

    OutlinedIntField(
        modifier = focusModifier,
        value = sizeInput,
        label = stringResource(R.string.number_of_segments),
        onValueChange = { value: String? ->
            if (value != "0") {
                // A typed "0" is ignored, so the text keeps its previous value and the controller
                // is not called. A null value is shown as an empty field.
                sizeInput = value ?: ""
                sizeChanged(value)
            }
        },
        readOnly = readOnly,
        onError = onError,
        enabled = !readOnly,
        restriction = 10
    )
}
