/*
 * Builds the screen that exports projects to a zip archive. It reads `uiState` and `exportInfo`
 * from a Koin-provided `JsonExportViewModel` and turns every user action into a `JsonExportIntent`
 * passed to `model.reduce`. One-off effects from `model.effect` go to a
 * `JsonExportEffectCollector`, which gets the dialog, snackbar and share-flag holders owned here.
 * While `exportInfo` is null the body lets the user pick a project or tick what to export. Once
 * `exportInfo` is set, it shows the export's progress instead. A bottom sheet lets the user either
 * share the archive or save it through the system document picker.
 */
package com.selleza.indorroad.presentation.ui.export.json

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SaveAlt
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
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
import com.selleza.indorroad.R
import com.selleza.indorroad.common.diffToStringRu
import com.selleza.indorroad.core.ui.InfoAboutUserInteraction
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetItem
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetList
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.checkbox.ExpandableCheckboxListItem
import com.selleza.indorroad.core.ui.components.checkbox.utils.CheckboxInfo
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.list.EmptyListMessage
import com.selleza.indorroad.core.ui.components.list.SelectableListItem
import com.selleza.indorroad.core.ui.components.parts.RowString
import com.selleza.indorroad.core.ui.components.parts.Spacer
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.domain.models.worker.LastWorkInfo
import com.selleza.indorroad.domain.workers.sync.common.SyncInfo
import com.selleza.indorroad.utils.extensions.convertToReadable
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JsonExportScreen(
    onBackClicked: () -> Unit,
) {
    // `uiState` and `exportInfo` are collected as Compose state, so any new value from either flow
    // recomposes this screen.
    val model: JsonExportViewModel = koinViewModel()
    val uiState by model.uiState.collectAsState()
    val exportInfo by model.exportInfo.collectAsState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The effect collector writes this holder and `SnackbarHostContent` reads it, so both see the
    // same snackbar state across recompositions.
    val snackbarStateV2 = remember { mutableStateOf<SnackbarStateV2>(SnackbarStateV2.Idle) }

    // Reset to false just before the `Share` intent is sent. The same holder is handed to the
    // effect collector, so it can track the share launch.
    val shareActivityLaunched = remember { mutableStateOf(false) }
    val snackBarHostState = remember { SnackbarHostState() }
    // `skipPartiallyExpanded` makes the sheet open straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This flag decides whether `BottomSheetList` is composed at all, while `sheetState` only
    // animates it. Both must change together, as in `onExportClick` and the sheet's dismiss
    // callback.
    var showExportBottomSheet by remember { mutableStateOf(false) }


    with(uiState) {
        // The lambda is rebuilt whenever one of the three keys changes, but it only calls
        // `model.onBackClick`. The view model decides whether to leave at once or to ask for
        // confirmation.
        val backClickPressed = remember(roadObjectForExport, projectForExport?.id, exportInProgress) {
            { model.onBackClick() }
        }
        // System back is routed through the view model instead of calling `onBackClicked`
        // directly. Leaving the screen then happens only through an effect or the confirmation
        // dialog.
        BackHandler {
            backClickPressed()
        }

        // Opens the system "create document" picker for a zip file. The result is null when the
        // user cancels, in which case no `Save` intent is sent.
        val saveLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.CreateDocument("application/zip"),
        ) { uri: Uri? ->
            uri?.let { model.reduce(JsonExportIntent.Save(it)) }
        }

        // Rebuilt on every recomposition, so the Export item always uses the current project's
        // name as the suggested file name. With no project selected, the name falls back to
        // "noName".
        val items = listOf(
            BottomSheetItem(
                itemName = stringResource(id = R.string.share),
                itemIcon = { ShareIcon() },
                onItemClick = {
                    shareActivityLaunched.value = false
                    model.reduce(JsonExportIntent.Share)
                },
            ),
            BottomSheetItem(
                itemName = stringResource(id = R.string.export),
                itemIcon = { ExportIcon() },
                onItemClick = {
                    saveLauncher.launch(projectForExport?.name ?: "noName")
                }
            )
        )

        // The dialog state lives here but is handed to the effect collector, which can switch it
        // to `EXIT_CONFIRMATION`. Confirming hides the dialog and then leaves the screen;
        // dismissing only hides it.
        val dialogStateHolder = remember { mutableStateOf(DialogState.HIDDEN) }
        val dialogState by dialogStateHolder
        val hideDialog = { dialogStateHolder.value = DialogState.HIDDEN }
        if (dialogState == DialogState.EXIT_CONFIRMATION) {
            TypedCustomAlertDialog(
                state = dialogState,
                onConfirm = {
                    hideDialog()
                    onBackClicked()
                },
                onDismiss = hideDialog,
                onDismissRequest = hideDialog,
            )
        }

        // Keyed on `Unit`, so the effect starts once while the screen stays in composition and is
        // not restarted on recomposition. The collector is therefore built with the `uiState`
        // value current when the effect starts.
        LaunchedEffect(Unit) {
            model.effect.collect(
                JsonExportEffectCollector(
                    onBackClicked = onBackClicked,
                    uiState = uiState,
                    ctx = context,
                    scope = coroutineScope,
                    dialogState = dialogStateHolder,
                    shareActivityLaunched = shareActivityLaunched,
                    snackBarHostState = snackBarHostState,
                    snackbarStateV2 = snackbarStateV2,
                )
            )
        }

        // The snackbar slot renders each message through `SnackbarHostContent`, using both the
        // shared `snackbarStateV2` and the host state.
        Scaffold(
            topBar = { ProjectListTopBar(onBackClick = { backClickPressed() }) },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackBarHostState,
                    snackbar = { data -> SnackbarHostContent(snackbarStateV2, snackBarHostState)(data) }
                )
            }
        ) { paddingValues ->

            if (showExportBottomSheet) {
                // The dismiss callback first animates the sheet closed. It clears
                // `showExportBottomSheet` only when the sheet is no longer visible, so the sheet
                // is not removed mid-animation.
                BottomSheetList(
                    paddingValues = paddingValues,
                    sheetState = sheetState,
                    scope = coroutineScope,
                    items = items
                ) {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.isVisible) showExportBottomSheet = false
                    }
                }
            }
            // Each remembered value is the same object as its key. A new reference reaches
            // `JsonExportScreenContent` only when the key stops being equal to the previous one.
            val rememberedProjects = remember(projects) { projects }
            val rememberedLastWorkInfo = remember(lastWorkInfo) { lastWorkInfo }
            val rememberedExportSetting = remember(roadObjectForExport) { roadObjectForExport }
            val rememberedExportInfo = remember(exportInfo) { exportInfo }
            val rememberedProject = remember(projectForExport) { projectForExport }
            val rememberedScreenState = remember(jsonExportScreenState) { jsonExportScreenState }
            // `onExportClick` sets the flag first, so the sheet is composed before
            // `sheetState.show()` animates it in. Each checkbox callback maps to exactly one
            // `Change…ExportStatus` intent.
            JsonExportScreenContent(
                paddingValues = paddingValues,
                exportInfo = rememberedExportInfo,
                lastExportInfo = rememberedLastWorkInfo,
                exportSetting = rememberedExportSetting,
                selectedProject = rememberedProject,
                projects = rememberedProjects,
                screenState = rememberedScreenState,
                onMainParametersStateChange = { model.reduce(JsonExportIntent.ChangeAllExportStatus) },
                onSelectClicked = { project -> model.reduce(JsonExportIntent.SelectProject(project)) },
                onExportClick = {
                    showExportBottomSheet = true
                    coroutineScope.launch { sheetState.show() }
                },
                onProjectExportChange = { model.reduce(JsonExportIntent.ChangeProjectExportStatus(it)) },
                onRoadExportChange = { model.reduce(JsonExportIntent.ChangeRoadExportStatus(it)) },
                onPipeExportChange = { model.reduce(JsonExportIntent.ChangePipeExportStatus(it)) },
                onDistanceMarkExportChange = { model.reduce(JsonExportIntent.ChangeDistanceMarkExportStatus(it)) },
                onAbstractMarkExportChange = { model.reduce(JsonExportIntent.ChangeAbstractMarkExportStatus(it)) },
                onTemplateExportChange = { model.reduce(JsonExportIntent.ChangeTemplateExportStatus(it)) },
                onSurveyExportChange = { model.reduce(JsonExportIntent.ChangeSurveyExportStatus(it)) },
                onLastInfoAboutExportClick = { model.reduce(JsonExportIntent.ShowLastExportError) },
                onToExportClick = { model.reduce(JsonExportIntent.ShowListObjectForExport) },
            )
        }
    }
}


