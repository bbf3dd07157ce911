/*
 * Builds the screen for viewing and editing a distance mark template.
 * DistanceMarkEditTemplateScreen gets DistanceMarkEditTemplateViewModel from Koin, collects its
 * template state and hasChanged flows, requests the template info once, and turns every user
 * action into a DistanceMarkEditTemplateEvent. DistanceMarkEditTemplateScreenStateless keeps only
 * UI state: which confirmation dialog is open, the snackbar host, and the rule for what back does,
 * moving between OBSERVE and EDIT through changeScreenMode. DistanceMarkEditTemplateScreenContent
 * lays out five input fields, made read-only or disabled unless the mode is EDIT.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.edit

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.inputs.OutlinedDoubleFieldV2
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.core.ui.components.topbar.CommonTopAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.domain.models.common.ScreenMode
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point: it reads view model state, splits it into plain values and callbacks, and
 * passes them to the stateless screen, so the stateless part can be driven without a view model.
 */
@Composable
fun DistanceMarkEditTemplateScreen(
    onBackClicked: () -> Unit,
) {
    // koinViewModel resolves against the current ViewModelStoreOwner, so recompositions reuse the
    // same instance instead of creating a new one.
    val model = koinViewModel<DistanceMarkEditTemplateViewModel>()
    // collectAsState without an initial value reads the StateFlow's current value, and each later
    // emission recomposes this function.
    val state by model.distanceMarkTemplateState.collectAsState()
    val hasChanged by model.hasChanged.collectAsState()

    // Keyed on the constant true, this effect runs once when the screen enters composition, not on
    // each recomposition, so the template info is requested a single time per visit.
    LaunchedEffect(true) {
        model.sendEvent(DistanceMarkEditTemplateEvent.ShowTemplateInfo)
    }

    // Each value is remembered keyed on itself, so it just mirrors the current state field; while
    // distanceMarkTemplate is null, every template field below is null.
    val snackBarState = remember(state.snackBarState) { state.snackBarState }
    val name = remember(state.distanceMarkTemplate?.name) { state.distanceMarkTemplate?.name }
    val placementHeight = remember(state.distanceMarkTemplate?.height) { state.distanceMarkTemplate?.height }
    val distance = remember(state.distanceMarkTemplate?.distance) { state.distanceMarkTemplate?.distance }
    val placement = remember(state.distanceMarkTemplate?.placement) { state.distanceMarkTemplate?.placement }
    val locationType = remember(state.distanceMarkTemplate?.locationType) { state.distanceMarkTemplate?.locationType }
    val screenMode = remember(state.screenMode) { state.screenMode }
    val isTemplateChanged = remember(hasChanged) { hasChanged }
    val isCreatedFromDistanceMarkObject =
        remember(state.isCreatedFromDistanceMarkObject) { state.isCreatedFromDistanceMarkObject }
    val isNewTemplate = remember(state.isNewTemplate) { state.isNewTemplate }

    // Callbacks wrap each change in an event; onNameChange turns a null name into an empty string
    // before sending, while height, distance and placement are forwarded as they arrive, null
    // included.
    DistanceMarkEditTemplateScreenStateless(
        snackBarState = snackBarState,
        isCreatedFromDistanceMarkObject = isCreatedFromDistanceMarkObject,
        name = name,
        onNameChange = {
            model.sendEvent(DistanceMarkEditTemplateEvent.SetName(it ?: ""))
        },
        placementHeight = placementHeight,
        onHeightChange = {
            model.sendEvent(DistanceMarkEditTemplateEvent.SetHeight(it))
        },
        distance = distance,
        onDistanceChange = {
            model.sendEvent(DistanceMarkEditTemplateEvent.SetDistance(it))
        },
        placement = placement,
        onPlacementChange = {
            model.sendEvent(DistanceMarkEditTemplateEvent.SetPlacement(it))
        },
        locationType = locationType,
        onLocationTypeChange = {
            model.sendEvent(DistanceMarkEditTemplateEvent.SetLocationType(it))
        },
        changeScreenMode = { mode, value ->
            model.sendEvent(DistanceMarkEditTemplateEvent.SwitchScreenMode(mode, value))
        },
        onBackClicked = onBackClicked,
        onUpsertClick = {
            model.sendEvent(DistanceMarkEditTemplateEvent.UpsertDistanceMark)
        },
        onDeleteClick = {
            model.sendEvent(DistanceMarkEditTemplateEvent.DeleteTemplate)
        },
        screenMode = screenMode,
        isTemplateChanged = isTemplateChanged,
        isNewTemplate = isNewTemplate
    )
}

