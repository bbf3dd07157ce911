/*
 * Shows a road's list of pipes. The entry composable reads filter and sort state from a view model
 * resolved through Koin and passes plain values and stable callbacks to a stateless screen. The
 * stateless screen builds a scaffold with a top bar holding the sort and filter controls, a
 * floating button that opens a two-action bottom sheet, and the list content. The content orders
 * the pipes by the first sort direction that is set, in a fixed priority, and renders each pipe
 * through a row composable that turns its nullable fields into display strings.
 */
package com.selleza.indorroad.presentation.ui.pipe.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.Section
import com.selleza.indorroad.core.ui.SortDir
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetItem
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetList
import com.selleza.indorroad.core.ui.components.list.EmptyListMessage
import com.selleza.indorroad.core.ui.components.topbar.RoadObjectsListTopBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.presentation.ui.pipe.list.components.PipeListItem
import com.selleza.indorroad.utils.extensions.convertToReadable
import org.koin.androidx.compose.koinViewModel

/**
 * Connects the view model's state flows and sort handlers to the stateless screen; navigation
 * callbacks pass straight through.
 */
@Composable
fun PipesScreen(
    onPipeClick: (Int) -> Unit,
    onBackClick: () -> Unit,
    onAddClick: () -> Unit,
    onImportClick: () -> Unit,
    onFilterClick: () -> Unit,
) {
    // koinViewModel returns the instance held by the current ViewModelStoreOwner, so recomposition
    // and configuration changes reuse the same view model.
    val viewModel: PipesViewModel = koinViewModel()

    // Filter results and sort directions come from two separate flows, and an emission on either
    // one recomposes this function.
    val filterState by viewModel.filterPipesUiState.collectAsState()
    val sortedState by viewModel.pipeSortedUiState.collectAsState()

    // A remember keyed on the value it returns only mirrors that value, recomputing whenever the
    // key changes.
    val pipesList = remember(filterState.pipesList) { filterState.pipesList }
    val roadName = remember(filterState.roadName) { filterState.roadName }
    val hasFilter = remember(filterState.hasFilter) { filterState.hasFilter }

    val dataSortDirection = remember(sortedState.dataSortDirection) { sortedState.dataSortDirection }
    val kmPlusSortDirection = remember(sortedState.kmPlusSortDirection) { sortedState.kmPlusSortDirection }
    val pipeNumberSortDirection = remember(sortedState.pipeNumberSortDirection) { sortedState.pipeNumberSortDirection }

    // Remembering these lambdas per view model gives the same instances on every recomposition, so
    // children do not see a new parameter just because a lambda was recreated.
    val onDataSortedChange = remember(viewModel) { { it: SortDir -> viewModel.onDataSortedChange(it) } }
    val onKmPlusSortedChange = remember(viewModel) { { it: SortDir -> viewModel.onKmPlusSortedChange(it) } }
    val onPipeNumberSortedChange = remember(viewModel) { { it: SortDir -> viewModel.onPipeNumberSortedChange(it) } }

    PipesScreenStateless(
        roadName = roadName,
        hasFilter = hasFilter,
        pipes = pipesList,
        dataSortDirection = dataSortDirection,
        kmPlusSortDirection = kmPlusSortDirection,
        pipeNumberSortDirection = pipeNumberSortDirection,
        onPipeClick = onPipeClick,
        onBackClick = onBackClick,
        onAddClick = onAddClick,
        onImportClick = onImportClick,
        onFilterClick = onFilterClick,
        onDataSortedChange = onDataSortedChange,
        onKmPlusSortedChange = onKmPlusSortedChange,
        onPipeNumberSortedChange = onPipeNumberSortedChange,
    )
}

