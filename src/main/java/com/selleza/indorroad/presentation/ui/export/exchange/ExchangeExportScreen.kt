/*
 * Drives a three-step export wizard: pick a project, then roads, then which object kinds to
 * export, and finally share or save the result. ExchangeExportScreen gets its view model from Koin
 * and turns every user action into an ExportExchangeIntent sent through sendEvent. The view model
 * answers through the uiState and lastExportInfo flows and a one-shot effect flow, which this
 * screen turns into navigation, dialogs, snackbars and a share chooser. ExchangeExportStateless
 * draws only from its arguments and picks the step's content from progressState; the smaller
 * composables below draw each step. Saving needs a folder picked through the system document-tree
 * picker before the Export intent is sent.
 */
package com.selleza.indorroad.presentation.ui.export.exchange

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarData
import androidx.core.content.FileProvider
import com.selleza.indorroad.core.ui.components.list.SelectableListItem
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarCopy
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError
import com.selleza.indorroad.utils.extensions.convertToReadable
import kotlinx.coroutines.launch
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import com.selleza.indorroad.core.ui.components.checkbox.ExpandableCheckboxListItem
import com.selleza.indorroad.core.ui.components.checkbox.utils.CheckboxInfo
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.list.CircularProgressWithMessage
import com.selleza.indorroad.core.ui.components.list.EmptyListMessage
import com.selleza.indorroad.core.ui.components.progress.TripleProgressBar
import com.selleza.indorroad.core.ui.components.progress.TripleProgressBarState
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.checkbox
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExchangeExportScreen(
    onBackClicked: () -> Unit,
) {
    // Every callback on this screen goes to this one instance, and every value it draws comes back
    // from it.
    val viewModel: ExchangeExportViewModel = koinViewModel()
    // collectAsState recomposes the screen on each new value, so the step, the lists and the
    // loading flags always follow the view model.
    val uiState by viewModel.uiState.collectAsState()
    val lastExportInfo by viewModel.lastExportInfo.collectAsState()

    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // With skipPartiallyExpanded = true the sheet is either fully open or hidden, with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val snackBarHostState = remember { SnackbarHostState() }
    var showStartExportBottomSheet by remember { mutableStateOf(false) }
    // SnackbarHostState carries only the message text, so the style (error or info) is kept here.
    // It is written only by the ShowSnackbar effect, and SnackbarStateV2Content reads it to choose
    // how to draw the message.
    val snackbarStateHolder = remember { mutableStateOf<SnackbarStateV2>(SnackbarStateV2.Idle) }
    val snackbarStateV2 by snackbarStateHolder

    // The folder picker returns null when the user backs out, and in that case no Export intent is
    // sent.
    val saveLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.OpenDocumentTree()) { uri ->
            uri?.let { viewModel.sendEvent(ExportExchangeIntent.Export(uri)) }
        }

    // Stops the chooser from opening twice for one share request. The share click resets it to
    // false, the first ShowShareActivity effect sets it to true, and any later such effect is
    // ignored until the next click.
    var shareActivityLaunched by remember { mutableStateOf(false) }

    // Rebuilt on every recomposition. These are the two choices the bottom sheet offers once the
    // user starts the export.
    val items = listOf(
        BottomSheetItem(
            itemName = stringResource(id = R.string.share),
            itemIcon = { ExchangeShareIcon() },
            onItemClick = {
                shareActivityLaunched = false
                viewModel.sendEvent(ExportExchangeIntent.Share)
            },
        ),

        BottomSheetItem(
            itemName = stringResource(id = R.string.export),
            itemIcon = { ExchangeExportIcon() },
            onItemClick = {
                saveLauncher.launch(Uri.EMPTY)
                showStartExportBottomSheet = false
            },
        ),
    )

    // Set by the ShowDialog effect. Only EXIT_CONFIRMATION draws a dialog here: confirming hides
    // it and leaves the screen, while dismissing or cancelling only hides it.
    var dialogState by remember { mutableStateOf(DialogState.HIDDEN) }
    val hideDialog = { dialogState = DialogState.HIDDEN }
    if (dialogState == DialogState.EXIT_CONFIRMATION) {
        TypedCustomAlertDialog(
            displayedDialog = dialogState,
            onConfirm = {
                hideDialog()
                onBackClicked()
            },
            onDismiss = hideDialog,
            onCancel = hideDialog,
        )
    }

    // Keyed on Unit, so collection starts once and runs for as long as the screen is composed.
    // Effects are handled one at a time, in the order they arrive.
    LaunchedEffect(key1 = Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                // Leaves the screen at once, without the exit confirmation that ShowDialog can
                // bring up.
                ExportExchangeEffect.NavigateBack -> onBackClicked()
                is ExportExchangeEffect.ShowDialog -> dialogState = effect.dialogState
                is ExportExchangeEffect.ShowShareActivity -> if (!shareActivityLaunched) {
                    // The authority is the FileProvider declared as packageName + ".provider".
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", effect.file)
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_STREAM, uri)
                        type = "*/*"
                        // Without this flag the receiving app could not open the content URI
                        // handed out by the FileProvider.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    // The flag is set only after startActivity returns, so if the chooser fails to
                    // start, the next effect can still try again.
                    context.startActivity(Intent.createChooser(shareIntent, "shareExchange"))
                    shareActivityLaunched = true
                }
                is ExportExchangeEffect.ShowSnackbar -> scope.launch {
                    // The style is stored before the message is shown, so the host draws this
                    // message with it. showSnackbar suspends until the snackbar is gone, which is
                    // why it runs in its own launch and the effect collector is never blocked.
                    snackbarStateHolder.value = effect.snackbarState
                    snackBarHostState.showSnackbar(effect.msg.asString(context))
                }
            }
        }
    }

    // With enabled = true this handler intercepts the system back gesture, so BackClick is sent
    // from it as well as from the top bar back button.
    BackHandler(enabled = true) {
        viewModel.sendEvent(ExportExchangeIntent.BackClick)
    }

    // Every callback just sends one intent. onToRoadClick sends LoadRoads and onToExportClick
    // sends ShowExportSetting, so moving between steps is decided by the view model.
    ExchangeExportStateless(
        onToProjectClick = { viewModel.sendEvent(ExportExchangeIntent.InitProjects) },
        onToExportClick = { viewModel.sendEvent(ExportExchangeIntent.ShowExportSetting) },
        onToRoadClick = { viewModel.sendEvent(ExportExchangeIntent.LoadRoads) },
        onSelectAllRoadsClick = { viewModel.sendEvent(ExportExchangeIntent.SelectAllExportRoad) },
        changeAllExportStatus = { viewModel.sendEvent(ExportExchangeIntent.ChangeAllExportStatus) },
        onBackClickIntent = {
            viewModel.sendEvent(ExportExchangeIntent.BackClick)
        },
        changeAbstractMarkExportStatus = {
            viewModel.sendEvent(
                ExportExchangeIntent.ChangeAbstractMarkExportStatus(
                    it
                )
            )
        },
        onGetInfoAboutLastExport = { viewModel.sendEvent(ExportExchangeIntent.ShowExportError) },
        changeDistanceMarkExportStatus = {
            viewModel.sendEvent(
                ExportExchangeIntent.ChangeDistanceMarkExportStatus(it)
            )
        },
        changePipeExportStatus = { viewModel.sendEvent(ExportExchangeIntent.ChangePipeExportStatus(it)) },
        onSelectProjectClicked = {
            viewModel.sendEvent(
                ExportExchangeIntent.SelectExportProject(it)
            )
        },
        onSelectRoadClicked = { viewModel.sendEvent(ExportExchangeIntent.SelectExportRoad(it)) },
        onDismissBottomSheet = { showStartExportBottomSheet = false },
        onStartExportClick = { showStartExportBottomSheet = true },
        showStartExportBottomSheet = showStartExportBottomSheet,
        loading = uiState.loading,
        exportInProgress = uiState.exportInProgress,
        snackBarState = snackbarStateV2,
        roadObjectsForExport = uiState.roadObjectsForExport,
        selectedProject = uiState.selectedProject,
        progressState = uiState.progressState,
        snackBarHostState = snackBarHostState,
        sheetState = sheetState,
        lastExportInfo = lastExportInfo,
        project = uiState.selectedProject,
        projects = uiState.projects,
        roads = uiState.roads,
        items = items
    )
}

