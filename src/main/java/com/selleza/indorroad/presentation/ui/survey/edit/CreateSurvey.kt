/*
 * Composable screen for editing a survey: it takes a view model from Koin, collects its UI state
 * and change flag, and passes every field handler on to CreateSurveyStateless. A local DialogState
 * value picks the one dialog shown at a time. Save and delete run in a composition-bound coroutine
 * through saveSurveyAndGoBack and deleteSurveyAndGoBack, which get the dialog and error holders.
 * Errors reach the user through errorMessage and a snackbar, and the top-bar back and system back
 * share one rule.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

import androidx.activity.compose.BackHandler
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun CreateSurveyScreen(
    onBackClick: () -> Unit
) {
    val viewModel = koinViewModel<CreateSurveyViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    // hasChanged is collected from a flow with an explicit initial value, so it reads false until
    // the first emission; a back press before that leaves at once.
    val hasChanged by viewModel.hasChanged.collectAsState(initial = false)
    // Null and the empty string both mean no pending message. Resetting to empty after showing
    // lets an identical later message change the key and show again.
    val errorMessage = remember { mutableStateOf<String?>("") }
    val snackBarHostState = remember { SnackbarHostState() }
    // Holds the screen-local DialogState, starting at HIDDEN; every dialog's dismiss path sets it
    // back to HIDDEN.
    val displayDialog = remember { mutableStateOf(DialogState.HIDDEN) }

    // Shows a pending error once, then clears it
    LaunchedEffect(errorMessage.value) {
        errorMessage.value?.takeIf { it.isNotEmpty() }?.let {
            // showSnackbar suspends until the snackbar goes away, so the reset below runs only
            // afterwards. A new message arriving first cancels this effect and restarts it with
            // the new key.
            snackBarHostState.showSnackbar(it)
            errorMessage.value = ""
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // Remembered without keys, so this lambda keeps the values it captured in the first
    // composition, including onBackClick. A validation error closes the dialog so the snackbar
    // is visible. Success leaves the screen.
    val saveSurvey: () -> Unit = remember {
        {
            // Launched in the scope from rememberCoroutineScope, so the save is cancelled if this
            // screen leaves composition.
            coroutineScope.launch {
                saveSurveyAndGoBack(viewModel, onBackClick, displayDialog, errorMessage)
            }
        }
    }
    val deleteSurvey: () -> Unit = remember {
        {
            coroutineScope.launch {
                deleteSurveyAndGoBack(viewModel, onBackClick, displayDialog, errorMessage)
            }
        }
    }
    // Exactly one branch composes per recomposition, so at most one dialog is on screen.
    when (displayDialog.value) {
        DialogState.HIDDEN -> {}
        DialogState.SAVE -> SaveCustomDialog(
            onConfirmClick = saveSurvey,
            onDismissClick = { displayDialog.value = DialogState.HIDDEN },
            onDismissRequestClick = { displayDialog.value = DialogState.HIDDEN }
        )
        // Declining here differs by survey: a new one is left without saving, an existing one has
        // its edits reverted with cancelChanges and the user stays. Tapping outside only closes
        // the dialog.
        DialogState.BACK_CLICK_SAVE -> SaveCustomDialog(
            onConfirmClick = saveSurvey,
            onDismissClick = {
                if (uiState.isNew)
                    onBackClick()
                else
                    viewModel.cancelChanges()
                displayDialog.value = DialogState.HIDDEN
            },
            onDismissRequestClick = { displayDialog.value = DialogState.HIDDEN }
        )
        DialogState.DELETE -> DeleteCustomDialog(
            onConfirmClick = deleteSurvey,
            onDismissClick = { displayDialog.value = DialogState.HIDDEN },
            onDismissRequestClick = { displayDialog.value = DialogState.HIDDEN }
        )
        DialogState.CANNOT_DELETE -> {
            // Fully qualified because the screen-local DialogState has the same simple name.
            TypedCustomAlertDialog(
                dialogState = com.selleza.indorroad.core.ui.components.diaog.DialogState.PERMISSION_DENIED,
                consequence = stringResource(R.string.cannot_delete),
                description = stringResource(R.string.cannot_delete_reason),
                onConfirmation = { displayDialog.value = DialogState.HIDDEN },
                onDismissRequest = { displayDialog.value = DialogState.HIDDEN })
        }
    }
    CreateSurveyStateless(
        snackBarHostState = snackBarHostState,
        surveyData = uiState,
        hasChanged = hasChanged,
        isDefaultValue = uiState.isDefaultValue,
        onNameChange = { viewModel.onNameChange(it) },
        onDisplayTonnageChange = { viewModel.onDisplayTonnageChange(it) },
        onDisplayNameOfRiverChange = { viewModel.onDisplayNameOfRiverChange(it) },
        onDisplayIsolationChange = { viewModel.onDisplayIsolationChange(it) },
        onDisplayFoundationTypeChange = { viewModel.onDisplayFoundationTypeChange(it) },
        onDisplayFoundationMaterialChange = { viewModel.onDisplayFoundationMaterialChange(it) },
        onDisplayPipeSchemeChange = { viewModel.onDisplayPipeSchemeChange(it) },
        onDisplaySideThicknessChange = { viewModel.onDisplaySideThicknessChange(it) },
        onDisplayGapChange = { viewModel.onDisplayGapChange(it) },
        onDisplayHeightBeforeHoleChange = { viewModel.onDisplayHeightBeforeHoleChange(it) },
        onDisplayPortalThicknessChange = { viewModel.onDisplayPortalThicknessChange(it) },
        onDisplayOpenersThicknessChange = { viewModel.onDisplayOpenersThicknessChange(it) },
        onDisplayPortalTrumpetWidthChange = { viewModel.onDisplayPortalTrumpetWidthChange(it) },
        onDisplayPortalTrumpetDepthChange = { viewModel.onDisplayPortalTrumpetDepthChange(it) },
        onMainParametersStateChange = viewModel::onMainParametersStateChange,
        onPipeSectionStateChange = viewModel::onPipeSectionStateChange,
        onHeadingsStateChange = viewModel::onHeadingsStateChange,
        onSaveClick = { displayDialog.value = DialogState.SAVE },
        onDeleteCLick = {
            displayDialog.value =
                if (uiState.someProjectExistBasedOnThisSurvey || uiState.somePipesExistBasedOnThisSurvey)
                    DialogState.CANNOT_DELETE
                else DialogState.DELETE
        },
        onBackClick = {
            if (hasChanged && uiState.survey.name != "")
                displayDialog.value = DialogState.BACK_CLICK_SAVE
            else onBackClick()
        },
        onDisplaySegmentBottomFortificationChange = viewModel::onDisplaySegmentBottomFortificationChange,
        onDisplaySegmentEarthTypeChange = viewModel::onDisplaySegmentEarthTypeChange,
        onDisplaySegmentBaseTypeChange = viewModel::onDisplaySegmentBaseTypeChange,
        onDisplaySegmentBasisDepthChange = viewModel::onDisplaySegmentBasisDepthChange,
        onDistanceMarkSectionChange = viewModel::onDistanceMarkSectionChange,
        onDisplayPlacementChange = viewModel::onDisplayPlacementChange,
        onDisplayInstallationHeightChange = viewModel::onDisplayInstallationHeightChange,
        onDisplayBacksideKmChange = viewModel::onDisplayBacksideKmChange
    )

    // The handler is always enabled, so system back follows the same rule as the top-bar back and
    // never falls through to default navigation.
    BackHandler {
        if (hasChanged && uiState.survey.name != "")
            displayDialog.value = DialogState.BACK_CLICK_SAVE
        else onBackClick()
    }
}
