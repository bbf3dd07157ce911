package com.selleza.indorroad.presentation.ui.survey.edit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar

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
	// The Scaffold hands its paddingValues to CreateSurveyContent so the form starts below the top
	// bar instead of under it. Snackbars appear only when something calls the given
	// snackBarHostState, so the caller must own that state and show messages through it. Save,
	// hasChanged and every display toggle go straight to the content, while only back and delete
	// are wired into the top bar.
	Scaffold(
		topBar = {
			SingleLevelAppBar(
				title = stringResource(id = R.string.survey),
				onBackBtnClick = onBackClick,
				actions = {
					if (!isDefaultValue) {
						// The delete action exists only while isDefaultValue is false, so a
						// default survey has no delete button. isDefaultValue is used nowhere else
						// in this screen; it never reaches the form content.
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
