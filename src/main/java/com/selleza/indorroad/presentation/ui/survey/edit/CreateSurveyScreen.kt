/*
 * Draws the survey editing screen: a top bar with back and, for non-default surveys, delete
 * actions, a snackbar host, and a scrollable form. The form holds a name field and four expandable
 * checkbox groups, each child bound to one display flag of surveyData.survey. Every edit goes
 * straight up through a callback and nothing is changed locally, so the caller owns
 * CreateSurveyUiState and must feed the updated state back for the UI to change. The only value
 * computed here is whether saving is allowed. Separate save and delete confirmation dialogs wrap
 * CustomAlertDialog for the caller to show.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.checkbox.ExpandableCheckboxListItem
import com.selleza.indorroad.core.ui.components.checkbox.utils.CheckboxInfo
import com.selleza.indorroad.core.ui.components.diaog.CustomAlertDialog
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

// Stateless survey edit screen: top bar with actions, snackbar host and the form content.
@Composable
fun CreateSurveyStateless(
	snackBarHostState: SnackbarHostState,
	surveyData: CreateSurveyViewModel.CreateSurveyUiState,
	hasChanged: Boolean,
	isDefaultValue: Boolean,
	onNameChange: (String) -> Unit,
	onDisplayTonnageChange: (Boolean) -> Unit,
	onDisplayNameOfRiverChange: (Boolean) -> Unit,
	onDisplayIsolationChange: (Boolean) -> Unit,
	onDisplayFoundationTypeChange: (Boolean) -> Unit,
	onDisplayFoundationMaterialChange: (Boolean) -> Unit,

	onDisplayPipeSchemeChange: (Boolean) -> Unit,
	onDisplaySideThicknessChange: (Boolean) -> Unit,
	onDisplayGapChange: (Boolean) -> Unit,
	onDisplayHeightBeforeHoleChange: (Boolean) -> Unit,
	onDisplayPortalThicknessChange: (Boolean) -> Unit,
	onDisplayOpenersThicknessChange: (Boolean) -> Unit,
	onDisplayPortalTrumpetWidthChange: (Boolean) -> Unit,
	onDisplayPortalTrumpetDepthChange: (Boolean) -> Unit,

	onMainParametersStateChange: () -> Unit,
	onPipeSectionStateChange: () -> Unit,
	onHeadingsStateChange: () -> Unit,

	onSaveClick: () -> Unit,
	onDeleteCLick: () -> Unit,
	onBackClick: () -> Unit,

	onDisplaySegmentBottomFortificationChange: (Boolean) -> Unit,
	onDisplaySegmentEarthTypeChange: (Boolean) -> Unit,
	onDisplaySegmentBaseTypeChange: (Boolean) -> Unit,
	onDisplaySegmentBasisDepthChange: (Boolean) -> Unit,

	onDistanceMarkSectionChange: () -> Unit,
	onDisplayPlacementChange: (Boolean) -> Unit,
	onDisplayInstallationHeightChange: (Boolean) -> Unit,
	onDisplayBacksideKmChange: (Boolean) -> Unit,
) {
	// Scaffold passes its inner paddingValues to the content so the form is laid out clear of the
	// top bar. The delete action depends on the isDefaultValue parameter, while the form's
	// disabled state comes from surveyData.isDefaultValue.
	Scaffold(
		topBar = {
			SingleLevelAppBar(
				title = stringResource(id = R.string.survey),
				onBackClick = onBackClick,
				actions = {
					if (!isDefaultValue) {
						// The click calls onDeleteCLick directly and opens no dialog here;
						// DeleteCustomDialog below is a separate composable for the caller to
						// show.
						IconButton(onClick = onDeleteCLick) {
							Icon(imageVector = Icons.Default.Delete, contentDescription = null)
						}
					}
				}
			)
		},
		snackbarHost = {
			SnackbarHost(
				hostState = snackBarHostState,
				snackbar = { Snackbar(snackbarData = it) }
			)
		}
	) { paddingValues ->
		CreateSurveyContent(
			paddingValues = paddingValues,
			surveyData = surveyData,
			hasChanged = hasChanged,
			onNameChange = onNameChange,

			onDisplayTonnageChange = onDisplayTonnageChange,
			onDisplayNameOfRiverChange = onDisplayNameOfRiverChange,
			onDisplayIsolationChange = onDisplayIsolationChange,
			onDisplayFoundationTypeChange = onDisplayFoundationTypeChange,
			onDisplayFoundationMaterialChange = onDisplayFoundationMaterialChange,

			onDisplayPipeSchemeChange = onDisplayPipeSchemeChange,
			onDisplaySideThicknessChange = onDisplaySideThicknessChange,
			onDisplayGapChange = onDisplayGapChange,
			onDisplayHeightBeforeHoleChange = onDisplayHeightBeforeHoleChange,
			onDisplayPortalThicknessChange = onDisplayPortalThicknessChange,
			onDisplayOpenersThicknessChange = onDisplayOpenersThicknessChange,
			onDisplayPortalTrumpetWidthChange = onDisplayPortalTrumpetWidthChange,
			onDisplayPortalTrumpetDepthChange = onDisplayPortalTrumpetDepthChange,

			onMainParametersStateChange = onMainParametersStateChange,

			onPipeSectionStateChange = onPipeSectionStateChange,
			onHeadingsStateChange = onHeadingsStateChange,
			onDistanceMarkSectionChange = onDistanceMarkSectionChange,

			onSaveClick = onSaveClick,

			onDisplaySegmentBottomFortificationChange = onDisplaySegmentBottomFortificationChange,
			onDisplaySegmentEarthTypeChange = onDisplaySegmentEarthTypeChange,
			onDisplaySegmentBaseTypeChange = onDisplaySegmentBaseTypeChange,
			onDisplaySegmentBasisDepthChange = onDisplaySegmentBasisDepthChange,

			onDisplayPlacementChange = onDisplayPlacementChange,
			onDisplayInstallationHeightChange = onDisplayInstallationHeightChange,
			onDisplayBacksideKmChange = onDisplayBacksideKmChange
		)
	}
}

// Scrollable content of the create-survey screen: survey name field, checkbox sections for
// main parameters, pipe section, headings and distance marks, and the save button.
// For the default survey everything is disabled and the save button is hidden.
@Composable
fun CreateSurveyContent(
    paddingValues: PaddingValues,
    surveyData: CreateSurveyViewModel.CreateSurveyUiState,
    hasChanged: Boolean,
    onNameChange: (String) -> Unit,
    onDisplayNameOfRiverChange: (Boolean) -> Unit,
    onDisplayTonnageChange: (Boolean) -> Unit,
    onDisplayIsolationChange: (Boolean) -> Unit,
    onDisplayFoundationTypeChange: (Boolean) -> Unit,
    onDisplayFoundationMaterialChange: (Boolean) -> Unit,
    onDisplayPipeSchemeChange: (Boolean) -> Unit,
    onDisplaySideThicknessChange: (Boolean) -> Unit,
    onDisplayGapChange: (Boolean) -> Unit,
    onDisplayHeightBeforeHoleChange: (Boolean) -> Unit,
    onDisplayPortalThicknessChange: (Boolean) -> Unit,
    onDisplayOpenersThicknessChange: (Boolean) -> Unit,
    onDisplayPortalTrumpetWidthChange: (Boolean) -> Unit,
    onDisplayPortalTrumpetDepthChange: (Boolean) -> Unit,
    onMainParametersStateChange: () -> Unit,
    onPipeSectionStateChange: () -> Unit,
    onHeadingsStateChange: () -> Unit,
    onDistanceMarkSectionChange: () -> Unit,
    onSaveClick: () -> Unit,

    onDisplaySegmentBottomFortificationChange: (Boolean) -> Unit,
    onDisplaySegmentEarthTypeChange: (Boolean) -> Unit,
    onDisplaySegmentBaseTypeChange: (Boolean) -> Unit,
    onDisplaySegmentBasisDepthChange: (Boolean) -> Unit,

    onDisplayPlacementChange: (Boolean) -> Unit,
    onDisplayInstallationHeightChange: (Boolean) -> Unit,
    onDisplayBacksideKmChange: (Boolean) -> Unit
) {
    // verticalScroll comes before padding in the chain, so the Scaffold padding applies inside the
    // scrolled content and scrolls with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A remember keyed on the value itself runs again whenever that value changes, so
        // surveyName always equals the current survey.name; it is only read by the save button.
        val surveyName = remember(surveyData.survey.name) { surveyData.survey.name }
        // isDefault gates every input, every group and the save button below, so a default survey
        // is shown read-only.
        val isDefault = remember(surveyData.isDefaultValue) { surveyData.isDefaultValue }

        // This is a controlled field: text is read from surveyData on each recomposition, and
        // typed text reaches the screen only after onNameChange updates the state. With Sentences
        // capitalization the keyboard capitalises the start of each sentence.
        InputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = PADDING_BIG, vertical = PADDING_MEDIUM),
            onTextChange = onNameChange,
            text = surveyData.survey.name,
            label = stringResource(R.string.name),
            enabled = !isDefault,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences
            )
        )

        // Nine children here, including the four segment flags (bottom fortification, earth type,
        // base type, basis depth) as well as the river, tonnage, isolation and foundation flags.
        // The group callback takes no argument, so the caller decides what a group toggle does.
        // Unlike the other groups, this callback is wrapped in an isDefault check as well as
        // receiving enabled = false. Each checked value uses the same keyed remember as above, so
        // it always shows the current flag.
        ExpandableCheckboxListItem(
            modifier = Modifier.padding(horizontal = PADDING_BIG),
            groupName = stringResource(R.string.main_parameters),
            onGroupCheckedChange = { if (!isDefault) onMainParametersStateChange() },
            enabled = !isDefault,
            childCheckboxList = listOf(
                CheckboxInfo(
                    name = stringResource(R.string.river_name),
                    checked = remember(surveyData.survey.displayNameOfRiver) { surveyData.survey.displayNameOfRiver },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayNameOfRiverChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.tonnage),
                    checked = remember(surveyData.survey.displayTonnage) { surveyData.survey.displayTonnage },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayTonnageChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.isolation),
                    checked = remember(surveyData.survey.displayIsolation) { surveyData.survey.displayIsolation },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayIsolationChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.foundation_type),
                    checked = remember(surveyData.survey.displayFoundationType) { surveyData.survey.displayFoundationType },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayFoundationTypeChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.foundation_material),
                    checked = remember(surveyData.survey.displayFoundationMaterial) { surveyData.survey.displayFoundationMaterial },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayFoundationMaterialChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.bottom_fortification_title),
                    checked = remember(surveyData.survey.displaySegmentBottomFortification) { surveyData.survey.displaySegmentBottomFortification },
                    enabled = !isDefault,
                    onCheckedChange = onDisplaySegmentBottomFortificationChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.earth_type_title),
                    checked = remember(surveyData.survey.displaySegmentEarthType) { surveyData.survey.displaySegmentEarthType },
                    enabled = !isDefault,
                    onCheckedChange = onDisplaySegmentEarthTypeChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.base_type_title),
                    checked = remember(surveyData.survey.displaySegmentBaseType) { surveyData.survey.displaySegmentBaseType },
                    enabled = !isDefault,
                    onCheckedChange = onDisplaySegmentBaseTypeChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.basis_depth_title),
                    checked = remember(surveyData.survey.displaySegmentBasisDepth) { surveyData.survey.displaySegmentBasisDepth },
                    enabled = !isDefault,
                    onCheckedChange = onDisplaySegmentBasisDepthChange
                )
            )
        )

        // Pipe section group with three children: segment scheme, side thickness and gap. Its
        // group callback is passed through unwrapped, and only the enabled flag restricts it for
        // the default survey.
        ExpandableCheckboxListItem(
            modifier = Modifier.padding(horizontal = PADDING_BIG),
            groupName = stringResource(R.string.pipe_section),
            onGroupCheckedChange = onPipeSectionStateChange,
            enabled = !isDefault,
            childCheckboxList = listOf(
                CheckboxInfo(
                    name = stringResource(R.string.segment_scheme),
                    checked = remember(surveyData.survey.displayPipeScheme) { surveyData.survey.displayPipeScheme },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayPipeSchemeChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.side_thickness),
                    checked = remember(surveyData.survey.displaySideThickness) { surveyData.survey.displaySideThickness },
                    enabled = !isDefault,
                    onCheckedChange = onDisplaySideThicknessChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.display_gap),
                    checked = remember(surveyData.survey.displayGap) { surveyData.survey.displayGap },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayGapChange
                )
            )
        )

        // Headings group with five children: height before hole, portal thickness, openers
        // thickness, portal trumpet width and depth. Each child forwards the new Boolean to its
        // own callback.
        ExpandableCheckboxListItem(
            modifier = Modifier.padding(horizontal = PADDING_BIG),
            groupName = stringResource(R.string.headings),
            onGroupCheckedChange = onHeadingsStateChange,
            enabled = !isDefault,
            childCheckboxList = listOf(
                CheckboxInfo(
                    name = stringResource(R.string.height_before_hole),
                    checked = remember(surveyData.survey.displayHeightBeforeHole) { surveyData.survey.displayHeightBeforeHole },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayHeightBeforeHoleChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.portal_thickness),
                    checked = remember(surveyData.survey.displayPortalThickness) { surveyData.survey.displayPortalThickness },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayPortalThicknessChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.openers_thickness),
                    checked = remember(surveyData.survey.displayOpenersThickness) { surveyData.survey.displayOpenersThickness },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayOpenersThicknessChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.portal_trumpet_width),
                    checked = remember(surveyData.survey.displayPortalTrumpetWidth) { surveyData.survey.displayPortalTrumpetWidth },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayPortalTrumpetWidthChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.portal_trumpet_depth),
                    checked = remember(surveyData.survey.displayPortalTrumpetDepth) { surveyData.survey.displayPortalTrumpetDepth },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayPortalTrumpetDepthChange
                )
            )
        )

        // Distance mark group with three children: placement, installation height and the km
        // number on the back side.
        ExpandableCheckboxListItem(
            modifier = Modifier.padding(horizontal = PADDING_BIG),
            groupName = stringResource(R.string.distance_mark),
            onGroupCheckedChange = onDistanceMarkSectionChange,
            enabled = !isDefault,
            childCheckboxList = listOf(
                CheckboxInfo(
                    name = stringResource(R.string.distance_mark_placement),
                    checked = remember(surveyData.survey.displayPlacement) { surveyData.survey.displayPlacement },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayPlacementChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.distance_mark_placement_height),
                    checked = remember(surveyData.survey.displayInstallationHeight) { surveyData.survey.displayInstallationHeight },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayInstallationHeightChange
                ),
                CheckboxInfo(
                    name = stringResource(R.string.distance_mark_km_number_behind),
                    checked = remember(surveyData.survey.displayBacksideKm) { surveyData.survey.displayBacksideKm },
                    enabled = !isDefault,
                    onCheckedChange = onDisplayBacksideKmChange
                )
            )
        )

        // A weighted spacer sits between the last checkbox group and the save button.
        Spacer(Modifier.weight(1f))

        // No save button is composed for the default survey, so it cannot be saved from this form.
        if (!isDefault) {
            // It receives the remembered name and the caller's hasChanged flag, which together
            // decide whether it is enabled.
            SaveSurveyButton(
                hasChanged = hasChanged,
                name = surveyName,
                onSaveClick = onSaveClick
            )
        }
    }
}

/**
 * Full-width save button. It is enabled only when the form has changes and the survey name is not
 * empty.
 */
