/*
 * Shows the current project's imported KML sets as a list and lets the user import a KML or KMZ
 * file, sort, filter, recolor, hide and open sets. KmlListScreen is the stateful entry point: it
 * gets the view model from Koin, hands its state as plain values to KmlListScreenStateless, and
 * turns every user action into a KmlListIntent passed to viewModel.reduce. One-off side effects
 * from the view model are collected into navigation, snackbars and the info dialog.
 * KmlListScreenStateless builds the Scaffold with TopBar, FAB and either a loading screen or
 * KmlListScreenContent. KmlListScreenContent renders a sticky memory-usage header above one
 * KmlSetListItem per set. The FAB's visibility is shared state written by a nested-scroll
 * connection and read when the scaffold is built.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import android.content.res.Configuration
import android.net.Uri
import com.selleza.indorroad.common.lengthReadable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Sort
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.google.common.net.MediaType
import com.selleza.indorroad.R
import com.selleza.indorroad.common.getFileName
import com.selleza.indorroad.common.length
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.list.ActivatableListItem
import com.selleza.indorroad.core.ui.components.list.EmptyListMessage
import com.selleza.indorroad.core.ui.components.menus.IconButtonWithPopUpMenu
import com.selleza.indorroad.core.ui.components.menus.utils.MenuItem
import com.selleza.indorroad.core.ui.components.progress.LoadingScreen
import com.selleza.indorroad.core.ui.components.topbar.FilterAction
import com.selleza.indorroad.core.ui.components.topbar.ThreeLevelAppBar
import com.selleza.indorroad.core.ui.theme.curatorGreenL50
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.presentation.ui.kml.common.components.ColorPicker
import com.selleza.indorroad.presentation.ui.kml.list.mvi.KmlListIntent
import com.selleza.indorroad.presentation.ui.kml.list.utils.KmlListSortingType
import com.selleza.indorroad.utils.extensions.convertToReadable
import org.koin.androidx.compose.koinViewModel
import java.time.ZonedDateTime
import java.util.Locale

/**
 * Stateful wrapper that owns the view model, the file picker, the dialog and snackbar state and
 * the FAB flag. It passes only values and callbacks down, so the stateless layout can be previewed
 * without a view model. Navigation happens only through the four caller-supplied callbacks and the
 * side-effect collector.
 */
