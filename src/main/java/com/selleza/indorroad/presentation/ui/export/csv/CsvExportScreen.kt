/*
 * Renders a three-step CSV export flow: pick a project, then the roads to include, then the
 * delimiter, and finally share the result or save it as a zip document. The view model exposes a
 * StateFlow that is collected once here and read throughout, and every user action goes back to it
 * either through reduce with an intent or through small action objects built around the model.
 * One-shot effects are collected in a LaunchedEffect by a collector that is handed the same
 * dialog, snackbar and share-flag holders the screen reads. Which step is drawn follows
 * screenState, but the export flag replaces all content and the loading flag replaces only the
 * step body.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.InfoAboutUserInteraction
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetItem
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetList
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.list.CircularProgressWithMessage
import com.selleza.indorroad.core.ui.components.list.EmptyListMessage
import com.selleza.indorroad.core.ui.components.list.SelectableListItem
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.core.ui.components.progress.TripleProgressBar
import com.selleza.indorroad.core.ui.components.progress.TripleProgressBarState
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.checkbox
import com.selleza.indorroad.presentation.ui.road.imports.road.RoadImportDelimiter
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@Composable
fun CsvExportScreen(
    onBackClick: () -> Unit,
) {
    // The model comes from the Koin container rather than a ViewModel provider, so the instance is
    // whatever Koin is configured to hand out.
    val model = koinInject<CsvExportViewModel>()
    // Because the state is a StateFlow, no initial value is needed, and each .value read below
    // makes this composable recompose on every emission.
    val uiState = model.uiState.collectAsState()

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Holds which kind of snackbar is current; the effect collector and the snackbar content both
    // get this same holder, so one sets it and the other reads it.
    val snackbarStateV2 = remember { mutableStateOf<SnackbarStateV2>(SnackbarStateV2.Idle) }
    val shareActivityLaunched = remember { mutableStateOf(false) }
    val snackBarHostState = remember { SnackbarHostState() }
    // With skipPartiallyExpanded the sheet is either fully open or hidden, never half-height.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Opened by the export button on the last step and closed by the sheet's dismiss action.
    val showExportBottomSheet = remember { mutableStateOf(false) }

    // CreateDocument hands back a null uri when the user cancels the picker, so a cancelled save
    // dispatches nothing to the model.
    val saveLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/zip")
    ) { uri ->
        if (uri != null) {
            model.reduce(CsvExportIntent.SaveFile(uri))
        }
    }
    // These snapshots exist only to serve as keys for the remembered back handler below.
    val roadsWithRoadObjectCount = uiState.value.roadsWithRoadObjectCount
    val projectForExport = uiState.value.projectForExport
    val exportInProgress = uiState.value.exportInProgress

    // The lambda only calls model.onBackClick, but listing these keys makes it be recreated
    // whenever the road list, the chosen project id or the export flag changes.
    val backClickPressed = remember(roadsWithRoadObjectCount, projectForExport?.id, exportInProgress) {
        {
            model.onBackClick()
        }
    }

    // Rebuilt on every recomposition, so the save option always reads the current project name
    // when tapped.
    val items = listOf(
        BottomSheetItem(
            stringResource(R.string.share),
            ComposableSingletonsCsvExportScreenKt.lambda_1,
            {
                // The flag is cleared before each share request; the effect collector holds the
                // same state object, so every share starts from false.
                shareActivityLaunched.value = false
                model.reduce(CsvExportIntent.ShareFile)
            }
        ),
        BottomSheetItem(
            stringResource(R.string.export),
            ComposableSingletonsCsvExportScreenKt.lambda_2,
            {
                // The suggested file name is the chosen project's name, falling back to csv when
                // no project is set.
                saveLauncher.launch(uiState.value.projectForExport?.name ?: "csv")
            }
        ),
    )

    // The screen only shows the dialog and resets it to HIDDEN; the effect collector receives this
    // same holder.
    val dialogState = remember { mutableStateOf(DialogState.HIDDEN) }

    val hideDialog = {
        dialogState.value = DialogState.HIDDEN
    }

    // Only the exit-confirmation state draws the dialog; confirming hides it first and then leaves
    // the screen through onBackClick.
    if (dialogState.value == DialogState.EXIT_CONFIRMATION) {

        TypedCustomAlertDialog(
            state = dialogState.value,
            onConfirmClick = {
                hideDialog()
                onBackClick()
            },
            onDismissClick = hideDialog,
            onCancelClick = hideDialog,
        )
    }
    // Реакция на эффекты моделей
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when the screen enters composition and uses the
        // context, scope and holders captured at that moment.
        model.effect.collect(
            CsvExportEffectCollector(
                onBackClick = onBackClick,
                ctx = context,
                scope = coroutineScope,
                dialogState = dialogState,
                uiState = uiState,
                shareActivityLaunched = shareActivityLaunched,
                snackBarHostState = snackBarHostState,
                snackbarStateV2 = snackbarStateV2,
            )
        )
    }
    // System back and the top-bar arrow both go through model.onBackClick; the screen itself only
    // leaves through the dialog's confirm or the onBackClick given to the effect collector.
    BackHandler { backClickPressed() }
    Scaffold(
        topBar = {
            CsvExportTopBar(
                title = stringResource(R.string.export_into_csv),
                onBackClick = backClickPressed
            )

        },
        snackbarHost = {
            SnackbarHost(snackBarHostState) { data ->
                CsvSnackbarContent(snackbarStateV2, snackBarHostState)(data)
            }
        },
        content = { paddingValue ->
            if (showExportBottomSheet.value) {
                // Drawn inside the scaffold content only while the flag is set; its dismiss action
                // is built around the same flag.
                BottomSheetList(
                    paddingValue,
                    sheetState = modalBottomSheetState,
                    scope = coroutineScope,
                    items = items,
                    onDismissRequest = HideExportBottomSheetAction(showExportBottomSheet),
                )
            }

            Column(
                modifier = Modifier.padding(
                    start = PADDING_MEDIUM,
                    top = paddingValue.calculateTopPadding() + PADDING_MEDIUM,
                    end = PADDING_MEDIUM,
                    bottom = paddingValue.calculateBottomPadding() + PADDING_MEDIUM,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // While exporting, the progress bar and step content are both replaced by the
                // spinner.
                if (uiState.value.exportInProgress) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        CircularProgressWithMessage(
                            message = "Идет экспорт"
                        )
                    }
                } else {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A chosen project's name wins; only without one does the header fall back
                        // to the last export record.
                        val projectName =
                            uiState.value.projectForExport?.name ?: uiState.value.lastExportInfo?.projectName
                        // The date is shown only when no project is chosen, so the header
                        // describes the previous export until the user starts a new selection.
                        val exportDate =
                            if (uiState.value.projectForExport == null) uiState.value.lastExportInfo?.time else null
                        // With no project chosen, an error text with no characters gives true, any
                        // other text gives false, and a missing record gives null; with a project
                        // chosen it is always null.
                        val isSuccess = if (uiState.value.projectForExport == null)
                            uiState.value.lastExportInfo?.error?.isEmpty()
                        else
                            null
                        // Tapping the status icon asks the model to show the stored error of the
                        // last export.
                        InfoAboutUserInteraction(
                            onIconClick = { model.reduce(CsvExportIntent.ShowLastExportError) },
                            isSuccess = isSuccess,
                            date = exportDate,
                            projectName = projectName
                        )
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Labels on the bar are routed through an action that receives both
                            // the model and the state holder.
                            TripleProgressBar(
                                currentProgress = uiState.value.screenState,
                                onLabelClick = ProgressBarStepAction(model, uiState),
                            )
                        }
                        // Loading hides only the step body; the header and progress bar stay
                        // visible.
                        if (uiState.value.loading) {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {
                                CircularProgressWithMessage(
                                    message = "Идет загрузка"
                                )
                            }
                        } else
                            when (uiState.value.screenState) {
                                // Any screenState other than these three draws nothing below the
                                // progress bar.
                                TripleProgressBarState.START -> {
                                    ProjectListContent(
                                        onToRoadClick = ShowRoadsForSelectedProjectAction(model, uiState),
                                        projectForExport = uiState.value.projectForExport,
                                        projectWithRoadCount = uiState.value.projectsWithRoadsCount,
                                        onSelectClicked = SelectProjectForExportAction(model)
                                    )
                                }

                                TripleProgressBarState.MIDDLE -> {
                                    // The remember just returns the list and is refreshed whenever
                                    // the list changes by equality.
                                    val roads = remember(uiState.value.roadsWithRoadObjectCount) {
                                        uiState.value.roadsWithRoadObjectCount
                                    }
                                    RoadListContent(
                                        onToDelimiterClick = ShowDelimitersAction(model),
                                        onSelectAllRoadsClick = SelectAllExportRoadsAction(model),
                                        onSelectClicked = SelectRoadForExportAction(model),
                                        roadWithRoadObjectCountList = roads
                                    )

                                }

                                TripleProgressBarState.END -> {
                                    DelimiterListContent(
                                        selectedDelimiter = uiState.value.delimiter,
                                        onDelimiterChange = SelectCsvDelimiterAction(model),
                                        onExportClick = ShowExportBottomSheetAction(showExportBottomSheet)
                                    )

                                }

                                else -> {}
                            }
                    }
                }
            }
        }
    )
}

/**
 * Wraps the shared single-level app bar so the screen passes only a title and the back action.
 */