/**
 * Holds no state of its own. Both selectedProject and project are given uiState.selectedProject by
 * the caller: selectedProject drives the project list's highlight, and project drives the
 * last-export header.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ExchangeExportStateless(
    onToProjectClick: () -> Unit,
    onToExportClick: () -> Unit,
    onToRoadClick: () -> Unit,
    onSelectAllRoadsClick: () -> Unit,
    changeAllExportStatus: () -> Unit,
    onBackClickIntent: () -> Unit,
    changeAbstractMarkExportStatus: (Boolean) -> Unit,
    onGetInfoAboutLastExport: () -> Unit,
    changeDistanceMarkExportStatus: (Boolean) -> Unit,
    changePipeExportStatus: (Boolean) -> Unit,
    onSelectProjectClicked: (ProjectExchangeUiState) -> Unit,
    onSelectRoadClicked: (RoadWithRoadObjectCount) -> Unit,
    onDismissBottomSheet: () -> Unit,
    onStartExportClick: () -> Unit,
    showStartExportBottomSheet: Boolean,
    loading: Boolean,
    exportInProgress: Boolean,
    snackBarState: SnackbarStateV2,
    roadObjectsForExport: RoadObjectsForExport,
    selectedProject: ProjectExchangeUiState?,
    progressState: TripleProgressBarState,
    snackBarHostState: SnackbarHostState,
    sheetState: SheetState,
    lastExportInfo: LastExportInfo?,
    project: ProjectExchangeUiState?,
    projects: List<ProjectExchangeUiState>,
    roads: List<RoadWithRoadObjectCount>,
    items: List<BottomSheetItem>,
) {
    // This scope is handed to BottomSheetList.
    val coroutineScope = rememberCoroutineScope()
    Scaffold(topBar = {
        SingleLevelAppBar(
            title = stringResource(id = R.string.export_into_exchange_file),
            onBackClick = onBackClickIntent,
        )
    },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState) { snackbarData ->
                SnackbarStateV2Content(snackbarState = snackBarState, snackbarData)
            }
        },
    ) { padding ->
        if (showStartExportBottomSheet) {
            // Drawn only while showStartExportBottomSheet is true. Dismissing the sheet clears
            // that flag through onDismissBottomSheet.
            BottomSheetList(
                paddingValues = padding,
                sheetState = sheetState,
                scope = coroutineScope,
                items = items,
                onDismissRequest = onDismissBottomSheet
            )
        }
        // The Scaffold's top and bottom insets are added to PADDING_MEDIUM, so the content clears
        // both the app bar and the snackbar area.
        Column(
            modifier = Modifier.padding(
                start = PADDING_MEDIUM,
                top = padding.calculateTopPadding() + PADDING_MEDIUM,
                end = PADDING_MEDIUM,
                bottom = padding.calculateBottomPadding() + PADDING_MEDIUM
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The selected project's name wins, then the last export's project name, then null.
            // For example, with no project selected and a last export of project "A", the header
            // shows "A".
            val projName = project?.name
                ?: if (lastExportInfo != null) lastExportInfo.exportProjectName else null
            // The date appears only while no project is selected and a last export exists;
            // choosing a project hides it.
            val date = when {
                project != null -> null
                lastExportInfo != null -> lastExportInfo.exportDate
                else -> null
            }
            // Follows the same rule as the date. An empty exportError gives true, a non-empty one
            // gives false, and a null exportError gives null, as does the case with no project and
            // no last export.
            val isSuccessExport = when {
                project != null -> null
                lastExportInfo != null -> lastExportInfo.exportError?.isEmpty()
                else -> null
            }
            InfoAboutUserInteraction(
                onIconClick = onGetInfoAboutLastExport,
                isSuccess = isSuccessExport,
                date = date,
                projectName = projName
            )
            // Tapping the START label goes back to the project list and tapping MIDDLE reloads the
            // roads. The END label does nothing when tapped.
            TripleProgressBar(
                currentProgress = progressState,
                onLabelClick = { clickedState ->
                    when (clickedState) {
                        TripleProgressBarState.START -> onToProjectClick()
                        TripleProgressBarState.MIDDLE -> onToRoadClick()
                        else -> {}
                    }
                },
            )
            // The checks are tried in order: loading, then exportInProgress, then an empty project
            // list. An empty project list replaces the content at every step, not only the first
            // one.
            when {
                loading -> CircularProgressWithMessage(message = "Загрузка данных")
                exportInProgress -> CircularProgressWithMessage(message = "В процессе экспорта")
                projects.isEmpty() -> EmptyListMessage(message = "Список проектов пуст")
                else -> {
                    // Only reached with data loaded and at least one project, so each step can
                    // assume projects is not empty.
                    when (progressState) {
                        TripleProgressBarState.START -> {
                            SelectProject(
                                onToRoadClick = onToRoadClick,
                                onSelectClicked = onSelectProjectClicked,
                                projects = projects,
                                selectedProject = selectedProject,
                            )
                        }

                        TripleProgressBarState.MIDDLE -> {
                            SelectRoads(
                                onToExportClick = onToExportClick,
                                onSelectAllRoadsClick = onSelectAllRoadsClick,
                                onSelectClicked = onSelectRoadClicked,
                                roads = roads
                            )
                        }

                        TripleProgressBarState.END -> {
                            SelectExportParameter(
                                onStartExportClick = onStartExportClick,
                                export = roadObjectsForExport,
                                changeAbstractMarkExportStatus = changeAbstractMarkExportStatus,
                                changeDistanceMarkExportStatus = changeDistanceMarkExportStatus,
                                changePipeExportStatus = changePipeExportStatus,
                                changeAllExportStatus = changeAllExportStatus
                            )
                        }
                    }

                }
            }
        }
    }
}

/**
 * Shows projects with the newest id first. The list is keyed on id, so two projects with the same
 * id would break the LazyColumn.
 */