/**
 * Shows one of two mutually exclusive views, chosen only by whether `exportInfo` is null. Setup
 * shows the last-export info row plus a step picked by `screenState`; progress shows a running
 * export.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun JsonExportScreenContent(
    paddingValues: PaddingValues,
    exportInfo: SyncInfo?,
    lastExportInfo: LastWorkInfo?,
    exportSetting: JsonObjectForExport,
    selectedProject: ProjectJsonExportUiState?,
    projects: List<ProjectJsonExportUiState>,
    screenState: JsonExportScreenState,
    onMainParametersStateChange: () -> Unit,
    onSelectClicked: (ProjectJsonExportUiState) -> Unit,
    onExportClick: () -> Unit,
    onProjectExportChange: (Boolean) -> Unit,
    onRoadExportChange: (Boolean) -> Unit,
    onPipeExportChange: (Boolean) -> Unit,
    onDistanceMarkExportChange: (Boolean) -> Unit,
    onAbstractMarkExportChange: (Boolean) -> Unit,
    onTemplateExportChange: (Boolean) -> Unit,
    onSurveyExportChange: (Boolean) -> Unit,
    onLastInfoAboutExportClick: () -> Unit,
    onToExportClick: () -> Unit,
) {
    Box(
        Modifier
            .fillMaxSize()
            .padding(PADDING_MEDIUM)
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            ),
        Alignment.TopStart
    ) {
        // No export is in progress, so the user is still configuring one.
        if (exportInfo == null) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {

                // Details of the last finished export are shown only while no project is selected
                InfoAboutUserInteraction(
                    onIconClick = { onLastInfoAboutExportClick() },
                    isSuccess = if (selectedProject == null) lastExportInfo?.isSuccess else null,
                    date = if (selectedProject == null) lastExportInfo?.startDate?.time else null,
                    projectName = selectedProject?.name ?: lastExportInfo?.workName
                )

                // Any other `screenState` value draws nothing below the info row.
                when (screenState) {
                    JsonExportScreenState.SELECT_ROAD_OBJECT_FOR_EXPORT -> ExportParameterSetting(
                        exportSetting,
                        onExportClick,
                        onMainParametersStateChange,
                        onProjectExportChange,
                        onRoadExportChange,
                        onPipeExportChange,
                        onDistanceMarkExportChange,
                        onAbstractMarkExportChange,
                        onTemplateExportChange,
                        onSurveyExportChange,
                    )

                    JsonExportScreenState.SELECT_PROJECT -> ProjectsForExport(
                        selectedProject,
                        projects,
                        { onSelectClicked(it) },
                        onToExportClick
                    )

                    else -> {}
                }
            }
        }


        // `percent` is read on a 0–100 scale and converted to the indicator's 0–1 fraction, so 45
        // becomes 0.45. The duration text is derived from `startMoment` by `diffToStringRu`.
        exportInfo?.let { info ->
            Column {
                Text("Экспорт", style = MaterialTheme.typography.bodyLarge)
                Spacer()
                RowString("Длительность", info.startMoment.diffToStringRu())
                Spacer()
                LinearProgressIndicator(
                    progress = { info.percent.toFloat() / 100 }, modifier = Modifier.fillMaxWidth()
                )
                Spacer()

                // `groupBy` keeps groups in the order they first appear and keeps item order
                // inside each group. For items in groups A, B, A the list shows header A, two A
                // rows, then header B, with each header sticking while its rows scroll.
                val groups = info.items.groupBy { it.group }
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    groups.forEach { (group, items) ->
                        stickyHeader { GroupHeader(group) }
                        items.forEach { syncItem ->
                            item { SyncItemRow(syncItem) }
                        }
                    }
                }
            }
        }
    }
}


/**
 * Shows the project list when there are projects, or an empty-list message otherwise.
 */