@Composable
private fun CsvExportTopBar(
    title: String,
    onBackClick: () -> Unit
) {
    SingleLevelAppBar(
        title = title,
        onBackClick = onBackClick,
    )
}

/**
 * Shows the roads of the chosen project with a select-all checkbox, a weighted scrolling list and
 * a forward button that appears only once at least one road is selected.
 */
@Composable
private fun RoadListContent(
    onToDelimiterClick: () -> Unit,
    onSelectAllRoadsClick: () -> Unit,
    onSelectClicked: (RoadWithRoadObjectCountCsvUiState) -> Unit,
    roadWithRoadObjectCountList: List<RoadWithRoadObjectCountCsvUiState>,
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no roads, neither the select-all row nor the forward button is drawn.
        if (roadWithRoadObjectCountList.isEmpty()) {
            EmptyListMessage(
                message = "Список дорог пуст"
            )
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = PADDING_BIG),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.select_all),
                )
                // Example: of 3 roads, 0 selected gives Off, 3 gives On and 1 or 2 give
                // Indeterminate. The 0 branch is checked first, but an empty list never reaches
                // here, so 0 and size cannot collide.
                val selectedCount = roadWithRoadObjectCountList.count { it.isSelected }
                val checkboxState = when (selectedCount) {
                    0 -> ToggleableState.Off
                    roadWithRoadObjectCountList.size -> ToggleableState.On
                    else -> ToggleableState.Indeterminate
                }
                // Every click sends the same select-all callback whatever the current state; what
                // it toggles is decided by the model.
                TriStateCheckbox(
                    state = checkboxState,
                    onClick = { onSelectAllRoadsClick() },
                    enabled = true,
                    colors = MaterialTheme.colorScheme.checkbox
                )
            }

            // The weight lets the list take the space left over, keeping the button below it on
            // screen.
            LazyColumn(
                modifier = Modifier.weight(1f)
            ) {
                // Roads are ordered by total object count, highest first: pipes 2, marks 1, labels
                // 0 (total 3) sorts after 0, 0, 5 (total 5). The sort is stable, so ties keep
                // their incoming order, and roadId must be unique because lazy list keys may not
                // repeat.
                itemsIndexed(
                    items = roadWithRoadObjectCountList.sortedByDescending { it.pipeCount + it.distanceMarkCount + it.abstractMarkCount },
                    key = { _, roadWithRoadObjectCount -> roadWithRoadObjectCount.roadId }
                ) { _, roadWithRoadObjectCount ->
                    RoadListItem(
                        roadWithRoadObjectCount = roadWithRoadObjectCount,
                        onSelectClicked = onSelectClicked
                    )
                }
            }
            // Only the selected roads are passed on, and the button uses them just to decide
            // whether to appear.
            ToDelimiterButton(
                roadWithRoadObjectCountList.filter { it.isSelected },
                onToDelimiterClick
            )
        }
    }
}

