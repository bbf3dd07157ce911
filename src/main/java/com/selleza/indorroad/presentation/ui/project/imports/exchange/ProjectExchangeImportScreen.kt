/*
 * Runs the screen for importing an exchange archive. The user picks a document in the system
 * picker, and the returned Uri goes to the view model as an integrity-check intent. The view model
 * answers in two ways: a UI state flow that drives the spinners and the info list, and a stream of
 * one-shot effects that open a dialog, show a snackbar or leave the screen. The stateful entry
 * composable owns the launcher, the dialog state and the snackbar host, and passes only plain
 * values down to a stateless layout. Confirming the import-mode dialog sends StartImport with
 * whatever importFileUri the current state holds.
 */
package com.selleza.indorroad.presentation.ui.project.imports.exchange

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.work.WorkInfo

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.list.CircularProgressWithMessage
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError
import com.selleza.indorroad.core.ui.components.topbar.CommonTopAppBar
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.presentation.ui.project.imports.exchange.components.ImportInfoList

import kotlinx.coroutines.launch

import org.koin.androidx.compose.koinViewModel

@Composable
fun ProjectExchangeImportScreen(
    onBackClicked: () -> Unit,
) {
    // koinViewModel resolves the view model scoped to the current ViewModelStoreOwner, so the same
    // instance survives recomposition and configuration changes.
    val viewModel: ProjectExchangeImportViewModel = koinViewModel()
    // Reading .value from collectAsState makes this composable recompose on each new state
    // emission.
    val state = viewModel.uiState.collectAsState().value
    // Effects are one-shot events, so they are collected once in the LaunchedEffect below rather
    // than turned into state.
    val effect = viewModel.effect

    val context = LocalContext.current
    // Remembered so queued and visible snackbars persist across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // The scope is tied to this composition and is cancelled with it, together with any snackbar
    // still showing.
    val coroutineScope = rememberCoroutineScope()

    // OpenDocument yields the picked Uri, or null when the user cancels; either value is forwarded
    // unchanged, so the view model also receives null on cancel.
    val chooseDocLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) {
            viewModel.reduce(
                ImportExchangeIntent.CheckArchiveIntegrity(it)
            )
        }
    // MIME types under which a zip archive may be reported
    val selectTypes = arrayOf(
        "application/zip",
        "application/x-zip",
        "application/octet-stream",
        "application/zip-compressed",
        "application/x-zip-compressed",
    )

    // Text shown inside the dialog, filled from the ShowDialog effect.
    val dialogAdditionalInfo = remember { mutableStateOf("") }
    // HIDDEN means no dialog is drawn.
    val dialogState = remember { mutableStateOf(DialogState.HIDDEN) }
    val hideDialog = { dialogState.value = DialogState.HIDDEN }

    // Only CHOOSE_IMPORT_MODE is rendered here; any other non-hidden state from an effect is
    // stored but draws nothing. Both confirm callbacks send the same StartImport intent and then
    // hide the dialog.
    if (dialogState.value == DialogState.CHOOSE_IMPORT_MODE) {
        TypedCustomAlertDialog(
            dialogState = dialogState.value,
            additionalDialogInfo = dialogAdditionalInfo.value,
            onConfirmClick = {
                viewModel.reduce(
                    ImportExchangeIntent.StartImport(
                        state.importFileUri
                    )
                )
                dialogState.value = DialogState.HIDDEN
            },
            onConfirm2Click = {
                viewModel.reduce(
                    ImportExchangeIntent.StartImport(
                        state.importFileUri
                    )
                )
                dialogState.value = DialogState.HIDDEN
            },
            onDismiss = hideDialog
        )
    }

    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves.
    LaunchedEffect(Unit) {
        effect.collect { effect ->
            when (effect) {
                is ImportExchangeEffect.ShowDialog -> {
                    // The text is written before the state that makes the dialog appear, so both
                    // are in place for the next recomposition.
                    dialogAdditionalInfo.value = effect.additionalDialogInfo
                    dialogState.value = effect.dialogState}

                is ImportExchangeEffect.ShowSnackBar -> {
                    // showSnackbar suspends until the snackbar is dismissed or times out, so it
                    // runs in its own coroutine; awaiting it here would stall the collector and
                    // delay every later effect.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(
                            message = effect.message.asString(context)
                        )
                    }
                }

                // Uses the same callback as the top-bar back button.
                ImportExchangeEffect.NavigateBack -> onBackClicked()
            }
        }
    }

    // Only values and lambdas go down, which lets the previews below render the layout without a
    // view model.
    ProjectExchangeImportScreenStateless(
        onBackClick = onBackClicked,
        onSelectFileClick = {
            chooseDocLauncher.launch(selectTypes)
        },
        snackBarHostState = snackbarHostState,
        importInProgress = state.importInProgress,
        checkArchiveIntegrityInProgress = state.checkArchiveIntegrityInProgress,
        info = state.importInfo,
        workInfoState = state.workInfoState,
    )
}

