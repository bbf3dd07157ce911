/*
 * Builds the KML import screen: a stateful entry composable gets its view model from Koin,
 * collects its state and active project, and turns user actions into KmlImportIntent values passed
 * to model.reduce. Side effects from the model are collected by one long-running effect through
 * KmlImportEffectHandler. That handler is given the content resolver, the snackbar host and the
 * local dialog state. A stateless layer draws the top bar, the snackbar host, and either a loading
 * screen or a lazy list of placemarks grouped by geometry. The list has tri-state checkboxes for
 * all placemarks and for each group.
 */
package com.selleza.indorroad.presentation.ui.kml.imp

import android.content.ContentResolver
import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.progress.LoadingScreen
import com.selleza.indorroad.core.ui.components.topbar.AcceptAction
import com.selleza.indorroad.core.ui.components.topbar.TwoLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.checkbox
import com.selleza.indorroad.core.ui.theme.kmlSetColorList
import com.selleza.indorroad.presentation.ui.kml.common.groupByGeometry
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportIntent
import org.koin.androidx.compose.koinViewModel
import org.osmdroid.bonuspack.kml.KmlGeometry
import org.osmdroid.bonuspack.kml.KmlLineString
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.bonuspack.kml.KmlPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun KmlImportScreen(
    onBackClick: () -> Unit,
) {
    val model: KmlImportViewModel = koinViewModel()
    val state by model.state.collectAsState()
    val activeProject by model.activeProject.collectAsState()
    val context = LocalContext.current
    val contentResolver: ContentResolver = context.contentResolver

    // The theme palette is converted to ARGB Ints because the save intent carries plain Int colors
    // rather than Compose Color values; the conversion runs again on each recomposition.
    val kmlSetColorList = MaterialTheme.colorScheme.kmlSetColorList
        .map { it.toArgb() }

    val snackBarHostState = remember { SnackbarHostState() }
    val dialogState = remember { mutableStateOf(DialogState.HIDDEN) }
    // Remembered so the same lambda instance is reused across recompositions; both dialogs use it
    // for dismiss and for draft-save.
    val hideDialog = remember { { dialogState.value = DialogState.HIDDEN } }
    val coroutineScope = rememberCoroutineScope()

    val dialogStateValue = dialogState.value
    // Only SAVE and EXIT_CONFIRMATION show a dialog; HIDDEN and any other value render nothing, so
    // setting dialogState is the only way to open or close one.
    when (dialogStateValue) {
        DialogState.SAVE -> {
            // Accepting only sends SaveKmlSet with the ARGB palette; dialogState is not changed
            // inside this lambda, unlike the exit dialog.
            TypedCustomAlertDialog(
                dialogState = dialogStateValue,
                title = stringResource(R.string.save_kml_set_question),
                description = stringResource(R.string.save_new_changes_question),
                onAccept = { model.reduce(KmlImportIntent.SaveKmlSet(kmlSetColorList)) },
                onDismiss = hideDialog,
                onDraftSave = hideDialog,
            )
        }

        // On accept the dialog is hidden before onBackClick runs, so dialogState is already HIDDEN
        // when navigation leaves.
        DialogState.EXIT_CONFIRMATION -> {
            TypedCustomAlertDialog(
                dialogState = dialogStateValue,
                onAccept = {
                    hideDialog()
                    onBackClick()
                },
                onDismiss = hideDialog,
                onDraftSave = hideDialog,
            )
        }

        else -> Unit
    }

    // Keyed on Unit, so the collector starts once when the screen enters composition and lives
    // until it leaves. The handler is built once and keeps the values it captured at that moment,
    // including onBackClick.
    LaunchedEffect(Unit) {
        model.sideEffect
            .onEach(
                KmlImportEffectHandler(
                    contentResolver, model, coroutineScope, onBackClick, snackBarHostState, dialogState
                )
            )
            .collect()
    }

    // Both the system back press and the top-bar back arrow go through the model instead of
    // calling onBackClick directly. In this function onBackClick is only reached from the exit
    // dialog's accept or from the effect handler.
    val backClick = remember { { model.reduce(KmlImportIntent.BackClick) } }
    BackHandler { backClick() }

    val projectName = remember(activeProject) {
        activeProject?.name
    }
    // Each remember is keyed on its own value, so it recomputes whenever that field changes and
    // always equals the current state field.
    val isLoading = remember(state.isLoading) { state.isLoading }
    val placemarkMap = remember(state.placemarkMap) { state.placemarkMap }
    val kmlSetName = remember(state.kmlSetName) { state.kmlSetName }

    KmlImportScreenStateless(
        snackBarHostState = snackBarHostState,
        projectName = projectName,
        isLoading = isLoading,
        content = placemarkMap,
        name = kmlSetName,
        onNameChanged = { model.reduce(KmlImportIntent.SetName(it)) },
        onPlacemarkSelectChange = { model.reduce(KmlImportIntent.ChangePlacemarkSelect(it)) },
        onGeometryPlacemarksSelectChange = { model.reduce(KmlImportIntent.ChangeGeometryPlacemarksSelect(it)) },
        onAllPlacemarksSelectChange = { model.reduce(KmlImportIntent.ChangeAllPlacemarksSelect) },
        onAcceptClick = { dialogState.value = DialogState.SAVE },
        onBackClick = backClick,
    )
}