@Composable
fun KmlListScreen(
    onKmlImportScreenNavigate: (Uri) -> Unit,
    onKmlSetCardNavigate: (Int) -> Unit,
    onFilterScreenNavigate: () -> Unit,
    onBackClick: () -> Unit,
) {
    // koinViewModel resolves the view model scoped to the current ViewModelStoreOwner, so the same
    // instance survives recompositions and configuration changes.
    val viewModel: KmlListViewModel = koinViewModel()
    // Delegated read: every new state emission recomposes this function and passes the fields
    // below down again.
    val state by viewModel.state.collectAsState()

    val context = LocalContext.current
    // Taken once here and captured by the picker callback, which needs it to query the picked
    // document's name and size and to open it.
    val contentResolver = context.contentResolver

    // Opens the system document picker, and the callback runs when the user returns. The uri is
    // null when the picker is cancelled, and then nothing is dispatched.
    val selectFile = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument()
    ) { uri ->
        if (uri != null) {
            // Name and length are read before the stream is opened, then sent with it in the
            // SelectFile intent.
            val name = uri.getFileName(contentResolver)

            val length = uri.length(contentResolver)

            // openInputStream may return null, and then no intent is sent. use closes the stream
            // as soon as reduce returns, so the stream must be read within that call.
            contentResolver.openInputStream(uri)?.use { inputStream ->
                viewModel.reduce(
                    KmlListIntent.SelectFile(
                        inputStream,
                        name,
                        length,
                        uri
                    )
                )
            }
        }
    }

    // Shared with the side-effect collector below, which can switch it to KML_INFO. It is held
    // with plain remember, so it starts as HIDDEN again if the composition is recreated.
    val dialogState = remember { mutableStateOf(DialogState.HIDDEN) }

    val hideDialog = { dialogState.value = DialogState.HIDDEN }

    // Only the KML_INFO value shows a dialog here. Both confirm and dismiss reset the state to
    // HIDDEN, which removes the dialog on the next recomposition.
    if (dialogState.value == DialogState.KML_INFO) {
        TypedCustomAlertDialog(
            state = dialogState.value,
            onConfirm = hideDialog,
            onDismiss = hideDialog
        )
    }

    // Remembered once and given both to the Scaffold's SnackbarHost and to the collector, so
    // messages from the view model appear in this screen's host.
    val snackBarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so collection starts once when the screen enters composition. It is not
    // restarted on recomposition and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.sideEffect.collect(
            KmlSideEffectCollector(
                onKmlImportScreenNavigate = onKmlImportScreenNavigate,
                ctx = context,
                snackBarHostState = snackBarHostState,
                dialogState = dialogState
            )
        )
    }

    // rememberSaveable keeps the FAB visibility across configuration changes; the FAB starts
    // visible.
    val isVisible = rememberSaveable { mutableStateOf(true) }

    // Tracks the scroll direction: scrolling down hides the FAB, scrolling up shows it.
    val nestedScrollConnection = remember {
        // Created once through remember, so the same connection object stays attached to the list
        // across recompositions.
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // A dead zone of one pixel in each direction leaves the flag unchanged for tiny
                // deltas. For example, y = -0.5 changes nothing, while y = -3 hides the FAB.
                if (available.y < -1) {
                    isVisible.value = false
                }
                if (available.y > 1) {
                    isVisible.value = true
                }
                // Returning Offset.Zero consumes none of the scroll, so the list still scrolls by
                // the full amount.
                return Offset.Zero
            }
        }
    }

    // Each lambda wraps one user action into the matching KmlListIntent, and visibility and color
    // changes carry the item's position. The picker is offered two MIME strings built from Guava's
    // KML and KMZ media types as "type/subtype", without parameters.
    KmlListScreenStateless(
        projectName = state.projectName,
        content = state.content,
        isFabVisible = isVisible.value,
        nestedScrollConnection = nestedScrollConnection,
        snackBarHostState = snackBarHostState,
        isLoading = state.isLoading,
        onOpenFileClick = {
            selectFile.launch(
                arrayOf(
                    MediaType.KML.type() + "/" + MediaType.KML.subtype(),
                    MediaType.KMZ.type() + "/" + MediaType.KMZ.subtype(),
                ),
            )
        },
        onVisibilityChange = { position, newValue, wasPrevVisible ->
            viewModel.reduce(
                KmlListIntent.ChangeKmlSetVisibility(
                    position,
                    newValue,
                    wasPrevVisible
                )
            )
        },
        onColorChange = { position, newValue -> viewModel.reduce(KmlListIntent.ChangeKmlSetColor(position, newValue)) },
        sorting = state.sorting,
        onSortingSelect = { viewModel.reduce(KmlListIntent.SelectSortingType(it)) },
        isFilterActive = state.isFilterActive,
        onFilterClick = { onFilterScreenNavigate() },
        onKmlSetClick = { id -> onKmlSetCardNavigate(id) },
        onSizeInfoClicked = {
            viewModel.reduce(KmlListIntent.OpenSizeInfo)
        },
        onBackClick = onBackClick,
    )
}

/**
 * Pure layout: all state arrives as arguments and every event leaves through a callback, which is
 * what lets the previews at the end render it.
 */
@Composable
internal fun KmlListScreenStateless(
    projectName: String?,
    content: List<KmlSetDomain>,
    isFabVisible: Boolean,
    nestedScrollConnection: NestedScrollConnection,
    snackBarHostState: SnackbarHostState,
    isLoading: Boolean,
    onOpenFileClick: () -> Unit,
    onVisibilityChange: (Int, Boolean, Boolean) -> Unit,
    onColorChange: (Int, Int) -> Unit,
    sorting: KmlListSortingType,
    onSortingSelect: (KmlListSortingType) -> Unit,
    isFilterActive: Boolean,
    onFilterClick: () -> Unit,
    onKmlSetClick: (Int) -> Unit,
    onSizeInfoClicked: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The top bar's project line fills a string template with projectName, or with the not-chosen
    // string when projectName is null.
    Scaffold(
        topBar = {
            TopBar(
                projectName = stringResource(
                    R.string.project_name_template,
                    projectName ?: stringResource(R.string.not_choosen)
                ),
                sorting = stringResource(sorting.stringRes),
                onSortingSelect = onSortingSelect,
                onFilterClick = onFilterClick,
                isFilterActive = isFilterActive,
                onBackClick = onBackClick,
            )
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState) { data ->
                Snackbar(snackbarData = data)
            }
        },
        floatingActionButton = {
            if (isFabVisible) {
                // Composed only while isFabVisible is true, so on downward scrolling the FAB is
                // removed from the layout rather than just hidden.
                FloatingActionButton(
                    onClick = onOpenFileClick,
                    containerColor = MaterialTheme.colorScheme.secondary,
                    contentColor = MaterialTheme.colorScheme.onSecondary,
                ) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = null,
                    )
                }
            }
        },
        floatingActionButtonPosition = FabPosition.End,
    ) { paddingValues ->
        if (isLoading) {
            // While loading, the list is not composed at all, so its scroll position is not kept
            // across a loading phase.
            LoadingScreen(paddingValues)
        } else {
            KmlListScreenContent(
                paddingValues = paddingValues,
                content = content,
                nestedScrollConnection = nestedScrollConnection,
                onColorChange = onColorChange,
                onVisibilityChange = onVisibilityChange,
                onItemClick = onKmlSetClick,
                onSizeInfoClicked = onSizeInfoClicked,
            )
        }
    }
}