@Composable
private fun ProjectExchangeImportScreenStateless(
    onBackClick: () -> Unit,
    onSelectFileClick: () -> Unit,
    snackBarHostState: SnackbarHostState,
    importInProgress: Boolean,
    checkArchiveIntegrityInProgress: Boolean,
    info: ImportInfo?,
    workInfoState: WorkInfo.State?,
) {
    Scaffold(
        topBar = {
            ProjectExchangeImportTopBar(
                onBackClick = onBackClick
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState) { data ->
                SnackbarError(
                    text = data.visuals.message,
                    onClick = { snackBarHostState.currentSnackbarData?.dismiss() }
                )
            }
        }
    ) { paddingValues ->
        when {
            // The integrity-check spinner takes priority. For example, if check=true and
            // import=true, only the check message shows. The scaffold insets are applied only to
            // the top and bottom.
            checkArchiveIntegrityInProgress -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            top = paddingValues.calculateTopPadding(),
                            bottom = paddingValues.calculateBottomPadding(),
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    CircularProgressWithMessage(
                        message = stringResource(id = R.string.check_archive_integrity_in_progress)
                    )
                }
            }

            // This branch is just the negation of the one above. The nested when picks the import
            // spinner or the main content.
            !checkArchiveIntegrityInProgress -> {
                when {
                    importInProgress -> {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    top = paddingValues.calculateTopPadding(),
                                    bottom = paddingValues.calculateBottomPadding(),
                                ),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                        ) {
                            CircularProgressWithMessage(
                                message = stringResource(id = R.string.import_in_progress)
                            )
                        }
                    }

                    !importInProgress -> {
                        // This is reached only when both progress flags are false.
                        ImportScreen(
                            values = paddingValues,
                            onSelectFileClick = onSelectFileClick,
                            info = info,
                            workInfoState = workInfoState,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ProjectExchangeImportTopBar(
    onBackClick: () -> Unit
) {
    // Back navigation goes through the same callback that the NavigateBack effect uses.
    CommonTopAppBar(
        title = stringResource(id = R.string.import_exchange_archive),
        onBackClick = onBackClick
    )
}

/**
 * Emits two full-size Columns directly into the scaffold content, where they overlap. The first
 * holds the info list at the top, and the second holds the select button at the bottom. The button
 * column pads only by PADDING_BIG and ignores the scaffold insets. The single modifier parameter
 * is reused by both columns and by the button, so a non-default modifier would affect all three.
 */
@Composable
private fun ImportScreen(
    values: PaddingValues,
    modifier: Modifier = Modifier,
    onSelectFileClick: () -> Unit,
    info: ImportInfo?,
    workInfoState: WorkInfo.State?,
) {
    // The scaffold's top and bottom insets plus PADDING_BIG keep the list clear of the top bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = PADDING_BIG,
                top = values.calculateTopPadding() + PADDING_BIG,
                end = PADDING_BIG,
                bottom = values.calculateBottomPadding() + PADDING_BIG,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both info and workInfoState may be null, for example before any archive is chosen;
        // ImportInfoList receives them as is.
        ImportInfoList(
            info = info,
            state = workInfoState
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(PADDING_BIG),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AccentRoundedCornerButton(
            modifier
                .fillMaxWidth(),
            false,
            text = stringResource(id = R.string.import_exchange_set_archive),
            onClick = onSelectFileClick
        )
    }
}

/**
 * Shows the idle layout with no archive info: the empty list and the select button.
 */
@Composable
@Preview
private fun ProjectExchangeImportScreenPreview() {
    ProjectExchangeImportScreenStateless(
        onBackClick = {},
        onSelectFileClick = {},
        importInProgress = false,
        checkArchiveIntegrityInProgress = false,
        snackBarHostState = remember { SnackbarHostState() },
        info = null,
        workInfoState = null,
    )
}

/**
 * Shows the import spinner; because checkArchiveIntegrityInProgress is false, the second branch is
 * taken.
 */
@Composable
@Preview
private fun ProjectExchangeImportScreenLoadingPreview() {
    ProjectExchangeImportScreenStateless(
        onBackClick = {},
        onSelectFileClick = {},
        importInProgress = true,
        checkArchiveIntegrityInProgress = false,
        snackBarHostState = remember { SnackbarHostState() },
        info = null,
        workInfoState = null,
    )
}
