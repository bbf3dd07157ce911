/*
 * Shows one road's card in read or edit mode and turns each user action into a RoadCardIntent
 * passed to RoadCardViewModel.reduce. RoadCardScreen is the stateful entry point. It collects the
 * view model's state, active project and change flag, and listens to its side-effect flow for
 * navigation, snackbars and dialogs. It also owns the dialog state and the KML file picker. It
 * passes plain values and callbacks to RoadCardScreenStateless, which picks loading, read or edit
 * content; both contents share AboutRoad for the road fields. Data flows down as state and goes
 * back up only as intents or dialog-state changes.
 */
package com.selleza.indorroad.presentation.ui.road.card

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DriveFolderUpload
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.google.common.net.MediaType
import com.selleza.indorroad.R
import com.selleza.indorroad.common.getFileName
import com.selleza.indorroad.common.length
import com.selleza.indorroad.core.model.RoadCategory
import com.selleza.indorroad.core.model.RoadClass
import com.selleza.indorroad.core.model.RoadStatus
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.core.ui.components.parts.Spacer
import com.selleza.indorroad.core.ui.components.parts.SpacerBig
import com.selleza.indorroad.core.ui.components.progress.LoadingScreen
import com.selleza.indorroad.core.ui.components.topbar.DeleteAction
import com.selleza.indorroad.core.ui.components.topbar.EditAction
import com.selleza.indorroad.core.ui.components.topbar.TwoLevelAppBar
import com.selleza.indorroad.core.ui.theme.curatorGreenL50
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.kmlSetColorList
import com.selleza.indorroad.core.ui.theme.shapes
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import java.io.InputStream

/**
 * The three navigation callbacks run only when the matching side effect arrives from the view
 * model, never straight from a click.
 */
