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
    // Treated as unchanged until the flow emits, so an early back press leaves without prompting.
    val hasChanged by viewModel.hasChanged.collectAsState(initial = false)
    val errorMessage = remember { mutableStateOf("") }
    val snackBarHostState = remember { SnackbarHostState() }
    val displayDialog = remember { mutableStateOf(DialogState.HIDDEN) }

    // Shows a pending error once, then clears it
    LaunchedEffect(errorMessage.value) {
        if (errorMessage.value.isNotEmpty()) {
            snackBarHostState.showSnackbar(errorMessage.value)
            // Resetting to empty lets the same message show again later; assigning an equal value
            // would not change the effect key. A different message set while one is showing
            // restarts the effect with the new text.
            errorMessage.value = ""
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // Remembered without keys, so this lambda keeps the values it captured in the first
    // composition, including onBackClick. Every error closes the dialog so the snackbar is
    // visible. Success leaves the screen.
    val saveSurvey: () -> Unit = remember {
        {
            coroutineScope.launch {
                // Left carries the failure reason. Right means the survey was stored.
                viewModel.save().fold(
                    ifLeft = {
                        when (it) {
                            SaveSurveyError.NAME_EMPTY -> {
                                errorMessage.value = "Заполните название"
                                displayDialog.value = DialogState.HIDDEN
                            }
                            SaveSurveyError.TONNAGE_MUST_BE_POSITIVE -> {
                                errorMessage.value = "Тоннаж должен быть положительным"
                                displayDialog.value = DialogState.HIDDEN
                            }
                            SaveSurveyError.NAME_WITH_SUCH_NAME_EXISTS -> {
                                errorMessage.value = "Исследование с таким названием уже существует"
                                displayDialog.value = DialogState.HIDDEN
                            }
                        }
                    },
                    ifRight = {
                        onBackClick()
                    }
                )
            }
        }
    }
    val deleteSurvey: () -> Unit = remember {
        {
            coroutineScope.launch {
                // Left carries the failure reason. Right means the survey was removed, so the
                // screen closes.
                viewModel.delete().fold(
                    ifLeft = {
                        when (it) {
                            DeleteSurveyError.NOT_ALLOWED -> {
                                errorMessage.value = "Невозможно удалить исследование!"
                                displayDialog.value = DialogState.HIDDEN
                            }
                            DeleteSurveyError.NOT_FOUND -> {
                                errorMessage.value = "Ошибка удаления исследования"
                                displayDialog.value = DialogState.HIDDEN
                            }
                        }
                    },
                    ifRight = {
                        onBackClick()
                    }
                )
            }
        }
    }
    // One DialogState value means at most one dialog is shown at a time; HIDDEN renders nothing.
    when (displayDialog.value) {
        DialogState.HIDDEN -> {}
        DialogState.SAVE -> SaveCustomDialog(
            onSave = saveSurvey,
            onCancel = { displayDialog.value = DialogState.HIDDEN },
            onDismiss = { displayDialog.value = DialogState.HIDDEN }
        )
        // Cancelling here differs by state: a new survey is abandoned and the screen closes, while
        // an existing one has its edits reverted and stays open.
        DialogState.BACK_CLICK_SAVE -> SaveCustomDialog(
            onSave = saveSurvey,
            onCancel = {
                if (uiState.isNew())
                    onBackClick()
                else
                    viewModel.cancelChanges()
                displayDialog.value = DialogState.HIDDEN
            },
            onDismiss = { displayDialog.value = DialogState.HIDDEN }
        )
        DialogState.DELETE -> DeleteCustomDialog(
            onDelete = deleteSurvey,
            onCancel = { displayDialog.value = DialogState.HIDDEN },
            onDismiss = { displayDialog.value = DialogState.HIDDEN }
        )
        DialogState.CANNOT_DELETE -> {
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
        uiState = uiState,
        hasChanged = hasChanged,
        isDefaultValue = uiState.isDefaultValue(),
        onNameChange = { viewModel.onNameChange(it) },
        onTonnageChange = { viewModel.onDisplayTonnageChange(it) },
        onRiverNameChange = { viewModel.onDisplayNameOfRiverChange(it) },
        onIsolationPortNameChange = { viewModel.onDisplayIsolationChange(it) },
        onFoundationTypeChange = { viewModel.onDisplayFoundationTypeChange(it) },
        onFoundationMaterialChange = { viewModel.onDisplayFoundationMaterialChange(it) },
        onPipeConfigurationChange = { viewModel.onDisplayPipeSchemeChange(it) },
        onSideWallThicknessChange = { viewModel.onDisplaySideThicknessChange(it) },
        onGapChange = { viewModel.onDisplayGapChange(it) },
        onHeightBeforeHoleChange = { viewModel.onDisplayHeightBeforeHoleChange(it) },
        onEntranceWallThicknessChange = { viewModel.onDisplayPortalThicknessChange(it) },
        onOopeningWallThicknessChange = { viewModel.onDisplayOpenersThicknessChange(it) },
        onEntranceWallWidthChange = { viewModel.onDisplayPortalTrumpetWidthChange(it) },
        onOopeningWallWidthChange = { viewModel.onDisplayPortalTrumpetDepthChange(it) },
        onMainParametersStateChange = viewModel::onMainParametersStateChange,
        onPipeSectionStateChange = viewModel::onPipeSectionStateChange,
        onHeadingsStateChange = viewModel::onHeadingsStateChange,
        onSave = { displayDialog.value = DialogState.SAVE },
        onDelete = {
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
        onBottomFortificationChange = viewModel::onDisplaySegmentBottomFortificationChange,
        onEarthTypeChange = viewModel::ondDisplaySegmentEarthTypeChange,
        onBaseTypeChange = viewModel::onDisplaySegmentBaseTypeChange,
        onBasisDepthChange = viewModel::onDisplaySegmentBasisDepthChange,
        onDistanceMarkSectionChange = viewModel::onDistanceMarkSectionChange,
        onPlacementChange = viewModel::onDisplayPlacementChange,
        onInstallationHeightChange = viewModel::onDisplayInstallationHeightChange,
        onBacksideKmChange = viewModel::onDisplayBacksideKmChange
    )

    // System back follows the same rule as the on-screen back button. The save prompt appears only
    // when something changed and the name is non-empty, because a save with an empty name always
    // fails with NAME_EMPTY. Otherwise the screen closes without saving.
    BackHandler {
        if (hasChanged && uiState.survey.name != "")
            displayDialog.value = DialogState.BACK_CLICK_SAVE
        else onBackClick()
    }
}