@Composable
private fun ProjectsForExport(
    selectedProject: ProjectJsonExportUiState?,
    projects: List<ProjectJsonExportUiState>,
    onSelectClicked: (ProjectJsonExportUiState) -> Unit,
    onToExportClick: () -> Unit,
) {
    Column {
        if (projects.isNotEmpty()) {
            ProjectList(
                selectedProject,
                projects,
                onSelectClicked,
                onToExportClick
            )
        } else {
            EmptyListMessage("Список проектов пуст")
        }
    }
}


/**
 * Emits two columns into the caller's `Column`: a scrollable checkbox group, then a column that
 * fills the rest of the space and pins the export button to its bottom.
 */
@Composable
private fun ExportParameterSetting(
    exportSetting: JsonObjectForExport,
    onExportClick: () -> Unit,
    onMainParametersStateChange: () -> Unit,
    onProjectExportChange: (Boolean) -> Unit,
    onRoadExportChange: (Boolean) -> Unit,
    onPipeExportChange: (Boolean) -> Unit,
    onDistanceMarkExportChange: (Boolean) -> Unit,
    onAbstractMarkExportChange: (Boolean) -> Unit,
    onTemplateExportChange: (Boolean) -> Unit,
    onSurveyExportChange: (Boolean) -> Unit,
) {
    Column(Modifier.verticalScroll(rememberScrollState())) {
        ExportSettingFloatingScreen(
            exportSetting,
            onMainParametersStateChange,
            onProjectExportChange,
            onRoadExportChange,
            onPipeExportChange,
            onDistanceMarkExportChange,
            onAbstractMarkExportChange,
            onTemplateExportChange,
            onSurveyExportChange,
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom
    ) {
        // The button is disabled while `exportSetting.isAllDisabled()` returns true. The
        // remembered state is recreated whenever that result changes, so it never goes stale.
        val allDisabled by remember(exportSetting.isAllDisabled()) {
            mutableStateOf(exportSetting.isAllDisabled())
        }
        AccentRoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PADDING_MEDIUM),
            outlined = true,
            enabled = !allDisabled,
            onClick = { onExportClick() },
            text = stringResource(R.string.export)
        )
    }
}