/**
 * Draws nothing when the selection is empty.
 */
@Composable
private fun ToDelimiterButton(
    selectedRoad: List<RoadWithRoadObjectCountCsvUiState>,
    onToDelimiterClick: () -> Unit
) {
    if (selectedRoad.isNotEmpty()) {
        AccentRoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onToDelimiterClick,
            text = stringResource(R.string.to_delimiter),
            outlined = false,
        )
    }
}

/**
 * Lists projects with the current choice highlighted and a forward button below; the choice itself
 * is held by the caller, not by this composable.
 */
@Composable
private fun ProjectListContent(
    onToRoadClick: () -> Unit,
    projectForExport: ProjectCsvUiState?,
    projectWithRoadCount: List<ProjectCsvUiState>,
    onSelectClicked: (ProjectCsvUiState) -> Unit
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty project list shows a message and no forward button.
        if (projectWithRoadCount.isEmpty()) {
            EmptyListMessage(
                message = "Список проектов пуст"
            )
        } else {
            LazyColumn(
                modifier = Modifier.weight(1f)
            ) {
                // Projects are ordered by id, highest first, and the id doubles as the lazy list
                // key.
                itemsIndexed(
                    items = projectWithRoadCount.sortedByDescending { it.id },
                    key = { _, project -> project.id }
                ) { _, project ->
                    ProjectListItem(
                        project,
                        projectForExport,
                        onSelectClicked
                    )
                }
            }
            // Shown only after a project has been chosen.
            ToRoadListButton(
                projectForExport,
                onToRoadClick
            )
        }
    }
}