/**
 * Holds only UI-local state (sheet visibility and sheet state), so it can be driven entirely
 * through parameters without a view model.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun PipesScreenStateless(
    roadName: String,
    hasFilter: Boolean,
    pipes: List<PipeWithMainSegmentUiState>,
    dataSortDirection: SortDir,
    kmPlusSortDirection: SortDir,
    pipeNumberSortDirection: SortDir,
    onPipeClick: (Int) -> Unit,
    onBackClick: () -> Unit,
    onAddClick: () -> Unit,
    onImportClick: () -> Unit,
    onFilterClick: () -> Unit,
    onDataSortedChange: (SortDir) -> Unit,
    onKmPlusSortedChange: (SortDir) -> Unit,
    onPipeNumberSortedChange: (SortDir) -> Unit,
) {
    // skipPartiallyExpanded opens the sheet straight to full height instead of stopping half-way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet shows "create new" first and "choose from templates" second; the second item
    // carries a camera icon and calls onImportClick.
    val sheetItems = listOf(
        BottomSheetItem(
            stringResource(R.string.create_new),
            { Icon(Icons.Default.Add, contentDescription = null) },
            onAddClick
        ),
        BottomSheetItem(
            stringResource(R.string.choose_from_templates),
            { Icon(Icons.Default.CameraAlt, contentDescription = null) },
            onImportClick
        )
    )

    // The scope is tied to this composition and handed to the sheet, so coroutines it launches are
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // The floating button sets this flag and sheet dismissal clears it; plain remember does not
    // keep it across configuration changes.
    var showAddPipesBottomSheet by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            RoadObjectsListTopBar(
                title = stringResource(id = R.string.pipes),
                roadName = roadName,
                isFilterActive = hasFilter,
                onDataSortedChange = onDataSortedChange,
                onKmPlusSortedChange = onKmPlusSortedChange,
                onPipeNumberSortedChange = onPipeNumberSortedChange,
                dataSortDirection = dataSortDirection,
                kmPlusSortDirection = kmPlusSortDirection,
                pipeNumberSortDirection = pipeNumberSortDirection,
                onBackClick = onBackClick,
                onFilterClick = onFilterClick
            )
        },
        floatingActionButton = {
            val onFabClick = remember { { showAddPipesBottomSheet = true } }

            FloatingActionButton(
                onClick = onFabClick,
                containerColor = MaterialTheme.colorScheme.secondary,
                contentColor = MaterialTheme.colorScheme.onSecondary
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        },
        floatingActionButtonPosition = FabPosition.End
    ) {
        // The sheet is in composition only while the flag is true; the list below is always drawn,
        // and both use the scaffold's padding.
        if (showAddPipesBottomSheet) {
            val onSheetDismiss = remember { { showAddPipesBottomSheet = false } }

            BottomSheetList(
                paddingValues = it,
                sheetState = sheetState,
                scope = scope,
                items = sheetItems,
                onDismissRequest = onSheetDismiss
            )
        }

        PipesContent(
            paddingValues = it,
            onPipeClick = onPipeClick,
            pipes = pipes,
            dataSortDirection = dataSortDirection,
            kmPlusSortDirection = kmPlusSortDirection,
            pipeNumberSortDirection = pipeNumberSortDirection
        )
    }
}

/**
 * Sorts and lays out the pipes, or shows the empty-list message when there are none.
 */
@Composable
private fun PipesContent(
    paddingValues: PaddingValues,
    pipes: List<PipeWithMainSegmentUiState>,
    onPipeClick: (Int) -> Unit,
    dataSortDirection: SortDir,
    kmPlusSortDirection: SortDir,
    pipeNumberSortDirection: SortDir
) {
    // An empty list returns before any LazyColumn or sorting is created.
    if (pipes.isEmpty()) {
        EmptyListMessage()
        return
    }

    // The item builder, including the sort, is rebuilt only when the list, one of the three
    // directions or the click handler changes, so other recompositions reuse the sorted order.
    val content: LazyListScope.() -> Unit =
        remember(dataSortDirection, pipes, kmPlusSortDirection, pipeNumberSortDirection, onPipeClick) {
            // Date sort takes precedence, then km+ (km, then metres), then the pipe number.
            val kmPlus = compareBy<PipeWithMainSegmentUiState>({ it.km }, { it.meter })
            // The first matching branch wins. With date ASCENDING and km+ DESCENDING, only the
            // date sort applies. Any other combination falls to else and keeps the incoming order.
            val sortedPipes = when {
                dataSortDirection == SortDir.ASCENDING -> pipes.sortedBy { it.updateTs }
                dataSortDirection == SortDir.DESCENDING -> pipes.sortedByDescending { it.updateTs }
                // compareBy compares km first and meter only on equal km, with null counted as
                // smaller than any value. Ascending, 12+300, 3+900 and 12+050 become 3+900,
                // 12+050, 12+300; the reversed comparator flips both keys.
                kmPlusSortDirection == SortDir.ASCENDING -> pipes.sortedWith(kmPlus)
                kmPlusSortDirection == SortDir.DESCENDING -> pipes.sortedWith(kmPlus.reversed())
                // sortedBy is stable, so pipes with equal numbers keep their relative incoming
                // order.
                pipeNumberSortDirection == SortDir.ASCENDING -> pipes.sortedBy { it.insperctorPipeNum }
                pipeNumberSortDirection == SortDir.DESCENDING -> pipes.sortedByDescending { it.insperctorPipeNum }
                else -> pipes
            }
            {
                // Each row's click reports that pipe's id, not its position in the sorted list.
                items(sortedPipes) { pipe ->
                    ListItem(pipe) { onPipeClick(pipe.id) }
                }
            }
        }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        state = rememberLazyListState(),
        content = content
    )
}

