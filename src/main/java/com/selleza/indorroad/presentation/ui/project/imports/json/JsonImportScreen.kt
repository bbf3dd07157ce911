/*
 * Screen for importing a project from an archive the user picks, with the picker limited to
 * zip-like document types. JsonImportScreen gets JsonImportViewModel from Koin and reads three
 * state flows: uiState, importInfo and workInfo. It also collects the view model's effect flow
 * once, through JsonImportEffectCollector, which receives the snackbar, dialog and back-navigation
 * handles. A picked file goes back to the view model as a StartImport intent.
 * JsonImportScreenContent then shows one of three views: an archive-check spinner, the last import
 * summary with a select button, or live progress of the running import grouped by item group.
 */
package com.selleza.indorroad.presentation.ui.project.imports.json

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.work.WorkInfo
import com.selleza.indorroad.common.diffToStringRu
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.list.CircularProgressWithMessage
import com.selleza.indorroad.core.ui.components.parts.RowString
import com.selleza.indorroad.core.ui.components.parts.Spacer
import com.selleza.indorroad.core.ui.components.parts.SpacerBig
import com.selleza.indorroad.core.ui.components.topbar.CommonTopAppBar
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.domain.models.worker.LastWorkInfo
import com.selleza.indorroad.domain.workers.sync.common.SyncInfo
import com.selleza.indorroad.presentation.ui.export.json.GroupHeader
import com.selleza.indorroad.presentation.ui.export.json.SnackbarHostContent
import com.selleza.indorroad.presentation.ui.export.json.SyncItemRow
import com.selleza.indorroad.presentation.ui.project.imports.exchange.ImportInfo
import com.selleza.indorroad.presentation.ui.project.imports.exchange.components.ImportInfoList
import com.selleza.indorroad.presentation.ui.project.imports.json.mvi.JsonImportIntent
import org.koin.androidx.compose.koinViewModel

@Composable
fun JsonImportScreen(
    onBackClick: () -> Unit
) {
    val vm = koinViewModel<JsonImportViewModel>()
    val uiState by vm.uiState.collectAsState()
    // The effect flow is not turned into state; it is collected in the LaunchedEffect below, so
    // each emitted effect is handled once as an event.
    val sideEffect = vm.effect
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // This one state object goes both to the effect collector and to SnackbarHostContent, so both
    // read the same snackbar state.
    val snackbarState = remember { mutableStateOf<SnackbarStateV2>(SnackbarStateV2.Idle) }
    val snackbarHostState = remember { SnackbarHostState() }
    val importInfo by vm.importInfo.collectAsState()
    val workInfo by vm.workInfo.collectAsState()
    // OpenDocument uses this array as its type filter: the picker lists only documents matching
    // one of these types. application/octet-stream also admits generic binary files.
    val mimeTypes = arrayOf(
        "application/zip",
        "application/x-zip",
        "application/octet-stream",
        "application/zip-compressed",
        "application/x-zip-compressed"
    )

    // OpenDocument yields null when the user cancels. That null is still wrapped in StartImport
    // and passed to reduce, so the view model decides what an empty pick means.
    val getContent = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument(),
    ) { uri: Uri? ->
        vm.reduce(JsonImportIntent.StartImport(uri = uri))
    }

    // The effect collector also receives this state, so view-model effects can open the exit
    // confirmation as well as the UI.
    val alertState = remember { mutableStateOf(DialogState.HIDDEN) }
    val hideDialog = { alertState.value = DialogState.HIDDEN }

    // Only EXIT_CONFIRMATION shows a dialog. Confirming hides it before calling onBackClick;
    // declining or dismissing only hides it.
    if (alertState.value == DialogState.EXIT_CONFIRMATION) {
        TypedCustomAlertDialog(
            state = alertState.value,
            onPositiveButton = {
                hideDialog()
                onBackClick()
            },
            onNegativeButton = hideDialog,
            onDismiss = hideDialog,
        )
    }

    // Keying on Unit starts the collection once, when the screen enters composition, and cancels
    // it when the screen leaves. Recomposition does not restart it, so the collector keeps the
    // onBackClick and context it captured the first time.
    LaunchedEffect(Unit) {
        sideEffect.collect(
            JsonImportEffectCollector(
                scope = scope,
                onBackClick = onBackClick,
                dialogState = alertState,
                snackbarHostState = snackbarHostState,
                context = context,
                snackbarStateV2 = snackbarState
            )
        )
    }

    Scaffold(
        topBar = {
            CommonTopAppBar(
                title = stringResource(com.selleza.indorroad.R.string.import_json_project),
                onBackClick = onBackClick,
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data ->
                SnackbarHostContent(snackbarState, snackbarHostState)(data)
            }
        },

    ) { innerPadding ->
        val workInfoState = workInfo?.state
        // A remember keyed on the value itself gives back the latest value whenever that value
        // changes, so these three hold the current import info, last run info and check flag.
        val rememberedImportInfo = remember(importInfo) { importInfo }
        val lastImportInfo = remember(uiState.importInfo) { uiState.importInfo }
        val checkArchiveIntegrity = remember(uiState.checkArchiveIntegrityInProgress) {
            uiState.checkArchiveIntegrityInProgress
        }
        JsonImportScreenContent(
            paddingValues = innerPadding,
            checkArchiveIntegrity = checkArchiveIntegrity,
            importInfo = rememberedImportInfo,
            lastImportInfo = lastImportInfo,
            workInfoState = workInfoState,
            onSelectFileClick = { getContent.launch(mimeTypes) }
        )
    }
}