/**
 * Lists seven child checkboxes under one "full export" group. Each child click sends the negation
 * of its current flag; for example, `road` = true sends `onRoadExportChange(false)`. The group
 * checkbox sends no value, so the view model alone decides what toggling everything means.
 */
@Composable
private fun ExportSettingFloatingScreen(
    exportSetting: JsonObjectForExport,
    onMainParametersStateChange: () -> Unit,
    onProjectExportChange: (Boolean) -> Unit,
    onRoadExportChange: (Boolean) -> Unit,
    onPipeExportChange: (Boolean) -> Unit,
    onDistanceMarkExportChange: (Boolean) -> Unit,
    onAbstractMarkExportChange: (Boolean) -> Unit,
    onTemplateExportChange: (Boolean) -> Unit,
    onSurveyExportChange: (Boolean) -> Unit,
) {
    // Each checked value is remembered, keyed on the same flag it returns, so it changes exactly
    // when the corresponding `exportSetting` field changes.
    val listForCheckbox: List<CheckboxInfo> = listOf(
        CheckboxInfo(
            "Проекты",
            remember(exportSetting.project) { exportSetting.project },
            true
        ) { onProjectExportChange(!exportSetting.project) },
        CheckboxInfo(
            "Дороги",
            remember(exportSetting.road) { exportSetting.road },
            true
        ) { onRoadExportChange(!exportSetting.road) },
        CheckboxInfo(
            "Трубы", remember(exportSetting.pipe) { exportSetting.pipe }, true
        ) { onPipeExportChange(!exportSetting.pipe) },
        CheckboxInfo(
            "Километровые столбы",
            remember(exportSetting.distanceMark) { exportSetting.distanceMark },
            true
        ) { onDistanceMarkExportChange(!exportSetting.distanceMark) },
        CheckboxInfo(
            "Абстрактные метки",
            remember(exportSetting.abstractMark) { exportSetting.abstractMark },
            true
        ) { onAbstractMarkExportChange(!exportSetting.abstractMark) },
        CheckboxInfo(
            "Шаблоны",
            remember(exportSetting.template) { exportSetting.template },
            true
        ) { onTemplateExportChange(!exportSetting.template) },
        CheckboxInfo(
            "Обследования",
            remember(exportSetting.survey) { exportSetting.survey },
            true
        ) { onSurveyExportChange(!exportSetting.survey) },
    )

    ExpandableCheckboxListItem(
        groupName = "Полный экспорт",
        onGroupCheckedChange = { onMainParametersStateChange() },
        enabled = true,
        childCheckboxList = listForCheckbox,
    )
}