@Composable
fun RoadCardScreen(
    onBackClick: () -> Unit,
    onImportClick: () -> Unit,
    onImportRoadAxisClick: (Int) -> Unit,
) {
    val model = koinViewModel<RoadCardViewModel>()

    // Each flow is collected as Compose state, so every new value from the view model recomposes
    // the screen.
    val state = model.state.collectAsState()
    val activeProject = model.activeProject.collectAsState()
    val hasChanges = model.hasChanges.collectAsState()

    // Theme colors are converted to ARGB Int values, the form HandleKmlFileSelect receives.
    val colors = MaterialTheme.colorScheme.kmlSetColorList.map { it.toArgb() }

    val contentResolver = LocalContext.current.contentResolver

    // This lambda is remembered once, so it keeps the contentResolver and colors from the first
    // composition. The caller opens and closes the stream it receives, so HandleKmlFileSelect has
    // to read the stream before reduce returns.
    val onFileSelected = remember {
        { inputStream: InputStream, fileName: String, uri: Uri ->
            val fileSize = uri.length(contentResolver)

            // The picked file's stream, name, size, theme colors and Uri travel together in one
            // intent.
            model.reduce(
                RoadCardIntent.HandleKmlFileSelect(
                    inputStream = inputStream,
                    fileName = fileName,
                    fileSize = fileSize,
                    colors = colors,
                    uri = uri
                )
            )
        }
    }

    // The callback gets null when the user leaves the system document picker without choosing a
    // file, and then nothing happens.
    val selectFile = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        if (uri != null) {
            val fileName: String = uri.getFileName(contentResolver)

            // use closes the stream once onFileSelected returns, also when it throws; if the
            // resolver returns null, the selection is dropped.
            contentResolver.openInputStream(uri)?.use {
                onFileSelected(it, fileName, uri)
            }
        }
    }

    // The picker is limited to two MIME types, each built by joining only the type and subtype of
    // Guava's KML and KMZ constants.
    val selectFileCallback = remember {
        {
            selectFile.launch(
                arrayOf(
                    "${MediaType.KML.type()}/${MediaType.KML.subtype()}",
                    "${MediaType.KMZ.type()}/${MediaType.KMZ.subtype()}"
                )
            )
        }
    }

    // Dialog visibility lives in the screen: side effects, info icons and dialog buttons all write
    // it, and HIDDEN draws nothing.
    val dialogState = remember { mutableStateOf(DialogState.HIDDEN) }
    val hideDialog = remember { { dialogState.value = DialogState.HIDDEN } }

    when (dialogState.value) {
        // Info dialogs only close: confirm, dismiss and an outside tap all set HIDDEN. They pass
        // no title or text of their own.
        DialogState.KML_LINESTRING_IMPORT_INFO -> {
            TypedCustomAlertDialog(
                dialogType = dialogState.value,
                onConfirmClick = hideDialog,
                onDismissClick = hideDialog,
                onOutsideClick = hideDialog
            )
        }

        DialogState.ROVER_IMPORT_INFO -> {
            TypedCustomAlertDialog(
                dialogType = dialogState.value,
                onConfirmClick = hideDialog,
                onDismissClick = hideDialog,
                onOutsideClick = hideDialog
            )
        }

        // Confirming only sends Save; this branch does not hide the dialog itself, so it stays
        // until dialogState is changed, for example by a ShowDialog side effect.
        DialogState.SAVE -> {
            TypedCustomAlertDialog(
                dialogType = dialogState.value,
                title = stringResource(R.string.saving_data),
                text = stringResource(R.string.save_changes),
                onConfirmClick = { model.reduce(RoadCardIntent.Save) },
                onDismissClick = hideDialog,
                onOutsideClick = hideDialog
            )
        }

        // Confirm hides the dialog first and then sends ChangeScreenMode, the same intent the edit
        // action sends.
        DialogState.EXIT_CONFIRMATION -> {
            TypedCustomAlertDialog(
                dialogType = dialogState.value,
                onConfirmClick = {
                    hideDialog()
                    model.reduce(RoadCardIntent.ChangeScreenMode)
                },
                onDismissClick = hideDialog,
                onOutsideClick = hideDialog
            )
        }

        // As with SAVE, confirm only sends the intent, while dismiss and an outside tap just hide
        // the dialog.
        DialogState.DELETE -> {
            TypedCustomAlertDialog(
                dialogType = DialogState.DELETE,
                title = stringResource(R.string.removal),
                text = stringResource(R.string.are_you_sure_you_want_to_remove_the_road),
                onConfirmClick = { model.reduce(RoadCardIntent.Delete) },
                onDismissClick = hideDialog,
                onOutsideClick = hideDialog
            )
        }

        else -> {}
    }

    // Hosts the snackbars for ShowErrorSnackBar; the coroutine scope lets a snackbar run without
    // blocking the side-effect collector.
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    // System back and the top bar's back arrow share this lambda, so both go through BackClicked.
    // Navigation follows only if the view model answers with NavigateBack.
    val backClick = remember {
        {
            model.reduce(RoadCardIntent.BackClicked)
        }
    }

    BackHandler(
        onBack = backClick
    )

    // This is null when no project is active, and the top bar then shows a fallback string.
    val activeProjectName = activeProject.value?.name
    // Each remember is keyed on the value it returns, so it yields the current state field and is
    // recomputed whenever that field changes.
    val screenMode =   remember(state.value.screenMode) { state.value.screenMode }
    val isLoading = remember(state.value.isLoading) { state.value.isLoading }
    val name = remember(state.value.name) { state.value.name }
    val fullName = remember(state.value.fullName) { state.value.fullName }
    val accountNumber = remember(state.value.accountNumber) { state.value.accountNumber }
    val cipherId = remember(state.value.cipherId) { state.value.cipherId }
    val statusId = remember(state.value.statusId) { state.value.statusId }
    val categoryId = remember(state.value.categoryId) { state.value.categoryId }
    val classificationId = remember(state.value.classificationId) { state.value.classificationId }
    val roverFileName = remember(state.value.roverFileName) { state.value.roverFileName }
    val kmlFileName = remember(state.value.kmlFileName) { state.value.kmlFileName }
    val isActive = remember(state.value.isActive) { state.value.isActive }
    val isSaveEnabled = hasChanges.value

    // Each time the card is shown again, it reads the road as it is stored.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { model.reduce(RoadCardIntent.Reload) }

    // Side effects from the view model drive navigation, snackbars and dialogs
    LaunchedEffect(Unit) {
        // The flow is collected for as long as the screen stays in composition.
        // LaunchedEffect(Unit) never restarts, so the callbacks used here are the ones from the
        // first composition.
        model.sideEffect
            .onEach { effect ->
                when (effect) {
                    is RoadCardSideEffect.NavigateBack -> {
                        onBackClick()
                    }
                    is RoadCardSideEffect.NavigateToImport -> {
                        onImportClick()
                    }
                    is RoadCardSideEffect.NavigateToRoadAxisMap -> {
                        onImportRoadAxisClick(effect.currentRoadId)
                    }
                    is RoadCardSideEffect.ShowErrorSnackBar -> {
                        // showSnackbar suspends until the snackbar is gone, so it runs in its own
                        // coroutine and later effects are handled in the meantime.
                        coroutineScope.launch {
                            snackBarHostState.showSnackbar(effect.message)
                        }
                    }
                    is RoadCardSideEffect.ShowDialog -> {
                        // A ShowDialog effect replaces whatever dialog is open.
                        dialogState.value = effect.dialogState
                    }
                }
            }
            .collect()
    }

    // Every callback is remembered once, so recomposition passes the same lambda instances down.
    RoadCardScreenStateless(
        activeProjectName = activeProjectName,
        screenMode = screenMode,
        isLoading = isLoading,
        snackBarHostState = snackBarHostState,
        name = name,
        fullName = fullName,
        onNameChanged = remember { { model.reduce(RoadCardIntent.ChangeName(it)) } },
        accountNumber = accountNumber,
        onAccountNumberChanged = remember { { model.reduce(RoadCardIntent.ChangeAccountNumber(it)) } },
        cipherId = cipherId,
        onCipherIdChanged = remember { { model.reduce(RoadCardIntent.ChangeCipherId(it)) } },
        statusId = statusId,
        onStatusChanged = remember { { model.reduce(RoadCardIntent.ChangeStatus(it)) } },
        categoryId = categoryId,
        onCategoryChanged = remember { { model.reduce(RoadCardIntent.ChangeCategory(it)) } },
        classificationId = classificationId,
        onClassificationChanged = remember { { model.reduce(RoadCardIntent.ChangeClassification(it)) } },
        roverFileName = roverFileName,
        onImportClick = remember { { model.reduce(RoadCardIntent.ImportRoadFile) } },
        kmlFileName = kmlFileName,
        onKmlImportClick = selectFileCallback,
        isActive = isActive,
        onActivationButtonClick = remember { { model.reduce(RoadCardIntent.Activate) } },
        isSaveEnabled = isSaveEnabled,
        onSaveClicked = remember { { model.reduce(RoadCardIntent.SaveClicked) } },
        onBackClicked = backClick,
        onDeleteClicked = remember { { model.reduce(RoadCardIntent.DeleteClicked) } },
        onEditClicked = remember { { model.reduce(RoadCardIntent.ChangeScreenMode) } },
        onInfoAboutRoverImportClick = remember {
            {
                // Info dialogs are opened locally, with no intent sent to the view model.
                dialogState.value = DialogState.ROVER_IMPORT_INFO
            }
        },
        onInfoAboutKmlImportClick = remember {
            {
                dialogState.value = DialogState.KML_LINESTRING_IMPORT_INFO
            }
        }
    )
}

