/*
 * Builds the editing form for one pipe segment. SegmentsTabUISetup collects the segment list from
 * SegmentController, picks the segment at currentSegmentIndex, and hands its fields and
 * index-bound change lambdas to SegmentsTabStateless. Each edit goes to the matching controller
 * method with that index, and the updated list returns through the collected flow, which triggers
 * recomposition. SegmentsTabStateless lays the inputs out in a FlowRow. Which inputs appear
 * depends on isTemplate, the section type, the material and the survey pattern's display flags.
 * Edit mode switches every numeric field's readOnly and enabled together, so a field outside edit
 * mode is both read-only and disabled.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.Section
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.inputs.OutlinedDoubleField
import com.selleza.indorroad.core.ui.components.inputs.OutlinedDoubleFieldV2
import com.selleza.indorroad.core.ui.components.inputs.OutlinedIntField
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.pipe.card.segment.SegmentState
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.SegmentController
import com.selleza.indorroad.utils.extensions.toDoubleFromDoubleInputField

/**
 * Stateful entry point. currentSegmentIndex must be a valid index into the controller's segment
 * list, because a List lookup outside its range throws. By default, onIncorrectDataInField ignores
 * field errors and pipeLength is "0.0".
 */
@Composable
fun SegmentsTabUISetup(
    currentSegmentIndex: Int,
    isEditModeEnabled: Boolean,
    surveyPattern: SurveyDomain?,
    // dependencies
    segmentsController: SegmentController,
    pipeLength: String? = "0.0",
    isTemplate: Boolean,
    onIncorrectDataInField: (titleField: String, errorTitle: String) -> Unit = { _, _ -> },
) {
    // Each new list emitted by the controller recomposes this function, which is how
    // controller-side edits reach the fields below.
    val segments by segmentsController.segments.collectAsState()
    // Keyed on the element itself, so the remembered value is replaced whenever the segment at
    // this index is no longer equal to the previous one. This covers both an edit to that segment
    // and a switch to a different index.
    val segment: SegmentState = remember(segments[currentSegmentIndex]) { segments[currentSegmentIndex] }

    // Change handlers are recreated only when the segment index changes
    SegmentsTabStateless(
        isEditModeEnable = isEditModeEnabled,
        surveyPattern = surveyPattern,
        onIncorrectDataInField = onIncorrectDataInField,
        isTemplate = isTemplate,
        points = segment.points,
        onPointsChanged = remember(currentSegmentIndex) {
            { s: String? -> segmentsController.pointsChanged(currentSegmentIndex, s) }
        },
        sectionType = segment.sectionType,
        onSectionTypeChanged = remember(currentSegmentIndex) {
            { s: Section -> segmentsController.sectionTypeChanged(currentSegmentIndex, s) }
        },
        material = segment.material,
        onMaterialChanged = remember(currentSegmentIndex) {
            { m: BodyMaterial -> segmentsController.materialChanged(currentSegmentIndex, m) }
        },
        pipeLength = pipeLength,
        length = segment.length,
        onLengthChanged = remember(currentSegmentIndex) {
            { s: String? -> segmentsController.lengthChanged(currentSegmentIndex, s) }
        },
        width = segment.diameter,
        onWidthChanged = remember(currentSegmentIndex) {
            { s: String? -> segmentsController.diameterChanged(currentSegmentIndex, s) }
        },
        height = segment.height,
        onHeightChanged = remember(currentSegmentIndex) {
            { s: String? -> segmentsController.heightChanged(currentSegmentIndex, s) }
        },
        scheme = segment.scheme,
        onSchemeChanged = remember(currentSegmentIndex) {
            { s: String -> segmentsController.schemeChanged(currentSegmentIndex, s) }
        },
        sideThickness = segment.sideThickness,
        onSideThicknessChanged = remember(currentSegmentIndex) {
            { s: String? -> segmentsController.sideThicknessChanged(currentSegmentIndex, s) }
        },
        gap = segment.gap,
        onGapChanged = remember(currentSegmentIndex) {
            { s: String? -> segmentsController.gapChanged(currentSegmentIndex, s) }
        },
        radius = segment.radius,
        onRadiusChanged = remember(currentSegmentIndex) {
            { s: String? -> segmentsController.radiusChanged(currentSegmentIndex, s) }
        },
    )
}