@Composable
private fun SaveSurveyButton(
    hasChanged: Boolean,
    name: String,
    onSaveClick: () -> Unit
) {
    // Keying remember on both inputs rebuilds the derived state when either one changes. For
    // example, hasChanged = true with name "" gives false, hasChanged = true with name "A" gives
    // true, and hasChanged = false gives false for any name.
    val isButtonEnabled by remember(hasChanged, name) {
        derivedStateOf { (hasChanged && name.isNotEmpty()) }
    }
    // The third argument is passed by position as false. onClick goes straight to onSaveClick, and
    // the enabled flag is what keeps an empty name or an unchanged form from being saved.
    AccentRoundedCornerButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(PADDING_BIG),
        false,
        text = stringResource(id = R.string.save),
        onClick = onSaveClick,
        enabled = isButtonEnabled
    )
}


/**
 * Confirmation dialog that asks whether to save the new changes, with Yes and No buttons. It
 * passes all three callbacks to CustomAlertDialog unchanged, so the caller can treat confirming,
 * pressing No and a dismiss request differently.
 */
@Composable
internal fun SaveCustomDialog(
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    onDismissRequestClick: () -> Unit
) {
    // Title, body and button texts all come from string resources, so this dialog takes no text
    // parameters.
    CustomAlertDialog(
        title = stringResource(id = R.string.saving),
        body = stringResource(id = R.string.save_new_changes_question),
        confirmButtonText = stringResource(id = R.string.yes),
        cancelButtonText = stringResource(id = R.string.no),
        onConfirmClick = onConfirmClick,
        onDismissClick = onDismissClick,
        onDismissRequestClick = onDismissRequestClick
    )
}