@Composable
private fun SelectProject(
    onToRoadClick: () -> Unit,
    onSelectClicked: (ProjectExchangeUiState) -> Unit,
    projects: List<ProjectExchangeUiState>,
    selectedProject: ProjectExchangeUiState?,
) {
    Column(
        modifier = Modifier,
    ) {
        // weight(1f) gives the list the height left over in the Column, so the button below it
        // stays in view.
        LazyColumn(modifier = Modifier.weight(1f)) {
            itemsIndexed(
                items = projects.sortedByDescending { it.id },
                key = { _, project -> project.id }
            ) { _, project ->
                ProjectItem(
                    projectUIState = project,
                    selected = project == selectedProject,
                    onSelectClicked = onSelectClicked,
                )
            }
        }
        ToRoadButton(
            selectedProject = selectedProject,
            onToRoadClick = onToRoadClick
        )
    }
}

@Composable
private fun ToRoadButton(
    selectedProject: ProjectExchangeUiState?,
    onToRoadClick: () -> Unit,
) {
    // Drawn only once a project is chosen, so the road step cannot be reached from this button
    // without a selection.
    if (selectedProject != null) {
        AccentRoundedCornerButton(
            modifier = Modifier.fillMaxWidth(),
            outlined = false,
            text = stringResource(R.string.to_road),
            onClick = onToRoadClick
        )
    }
}