/**
 * Holds no state of its own. Every value and handler comes in as a parameter. FlowRow places
 * children in call order, so hiding one input shifts every later input into its slot.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SegmentsTabStateless(
    modifier: Modifier = Modifier,
    isTemplate: Boolean,
    surveyPattern: SurveyDomain?,
    onIncorrectDataInField: (titleField: String, errorTitle: String) -> Unit = { _, _ -> },

    isEditModeEnable: Boolean,

    // inputs
    points: String?,
    onPointsChanged: (String?) -> Unit,

    sectionType: Section?,
    onSectionTypeChanged: (Section) -> Unit,

    material: BodyMaterial?,
    onMaterialChanged: (BodyMaterial) -> Unit,

    pipeLength: String?,
    length: String?,
    onLengthChanged: (String?) -> Unit,

    width: String?,
    onWidthChanged: (String?) -> Unit,

    height: String?,
    onHeightChanged: (String?) -> Unit,

    scheme: String,
    onSchemeChanged: (String) -> Unit,

    sideThickness: String?,
    onSideThicknessChanged: (String?) -> Unit,

    gap: String?,
    onGapChanged: (String?) -> Unit,

    radius: String?,
    onRadiusChanged: (String?) -> Unit,
) {
    // At most two items share a row. Items built with listInputEl pair up, while full-width items
    // take a row by themselves.
    FlowRow(
        modifier = modifier.padding(PADDING_MEDIUM),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Center,
        maxItemsInEachRow = 2,
    ) {
        // Modifier for the paired fields. weight(1f) splits a row's width between its items, and
        // widthIn keeps each field within 128.dp.
        val listInputEl = Modifier
            .padding(vertical = PADDING_SMALL, horizontal = PADDING_MEDIUM)
            .widthIn(min = 0.dp, max = 128.dp)
            .weight(1f)


        // Modifier for the points and scheme fields. fillMaxWidth takes the whole row width, so
        // the next item wraps onto a new row.
        val doubleColumnEl = Modifier
            .padding(vertical = PADDING_SMALL, horizontal = PADDING_MEDIUM)
            .fillMaxWidth()

        // Comes first, so the point count always sits alone on the top row.
        PointsInput(
            points = points,
            pointsChanged = onPointsChanged,
            modifier = doubleColumnEl,
            readOnly = !isEditModeEnable,
            onError = onIncorrectDataInField
        )

        // The section drop-down is enabled only in edit mode. Its value also drives the material
        // list, the width label, and whether the height and radius fields appear.
        SelectSectionType(
            sectionType = sectionType,
            onSectionTypeChanged = onSectionTypeChanged,
            modifier = listInputEl,
            enabled = isEditModeEnable
        )

        // Takes sectionType so that the material choices can be narrowed for rectangular sections.
        SelectBodyMaterial(
            sectionType = sectionType,
            onBodyMaterialChanged = onMaterialChanged,
            material = material,
            modifier = listInputEl,
            enabled = isEditModeEnable
        )

        // Templates omit the length field entirely. For a template, the next visible input moves
        // up into the length field's position.
        if (!isTemplate) {
            // Whenever this chain yields null, 200.0 becomes the limit passed to LengthInput. For
            // example, a null pipeLength gives 200.0, and "35.5" gives whatever the extension
            // parses from it.
            val pipeLengthDouble =
                pipeLength?.toDoubleFromDoubleInputField() ?: 200.0
            LengthInput(
                pipeLength = pipeLengthDouble,
                length = length,
                onLengthChanged = onLengthChanged,
                modifier = listInputEl,
                readOnly = !isEditModeEnable,
                onError = onIncorrectDataInField
            )
        }

        // Always shown. The same length value is labelled as a diameter for ROUND sections and as
        // a width for every other section, including a null one.
        WidthInput(
            section = sectionType,
            width = width,
            onWidthChanged = onWidthChanged,
            modifier = listInputEl,
            onError = onIncorrectDataInField,
            readOnly = !isEditModeEnable
        )

        // Only ROUND hides the height field. A segment with no section chosen (null) still shows
        // it.
        if (sectionType != Section.ROUND) {
            HeightInput(
                height = height,
                onHeightChanged = onHeightChanged,
                modifier = listInputEl,
                readOnly = !isEditModeEnable,
                onError = onIncorrectDataInField
            )
        }

        // The radius field appears for exactly two section types. A null section type does not
        // show it.
        if (sectionType == Section.OVOID || sectionType == Section.VAULTED) {
            RadiusInput(
                radius = radius,
                onRadiusChanged = onRadiusChanged,
                modifier = listInputEl,
                readOnly = !isEditModeEnable,
                onError = onIncorrectDataInField
            )
        }

        // Comparing with true means a null surveyPattern hides the field, just as a false flag
        // does.
        if (surveyPattern?.displaySideThickness == true){
            SideThicknessInput(
                sideThickness = sideThickness,
                onSideThicknessChanged = onSideThicknessChanged,
                modifier = listInputEl,
                readOnly = !isEditModeEnable,
                onError = onIncorrectDataInField
            )
        }
        // Excludes the same three materials that are removed from the rectangular material list. A
        // null material passes the material checks, so in that case only displayGap decides.
        // Example: a null material with displayGap true shows the gap field, while PLASTIC with
        // displayGap true hides it.
        if (material != BodyMaterial.METAL && material != BodyMaterial.METALGOFR && material != BodyMaterial.PLASTIC && surveyPattern?.displayGap == true){
            GapInput(gap=gap, onGapChanged = onGapChanged, modifier = listInputEl, readOnly = !isEditModeEnable, onError = onIncorrectDataInField )
        }

        // Placed last and full width, so the scheme text always takes the bottom row.
        SchemeInput(
            scheme = scheme,
            onSchemeChanged = onSchemeChanged,
            modifier = doubleColumnEl,
            isEditModeEnabled = isEditModeEnable
        )
    }
}

/**
 * scheme is a non-null String, so an empty string rather than null stands for no scheme.
 * isEditModeEnabled defaults to false, so a caller that omits it gets a disabled field.
 */