@Composable
internal fun KmlImportScreenStateless(
    snackBarHostState: SnackbarHostState,
    projectName: String?,
    isLoading: Boolean,
    content: Map<KmlPlacemark, Boolean> = mapOf(),
    name: String,
    onNameChanged: (String) -> Unit,
    onPlacemarkSelectChange: (KmlPlacemark) -> Unit,
    onGeometryPlacemarksSelectChange: (KmlGeometry) -> Unit,
    onAllPlacemarksSelectChange: () -> Unit,
    onAcceptClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            KmlImportTopBar(
                projectName = projectName,
                saveEnabled = name.isNotEmpty(),
                onBackClick = onBackClick,
                onAcceptClick = onAcceptClick,
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState) {
                // KmlImportSnackbar is called with the host state, and the function it returns is
                // invoked with the current SnackbarData `it`.
                KmlImportSnackbar(snackBarHostState)(it)
            }
        },
    ) { paddingValues ->
        if (isLoading) {
            // While loading, the whole list, including the name field, is replaced by the loading
            // screen.
            LoadingScreen(paddingValues)
        } else {
            KmlImportScreenContent(
                paddingValues = paddingValues,
                content = content,
                name = name,
                onNameChanged = onNameChanged,
                onPlacemarkSelectChange = onPlacemarkSelectChange,
                onGeometryPlacemarksSelectChange = onGeometryPlacemarksSelectChange,
                onAllPlacemarksSelectChange = onAllPlacemarksSelectChange,
            )
        }
    }
}