/**
 * Confirmation dialog for deleting data. It has the same shape as SaveCustomDialog, but its
 * negative button uses the cancel string instead of no.
 */
@Composable
internal fun DeleteCustomDialog(
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    onDismissRequestClick: () -> Unit
) {
    // All three callbacks go to CustomAlertDialog as they are. Deletion should run only from
    // onConfirmClick.
    CustomAlertDialog(
        title = stringResource(id = R.string.deletion),
        body = stringResource(id = R.string.delete_data_question),
        confirmButtonText = stringResource(id = R.string.yes),
        cancelButtonText = stringResource(id = R.string.cancel),
        onConfirmClick = onConfirmClick,
        onDismissClick = onDismissClick,
        onDismissRequestClick = onDismissRequestClick
    )
}


/**
 * Preview that renders CreateSurveyScreen inside IndorRoadTheme with a no-op back handler. The
 * name "Light" is only a label in the preview list.
 */
@Preview(name = "Light")
@Composable
private fun CreateSurveyScreenPreviewLight() {
    IndorRoadTheme {
        // Only onBackClick is supplied, so every other argument of CreateSurveyScreen takes its
        // default.
        CreateSurveyScreen(
            onBackClick = { }
        )
    }
}

/**
 * Same body as the light preview. Only the preview name differs, and no theme argument is passed.
 */
@Preview(name = "Dark")
@Composable
private fun CreateSurveyScreenPreviewDark() {
    IndorRoadTheme {
        // Called exactly as in the light preview, with a no-op back handler.
        CreateSurveyScreen(
            onBackClick = { }
        )
    }
}