/**
 * Everything arrives as parameters, which is what lets the preview draw this layout with fixed
 * values.
 */
@Composable
private fun RoadCardScreenStateless(
    activeProjectName: String?,
    screenMode: RoadCardScreenMode,
    isLoading: Boolean,
    snackBarHostState: SnackbarHostState,
    name: String,
    fullName: String?,
    onNameChanged: (String) -> Unit,
    accountNumber: String,
    onAccountNumberChanged: (String) -> Unit,
    cipherId: String,
    onCipherIdChanged: (String) -> Unit,
    statusId: Int,
    onStatusChanged: (Int) -> Unit,
    categoryId: Int,
    onCategoryChanged: (Int) -> Unit,
    classificationId: Int,
    onClassificationChanged: (Int) -> Unit,
    roverFileName: String? = null,
    onImportClick: () -> Unit,
    kmlFileName: String? = null,
    onKmlImportClick: () -> Unit,
    isActive: Boolean,
    onActivationButtonClick: () -> Unit,
    isSaveEnabled: Boolean = false,
    onSaveClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onEditClicked: () -> Unit,
    onInfoAboutRoverImportClick: () -> Unit,
    onInfoAboutKmlImportClick: () -> Unit,
) {
    // The title and the presence of the edit action depend on screenMode. Delete is offered in
    // both modes and only sends DeleteClicked.
    Scaffold(
        topBar = {
            TopBar(
                title = if (screenMode == RoadCardScreenMode.Read) stringResource(R.string.road)
                else stringResource(R.string.road_parameters),
                projectName = activeProjectName ?: stringResource(R.string.no_active_project),
                onBackClick = onBackClicked,
                onDeleteClick =  onDeleteClicked,
                onEditClick = if (screenMode == RoadCardScreenMode.Read) onEditClicked else null
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) }
    ) { paddingValues ->
        when {
            // Loading takes precedence over mode: while isLoading is true, neither content is
            // drawn.
            isLoading -> {
                LoadingScreen(paddingValues)
            }

            // When fullName is not null it replaces name in both contents; in edit mode, edits to
            // that field still go to ChangeName.
            screenMode == RoadCardScreenMode.Read -> {
                ReadScreenContent(
                    paddingValues = paddingValues,
                    name = fullName ?: name,
                    accountNumber = accountNumber,
                    cipherId = cipherId,
                    statusId = statusId,
                    categoryId = categoryId,
                    classificationId = classificationId,
                    roverFileName = roverFileName,
                    onImportClick = onImportClick,
                    kmlFileName = kmlFileName,
                    onKmlImportClick = onKmlImportClick,
                    isActive = isActive,
                    onActivationButtonClick = onActivationButtonClick,
                    onInfoAboutRoverImportClick = onInfoAboutRoverImportClick,
                    onInfoAboutKmlImportClick = onInfoAboutKmlImportClick
                )
            }

            else -> {
                // Any mode other than Read gets the edit form.
                EditScreenContent(
                    paddingValues = paddingValues,
                    name = fullName ?: name,
                    onNameChanged = onNameChanged,
                    accountNumber = accountNumber,
                    onAccountNumberChanged = onAccountNumberChanged,
                    cipherId = cipherId,
                    onCipherIdChanged = onCipherIdChanged,
                    statusId = statusId,
                    onStatusChanged = onStatusChanged,
                    categoryId = categoryId,
                    onCategoryChanged = onCategoryChanged,
                    classificationId = classificationId,
                    onClassificationChanged = onClassificationChanged,
                    isSaveEnabled = isSaveEnabled,
                    onSaveClicked = onSaveClicked
                )
            }
        }
    }
}