@Composable
private fun SchemeInput(
    modifier: Modifier = Modifier,
    scheme: String,
    onSchemeChanged: (String) -> Unit,
    isEditModeEnabled: Boolean = false,
) {
    // Unlike the numeric fields, the scheme has no readOnly. Outside edit mode it is only
    // disabled. isWide lets longer free text grow the field.
    InputField(
        modifier = modifier,
        text = scheme,
        label = stringResource(id = R.string.segment_scheme),
        isWide = true,
        onTextChange = onSchemeChanged,
        enabled = isEditModeEnabled,
        keyboardOptions = KeyboardOptions.Default.copy(
            imeAction = ImeAction.Next,
        )
    )
}

/**
 * The default "1" applies only to callers that leave out points. The call in SegmentsTabStateless
 * always passes the segment's value.
 */
@Composable
private fun PointsInput(
    modifier: Modifier = Modifier,
    points: String? = "1",
    pointsChanged: (pointsString: String?) -> Unit,
    readOnly: Boolean = false,
    onError: (titleField: String, errorTitle: String) -> Unit
) {
    // Passes the integer 10 as restriction. Field errors are forwarded to onError with the field
    // title and the error title.
    OutlinedIntField(
        modifier = modifier,
        value = points,
        readOnly = readOnly,
        enabled = readOnly.not(),
        onValueChange = pointsChanged,
        label = stringResource(id = R.string.number_of_points),
        onError = onError,
        restriction = 10
    )
}

/**
 * The button text comes from sectionType?.description, so while no section is chosen the name is
 * null and only the highlight shows the unset state.
 */
@Composable
private fun SelectSectionType(
    modifier: Modifier = Modifier,
    sectionType: Section?,
    onSectionTypeChanged: (Section) -> Unit,
    enabled: Boolean
) {
    // Section.entries follows enum declaration order, so reordering the enum reorders this menu.
    // isHighlighted marks the unselected state when no section is chosen yet.
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = Section.entries,
        label = stringResource(id = R.string.section),
        isHighlighted = sectionType == null,
        onItemClick = onSectionTypeChanged,
        selectedParameter = sectionType,
        selectedParameterName = sectionType?.description,
        enabled = enabled
    )
}

/**
 * Rebuilds the material list on every recomposition from the current section. Switching the
 * section therefore changes the choices immediately.
 */