@Composable
private fun SelectRoads(
    onToExportClick: () -> Unit,
    onSelectAllRoadsClick: () -> Unit,
    onSelectClicked: (RoadWithRoadObjectCount) -> Unit,
    roads: List<RoadWithRoadObjectCount>,
) {
    Column(
        modifier = Modifier,
    ) {
        // An empty road list shows only the message, with no select-all row and no button to go
        // on.
        if (roads.isEmpty()) {
            EmptyListMessage(message = "Список дорог пуст")
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = PADDING_BIG),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(text = stringResource(R.string.select_all), modifier = Modifier.weight(1f))
                val selectedSize = roads.filter { it.isSelected }.size
                // With 3 roads, 0 selected gives Off, 3 selected gives On, and 1 or 2 selected
                // gives Indeterminate. Because the list is known to be non-empty here, 0 and
                // roads.size cannot both match.
                val selection = when (selectedSize) {
                    0 -> ToggleableState.Off
                    roads.size -> ToggleableState.On
                    else -> ToggleableState.Indeterminate
                }
                // The click sends SelectAllExportRoad without the current state, so what selecting
                // all does is decided by the view model.
                TriStateCheckbox(
                    state = selection,
                    onClick = onSelectAllRoadsClick,
                    enabled = true,
                    colors = MaterialTheme.colorScheme.checkbox
                )
            }
            LazyColumn(modifier = Modifier.weight(1f)) {
                // Sorted by roadId with the highest first and keyed on roadId, so roadIds must be
                // unique.
                itemsIndexed(
                    items = roads.sortedByDescending { it.roadId },
                    key = { _, road -> road.roadId }
                ) { _, road ->
                    RoadItem(
                        roadUIState = road,
                        onSelectClicked = onSelectClicked,
                    )
                }
            }
            // Receives the unsorted roads list; it only counts the selected roads, so the order
            // does not matter.
            ToExportButton(roads, onToExportClick)
        }
    }
}

@Composable
private fun ToExportButton(
    roads: List<RoadWithRoadObjectCount>,
    onToExportClick: () -> Unit,
) {
    val selectedSize = roads.filter { it.isSelected }.size
    // The button appears only when at least one road is selected.
    if (selectedSize > 0) {
        AccentRoundedCornerButton(
            modifier = Modifier.fillMaxWidth(),
            outlined = false,
            text = stringResource(R.string.to_export),
            onClick = onToExportClick,
        )
    }
}

