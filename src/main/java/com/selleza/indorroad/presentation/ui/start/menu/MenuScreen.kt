/*
 * The app's main menu. MenuScreen gets a view model from Koin, collects its UI state and asks it
 * once for the current info. It wraps each navigation callback in a check on the active project,
 * road or token, so a tap either navigates or stores a localized error string. MenuScreenStateless
 * owns the snackbar and bottom-sheet state: it shows any non-empty error as a snackbar and then
 * clears it, and it picks whether the sheet lists road-object items or export items.
 * MenuScreenContent lays out the active project and road cards and the menu buttons, and shows the
 * export button only when the license is activated.
 */
package com.selleza.indorroad.presentation.ui.start.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indoractivation.api.LicenseStatus
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetItem
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetList
import com.selleza.indorroad.core.ui.components.parts.Spacer
import com.selleza.indorroad.core.ui.components.parts.SpacerBig
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.exportIcon
import com.selleza.indorroad.core.ui.theme.mapIcon
import com.selleza.indorroad.core.ui.theme.projectIcon
import com.selleza.indorroad.core.ui.theme.roadIcon
import com.selleza.indorroad.core.ui.theme.roadObjectIcon
import com.selleza.indorroad.presentation.ui.start.menu.components.ActiveProjectListItem
import com.selleza.indorroad.presentation.ui.start.menu.components.ActiveRoadListItem
import com.selleza.indorroad.presentation.ui.start.menu.components.MenuButton
import com.selleza.indorroad.presentation.ui.start.menu.components.MenuScreenContentLicenseActivationWrapper
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point. It does not show data itself; it turns nullable ids from the view-model
 * state into guarded callbacks for MenuScreenStateless. It also keeps errorMessage as local
 * Compose state, which the stateless child reads and clears through resetErrorMessage.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MenuScreen(
    onLicenseActivationNavigate: () -> Unit,
    onLicenseDeactivationNavigate: () -> Unit,
    onRoadsNavigate: (projectId: Int, projectName: String) -> Unit,
    onProjectNavigate: () -> Unit,
    onPipesNavigate: (Int, Int) -> Unit,
    onAbstractMarksNavigate: (Int, Int) -> Unit,
    onSettingNavigate: () -> Unit,
    onActiveProjectNavigate: (projectId: Int) -> Unit,
    onActiveRoadNavigate: (roadID: Int, projectId: Int, projectName: String) -> Unit,
    onExchangeExportClick: () -> Unit,
    onIndorRoadExportClick: (projectId: Int, projectName: String, roadId: Int) -> Unit,
    onDistanceMarkNavigate: (projectId: Int, roadId: Int) -> Unit,
    onMapClick: () -> Unit,
    onJsonExportClick: () -> Unit,
    onCsvExportClick: () -> Unit,
) {
    // koinViewModel scopes the view model to the current ViewModelStoreOwner, so recomposition
    // reuses the same instance and does not create a new one.
    val viewModel: MenuViewModel = koinViewModel()
    // Delegated State: reading state re-reads the current value each time. Lambdas that read it
    // therefore see the latest ids when they run, not the ids from when they were created.
    val state by viewModel.uiState.collectAsState()

    val context = LocalContext.current
    // An empty value means there is no pending message. The stateless child shows a snackbar only
    // when this is non-empty, and sets it back to empty afterwards, so setting the same text again
    // after a reset shows it again.
    var errorMessage by remember { mutableStateOf("") }

    // With partial expansion skipped, the sheet has only two states, hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The constant key makes this effect run once per entry into composition, not on every
    // recomposition. Leaving the screen and coming back runs it again.
    LaunchedEffect(true) {
        viewModel.sendEvent(MenuEvents.ShowCurrentInfo)
    }

    // While loading, nothing is composed, including the snackbar host. Callbacks and the error
    // state only exist once loading has finished.
    if (!state.loading) {
        MenuScreenStateless(
            errorMessage = errorMessage,
            resetErrorMessage = { errorMessage = "" },
            sheetState = sheetState,
            licenseStatus = remember(state.licenseStatus) { state.licenseStatus },
            projectName = remember(state.projectName) { state.projectName },
            numberOfRoads = remember(state.numberOfRoads) { state.numberOfRoads },
            numberOfPipes = remember(state.numberOfPipes) { state.numberOfPipes },
            numberOfDistanceMarks = remember(state.numberOfDistanceMarks) { state.numberOfDistanceMarks },
            numberOfAbstractMarks = remember(state.numberOfAbstractMarks) { state.numberOfAbstractMarks },
            roadName = remember(state.roadName) { state.roadName },
            onLicenseActivationNavigate = onLicenseActivationNavigate,
            onLicenseDeactivationNavigate = onLicenseDeactivationNavigate,
            onRoadsNavigate = remember(state.projectId) {
                {
                    // The state is copied into a local val so Kotlin can smart-cast the nullable
                    // projectId and projectName to non-null. A delegated property cannot be
                    // smart-cast. The remember keys only decide when this lambda is rebuilt; the
                    // values come from this read at tap time.
                    val currentState = state
                    if (currentState.projectId != null && currentState.projectName != null) {
                        onRoadsNavigate(
                            currentState.projectId,
                            currentState.projectName
                        )
                    } else {
                        // The string is resolved through the composition's Context at tap time, so
                        // it follows the current locale and resources.
                        errorMessage =
                            context.getString(R.string.err_msg_need_to_choose_active_project)
                    }
                }
            },
            onProjectNavigate = onProjectNavigate,
            onRoadObjectsNavigate = remember(state.projectId, state.roadId) {
                {
                    // This callback does not navigate. The stateless caller opens the road-objects
                    // sheet right after calling it.
                    val currentState = state
                    // The error is set only when both ids are null; a project with no road, or the
                    // reverse, passes silently. When it fires, the sheet is first opened by the
                    // caller. The error effect then sets showBottomSheet back to false, so the
                    // user sees the snackbar and no sheet.
                    if (currentState.roadId == null && currentState.projectId == null) {
                        errorMessage =
                            context.getString(R.string.err_msg_need_to_choose_active_project_and_road)
                    }
                }
            },
            onPipesNavigate = {
                onPipesNavigate(
                    state.projectId ?: 0,
                    state.roadId ?: 0
                )
            },
            onAbstractMarkNavigate = {
                onAbstractMarksNavigate(
                    state.projectId ?: 0,
                    state.roadId ?: 0
                )
            },
            onRoadDistanceMarkNavigate = {
                onDistanceMarkNavigate(
                    state.projectId ?: 0,
                    state.roadId ?: 0
                )
            },
            onSettingNavigate = onSettingNavigate,
            onActiveProjectNavigate = remember(state.projectId) {
                {
                    // Tapping the active-project card opens that project if one is set.
                    val currentState = state
                    if (currentState.projectId != null) {
                        onActiveProjectNavigate(currentState.projectId)
                    } else {
                        // With no active project, the tap opens the project list instead, so it
                        // never leads to an error.
                        onProjectNavigate()
                    }

                }
            },
            onActiveRoadNavigate = remember(state.roadId) {
                {
                    // Falls back in steps. Road, project and name all set opens the road. Only
                    // project and name set opens that project's road list. Otherwise an error is
                    // shown.
                    val currentState = state
                    // Example: roadId=null, projectId=3, projectName set gives the else branch,
                    // which calls onRoadsNavigate(3, name) instead of showing an error.
                    if (currentState.roadId != null && currentState.projectId != null && currentState.projectName != null) {
                        onActiveRoadNavigate(
                            currentState.roadId,
                            currentState.projectId,
                            currentState.projectName
                        )
                    } else {
                        // Same check as onRoadsNavigate above, repeated here so it can use the
                        // smart-cast values.
                        if (currentState.projectId != null && currentState.projectName != null) {
                            onRoadsNavigate(currentState.projectId, currentState.projectName)
                        } else {
                            errorMessage =
                                context.getString(R.string.err_msg_need_to_choose_active_project)
                        }

                    }
                }
            },
            onIndorRoadExportClick = remember(state.roadId, state.token) {
                {
                    // Export to the remote road service needs a project, its name, a road and a
                    // non-empty token. The lambda is rebuilt only when roadId or token changes,
                    // but it reads the latest state when invoked.
                    val currentState = state
                    // Branches are tested top to bottom and only the first match runs. With no
                    // project and no token, only the "choose a project" message appears. The token
                    // message appears only once a project is set.
                    when {
                        // isNullOrEmpty treats a null token and an empty token the same, so both
                        // block the export.
                        currentState.projectId != null && currentState.projectName != null && currentState.roadId != null && !currentState.token.isNullOrEmpty() -> {
                            onIndorRoadExportClick(
                                currentState.projectId,
                                currentState.projectName,
                                currentState.roadId
                            )
                        }

                        // A missing project is reported before a missing token or road.
                        currentState.projectId == null -> {
                            errorMessage =
                                context.getString(R.string.err_msg_need_to_choose_active_project)
                        }

                        // Reached only when projectId is set, so this message is about the token
                        // alone.
                        currentState.token.isNullOrEmpty() -> {
                            errorMessage =
                                context.getString(R.string.err_msg_need_to_connect_to_indor_road)
                        }

                        // Reached only when the project and token checks have passed and the road
                        // is missing.
                        currentState.roadId == null -> {
                            errorMessage =
                                context.getString(R.string.err_msg_need_to_choose_active_road)
                        }
                    }
                }
            },
            onExchangeExportClick = onExchangeExportClick,
            onJsonExportClick = onJsonExportClick,
            onCsvExportClick = onCsvExportClick,
            onDisabledExportClick = {
                errorMessage = context.getString(R.string.err_msg_export_is_licensed)
            },
            onMapClick = onMapClick,
            onDisabledMapClick = {
                errorMessage = context.getString(R.string.err_msg_map_is_licensed)
            },
            onErrorMessage = { errorMessage = it }
        )
    }
}