/**
 * Draws nothing while no project is chosen.
 */
@Composable
private fun ToRoadListButton(
    selectedProject: ProjectCsvUiState?,
    onToRoadClick: () -> Unit
) {
    if (selectedProject != null) {
        AccentRoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onToRoadClick,
            text = stringResource(R.string.to_road),
            outlined = false,
        )
    }
}

/**
 * Emits two sibling columns into the caller's column: the delimiter picker on top and, below it, a
 * column that takes the available height and bottom-aligns the export button.
 */
@Composable
private fun DelimiterListContent(
    selectedDelimiter: RoadImportDelimiter,
    onDelimiterChange: (RoadImportDelimiter) -> Unit,
    onExportClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(PADDING_BIG),
        verticalArrangement = Arrangement.Top
    ) {

        // The menu is keyed by enum ordinal, and the chosen key is turned back into an entry by
        // indexing entries: with three entries the map is 0, 1 and 2 to their descriptions, and
        // picking key 1 yields entries[1].
        ButtonWithExposedDropDownMenu(
            listOfParameters = RoadImportDelimiter.entries.associate { it.ordinal to it.description },
            label = stringResource(R.string.delimiter),
            selectedParameter = selectedDelimiter.description,
            enabled = true,
            onItemClick = { ordinal ->
                onDelimiterChange(RoadImportDelimiter.entries[ordinal])
            },
        )
        Spacer(Modifier.height(PADDING_MEDIUM))
    }
    Column(
        modifier = Modifier
            .padding(PADDING_BIG)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // This button only opens the share-or-save sheet; the export itself starts from one of the
        // sheet's items.
        AccentRoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onExportClick,
            text = stringResource(R.string.export),
            outlined = true,
        )
        Spacer(Modifier.height(PADDING_MEDIUM))
    }
}

/**
 * A project is shown selected when its id equals the chosen project's id, so a different object
 * with the same id still counts as selected.
 */
@Composable
private fun ProjectListItem(
    project: ProjectCsvUiState,
    projectForExport: ProjectCsvUiState?,
    onSelectClicked: (ProjectCsvUiState) -> Unit,
) {
    SelectableListItem(
        onClick = { onSelectClicked(project) },
        text = { Text(text = project.name) },
        secondaryText = { Text(text = "Дорог: ${project.roadCount}") },
        isSelected = project.id == projectForExport?.id,
    )
}

/**
 * Passes the whole road state to the click callback, and its own isSelected flag decides the
 * highlight.
 */
@Composable
private fun RoadListItem(
    roadWithRoadObjectCount: RoadWithRoadObjectCountCsvUiState,
    onSelectClicked: (RoadWithRoadObjectCountCsvUiState) -> Unit,
) {
    with(roadWithRoadObjectCount) {
        SelectableListItem(
            onClick = { onSelectClicked(this) },
            text = { Text(text = roadName) },
            secondaryText = fullRoadName?.takeIf { it.isNotBlank() }?.let { { Text(text = it) } },
            ternaryText = {
                Text(text = "Трубы: $pipeCount, км столбы: $distanceMarkCount, метки: $abstractMarkCount")
            },
            isSelected = isSelected,
        )
    }
}