/**
 * Back presses from the top bar go through the same view-model path as system back.
 */
@Composable
private fun ProjectListTopBar(
    onBackClick: () -> Unit,
) {
    SingleLevelAppBar(
        title = stringResource(id = R.string.export_to_json_archive),
        onBackClick = onBackClick,
    )
}

/**
 * The `LazyColumn` takes the height left after the button (`weight(1f)`), so the button stays
 * visible under a long list.
 */
@Composable
private fun ProjectList(
    selectedProject: ProjectJsonExportUiState?,
    projects: List<ProjectJsonExportUiState>,
    onSelectClicked: (ProjectJsonExportUiState) -> Unit,
    onToExportClick: () -> Unit,
) {
    Column {
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Items are keyed by `project.id`, so item state follows its project when the list
            // changes. Ids must be unique, because a lazy list rejects duplicate keys.
            itemsIndexed(projects, key = { _, project -> project.id }) { _, project ->
                ProjectItem(
                    project = project,
                    selectedProject = selectedProject,
                    onItemClick = onSelectClicked
                )
            }
        }
        ToExportButton(selectedProject, onToExportClick)
    }
}

/**
 * Appears only when a project is selected; otherwise nothing is drawn below the list.
 */
@Composable
private fun ToExportButton(
    project: ProjectJsonExportUiState?,
    onToExportClick: () -> Unit,
) {
    project?.let {
        AccentRoundedCornerButton(
            modifier = Modifier.fillMaxWidth(),
            outlined = false,
            onClick = onToExportClick,
            text = stringResource(id = R.string.to_export)
        )
    }
}

/**
 * One selectable row per project. The secondary line says either that nothing changed or when the
 * project was last changed.
 */
@Composable
private fun ProjectItem(
    modifier: Modifier = Modifier,
    project: ProjectJsonExportUiState,
    selectedProject: ProjectJsonExportUiState?,
    onItemClick: (ProjectJsonExportUiState) -> Unit,
) {
    // `convertToReadable` returning null picks the "no changes were made" text. Any other value is
    // shown after the "changed" label, as in "<changed>: <timestamp>".
    val updateTS: String? = project.updateTs.convertToReadable()
    val updatedText = if (updateTS == null) {
        stringResource(id = R.string.no_changes_were_made)
    } else {
        "${stringResource(id = R.string.changed)}: $updateTS"
    }

    val title = project.name

    val onClickProject = { onItemClick(project) }

    // Selection is decided by `==` against `selectedProject`, so the highlighted row is whichever
    // project compares equal to it, and none when `selectedProject` is null.
    val isSelected = project == selectedProject

    SelectableListItem(
        modifier = modifier,
        onClick = onClickProject,
        secondaryText = { Text(text = updatedText) },
        text = { Text(text = title) },
        isSelected = isSelected,
    )
}