/**
 * Holds only UI-local state: the coroutine scope, the sheet's visibility, which sheet list is
 * chosen, and the snackbar host. Everything else arrives as parameters. If licenseStatus is
 * omitted it defaults to NOT_ACTIVATED, which hides the export button and routes export taps to
 * onDisabledExportClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MenuScreenStateless(
    errorMessage: String,
    resetErrorMessage: () -> Unit,
    sheetState: SheetState,
    licenseStatus: LicenseStatus? = LicenseStatus.NOT_ACTIVATED,
    projectName: String?,
    numberOfRoads: Int?,
    numberOfPipes: Int?,
    numberOfDistanceMarks: Int?,
    numberOfAbstractMarks: Int?,
    roadName: String?,
    onLicenseActivationNavigate: () -> Unit,
    onLicenseDeactivationNavigate: () -> Unit,
    onRoadsNavigate: () -> Unit,
    onProjectNavigate: () -> Unit,
    onRoadObjectsNavigate: () -> Unit,
    onPipesNavigate: () -> Unit,
    onAbstractMarkNavigate: () -> Unit,
    onRoadDistanceMarkNavigate: () -> Unit,
    onSettingNavigate: () -> Unit,
    onActiveProjectNavigate: () -> Unit,
    onActiveRoadNavigate: () -> Unit,
    onIndorRoadExportClick: () -> Unit,
    onExchangeExportClick: () -> Unit,
    onJsonExportClick: () -> Unit,
    onCsvExportClick: () -> Unit,
    onDisabledExportClick: () -> Unit,
    onMapClick: () -> Unit,
    onDisabledMapClick: () -> Unit,
    onErrorMessage: (String) -> Unit,
) {
    // The scope is tied to this composable and passed to BottomSheetList, so its coroutines are
    // cancelled when the menu leaves composition.
    val scope = rememberCoroutineScope()
    // This flag decides whether BottomSheetList is composed at all. It is set by the road-objects
    // and export buttons, and cleared by the sheet's dismiss request or by a new error.
    var showBottomSheet by remember { mutableStateOf(false) }

    // remember keeps one host across recompositions, so a snackbar that is showing is not dropped
    // when state changes.
    val snackBarHostState = remember { SnackbarHostState() }

    // Keyed on the message text, so each new non-empty message restarts the effect. If a new
    // message arrives while a snackbar is showing, the old coroutine is cancelled and the new
    // message is shown.
    LaunchedEffect(key1 = errorMessage, block = {
        if (errorMessage.isNotEmpty()) {
            // Closes any open sheet first, so the snackbar is not hidden behind the modal sheet.
            showBottomSheet = false
            // showSnackbar suspends until the snackbar is dismissed or times out. The reset below
            // runs only after that.
            snackBarHostState.showSnackbar(
                errorMessage
            )
            // Clearing the message after it is shown lets the same text trigger the effect again
            // on a later tap. Cancellation by a newer message skips this line, and the newer run
            // clears it instead.
            resetErrorMessage()
        }
    })

    // Built during composition because stringResource and painterResource can only be called
    // there. Each item wires one export target to the callback given by the caller.
    val exportItems = listOf(
        BottomSheetItem(
            stringResource(R.string.indor_road_export),
            itemIcon = @Composable {
                Icon(
                    painter = painterResource(id = R.drawable.ic_indor_road_export),
                    contentDescription = "indor road export icon"
                )
            },
            onItemClick = onIndorRoadExportClick
        ),
        BottomSheetItem(
            stringResource(R.string.exchange_export),
            itemIcon = @Composable {
                Icon(
                    painter = painterResource(id = R.drawable.exchange),
                    contentDescription = "indor road export icon"
                )
            },
            onItemClick = onExchangeExportClick
        ),
        BottomSheetItem(
            stringResource(R.string.json_export),
            itemIcon = @Composable {
                Icon(
                    painter = painterResource(id = R.drawable.ic_json_file),
                    contentDescription = "indor road export icon"
                )
            },
            onItemClick = onJsonExportClick
        ),
        BottomSheetItem(
            stringResource(R.string.csv_export),
            itemIcon = @Composable {
                Icon(
                    painter = painterResource(id = R.drawable.baseline_table_chart_24),
                    contentDescription = "indor road export icon"
                )
            },
            onItemClick = onCsvExportClick
        )
    )
    // Sheet items for road objects; each opens a list for the active project and road. MenuScreen
    // passes 0 for an id that is missing.
    val roadObjectsItems = listOf(
        BottomSheetItem(
            stringResource(R.string.pipes),
            itemIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_indor_road_export),
                    contentDescription =
                    null
                )
            },
            onItemClick = onPipesNavigate
        ),
        BottomSheetItem(
            stringResource(R.string.distance_mark),
            itemIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_indor_road_export),
                    contentDescription =
                    null
                )
            },
            onItemClick = onRoadDistanceMarkNavigate
        ),
        BottomSheetItem(
            stringResource(R.string.abstract_mark_list),
            itemIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_indor_road_export),
                    contentDescription =
                    null
                )
            },
            onItemClick = onAbstractMarkNavigate
        )
    )
    // Holds the list that the shared bottom sheet shows. It is empty until one of the buttons sets
    // it, and the list object is replaced whole, not changed in place.
    var currentBottomSheet by remember { mutableStateOf<List<BottomSheetItem>>(emptyList()) }


    // Scaffold supplies the paddingValues that both the sheet and the content wrapper use.
    Scaffold(
        topBar = {
            SingleLevelAppBar(
                title = "Главное меню",
                actions = {
                    IconButton(
                        onClick = onSettingNavigate
                    ) {
                        Icon(
                            modifier = Modifier.size(50.dp),
                            imageVector = Icons.Default.Settings,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState,
                snackbar = { data ->
                    Snackbar(
                        modifier = Modifier.padding(16.dp),
                        snackbarData = data,
                    )
                }
            )
        },
        content = { paddingValues ->
            if (showBottomSheet) {
                // The sheet is composed only while the flag is true. Dismissing it removes it from
                // composition, and the next open builds it again from currentBottomSheet.
                BottomSheetList(
                    paddingValues = paddingValues,
                    sheetState = sheetState,
                    scope = scope,
                    items = currentBottomSheet,
                    onDismissRequest = { showBottomSheet = false }
                )
            }


            MenuScreenContentLicenseActivationWrapper(
                paddingValues = paddingValues,
                licenseStatus = licenseStatus,
                onActivate = onLicenseActivationNavigate,
                onDeactivate = onLicenseDeactivationNavigate,
                content = {
                    MenuScreenContent(
                        isLicenseActivated = licenseStatus != LicenseStatus.NOT_ACTIVATED,
                        projectName = projectName,
                        numberOfRoads = numberOfRoads,
                        numberOfPipes = numberOfPipes,
                        numberOfAbstractMarks = numberOfAbstractMarks,
                        numberOfDistanceMarks = numberOfDistanceMarks,
                        roadName = roadName,
                        onRoadsNavigate = onRoadsNavigate,
                        onProjectNavigate = onProjectNavigate,
                        onRoadObjectsNavigate = {
                            onRoadObjectsNavigate()
                            currentBottomSheet = roadObjectsItems
                            showBottomSheet = true
                        },
                        onExportNavigate = {
                            if (licenseStatus != LicenseStatus.NOT_ACTIVATED) {
                                // The list is set before the flag, so the sheet shows export items
                                // in its first composition.
                                currentBottomSheet = exportItems
                                showBottomSheet = true
                            } else {
                                // Without a license the sheet stays closed, and the caller's
                                // handler sets a license error message, which the effect above
                                // turns into a snackbar.
                                onDisabledExportClick()
                            }
                        },
                        onActiveProjectNavigate = onActiveProjectNavigate,
                        onActiveRoadNavigate = onActiveRoadNavigate,
                        onMapClick = onMapClick
                    )
                }
            )
        }
    )

}

/**
 * Stateless layout of the menu column. It takes display values and plain callbacks and makes no
 * decisions beyond hiding the export button and nulling the counts when no project name is
 * present.
 */
