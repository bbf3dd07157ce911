/*
 * Shows the map background settings screen. MapBackgroundsScreen gets MapBackgroundsViewModel from
 * Koin and collects its UI state and its two background lists. It turns every user action into a
 * MapBackgroundsIntent sent through reduce, and passes the results to MapBackgroundsContent, which
 * keeps almost no state of its own. One-off effects from the view model go to
 * MapBackgroundsEffectCollector, which is given the local dialog state, the snackbar host, the
 * context and navigateBack. Through these it can open dialogs, show messages or leave the screen.
 * MapBackgroundsContent draws an online tab with editable tile settings and an offline tab with a
 * list that has a delete mode. On the offline tab, a floating button opens a bottom sheet for
 * getting a new archive.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FileDownload
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.core.model.TileExtension
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetItem
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetList
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components.BackgroundListTabMenu
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components.ProgressDialog
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.content.MapOfflineBackgrounds
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.content.MapOnlineBackgrounds
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.Tab
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point: it owns the view model, the launchers and the dialog state, and wires them
 * to the stateless content below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MapBackgroundsScreen(
  navigateBack: () -> Unit,
) {
  val viewModel = koinViewModel<MapBackgroundsViewModel>()
  val uiState by viewModel.uiState.collectAsState()
  // Both lists may be null, and null means the list has not loaded yet. MapBackgroundsContent then
  // shows a spinner instead of the list, while an empty list still reaches the list composables.
  val onlineBackgroundsCashed by viewModel.editableOnlineBackgrounds.collectAsState()
  val offlineBackgroundsCashed by viewModel.offlineBackgrounds.collectAsState()
  val scope = rememberCoroutineScope()
  val context = LocalContext.current
  // With skipPartiallyExpanded set to true, the sheet opens straight to full height with no
  // half-open stop.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  // GetContent passes a nullable Uri that is null when the user backs out of the picker. It goes
  // to the view model unchanged, so AddArchiveFromDevice also receives that null case.
  val resultLoader = rememberLauncherForActivityResult(
    ActivityResultContracts.GetContent()
  ) { uri ->
    viewModel.reduce(MapBackgroundsIntent.AddArchiveFromDevice(uri))
  }
  // Holds which dialog is open, with HIDDEN meaning none. Both this screen and the effect
  // collector write to it, so the collector can open a dialog in response to a view model effect.
  val dialogState = remember { mutableStateOf<DialogState?>(DialogState.HIDDEN) }
  // Sends HideDialog to the view model before clearing the local state, so both sides agree that
  // the dialog is closed.
  val hideDialog =
    remember {
      {
        viewModel.reduce(MapBackgroundsIntent.HideDialog)
        dialogState.value = DialogState.HIDDEN
      }
    }
  // The branches exclude each other, so at most one TypedCustomAlertDialog is composed at a time.
  if (dialogState.value == DialogState.APPLY_BACKGROUND) {
    val applyBackground =
      remember {
        {
          // Confirming sends the apply intent first and then hides the dialog. Because of this
          // order, the intent is sent while the dialog is still marked APPLY_BACKGROUND.
          viewModel.reduce(MapBackgroundsIntent.ApplySelectedOfflineBackground)
          dialogState.value = DialogState.HIDDEN
        }
      }
    TypedCustomAlertDialog(
      dialogState = DialogState.APPLY_BACKGROUND,
      onConfirm = applyBackground,
      onDismiss = hideDialog,
      onBackPress = hideDialog,
    )
  } else if (dialogState.value == DialogState.MAP_BACKGROUND_INFO) {
    // The info dialog only clears the local state and sends no intent to the view model, unlike
    // hideDialog above.
    val hideMapInfoDialog = remember { { dialogState.value = DialogState.HIDDEN } }
    TypedCustomAlertDialog(
      dialogState = DialogState.MAP_BACKGROUND_INFO,
      onConfirm = hideMapInfoDialog,
      onBackPress = hideMapInfoDialog,
    )
  }

  val snackBarHostState = remember { SnackbarHostState() }
  // The Unit key starts this collection once, when the screen enters composition, and cancels it
  // when the screen leaves. The collector is built a single time with the values captured at that
  // moment.
  LaunchedEffect(Unit) {
    viewModel.effect.collect(
      MapBackgroundsEffectCollector(
        navigateBack,
        context,
        snackBarHostState,
        dialogState,
      )
    )
  }
  // The sheet items are built once. Their labels are read through context.getString when the list
  // is first created.
  val buttons = remember {
    listOf(
      BottomSheetItem(
        itemName = context.getString(R.string.map_backgrounds_download_archive),
        itemIcon = { Icon(Icons.Outlined.FileDownload, null) },
        onItemClick = { viewModel.reduce(MapBackgroundsIntent.OnMapBackgroundsDownloadArchiveClick) }
      ),
      BottomSheetItem(
        itemName = context.getString(R.string.map_backgrounds_find_archive_on_device),
        itemIcon = { Icon(Icons.Outlined.Folder, null) },
        onItemClick = { resultLoader.launch("application/zip") }
      ),
    )
  }

  // One dialog covers both long operations. If both flags are set, the copying text wins because
  // the isArchiveCopying check comes first.
  ProgressDialog(
    isShow = uiState.isArchiveCopying || uiState.isArchiveDeleting,
    progressText = if (uiState.isArchiveCopying) {
      "Карта сохраняется"
    } else {
      "Удаление выбранных архивов"
    }
  )

  // Back presses go to the view model instead of calling navigateBack. navigateBack is handed only
  // to the effect collector, so leaving the screen happens through an emitted effect.
  val onBackPressed = remember(viewModel) {
    { viewModel.reduce(MapBackgroundsIntent.OnBackClick) }
  }
  BackHandler(onBack = onBackPressed)

  // Each handler is remembered so that the same lambda instance goes to MapBackgroundsContent on
  // every recomposition, rather than a new one for each state emission.
  val onCancelDeleteClickProp =
    remember { { viewModel.reduce(MapBackgroundsIntent.DeleteBackground.CancelDelete) } }
  val onDeleteClickProp =
    remember { { viewModel.reduce(MapBackgroundsIntent.DeleteBackground.Delete) } }
  val onActivateDeleteModeClickProp =
    remember { { viewModel.reduce(MapBackgroundsIntent.DeleteBackground.ActivateDeleteMode) } }
  // Backgrounds marked for deletion are identified by Int keys, the same type held in
  // selectedBackgroundsToDelete.
  val onSelectBackgroundToDeleteProp =
    remember { { background: Int -> viewModel.reduce(MapBackgroundsIntent.DeleteBackground.SelectBackgroundToDelete(background)) } }
  val onDeselectBackgroundToDeleteProp =
    remember { { background: Int -> viewModel.reduce(MapBackgroundsIntent.DeleteBackground.DeselectBackgroundToDelete(background)) } }
  val onSelectAllBackgroundsToDeleteProp =
    remember { { viewModel.reduce(MapBackgroundsIntent.DeleteBackground.SelectAllBackgroundsToDelete) } }
  val onBackClickProp =
    remember { { viewModel.reduce(MapBackgroundsIntent.OnBackClick) } }
  // Switching tabs is an intent too, so the selected tab lives in uiState.tabMode and is not kept
  // locally.
  val onChangeTabStateProp =
    remember { { backgroundsTabState: Tab -> viewModel.reduce(MapBackgroundsIntent.ChangeTabState(backgroundsTabState)) } }
  val onOnlineBackgroundClickProp =
    remember { { background: OnlineBackground -> viewModel.reduce(MapBackgroundsIntent.SelectOnlineBackground(background)) } }
  val onOfflineBackgroundClickProp =
    remember { { background: MapBackground.OfflineMapBackground -> viewModel.reduce(MapBackgroundsIntent.SelectOfflineBackground(background)) } }
  val onApplyOnlineBackgroundClickProp =
    remember { { viewModel.reduce(MapBackgroundsIntent.ApplyOnlineBackground) } }
  val onSaveOnlineBackgroundClickProp =
    remember { { viewModel.reduce(MapBackgroundsIntent.SaveOnlineBackgroundChanges) } }
  val onResetOnlineBackgroundClickProp =
    remember { { viewModel.reduce(MapBackgroundsIntent.ResetOnlineBackgroundChanges) } }
  val onMapBackgroundFileInfoClickProp =
    remember { { viewModel.reduce(MapBackgroundsIntent.OnMapBackgroundFileInfoClick) } }
  // Each field edit is sent right away as its own OnlineBackgroundChanges intent.
  // onlineSettingsChanged in the state then reports whether unsaved edits exist.
  val onLinkChangeProp =
    remember { { link: String -> viewModel.reduce(MapBackgroundsIntent.OnlineBackgroundChanges.ChangeLink(link)) } }
  val onExtChangeProp =
    remember { { ext: TileExtension -> viewModel.reduce(MapBackgroundsIntent.OnlineBackgroundChanges.ChangeExtension(ext)) } }
  val onSizeChangeProp =
    remember { { size: Int -> viewModel.reduce(MapBackgroundsIntent.OnlineBackgroundChanges.ChangeSize(size)) } }
  val onLayerChangeProp =
    remember { { layer: String -> viewModel.reduce(MapBackgroundsIntent.OnlineBackgroundChanges.ChangeLayer(layer)) } }
  // The minimum and maximum zoom are sent as raw strings, exactly as typed, without being turned
  // into numbers here.
  val onMinZoomChangeProp =
    remember { { minZoom: String -> viewModel.reduce(MapBackgroundsIntent.OnlineBackgroundChanges.ChangeMinZoom(minZoom)) } }
  val onMaxZoomChangeProp =
    remember { { maxZoom: String -> viewModel.reduce(MapBackgroundsIntent.OnlineBackgroundChanges.ChangeMaxZoom(maxZoom)) } }

  // Only state values and the remembered handlers pass into the content. It never sees the view
  // model, so previews can call it directly.
  MapBackgroundsContent(
    state = snackBarHostState,
    tab = uiState.tabMode,
    onlineSettingsChanged = uiState.onlineSettingsChanged,
    onlineBackgrounds = onlineBackgroundsCashed,
    offlineBackgrounds = offlineBackgroundsCashed,
    scope = scope,
    sheetState = sheetState,
    bottomSheetButtons = buttons,
    deleteModeActive = uiState.deleteModeActive,
    selectedBackgroundsToDelete = uiState.selectedBackgroundsToDelete,
    onCancelDeleteClick = onCancelDeleteClickProp,
    onDeleteClick = onDeleteClickProp,
    onActivateDeleteModeClick = onActivateDeleteModeClickProp,
    onSelectBackgroundToDelete = onSelectBackgroundToDeleteProp,
    onDeselectBackgroundToDelete = onDeselectBackgroundToDeleteProp,
    onSelectAllBackgroundsToDelete = onSelectAllBackgroundsToDeleteProp,
    onBackClick = onBackClickProp,
    onTabStateChange = onChangeTabStateProp,
    onOnlineBackgroundClick = onOnlineBackgroundClickProp,
    onOfflineBackgroundClick = onOfflineBackgroundClickProp,
    onApplyOnlineBackgroundClick = onApplyOnlineBackgroundClickProp,
    onSaveOnlineBackgroundClick = onSaveOnlineBackgroundClickProp,
    onResetOnlineBackgroundClick = onResetOnlineBackgroundClickProp,
    onMapBackgroundFileInfoClick = onMapBackgroundFileInfoClickProp,
    onLinkChange = onLinkChangeProp,
    onExtChange = onExtChangeProp,
    onSizeChange = onSizeChangeProp,
    onLayerChange = onLayerChangeProp,
    onMinZoomChange = onMinZoomChangeProp,
    onMaxZoomChange = onMaxZoomChangeProp,
  )
}

/**
 * Draws the whole screen from its parameters. Its only local state is whether the bottom sheet is
 * showing, and every callback defaults to doing nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MapBackgroundsContent(
  state: SnackbarHostState,
  tab: Tab? = Tab.ONLINE,
  onlineSettingsChanged: Boolean,
  onlineBackgrounds: List<OnlineBackground>?,
  offlineBackgrounds: List<MapBackground.OfflineMapBackground>?,
  scope: CoroutineScope,
  sheetState: SheetState,
  bottomSheetButtons: List<BottomSheetItem>,
  deleteModeActive: Boolean = false,
  selectedBackgroundsToDelete: Set<Int> = emptySet(),
  onCancelDeleteClick: () -> Unit = {},
  onDeleteClick: () -> Unit = {},
  onActivateDeleteModeClick: () -> Unit = {},
  onSelectBackgroundToDelete: (Int) -> Unit = {},
  onDeselectBackgroundToDelete: (Int) -> Unit = {},
  onSelectAllBackgroundsToDelete: () -> Unit = {},
  onBackClick: () -> Unit = {},
  onTabStateChange: (Tab) -> Unit = {},
  onOnlineBackgroundClick: (OnlineBackground) -> Unit = {},
  onOfflineBackgroundClick: (MapBackground.OfflineMapBackground) -> Unit = {},
  onApplyOnlineBackgroundClick: () -> Unit = {},
  onSaveOnlineBackgroundClick: () -> Unit = {},
  onResetOnlineBackgroundClick: () -> Unit = {},
  onMapBackgroundFileInfoClick: () -> Unit = {},
  onLinkChange: (String) -> Unit = {},
  onExtChange: (TileExtension) -> Unit = {},
  onSizeChange: (Int) -> Unit = {},
  onLayerChange: (String) -> Unit = {},
  onMinZoomChange: (String) -> Unit = {},
  onMaxZoomChange: (String) -> Unit = {},
) {
  // Set to true by the floating button and back to false when the sheet is dismissed. It lives
  // only inside this composable.
  val showBottomSheet = remember { mutableStateOf(false) }
  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      SingleLevelAppBar(
        title = stringResource(com.selleza.indorroad.R.string.map_backgrounds_title),
        onBackClick = onBackClick,
      ) {
        // Actions in the app bar receive the tab, the offline list and the delete-mode flag, so
        // what they show follows the current tab and mode.
        MapBackgroundsAppBarActions(
          tabState = tab,
          offlineBackgrounds = offlineBackgrounds,
          deleteModeActive = deleteModeActive,
          onSelectAllBackgroundsToDelete = onSelectAllBackgroundsToDelete,
          onActivateDeleteModeClick = onActivateDeleteModeClick,
        )
      }
    },
    snackbarHost = {
      SnackbarHost(state) {
        MapBackgroundsSnackbarContent(it, state)
      }
    },
    floatingActionButton = {
      AnimatedVisibility(
        visible = !deleteModeActive && tab == Tab.OFFLINE,
        enter = slideInHorizontally { 4 * it },
        exit = slideOutHorizontally { 4 * it }
      ) {
        // AddOfflineFab is handed the showBottomSheet holder itself, not its current value.
        AddOfflineFab(showBottomSheet)
      }
    }
  ) { innerPadding ->

    if (showBottomSheet.value) {
      // The sheet is composed inside the scaffold body and receives its inner padding. Dismissing
      // it clears the flag, which removes it from composition.
      BottomSheetList(
        paddingValues = innerPadding,
        sheetState = sheetState,
        scope = scope,
        items = bottomSheetButtons,
        onDismissRequest = { showBottomSheet.value = false },
      )
    }
    // A null tab leaves only the app bar and scaffold with no tab menu or list, as the first
    // preview shows.
    if (tab != null) {
      Column(modifier = Modifier.padding(innerPadding)) {
        BackgroundListTabMenu(
          selectedTab = tab,
          onChangeTab = onTabStateChange,
        )
        Box(modifier = Modifier.fillMaxSize()) {
          // The tab menu above stays visible during loading. Only this box switches between the
          // spinner and the list for the selected tab.
          when (tab) {
            Tab.ONLINE -> {
              // Null means still loading. An empty list goes on to MapOnlineBackgrounds.
              if (onlineBackgrounds == null) {
                CircularProgressIndicator(
                  modifier = Modifier.align(Alignment.Center)
                )
              } else {
                MapOnlineBackgrounds(
                  settingsChanged = onlineSettingsChanged,
                  items = onlineBackgrounds,
                  onItemClick = onOnlineBackgroundClick,
                  onApplyButtonClick = onApplyOnlineBackgroundClick,
                  onSaveButtonClick = onSaveOnlineBackgroundClick,
                  onResetButtonClick = onResetOnlineBackgroundClick,
                  onLinkChange = onLinkChange,
                  onLayerChange = onLayerChange,
                  onExtChange = onExtChange,
                  onSizeChange = onSizeChange,
                  onMinZoomChange = onMinZoomChange,
                  onMaxZoomChange = onMaxZoomChange,
                )
              }
            }

            Tab.OFFLINE -> {
              // The same null check as the online tab: null shows the centred spinner, and any
              // list, even an empty one, is passed on.
              if (offlineBackgrounds == null) {
                CircularProgressIndicator(
                  modifier = Modifier.align(Alignment.Center)
                )
              } else {
                MapOfflineBackgrounds(
                  items = offlineBackgrounds,
                  deleteModeActive = deleteModeActive,
                  selectedBackgroundsToDelete = selectedBackgroundsToDelete,
                  onCancelDeleteClick = onCancelDeleteClick,
                  onDeleteClick = onDeleteClick,
                  onSelectBackgroundToDelete = onSelectBackgroundToDelete,
                  onDeselectBackgroundToDelete = onDeselectBackgroundToDelete,
                  onItemClick = onOfflineBackgroundClick,
                  onMapBackgroundFileInfoClick = onMapBackgroundFileInfoClick,

                )
              }
            }
          }
        }
      }
    }
  }
}

/**
 * Renders the state with no tab and nothing loaded, which shows just the bar with the floating
 * button hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@PreviewLightDark
private fun Preview() {
  IndorRoadTheme {
    MapBackgroundsContent(
      state = SnackbarHostState(),
      tab = null,
      onlineSettingsChanged = false,
      onlineBackgrounds = null,
      offlineBackgrounds = null,
      scope = rememberCoroutineScope(),
      sheetState = rememberModalBottomSheetState(),
      bottomSheetButtons = emptyList(),
    )
  }
}

/**
 * Renders the offline tab while its list is still null, so the spinner shows. The floating button
 * is visible because deleteModeActive keeps its default of false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@PreviewLightDark
private fun Preview2() {
  IndorRoadTheme {
    MapBackgroundsContent(
      state = SnackbarHostState(),
      tab = Tab.OFFLINE,
      onlineSettingsChanged = false,
      onlineBackgrounds = null,
      offlineBackgrounds = null,
      scope = rememberCoroutineScope(),
      sheetState = rememberModalBottomSheetState(),
      bottomSheetButtons = emptyList(),
    )
  }
}