/**
 * Converts one pipe's nullable fields into display strings and passes them to the row component.
 */
@Composable
internal fun ListItem(
    pipe: PipeWithMainSegmentUiState,
    onPipeClick: () -> Unit
) {
    // Cross-section symbol with its dimensions, depending on the section type
    val sectionText = when (pipe.segmentSectionTypeId) {
        // Every branch shows the diameter, and the non-round, non-arched branches also show the
        // height. A missing dimension prints as "?", and an unmatched section id falls back to the
        // round format.
        Section.ROUND.id -> "\u2300 ${pipe.segmentDiameter ?: "?"} \u043c"
        Section.RECTANGULAR.id ->
            "\u25a1 ${pipe.segmentDiameter ?: "?"} \u00d7 ${pipe.segmentHeight ?: "?"} \u043c"
        Section.OVOID.id ->
            "o ${pipe.segmentDiameter ?: "?"} \u00d7 ${pipe.segmentHeight ?: "?"} \u043c"
        Section.ARCHED.id -> "\u2229 ${pipe.segmentDiameter ?: "?"} \u043c"
        Section.VAULTED.id ->
            "\u2229 ${pipe.segmentDiameter ?: "?"} \u00d7 ${pipe.segmentHeight ?: "?"} \u043c"
        Section.OTHER.id ->
            "\u2206 ${pipe.segmentDiameter ?: "?"} \u00d7 ${pipe.segmentHeight ?: "?"} \u043c"
        else -> "\u2300 ${pipe.segmentDiameter ?: "?"} \u043c"
    }

    // Position is shown as km+metres. With km 12 and meter 5.4, "%03.0f" gives "005", so the
    // result is "12+005". The metre value is rounded to no decimals and zero-padded to three
    // digits, so 47.6 gives "048". A missing km prints as "?", and a missing meter prints as
    // "000".
    val km = pipe.km?.toString() ?: "?"
    val meter = String.format("%03.0f", pipe.meter ?: 0.0)
    val kmPlus = "$km+$meter"

    val pipeNumber = pipe.insperctorPipeNum.toString()
    val date = pipe.updateTs.convertToReadable().toString()
    // fromId returns null for an unrecognised id, and in that case the shortened "unknown
    // material" string resource is shown.
    val material = BodyMaterial.fromId(pipe.segmentMaterialId)?.shortDescription
        ?: stringResource(R.string.unknown_material_reduction)
    // A missing spot count prints as "?" instead of a number.
    val spotCount = (pipe.segmentSpotCount ?: "?").toString()
    // The location flag is set only when both latitude and longitude are present; one coordinate
    // alone counts as no location.
    val hasCoordinates = pipe.latitude != null && pipe.longitude != null

    PipeListItem(
        location = kmPlus,
        pipeNum = pipeNumber,
        lastEditDate = date,
        material = material,
        sizeStr = sectionText,
        countOfSpots = spotCount,
        hasLocation = hasCoordinates,
        hasPhoto = pipe.hasPhoto,
        hasDefect = pipe.hasDefect,
        onClick = onPipeClick
    )
}

@Preview
@Composable
private fun PipesScreenPreview() {
    IndorRoadTheme {

    }
}