@Composable
private fun SelectBodyMaterial(
    modifier: Modifier = Modifier,
    sectionType: Section?,
    material: BodyMaterial?,
    onBodyMaterialChanged: (BodyMaterial) -> Unit,
    enabled: Boolean
) {
    // Metal, corrugated metal and plastic are not offered for rectangular sections
    val material_list = if (sectionType != Section.RECTANGULAR) { BodyMaterial.entries } else {
        // Three successive filters over BodyMaterial.entries. For a RECTANGULAR section, the
        // result is every entry except METAL, METALGOFR and PLASTIC, in declaration order.
        BodyMaterial.entries.filter { it != BodyMaterial.METAL }
        .filter { it != BodyMaterial.METALGOFR }
        .filter { it != BodyMaterial.PLASTIC }
    }

    // selectedParameter is passed as it is, even if it is not in material_list. A METAL body
    // chosen before the section was switched to RECTANGULAR still appears as the current
    // selection.
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = material_list,
        label = stringResource(id = R.string.material),
        isHighlighted = material == null,
        onItemClick = onBodyMaterialChanged,
        selectedParameter = material,
        selectedParameterName = material?.shortDescription,
        enabled = enabled
    )
}

/**
 * Public, unlike the other numeric inputs, so it can also be used outside this tab. The length
 * stays text, and every edited string is passed unchanged to onLengthChanged.
 */
@Composable
fun LengthInput(
    modifier: Modifier = Modifier,
    pipeLength: Double?,
    length: String?,
    onLengthChanged: (lengthString: String?) -> Unit,
    readOnly: Boolean = false,
    onError: (titleField: String, errorTitle: String) -> Unit
) {
    // The pipe's length is passed as this field's restriction. SegmentsTabStateless never passes
    // null here because it substitutes 200.0 first.
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = length,
        onValueChange = onLengthChanged,
        label = stringResource(id = R.string.section_length_m),
        onError = onError,
        restriction = pipeLength,
        readOnly = readOnly,
        enabled = readOnly.not()
    )
}

/**
 * Uses the section only to choose the label. The restriction is 10.0 whether the value is a
 * diameter or a width.
 */
@Composable
private fun WidthInput(
    modifier: Modifier = Modifier,
    section: Section?,
    width: String?,
    readOnly: Boolean = false,
    onWidthChanged: (widthString: String?) -> Unit,
    onError: (titleField: String, errorTitle: String) -> Unit
) {
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = width,
        onValueChange = onWidthChanged,
        label = if (section == Section.ROUND) {
            // Shown for ROUND sections, where this field holds the pipe's diameter.
            stringResource(R.string.section_diameter_m)
        } else {
            // Shown for every other section, including while sectionType is still null.
            stringResource(R.string.section_width_m)
        },
        onError = onError,
        restriction = 10.0,
        readOnly = readOnly,
        enabled = readOnly.not()
    )
}

/**
 * Has the highest restriction among the metre fields in this tab: 20.0, compared with 10.0 for
 * width and radius.
 */
@Composable
private fun HeightInput(
    modifier: Modifier = Modifier,
    height: String?,
    readOnly: Boolean = false,
    onHeightChanged: (widthString: String?) -> Unit,
    onError: (titleField: String, errorTitle: String) -> Unit
) {
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = height,
        onValueChange = onHeightChanged,
        label = stringResource(R.string.segment_height_m),
        onError = onError,
        restriction = 20.0,
        readOnly = readOnly,
        enabled = readOnly.not()
    )
}

/**
 * The state is called radius, but the field is labelled with the narrow-diameter string resource.
 * The restriction is 10.0, the same as the width field.
 */
@Composable
private fun RadiusInput(
    modifier: Modifier = Modifier,
    radius: String?,
    readOnly: Boolean = false,
    onRadiusChanged: (widthString: String?) -> Unit,
    onError: (titleField: String, errorTitle: String) -> Unit
) {
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = radius,
        onValueChange = onRadiusChanged,
        label = stringResource(R.string.section_narrow_diameter_m),
        onError = onError,
        restriction = 10.0,
        readOnly = readOnly,
        enabled = readOnly.not()
    )
}

@Composable
private fun SideThicknessInput(
    modifier: Modifier = Modifier,
    sideThickness: String?,
    onSideThicknessChanged: (sideThicknessString: String?) -> Unit,
    readOnly: Boolean = false,
    onError: (titleField: String, errorTitle: String) -> Unit,
){
    // This is the only V2 field that sets numberOfDigitAfterPoint explicitly, limiting side thickness to one
    // decimal digit. The maximum is 50.0.
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = sideThickness,
        onValueChange = onSideThicknessChanged,
        label = stringResource(R.string.side_thickness_cm),
        onError = onError,
        restriction = 50.0,
        readOnly = readOnly,
        enabled = readOnly.not(),
        numberOfDigitAfterPoint = 1
    )
}