/**
 * The opt-in is required by stickyHeader, which the progress list uses for its group titles.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun JsonImportScreenContent(
    paddingValues: PaddingValues,
    checkArchiveIntegrity: Boolean,
    importInfo: SyncInfo?,
    lastImportInfo: LastWorkInfo?,
    workInfoState: WorkInfo.State?,
    onSelectFileClick: () -> Unit
) {
    Box(
        Modifier
            .fillMaxSize()
            .padding(
                start = PADDING_BIG,
                top = paddingValues.calculateTopPadding() + PADDING_BIG,
                end = PADDING_BIG,
                bottom = paddingValues.calculateBottomPadding() + PADDING_BIG,
            )
    ) {
        // A non-null importInfo (an import is running) wins over the archive-check flag. The flag
        // only chooses between the spinner and the idle view when importInfo is null.
        if (importInfo == null) {
            if (checkArchiveIntegrity) Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressWithMessage("Проверка архива на наличие файлов импорта")
            }
            else
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The last run's workName, startDate and errorMsg are copied into an
                        // ImportInfo. With no previous run, ImportInfoList receives null together
                        // with the current work state.
                        ImportInfoList(
                            info = lastImportInfo?.let { ImportInfo(it.workName, it.startDate, it.errorMsg) },
                            state = workInfoState,
                        )
                    }
                    SpacerBig()
                    // Filling the remaining height with bottom arrangement pins the select button
                    // to the bottom of the screen, below the summary.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AccentRoundedCornerButton(
                            Modifier.fillMaxWidth(),
                            false,
                            text = stringResource(com.selleza.indorroad.R.string.import_json_set_archive),
                            onClick = onSelectFileClick
                        )
                    }
                }
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "Сейчас производится",
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer()
                // The elapsed text is computed from startMoment only when this composable
                // recomposes; no timer here refreshes it.
                RowString("Длительность", importInfo.startMoment.diffToStringRu())
                Spacer()
                // Percent is on a 0–100 scale and the indicator needs 0–1, so 45 becomes 0.45. The
                // lambda form reads the value when the bar is drawn.
                LinearProgressIndicator(
                    progress = { importInfo.percent/100f },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer()
                // groupBy keeps groups in order of their first item and keeps item order inside
                // each group. For example, A(g1), B(g2), C(g1) gives g1 = [A, C] and g2 = [B].
                val groups = importInfo.items.groupBy { it.group }
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    groups.forEach { (group, items) ->
                        stickyHeader {
                            GroupHeader(group)
                        }
                        items.forEach { infoItem ->
                            item {
                                SyncItemRow(infoItem)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * With importInfo null and checkArchiveIntegrity true, the preview renders the archive-check
 * spinner.
 */
@Preview(device = Devices.PIXEL_4A)
@Composable
private fun JsonImportScreenPreview() {
    Scaffold(
        topBar = {
            CommonTopAppBar(
                title = stringResource(com.selleza.indorroad.R.string.import_json_project),
            )
        },
        content = { values ->
            JsonImportScreenContent(
                paddingValues = values,
                checkArchiveIntegrity = true,
                importInfo = null,
                lastImportInfo = null,
                workInfoState = null,
                onSelectFileClick = {}
            )
        }
    )
}