/**
 * Renders the screen from plain values and callbacks, and owns only local UI state: the dialog
 * choice, the snackbar host and the back-navigation rule.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DistanceMarkEditTemplateScreenStateless(
    snackBarState: SnackbarState,
    isCreatedFromDistanceMarkObject: Boolean,
    name: String?,
    onNameChange: (String?) -> Unit,
    placementHeight: String?,
    onHeightChange: (String?) -> Unit,
    distance: String?,
    onDistanceChange: (String?) -> Unit,
    placement: PlacementDistanceMark?,
    onPlacementChange: (PlacementDistanceMark?) -> Unit,
    locationType: LocationType?,
    onLocationTypeChange: (LocationType) -> Unit,
    changeScreenMode: (ScreenMode, Boolean) -> Unit,
    onBackClicked: () -> Unit,
    onUpsertClick: () -> Unit,
    onDeleteClick: () -> Unit,
    screenMode: ScreenMode,
    isTemplateChanged: Boolean,
    isNewTemplate: Boolean
) {
    val coroutineScope = rememberCoroutineScope()
    // Remembered without keys, so the same host survives recompositions and can keep showing a
    // snackbar while state changes.
    val snackBarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // After a successful save, leave the screen (new template) or return to observe mode
    LaunchedEffect(snackBarState) {
        // Idle means there is nothing to show; any other state asks the host to show a snackbar,
        // and only an Info state can trigger navigation first.
        if (snackBarState != SnackbarState.Idle) {
            // Both sides are resolved to text through the context, so the match holds only when
            // the Info message resolves to the same text as R.string.saved; any other Info only
            // shows the snackbar.
            if (snackBarState is SnackbarState.Info && snackBarState.message.asString(context) ==
                UiText.StringResource(R.string.saved).asString(context)
            ) {
                // A new template closes the screen; an existing one goes back to OBSERVE, with
                // false passed as the flag.
                if (isNewTemplate) {
                    onBackClicked()
                } else {
                    changeScreenMode(ScreenMode.OBSERVE, false)
                }
            }
            // showSnackbar suspends until the snackbar is dismissed or times out; a new
            // snackBarState key cancels this coroutine and starts the effect again.
            snackBarHostState.showSnackbar(
                message = ""
            )
        }
    }

    // Name and location type are the required fields; for example, name "A" with a null
    // locationType gives false, and name "" gives false whatever the type.
    val isAllRequiredFieldsFill =
        remember(locationType, distance, name) { derivedStateOf { name?.isNotEmpty() == true && locationType != null } }
    // Save is enabled only when the required fields are filled and the view model reports a
    // change; filled fields with hasChanged false keep it disabled.
    val isSaveEnabled = remember(isAllRequiredFieldsFill.value, isTemplateChanged) {
        derivedStateOf {
            isAllRequiredFieldsFill.value && isTemplateChanged
        }
    }

    // Plain remember, not rememberSaveable, so the open dialog survives recomposition but not
    // recreation of the activity.
    val displayDialog = remember {
        mutableStateOf(DialogState.HIDDEN)
    }

    // Checked in order: EDIT with changes opens the exit confirmation, EDIT on an existing
    // unchanged template drops to OBSERVE with true, and anything else, such as OBSERVE or an
    // unchanged new template, leaves the screen. The keys rebuild the lambda whenever these flags
    // change, so it never acts on stale values.
    val backClickPressed: () -> Unit = remember(screenMode == ScreenMode.EDIT, isNewTemplate, isTemplateChanged) {
        {
            if (screenMode == ScreenMode.EDIT && isTemplateChanged) {
                displayDialog.value = DialogState.EXIT_CONFIRMATION
            } else if (screenMode == ScreenMode.EDIT && !isNewTemplate) {
                changeScreenMode(ScreenMode.OBSERVE, true)
            } else {
                onBackClicked()
            }
        }
    }

    // The system back gesture goes through the same rule as the top bar back arrow.
    BackHandler { backClickPressed() }

    // Used after confirming a save, so an input field that still has focus gives it up once the
    // dialog closes.
    val focusManager = LocalFocusManager.current
    when (displayDialog.value) {
        DialogState.HIDDEN -> {}
        // Confirming launches the upsert in the remembered scope, clears focus and hides the
        // dialog; leaving or returning to OBSERVE after saving is handled by the snackbar effect
        // above once the saved Info arrives.
        DialogState.SAVE -> {
            TypedCustomAlertDialog(
                dialogState = DialogState.SAVE,
                title = stringResource(R.string.save_distance_mark_template_question),
                message = stringResource(R.string.save_new_changes_question),
                onConfirmClick = {
                    coroutineScope.launch { onUpsertClick() }
                    focusManager.clearFocus()
                    displayDialog.value = DialogState.HIDDEN
                },
                onDismissClick = {
                    displayDialog.value = DialogState.HIDDEN
                },
                onCancelClick = {
                    displayDialog.value = DialogState.HIDDEN
                }
            )
        }

        // Confirming launches the delete, then hides the dialog and leaves the screen right away,
        // without waiting for that coroutine to finish.
        DialogState.DELETE -> {
            TypedCustomAlertDialog(
                dialogState = DialogState.DELETE,
                title = stringResource(R.string.delete_distance_mark_template_question),
                message = stringResource(R.string.are_you_sure_you_want_to_delete_distance_mark_template),
                onConfirmClick = {
                    coroutineScope.launch { onDeleteClick() }
                    displayDialog.value = DialogState.HIDDEN
                    onBackClicked()
                },
                onDismissClick = {
                    displayDialog.value = DialogState.HIDDEN
                },
                onCancelClick = {
                    displayDialog.value = DialogState.HIDDEN
                }
            )
        }

        // This dialog gets no title or message here, and both of its buttons only hide it.
        DialogState.REQUIRED_FIELDS_NOT_FILLED -> {
            TypedCustomAlertDialog(
                dialogState = DialogState.REQUIRED_FIELDS_NOT_FILLED,
                onConfirmClick = {
                    displayDialog.value = DialogState.HIDDEN
                },
                onCancelClick = {
                    displayDialog.value = DialogState.HIDDEN
                }
            )
        }

        // Confirming repeats the back rule without the change check: an existing template in EDIT
        // returns to OBSERVE with true, otherwise the screen closes.
        DialogState.EXIT_CONFIRMATION -> {
            TypedCustomAlertDialog(
                dialogState = DialogState.EXIT_CONFIRMATION,
                onConfirmClick = {
                    if (ScreenMode.EDIT == screenMode && !isNewTemplate) {
                        changeScreenMode(ScreenMode.OBSERVE, true)
                    } else {
                        onBackClicked()
                    }
                    displayDialog.value = DialogState.HIDDEN
                },
                onDismissClick = {
                    displayDialog.value = DialogState.HIDDEN
                },
                onCancelClick = {
                    displayDialog.value = DialogState.HIDDEN
                }
            )
        }

        // Like the required-fields dialog, both buttons only hide it again.
        DialogState.PERMISSION_DENIED -> {
            TypedCustomAlertDialog(
                dialogState = DialogState.PERMISSION_DENIED,
                onConfirmClick = {
                    displayDialog.value = DialogState.HIDDEN
                },
                onCancelClick = {
                    displayDialog.value = DialogState.HIDDEN
                }
            )
        }

        else -> {}
    }
    // The title is a fixed prefix followed by the template name, with an empty string while the
    // name is null.
    Scaffold(
        topBar = {
            CommonTopAppBar(
                title = "Шаблон: ${name ?: ""}",
                onBackClick = backClickPressed
            ) {
                // TopBarActions receives the shared displayDialog state, so its actions can open
                // the dialogs handled above; invoke() is called on it as the receiver of with
                // inside the action slot.
                with(
                    TopBarActions(
                        screenMode = screenMode,
                        isTemplateChanged = isTemplateChanged,
                        isSaveEnabled = isSaveEnabled,
                        isCreatedFromDistanceMarkObject = isCreatedFromDistanceMarkObject,
                        changeScreenMode = changeScreenMode,
                        displayDialog = displayDialog
                    )
                ) { invoke() }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState) {
                // SnackbarContent is built from the current state and host, then applied at once
                // to the SnackbarData for each snackbar the host shows.
                SnackbarContent(
                    snackbarState = snackBarState,
                    snackbarHostState = snackBarHostState,
                )(it)
            }
        },
    ) { paddingValues ->
        DistanceMarkEditTemplateScreenContent(
            paddingValues = paddingValues,
            isEditModeEnable = screenMode == ScreenMode.EDIT,
            name = name,
            onNameChange = onNameChange,
            placementHeight = placementHeight,
            onHeightChange = onHeightChange,
            distance = distance,
            onDistanceChange = onDistanceChange,
            placement = placement,
            onPlacementChange = onPlacementChange,
            locationType = locationType,
            onLocationTypeChange = onLocationTypeChange
        )
    }
}

/**
 * Places the form fields and passes each value and callback to its field; isEditModeEnable decides
 * whether they accept input.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DistanceMarkEditTemplateScreenContent(
    paddingValues: PaddingValues,
    isEditModeEnable: Boolean,
    name: String?,
    onNameChange: (String?) -> Unit,
    placementHeight: String?,
    onHeightChange: (String?) -> Unit,
    distance: String?,
    onDistanceChange: (String?) -> Unit,
    placement: PlacementDistanceMark?,
    onPlacementChange: (PlacementDistanceMark?) -> Unit,
    locationType: LocationType?,
    onLocationTypeChange: (LocationType) -> Unit
) {
    val scrollState = rememberScrollState()
    // The fixed PADDING_BIG margin is applied first and the Scaffold's paddingValues after it, so
    // the two insets add up instead of one replacing the other.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = PADDING_BIG, horizontal = PADDING_BIG)
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Scrolling is on the FlowRow, not the Column; with maxItemsInEachRow = 2 the five fields
        // form rows of two, two and one.
        FlowRow(
            modifier = Modifier
                .verticalScroll(scrollState),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Center,
            maxItemsInEachRow = 2
        ) {
            // One modifier is shared by all fields: each is weighted equally within its row and
            // capped at 128 dp wide, with medium horizontal and small vertical padding.
            val modifier = Modifier
                .padding(horizontal = PADDING_MEDIUM, vertical = PADDING_SMALL)
                .widthIn(0.dp, 128.dp)
                .weight(1f)

            // Highlighted while the name is null or empty, matching the required-field rule used
            // for enabling save.
            SelectName(
                modifier = modifier,
                isHighlighted = name.isNullOrEmpty(),
                name = name,
                onNameChange = onNameChange,
                readOnly = !isEditModeEnable
            )

            // No isHighlighted is passed, so the placement menu keeps its default of false and is
            // never marked as required.
            SelectPlacement(
                modifier = modifier,
                placement = placement,
                onPlacementChange = onPlacementChange,
                enabled = isEditModeEnable
            )

            SelectDistance(
                modifier = modifier,
                distance = distance,
                onDistanceChange = onDistanceChange,
                readOnly = !isEditModeEnable
            )

            // Highlighted while no location type is chosen, the second required field.
            SelectLocationType(
                modifier = modifier,
                type = locationType,
                onLocationTypeChange = onLocationTypeChange,
                enabled = isEditModeEnable,
                isHighlighted = locationType == null
            )

            SelectPlacementHeight(
                modifier = modifier,
                placementHeight = placementHeight,
                onPlacementHeightChanged = onHeightChange,
                readOnly = !isEditModeEnable
            )
        }
    }
}

/**
 * Text input for the template name, capped at 20 characters, with the keyboard action set to Next;
 * a null name shows as empty text and is always highlighted. readOnly also disables the field.
 */