/**
 * A null callback hides its action, so TopBar draws zero, one or two actions.
 */
@Composable
private fun TopBar(
    title: String,
    projectName: String,
    onBackClick: () -> Unit,
    onDeleteClick: (() -> Unit)? = null,
    onEditClick: (() -> Unit)? = null
) {
    // For example, projectName "A1" gives the project string followed by ": A1".
    val subtitle = stringResource(R.string.project) + ": " + projectName

    TwoLevelAppBar(
        title = title,
        description = subtitle,
        onBackClick = onBackClick,
        actions = {
            if (onDeleteClick != null) {
                DeleteAction(onClick = onDeleteClick)
            }
            if (onEditClick != null) {
                EditAction(onClick = onEditClick)
            }
        }
    )
}

@Composable
private fun ReadScreenContent(
    paddingValues: PaddingValues,
    name: String,
    accountNumber: String,
    cipherId: String,
    statusId: Int,
    categoryId: Int,
    classificationId: Int,
    roverFileName: String?,
    onImportClick: () -> Unit,
    kmlFileName: String?,
    onKmlImportClick: () -> Unit,
    isActive: Boolean,
    onActivationButtonClick: () -> Unit,
    onInfoAboutRoverImportClick: () -> Unit,
    onInfoAboutKmlImportClick: () -> Unit
) {
    val scrollState = rememberScrollState()

    // PADDING_BIG is applied first and the scaffold's insets second; both sit inside the scrolling
    // area, so they scroll with the content.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(PADDING_BIG)
            .padding(paddingValues)
    ) {
        // With editable false, the AboutRoad callbacks keep their no-op defaults.
        AboutRoad(
            editable = false,
            name = name,
            accountNumber = accountNumber,
            cipherId = cipherId,
            statusId = statusId,
            categoryId = categoryId,
            classificationId = classificationId,
        )
        SpacerBig()

        // The button is enabled only for a road that is not yet active and has a name; a name made
        // only of spaces, such as "  ", keeps it disabled.
        AccentRoundedCornerButton(
            modifier = Modifier.fillMaxWidth(),
            outlined = true,
            enabled = !isActive && name.isNotBlank() && name.isNotEmpty(),
            text = stringResource(R.string.make_active_feminine),
            onClick = onActivationButtonClick
        )
        SpacerBig()

        // The border marks an imported file: when roverFileName is null, no border is drawn and
        // placeholder text is shown. A tap sends ImportRoadFile.
        TitledImportFileField(
            title = stringResource(R.string.project_in_controller),
            borderEnable = roverFileName != null,
            filename = roverFileName ?: stringResource(R.string.data_not_imported),
            onImportClick = onImportClick,
            onAdditionalInfoClick = onInfoAboutRoverImportClick
        )
        SpacerBig()

        // This is the same row for the road-axis KML, but a tap opens the document picker directly
        // instead of sending an intent.
        TitledImportFileField(
            title = "Ось дороги",
            borderEnable = kmlFileName != null,
            filename = kmlFileName ?: "Ось не импортирована",
            onImportClick = onKmlImportClick,
            onAdditionalInfoClick = onInfoAboutKmlImportClick
        )
    }
}