@Composable
private fun SelectExportParameter(
    onStartExportClick: () -> Unit,
    export: RoadObjectsForExport,
    changeAbstractMarkExportStatus: (Boolean) -> Unit,
    changeDistanceMarkExportStatus: (Boolean) -> Unit,
    changePipeExportStatus: (Boolean) -> Unit,
    changeAllExportStatus: () -> Unit,
) {
    Column(
        modifier = Modifier,
    ) {
        // Emitted straight into the caller's Column, above the second Column below.
        ExportSettingFloatingScreen(
            export = export,
            changeAbstractMarkExportStatus = changeAbstractMarkExportStatus,
            changeDistanceMarkExportStatus = changeDistanceMarkExportStatus,
            changePipeExportStatus = changePipeExportStatus,
            changeAllExportStatus = changeAllExportStatus,

            )
    }
    // fillMaxSize with Arrangement.Bottom fills the height left below the settings and puts the
    // button at its bottom edge.
    Column(
        modifier = Modifier
            .padding(PADDING_BIG)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // Only opens the bottom sheet. Sharing or saving starts from one of the sheet's items.
        AccentRoundedCornerButton(
            modifier = Modifier.fillMaxWidth(),
            outlined = true,
            text = stringResource(R.string.export),
            onClick = onStartExportClick,
        )
    }
}

@Composable
private fun ExportSettingFloatingScreen(
    export: RoadObjectsForExport,
    changeAbstractMarkExportStatus: (Boolean) -> Unit,
    changeDistanceMarkExportStatus: (Boolean) -> Unit,
    changePipeExportStatus: (Boolean) -> Unit,
    changeAllExportStatus: () -> Unit,
) {
    // Each checkbox sends the value it should change to, not a toggle request. For example, with
    // export.pipe = true a tap calls changePipeExportStatus(false).
    val isCheckboxes = arrayOf(
        CheckboxInfo(
            name = stringResource(R.string.pipes),
            checked = export.pipe,
            enabled = true,
            onCheckedChange = { changePipeExportStatus(!export.pipe) }
        ),
        CheckboxInfo(
            name = stringResource(R.string.distance_mark),
            checked = export.distanceMark,
            enabled = true,
            onCheckedChange = { changeDistanceMarkExportStatus(!export.distanceMark) }
        ),
        CheckboxInfo(
            name = stringResource(R.string.abstract_mark),
            checked = export.abstractMark,
            enabled = true,
            onCheckedChange = { changeAbstractMarkExportStatus(!export.abstractMark) }
        )
    )
    // The group checkbox sends ChangeAllExportStatus with no value, so the view model decides what
    // it does to the three flags. isExpanded is fixed at true, so the children always show.
    ExpandableCheckboxListItem(
        groupName = "Полный экспорт",
        onGroupCheckedChange = changeAllExportStatus,
        childCheckboxList = isCheckboxes.toList(),
        isExpanded = true,
    )
}

@Composable
private fun SnackbarStateV2Content(snackbarState: SnackbarStateV2, snackbarData: SnackbarData) {
    // The style follows the state set by the effect; any other state draws nothing.
    when (snackbarState) {
        is SnackbarStateV2.Error -> SnackbarError(snackbarData.visuals.message) { snackbarData.dismiss() }
        is SnackbarStateV2.Info -> SnackbarCopy(snackbarData.visuals.message) { snackbarData.dismiss() }
        else -> {}
    }
}

@Composable
private fun ProjectItem(
    projectUIState: ProjectExchangeUiState,
    selected: Boolean,
    onSelectClicked: (ProjectExchangeUiState) -> Unit,
) {
    // The second line shows the project's updatedTs converted by convertToReadable after the
    // "changed" label.
    SelectableListItem(
        onClick = { onSelectClicked(projectUIState) },
        text = { Text(text = projectUIState.name) },
        secondaryText = {
            Text(text = "${stringResource(R.string.changed)}: ${projectUIState.updatedTs.convertToReadable()}")
        },
        isSelected = selected,
    )
}

@Composable
private fun RoadItem(
    roadUIState: RoadWithRoadObjectCount,
    onSelectClicked: (RoadWithRoadObjectCount) -> Unit,
) {
    // Inside with, this is roadUIState, so the click passes the whole road back to the caller.
    with(roadUIState) {
        SelectableListItem(
            onClick = { onSelectClicked(this) },
            text = { Text(text = roadName) },
            secondaryText = roadFullName?.takeIf { it.isNotBlank() }?.let { { Text(text = it) } },
            ternaryText = {
                Text(text = "Трубы: $pipeCount, км столбы: $distanceMarkCount, метки: $abstractMarkCount")
            },
            isSelected = isSelected,
        )
    }
}