@Composable
private fun SelectName(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean,
    name: String?,
    onError: (String?, String?) -> Unit = { _, _ -> },
    onNameChange: (String?) -> Unit,
    readOnly: Boolean = false
) {
    InputField(
        modifier = modifier,
        text = name ?: "",
        isHighlighted = name == null || isHighlighted,
        characterLimit = 20,
        onError = onError,
        label = stringResource(R.string.distance_mark_template_name),
        onTextChange = onNameChange,
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
        readOnly = readOnly,
        enabled = !readOnly
    )
}

/**
 * Drop-down listing every PlacementDistanceMark entry; the button shows the selected entry's
 * description, or nothing while placement is null.
 */
@Composable
private fun SelectPlacement(
    modifier: Modifier = Modifier,
    placement: PlacementDistanceMark?,
    onPlacementChange: (PlacementDistanceMark) -> Unit,
    enabled: Boolean = false,
    isHighlighted: Boolean = false
) {
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        selectedParameter = placement,
        listOfParameters = PlacementDistanceMark.entries,
        label = stringResource(R.string.distance_mark_placement),
        onItemClick = onPlacementChange,
        enabled = enabled,
        isHighlighted = isHighlighted,
        selectedParameterName = placement?.description,
    )
}

/**
 * Number input for the edge distance; 200.0 is passed on as the field's restriction, and onError
 * defaults to a lambda that ignores both arguments.
 */