/**
 * Shows the same AboutRoad fields, now editable, plus a save button enabled by the view model's
 * hasChanges flag.
 */
@Composable
private fun EditScreenContent(
    paddingValues: PaddingValues,
    name: String,
    onNameChanged: (String) -> Unit,
    accountNumber: String,
    onAccountNumberChanged: (String) -> Unit,
    cipherId: String,
    onCipherIdChanged: (String) -> Unit,
    statusId: Int,
    onStatusChanged: (Int) -> Unit,
    categoryId: Int,
    onCategoryChanged: (Int) -> Unit,
    classificationId: Int,
    onClassificationChanged: (Int) -> Unit,
    isSaveEnabled: Boolean,
    onSaveClicked: () -> Unit
) {
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(PADDING_BIG)
            .padding(paddingValues)
    ) {
        AboutRoad(
            editable = true,
            name = name,
            onNameChanged = onNameChanged,
            accountNumber = accountNumber,
            onAccountNumberChanged = onAccountNumberChanged,
            cipherId = cipherId,
            onCipherIdChanged = onCipherIdChanged,
            statusId = statusId,
            onStatusChanged = onStatusChanged,
            categoryId = categoryId,
            onCategoryChanged = onCategoryChanged,
            classificationId = classificationId,
            onClassificationChanged = onClassificationChanged
        )
        SpacerBig()

        // Focus is cleared first, so the text field gives up focus and the keyboard closes before
        // the intent is sent.
        AccentRoundedCornerButton(
            modifier = Modifier.fillMaxWidth(),
            outlined = false,
            enabled = isSaveEnabled,
            text = stringResource(R.string.save),
            onClick = {
                focusManager.clearFocus()
                onSaveClicked()
            }
        )
    }
}

/**
 * Both modes use this layout. The no-op default callbacks let the read content leave them out, and
 * editable false makes every field read-only and disabled.
 */