/**
 * The filter line of the app bar shows the already resolved name of the current sorting. The menu
 * offers one item per KmlListSortingType entry, and each item calls onSortingSelect with its own
 * type.
 */
@Composable
private fun TopBar(
    projectName: String,
    sorting: String,
    onSortingSelect: (KmlListSortingType) -> Unit,
    isFilterActive: Boolean,
    onFilterClick: () -> Unit,
    onBackClick: () -> Unit,
) = ThreeLevelAppBar(
    title = stringResource(R.string.kml_list_import),
    description = projectName,
    filter = sorting,
    onBackClick = onBackClick,
    actions = {
        val menuItems = KmlListSortingType.entries.map { type ->
            MenuItem(
                title = stringResource(type.stringRes),
                onClick = { onSortingSelect(type) },
            )
        }

        IconButtonWithPopUpMenu(
            menu = menuItems,
            icon = {
                Icon(
                    imageVector = Icons.Outlined.Sort,
                    contentDescription = null,
                )
            },
        )

        FilterAction(
            isFilterActive = isFilterActive,
            onClick = onFilterClick,
        )
    }
)

/**
 * The opt-in is needed for stickyHeader, which Compose foundation marks as experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun KmlListScreenContent(
    paddingValues: PaddingValues,
    content: List<KmlSetDomain>,
    nestedScrollConnection: NestedScrollConnection,
    onColorChange: (position: Int, newValue: Int) -> Unit,
    onVisibilityChange: (position: Int, isVisible: Boolean, wasPrevVisible: Boolean) -> Unit,
    onItemClick: (Int) -> Unit,
    onSizeInfoClicked: () -> Unit,
) {
    val context = LocalContext.current
    // Total size of the visible sets in megabytes, rounded to two decimals
    val usedMemory = "%.2f".format(
        Locale.ROOT,
        content.filter { it.visible }
            .sumOf {
                Uri.parse(it.fileUri).length(context.contentResolver)
            }.toDouble().div(1024 * 1024)
    ).toDoubleOrNull()

    // An empty list shows only the empty message, so the memory header is not shown in that case.
    if (content.isEmpty()) {
        EmptyListMessage()
    } else {
        // Only the Scaffold's top padding is added to the fixed medium padding. The nestedScroll
        // modifier is what lets the connection see this list's scroll deltas.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    PADDING_MEDIUM,
                    PADDING_MEDIUM + paddingValues.calculateTopPadding(),
                    PADDING_MEDIUM,
                    PADDING_MEDIUM,
                )
                .nestedScroll(nestedScrollConnection),
        ) {
            // The header stays pinned at the top while rows scroll under it, and a null sum is
            // shown as 0.0.
            stickyHeader {
                MemoryUsageHeader(
                    usedMemory = usedMemory ?: 0.0,
                    onInfoClicked = onSizeInfoClicked,
                )
            }

            // A key ties each row's composition state to that key rather than to its index, so
            // rows keep their state when the order changes.
            itemsIndexed(content, key = KmlSetKeyProvider) { _, item ->
                val kmlFileUri = Uri.parse(item.fileUri)
                // Each row computes its own size text with lengthReadable. The visibility action
                // also receives the file uri, the context and the current total.
                KmlSetListItem(
                    name = item.name,
                    date = item.createdTs,
                    size = kmlFileUri.lengthReadable(context.contentResolver),
                    color = item.colorInt,
                    onColorChange = KmlSetColorChange(onColorChange, item),
                    onVisibilityChange = KmlVisibilityChangeAction(kmlFileUri, context, onVisibilityChange, item, usedMemory),
                    visible = item.visible,
                    onItemClick = KmlItemClickAction(onItemClick, item),
                )
            }
        }
    }
}

/**
 * The color thresholds split availableMemory into thirds. With the default of 1.0, which the list
 * screen does not override, 0.2 shows green, 0.5 uses the secondary color and 0.8 uses the error
 * color. Values exactly at one third or two thirds fall into the middle branch.
 */