/**
 * Unlike the other inputs, readOnly has no default here, so every caller must state the mode. The
 * restriction is 100.0, the same value LinkLengthInput uses.
 */
@Composable
private fun GapInput(
    modifier: Modifier = Modifier,
    gap: String?,
    onGapChanged: (gapString: String?) -> Unit,
    readOnly: Boolean,
    onError: (titleField: String, errorTitle: String) -> Unit
) {
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = gap,
        onValueChange = onGapChanged,
        label = stringResource(R.string.section_gap_cm),
        onError = onError,
        restriction = 100.0,
        readOnly = readOnly,
        enabled = readOnly.not()
    )
}

@Preview(name = "Light Mode")
@Composable
private fun SegmentTabStatelessPreviewLight() {
    IndorRoadTheme {
        SegmentsTabStateless(
            isEditModeEnable = true,
            surveyPattern = null,
            isTemplate = false,
            points = "",
            onPointsChanged = {},
            sectionType = null,
            onSectionTypeChanged = {},
            material = null,
            onMaterialChanged = {},
            pipeLength = "",
            length = "0.0",
            onLengthChanged = {},
            width = "",
            onWidthChanged = {},
            height = "",
            onHeightChanged = {},
            scheme = "0",
            onSchemeChanged = {},
            sideThickness = "",
            onSideThicknessChanged = {},
            gap = "",
            onGapChanged = {},
            radius = "",
            onRadiusChanged = {}
        )
    }
}

/**
 * Same inputs as the light preview apart from an empty scheme, rendered with the night UI mode.
 */
@Preview(name = "Dark Mode", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun SegmentTabStatelessPreviewDark() {
    IndorRoadTheme {
        SegmentsTabStateless(
            isEditModeEnable = true,
            surveyPattern = null,
            isTemplate = false,
            points = "",
            onPointsChanged = {},
            sectionType = null,
            onSectionTypeChanged = {},
            material = null,
            onMaterialChanged = {},
            pipeLength = "",
            length = "0.0",
            onLengthChanged = {},
            width = "",
            onWidthChanged = {},
            height = "",
            onHeightChanged = {},
            scheme = "",
            onSchemeChanged = {},
            sideThickness = "",
            onSideThicknessChanged = {},
            gap = "",
            onGapChanged = {},
            radius = "",
            onRadiusChanged = {}
        )
    }
}

/**
 * Unlike the segment fields, this one works with Double values rather than text and uses
 * OutlinedDoubleField instead of the V2 field. The restriction is 100.0.
 */
@Composable
private fun LinkLengthInput(
    modifier: Modifier = Modifier,
    length: Double?,
    onLengthChanged: (lengthString: Double?) -> Unit,
    readOnly: Boolean = false,
    onError: (titleField: String, errorTitle: String) -> Unit
) {
    OutlinedDoubleField(
        modifier = modifier,
        value = length,
        onValueChange = onLengthChanged,
        label = stringResource(id = R.string.link_length_m),
        onError = onError,
        restriction = 100.0,
        readOnly = readOnly,
        enabled = readOnly.not()
    )
}

/**
 * Keeps the raw typed text locally so that the field can show input that does not parse as an Int,
 * while the caller receives only the parsed value.
 */
@Composable
fun NumberOfLinkInput(
    modifier: Modifier = Modifier,
    numberOfLinks: Int?,
    onCountChanged: (newCount: Int?) -> Unit,
    readOnly: Boolean = false,
    onError: (titleField: String, errorTitle: String) -> Unit
) {
    // countInput is reset to the new value whenever numberOfLinks changes. If typed text is not an
    // Int, null is reported; once the caller passes that null back, the field shows empty. For
    // example, pasting "1." reports null.
    var countInput by remember(numberOfLinks) { mutableStateOf(numberOfLinks.toString()) }

    // The null check hides the "null" text that toString gives countInput when numberOfLinks is
    // null. Each edit reports the parsed value before storing the raw text. Example: typing "12"
    // reports 12. Once the caller passes 12 back, the remember key changes and countInput resets
    // to "12".
    InputField(
        modifier = modifier,
        text = if (numberOfLinks == null) "" else countInput,
        label = stringResource(R.string.number_of_links),
        characterLimit = 50,
        onError = onError,
        onTextChange = { value -> onCountChanged(value.toIntOrNull()); countInput = value },
        readOnly = readOnly,
        enabled = readOnly.not(),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number
        )
    )
}