@Composable
private fun AboutRoad(
    editable: Boolean = false,
    name: String,
    onNameChanged: (String) -> Unit = {},
    accountNumber: String,
    onAccountNumberChanged: (String) -> Unit = {},
    cipherId: String,
    onCipherIdChanged: (String) -> Unit = {},
    statusId: Int,
    onStatusChanged: (Int) -> Unit = {},
    categoryId: Int,
    onCategoryChanged: (Int) -> Unit = {},
    classificationId: Int,
    onClassificationChanged: (Int) -> Unit = {},
) {
    Column {
        Text(
            text = stringResource(R.string.about_road),
            modifier = Modifier.padding(top = PADDING_MEDIUM),
            fontWeight = FontWeight(400),
            style = MaterialTheme.typography.titleMedium
        )
        Spacer()

        InputField(
            modifier = Modifier.fillMaxWidth(),
            onTextChange = onNameChanged,
            label = stringResource(R.string.name),
            text = name,
            readOnly = !editable,
            enabled = editable
        )
        Spacer()

        InputField(
            modifier = Modifier.fillMaxWidth(),
            onTextChange = onAccountNumberChanged,
            label = stringResource(R.string.registration_number),
            text = accountNumber,
            readOnly = !editable,
            enabled = editable
        )
        Spacer()

        InputField(
            modifier = Modifier.fillMaxWidth(),
            onTextChange = onCipherIdChanged,
            label = stringResource(R.string.cipher),
            text = cipherId,
            readOnly = !editable,
            enabled = editable
        )
        Spacer()

        // Menu entries map each enum id to its display name, and associate keeps the last entry if
        // two share an id. When fromId returns null, for example for a statusId that no RoadStatus
        // has, the selection shows a single space.
        ButtonWithExposedDropDownMenu(
            modifier = Modifier.fillMaxWidth(),
            listOfParameters = RoadStatus.entries.associate { it.id to it.nameRu },
            label = stringResource(R.string.status),
            selectedParameter = RoadStatus.fromId(statusId)?.nameRu ?: " ",
            enabled = editable,
            onItemClick = onStatusChanged
        )
        Spacer()

        // Category and class below follow the same pattern, each with its own enum and callback.
        ButtonWithExposedDropDownMenu(
            modifier = Modifier.fillMaxWidth(),
            listOfParameters = RoadCategory.entries.associate { it.id to it.categoryName },
            label = stringResource(R.string.category),
            selectedParameter = RoadCategory.fromId(categoryId)?.categoryName ?: " ",
            enabled = editable,
            onItemClick = onCategoryChanged
        )
        Spacer()

        ButtonWithExposedDropDownMenu(
            modifier = Modifier.fillMaxWidth(),
            listOfParameters = RoadClass.entries.associate { it.id to it.className },
            label = stringResource(R.string.class_name),
            selectedParameter = RoadClass.fromId(classificationId)?.className ?: " ",
            enabled = editable,
            onItemClick = onClassificationChanged
        )
    }
}

/**
 * Shows a title row with an info icon, then a tappable card holding the file name. The whole card,
 * not just the upload icon, calls onImportClick.
 */
@Composable
private fun TitledImportFileField(
    title: String,
    borderEnable: Boolean = false,
    filename: String,
    onImportClick: () -> Unit,
    onAdditionalInfoClick: () -> Unit
) {
    Column {
        Row {
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = title,
                fontWeight = FontWeight(400),
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.width(PADDING_MEDIUM))
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable(onClick = onAdditionalInfoClick),
                painter = painterResource(id = R.drawable.ic_info_24),
                contentDescription = null
            )
        }
        Spacer()

        // Clipping before clickable keeps the touch ripple inside the rounded shape.
        val modifier = Modifier
            .fillMaxWidth()
            .clip(shape = shapes.large)
            .clickable(onClick = onImportClick)

        // A 1dp border in curatorGreenL50 when enabled, and none otherwise.
        val border = if (borderEnable) BorderStroke(1.dp, curatorGreenL50) else null

        // The Surface uses the same large shape as the clip, so background, border and ripple
        // share one outline.
        Surface(
            modifier = modifier,
            shape = shapes.large,
            color = MaterialTheme.colorScheme.surface,
            border = border
        ) {
            Row(Modifier.padding(PADDING_BIG)) {
                // The file name takes 90% of the row width, and the icon fills what remains.
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth(0.9f),
                    text = filename,
                    style = MaterialTheme.typography.bodyMedium
                )
                Icon(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    imageVector = Icons.Default.DriveFolderUpload,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Previews edit mode with sample data. isSaveEnabled keeps its default of false, so the save
 * button appears disabled.
 */
@Preview
@Composable
private fun RoadEditScreenPreview() {
    IndorRoadTheme {
        RoadCardScreenStateless(
            activeProjectName = "123",
            screenMode = RoadCardScreenMode.Edit,
            isLoading = false,
            snackBarHostState = remember { SnackbarHostState() },
            name = "АД Подъезд к с.Гардабоне",
            onNameChanged = {},
            fullName = null,
            accountNumber = "01-11-055",
            onAccountNumberChanged = {},
            cipherId = "23",
            onCipherIdChanged = {},
            statusId = 0,
            onStatusChanged = {},
            categoryId = 2,
            onCategoryChanged = {},
            classificationId = 1,
            onClassificationChanged = {},
            roverFileName = "211125_04_11.rt27",
            onImportClick = {},
            kmlFileName = "Ось дороги",
            onKmlImportClick = {},
            isActive = false,
            onActivationButtonClick = {},
            onSaveClicked = {},
            onBackClicked = {},
            onDeleteClicked = {},
            onEditClicked = {},
            onInfoAboutRoverImportClick = {},
            onInfoAboutKmlImportClick = {}
        )
    }
}