@Composable
internal fun MemoryUsageHeader(
    modifier: Modifier = Modifier,
    usedMemory: Double = 0.0,
    availableMemory: Double = 1.0,
    onInfoClicked: () -> Unit,
) {
    val color: Color = when {
        usedMemory < availableMemory / 3 -> curatorGreenL50
        usedMemory > 2 * availableMemory / 3 -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.colorScheme.secondary
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.memory_usage),
            style = MaterialTheme.typography.bodyLarge,
        )

        // Takes weight 1 so it fills the space between the label and the info button, with its
        // text pushed to the end.
        Text(
            text = stringResource(R.string.mb_size_difference, usedMemory, availableMemory),
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            color = color,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyLarge,
        )
        IconButton(
            onClick = onInfoClicked,
            content = {
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null,
                )
            }
        )
    }
}

/**
 * The row's modifier goes to the list item, while the outer Box always fills the width and hosts
 * the bottom divider.
 */
@Composable
internal fun KmlSetListItem(
    modifier: Modifier = Modifier,
    name: String,
    date: ZonedDateTime,
    size: String,
    color: Int,
    onColorChange: (Int) -> Unit,
    visible: Boolean,
    onVisibilityChange: () -> Unit,
    onItemClick: () -> Unit,
) {
    // Built as a composable lambda so it can be placed in the trailing row after the color picker.
    // The icon reflects the current visibility, and a tap only calls onVisibilityChange, leaving
    // the new value to the caller.
    val visibilityIcon: @Composable () -> Unit = @Composable {
        val icon = if (visible) Icons.Outlined.Visibility else Icons.Outlined.VisibilityOff
        IconButton(
            onClick = onVisibilityChange,
            content = {
                Icon(
                    imageVector = icon,
                    contentDescription = null
                )
            },
        )
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The secondary text joins the size line and the date line with a newline and allows two
        // lines. If convertToReadable returns null, the date shows as "-".
        ActivatableListItem(
            modifier = modifier,
            onClick = onItemClick,
            secondaryText = {
                val timeString = date.convertToReadable() ?: "-"
                Text(
                    text = "${
                        stringResource(
                            R.string.kml_set_size,
                            size
                        )
                    }\n${stringResource(R.string.last_add, timeString)}",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium,
                )
            },
            trailing = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The picker reports the chosen color as an Int to onColorChange. The row does
                    // not keep the choice itself, so the shown color changes only when a new color
                    // value is passed in.
                    ColorPicker(
                        selectedColor = color,
                        onColorSelect = onColorChange,
                    )
                    Spacer(modifier = Modifier.width(PADDING_SMALL))
                    visibilityIcon()
                }
            },
            text = {

                Text(
                    text = name, overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge,
                )
            },
        )
        // Aligned to the bottom start of the Box, so it is drawn over the item's lower edge
        // without adding height.
        HorizontalDivider(modifier = Modifier.align(Alignment.BottomStart))
    }
}

/**
 * Both previews render the stateless layout with an empty list, a no-op nested-scroll connection
 * and no-op callbacks, so they show the top bar, the FAB and the empty message.
 */
@Preview
@Composable
private fun KmlListScreenPreviewLight() = IndorRoadTheme {
    KmlListScreenStateless(
        projectName = "dsafgad",
        content = listOf(),
        isFabVisible = true,
        nestedScrollConnection = object : NestedScrollConnection {},
        snackBarHostState = remember { SnackbarHostState() },
        isLoading = false,
        onOpenFileClick = {},
        onVisibilityChange = { _, _, _ -> },
        onColorChange = { _, _ -> },
        sorting = KmlListSortingType.DateDescending,
        onSortingSelect = {},
        isFilterActive = false,
        onFilterClick = {},
        onKmlSetClick = {},
        onSizeInfoClicked = {},
        onBackClick = {},
    )
}

/**
 * Same inputs as the light preview, rendered in night UI mode.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun KmlListScreenPreviewDark() = IndorRoadTheme {
    KmlListScreenStateless(
        projectName = "dsafgad",
        content = listOf(),
        isFabVisible = true,
        nestedScrollConnection = object : NestedScrollConnection {},
        snackBarHostState = remember { SnackbarHostState() },
        isLoading = false,
        onOpenFileClick = {},
        onVisibilityChange = { _, _, _ -> },
        onColorChange = { _, _ -> },
        sorting = KmlListSortingType.DateDescending,
        onSortingSelect = {},
        isFilterActive = false,
        onFilterClick = {},
        onKmlSetClick = {},
        onSizeInfoClicked = {},
        onBackClick = {},
    )
}