@Composable
private fun SelectDistance(
    modifier: Modifier = Modifier,
    onError: (String?, String?) -> Unit = { _, _ -> },
    distance: String?,
    onDistanceChange: (String?) -> Unit,
    readOnly: Boolean = false,
    isHighlighted: Boolean = false
) {
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = distance,
        label = stringResource(R.string.distance_mark_edge_distance),
        restriction = 200.0,
        onError = onError,
        onValueChange = onDistanceChange,
        readOnly = readOnly,
        enabled = !readOnly,
        isHighlighted = isHighlighted
    )
}

/**
 * Drop-down listing every LocationType entry, showing the selected type's description; enabled
 * defaults to false, so callers must pass it to allow a choice.
 */
@Composable
private fun SelectLocationType(
    modifier: Modifier = Modifier,
    type: LocationType?,
    onLocationTypeChange: (LocationType) -> Unit,
    enabled: Boolean = false,
    isHighlighted: Boolean = false
) {
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        selectedParameter = type,
        listOfParameters = LocationType.entries,
        label = stringResource(R.string.distance_mark_type_location),
        onItemClick = onLocationTypeChange,
        enabled = enabled,
        isHighlighted = isHighlighted,
        selectedParameterName = type?.description
    )
}

/**
 * Number input for the placement height with 30.0 passed on as its restriction; unlike
 * SelectDistance, it takes no highlight flag, and readOnly also disables it.
 */
@Composable
private fun SelectPlacementHeight(
    modifier: Modifier = Modifier,
    onError: (String?, String?) -> Unit = { _, _ -> },
    placementHeight: String?,
    onPlacementHeightChanged: (String?) -> Unit,
    readOnly: Boolean = false
) {
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = placementHeight,
        label = stringResource(R.string.distance_mark_placement_height),
        restriction = 30.0,
        onError = onError,
        onValueChange = onPlacementHeightChanged,
        readOnly = readOnly,
        enabled = !readOnly
    )
}

@Preview
@Composable
private fun Preview() {
    IndorRoadTheme {
    }
}