@Composable
fun MenuScreenContent(
    isLicenseActivated: Boolean,
    projectName: String?,
    numberOfRoads: Int?,
    numberOfPipes: Int?,
    numberOfAbstractMarks: Int?,
    numberOfDistanceMarks: Int?,
    roadName:String?,
    onRoadsNavigate: () -> Unit,
    onProjectNavigate: () -> Unit,
    onRoadObjectsNavigate: () -> Unit,
    onExportNavigate: () -> Unit,
    onActiveProjectNavigate: () -> Unit,
    onActiveRoadNavigate: () -> Unit,
    onMapClick: () -> Unit,
    ) {
    // verticalScroll keeps all buttons reachable on short screens, such as landscape.
    // navigationBarsPadding keeps the last button above the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = PADDING_BIG)
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        // Chooses between SpacerBig and Spacer for the top gap, depending on whether the license
        // is activated.
        if (isLicenseActivated) {
            SpacerBig()
        } else {
            Spacer()
        }

        // When projectName is null every count is passed as null, even if the view model reported
        // numbers. So the card never shows counts without a project name.
        ActiveProjectListItem(
            projectName = projectName,
            totalCountRoads = if (projectName == null) null else numberOfRoads,
            totalCountPipes = if (projectName == null) null else numberOfPipes,
            totalCountDistanceMarks = if (projectName == null) null else numberOfDistanceMarks,
            totalCountAbstractMarks = if (projectName == null) null else numberOfAbstractMarks,
            onClick = onActiveProjectNavigate
        )

        // Only the road name is passed; the road card shows no counts.
        ActiveRoadListItem(
            modifier = Modifier.padding(top = PADDING_BIG),
            roadName=roadName ,
            onClick = onActiveRoadNavigate
        )

        SpacerBig()

        // A weighted spacer takes the leftover height in the column.
        Spacer(modifier = Modifier.weight(1f))

        MenuButton(
            text = stringResource(id = R.string.projects),
            onClick = onProjectNavigate,
            icon = MaterialTheme.colorScheme.projectIcon
        )

        Spacer()

        MenuButton(
            text = stringResource(id = R.string.roads),
            onClick = onRoadsNavigate,
            icon = MaterialTheme.colorScheme.roadIcon
        )

        Spacer()

        MenuButton(
            text = stringResource(id = R.string.road_objects),
            onClick = onRoadObjectsNavigate,
            icon = MaterialTheme.colorScheme.roadObjectIcon
        )

        Spacer()

        MenuButton(
            text = stringResource(id = R.string.map),
            onClick = onMapClick,
            icon = MaterialTheme.colorScheme.mapIcon
        )

        // Both the export button and the spacer before it are left out without a license, so the
        // spacing between the remaining buttons stays even.
        if (isLicenseActivated) {

            Spacer()

            MenuButton(
                text = stringResource(id = R.string.export),
                onClick = onExportNavigate,
                icon = MaterialTheme.colorScheme.exportIcon
            )
        }

        SpacerBig()
    }
}

@Composable
@Preview
private fun MenuScreenPreview() {
    IndorRoadTheme {
    }
}

@Composable
@Preview("AlbumOrientation", widthDp = 891, heightDp = 411)
private fun MenuScreenAlbumPreview() {
    IndorRoadTheme {
    }
}