@Composable
private fun KmlImportTopBar(
    projectName: String?,
    saveEnabled: Boolean,
    onBackClick: () -> Unit,
    onAcceptClick: () -> Unit,
) {
    // With no active project, the description falls back to the not_choosen string inside the
    // project-name template.
    TwoLevelAppBar(
        title = stringResource(id = R.string.kml_import),
        description = stringResource(
            id = R.string.project_name_template,
            projectName ?: stringResource(id = R.string.not_choosen)
        ),
        onBackClick = onBackClick,
        actions = { AcceptAction(saveEnabled, onAcceptClick) },
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun KmlImportScreenContent(
    paddingValues: PaddingValues,
    content: Map<KmlPlacemark, Boolean>,
    name: String,
    onNameChanged: (String) -> Unit,
    onPlacemarkSelectChange: (KmlPlacemark) -> Unit,
    onGeometryPlacemarksSelectChange: (KmlGeometry) -> Unit,
    onAllPlacemarksSelectChange: () -> Unit,
) {
    // The grouping is recomputed on every recomposition, but the expansion map below is remembered
    // without a key. It is therefore sized from the first grouping only and addressed by group
    // position.
    val contentGroupedByGeometry = content.groupByGeometry()
    // Every geometry group starts expanded
    val isExpandedMap =
        remember { List(contentGroupedByGeometry.size) { index -> index to true }.toMutableStateMap() }
    // The checks run in order none, then all. For an empty map, none{} is true, so the header
    // shows Off. For values {true, false, true} neither check holds, so it shows Indeterminate.
    val parentCheckBoxState by remember(content.values) {
        derivedStateOf {
            when {
                content.values.none { it } -> ToggleableState.Off
                content.values.all { it } -> ToggleableState.On
                else -> ToggleableState.Indeterminate
            }
        }
    }

    LazyColumn(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The name editor is an ordinary first item, so it scrolls away while the select-all
        // header below stays pinned.
        item { KmlImportNameItem(paddingValues, name, onNameChanged) }

        // The header is pinned at the top of the list so select-all stays reachable while
        // scrolling through groups.
        stickyHeader {
            SelectAllStickyHeader(
                state = parentCheckBoxState,
                onClick = onAllPlacemarksSelectChange,
            )
        }

        // For each group, the map's own entries are filtered to those whose key is in the group.
        // This keeps the map's order and each placemark's current Boolean. `index` is the group's
        // position and is used as the key into isExpandedMap.
        contentGroupedByGeometry.entries.forEachIndexed { index, (geometry, placemarks) ->
            val allPlacemarkSelect = content.entries
                .toList()
                .filter { placemarks.contains(it.key) }
            val allGeometryPlacemarkSelectState = when {
                // Here `all` is checked before `none`, the reverse of the select-all header, so an
                // empty group would show On. For a group with {true, false} neither holds, giving
                // Indeterminate; for {true} it is On.
                allPlacemarkSelect.all { it.value } -> ToggleableState.On
                allPlacemarkSelect.none { it.value } -> ToggleableState.Off
                else -> ToggleableState.Indeterminate
            }

            // Groups whose geometry key is null produce no header and no rows. Their placemarks
            // still count toward the select-all header's state.
            if (geometry != null) {
                stickyHeader {
                    KmlGeometryHeader(
                        geometry = geometry,
                        index = index,
                        state = allGeometryPlacemarkSelectState,
                        onGeometryPlacemarksSelectChange = onGeometryPlacemarksSelectChange,
                        isExpandedMap = isExpandedMap
                    )
                }

                // Every row receives the group index and the group's filtered list.
                // KmlPlacemarkItem uses these to find the row's position in the group and to
                // follow the group's expansion state.
                itemsIndexed(items = allPlacemarkSelect) { _, entry ->
                    KmlPlacemarkItem(
                        entry = entry,
                        index = index,
                        contentGroupedByGeometry = contentGroupedByGeometry,
                        filteredPlacemarks = allPlacemarkSelect,
                        isExpandedMap = isExpandedMap,
                        onPlacemarkSelectChange = onPlacemarkSelectChange
                    )
                }
            }
        }
    }
}

/**
 * One placemark row of a geometry group; its divider and visibility follow the group.
 */
@Composable
private fun LazyItemScope.KmlPlacemarkItem(
    entry: Map.Entry<KmlPlacemark, Boolean>,
    index: Int,
    contentGroupedByGeometry: Map<*, *>,
    filteredPlacemarks: List<Map.Entry<KmlPlacemark, Boolean>>,
    isExpandedMap: SnapshotStateMap<Int, Boolean>,
    onPlacemarkSelectChange: (KmlPlacemark) -> Unit,
) = KmlImportItemContent(
    filteredPlacemarks,
    index,
    contentGroupedByGeometry,
    filteredPlacemarks,
    isExpandedMap,
    onPlacemarkSelectChange,
)(this, filteredPlacemarks.indexOf(entry))

/**
 * Pinned row with a title and a tri-state checkbox, framed by dividers above and below so it stays
 * visually separate when stuck over the list.
 */
@Composable
private fun SelectAllStickyHeader(

    state: ToggleableState,
    onClick: () -> Unit,
) {
    HorizontalDivider()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = PADDING_BIG,
                vertical = PADDING_MEDIUM,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "KML объекты",
            modifier = Modifier.padding(
                horizontal = PADDING_MEDIUM,
                vertical = PADDING_MEDIUM,
            ),
            style = MaterialTheme.typography.titleSmall,
        )

        // Clicking sends a parameterless intent whatever the current state is. What Off, On or
        // Indeterminate becomes is decided by the model's handling of ChangeAllPlacemarksSelect.
        TriStateCheckbox(
            state = state,
            colors = MaterialTheme.colorScheme.checkbox,
            onClick = onClick,
        )
    }

    HorizontalDivider()
}

/**
 * Light-theme preview of the stateless screen with no-op callbacks and fixed sample data.
 */
@Preview
@Composable
private fun KmlImportScreenPreviewLight() {
    IndorRoadTheme {
        KmlImportScreenStateless(
            snackBarHostState = remember { SnackbarHostState() },
            projectName = "Project",
            isLoading = false,
            content = placemarkMapForPreview(),
            name = "KML",
            onNameChanged = {},
            onPlacemarkSelectChange = {},
            onGeometryPlacemarksSelectChange = {},
            onAllPlacemarksSelectChange = {},
            onAcceptClick = {},
            onBackClick = {},
        )
    }
}

/**
 * Same preview rendered in night mode so both color schemes can be checked side by side.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun KmlImportScreenPreviewDark() {
    IndorRoadTheme {
        KmlImportScreenStateless(
            snackBarHostState = remember { SnackbarHostState() },
            projectName = "Project",
            isLoading = false,
            content = placemarkMapForPreview(),
            name = "KML",
            onNameChanged = {},
            onPlacemarkSelectChange = {},
            onGeometryPlacemarksSelectChange = {},
            onAllPlacemarksSelectChange = {},
            onAcceptClick = {},
            onBackClick = {},
        )
    }
}

/**
 * Sample data has two point placemarks, one selected and one not, and one selected line. Because
 * selection is mixed, the select-all header in the previews shows Indeterminate.
 */
internal fun placemarkMapForPreview() = mapOf(
    KmlPlacemark().apply {
        mName = "Point 1"
        mGeometry = KmlPoint()
    } to true,
    KmlPlacemark().apply {
        mName = "Point 2"
        mGeometry = KmlPoint()
    } to false,
    KmlPlacemark().apply {
        mName = "Line"
        mGeometry = KmlLineString()
    } to true,
)
