/*
 * Builds a settings screen for KML display with two toggles and a save button, backed by a view
 * model obtained from Koin. KmlSettingsScreen reads the view model's state and hasChanged flows,
 * turns each user action into a KmlSettingsIntent passed to reduce, and reacts to side effects by
 * navigating back or showing a dialog. The stateless composable only lays out the values and
 * callbacks it is given, so the previews can render it without a view model. A shared private
 * helper draws each toggle row.
 */
package com.selleza.indorroad.presentation.ui.kml.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.core.ui.theme.switch
import com.selleza.indorroad.presentation.ui.kml.settings.mvi.KmlSettingsIntent
import com.selleza.indorroad.presentation.ui.kml.settings.mvi.KmlSettingsSideEffect

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.compose.koinViewModel

/**
 * Wires the view model to the stateless layout; any change to state or hasChanged recomposes the
 * screen with the new values.
 */
@Composable
fun KmlSettingsScreen(onBackClick: () -> Unit) {
    val viewModel = koinViewModel<KmlSettingsViewModel>()
    val state by viewModel.state.collectAsState()
    val hasChanged by viewModel.hasChanged.collectAsState()

    // remember keeps the dialog state across recompositions; it begins HIDDEN, so no dialog shows
    // until the view model asks for one.
    var dialogState by remember { mutableStateOf(DialogState.HIDDEN) }
    val hideDialog = { dialogState = DialogState.HIDDEN }

    // Only EXIT_CONFIRMATION draws a dialog; any other value, including HIDDEN, draws nothing.
    // Confirming hides the dialog before calling onBackClick, while cancel and dismiss only hide
    // it.
    when (dialogState) {
        DialogState.EXIT_CONFIRMATION -> {
            TypedCustomAlertDialog(
                dialogState = dialogState,
                onConfirm = {
                    hideDialog()
                    onBackClick()
                },
                onCancel = hideDialog,
                onDismiss = hideDialog
            )
        }

        else -> Unit
    }

    // Keyed on Unit, this collector starts once when the screen enters composition and is
    // cancelled when it leaves, so recomposition does not start a second collection of side
    // effects.
    LaunchedEffect(Unit) {
        viewModel.sideEffect.onEach {
            // NavigateBack leaves the screen directly; ShowDialog stores the requested state,
            // which the when block above renders on the next recomposition.
            when (it) {
                KmlSettingsSideEffect.NavigateBack -> {
                    onBackClick()
                }

                is KmlSettingsSideEffect.ShowDialog -> dialogState = it.dialogState
            }
        }.collect()
    }

    // The system back gesture and the top bar arrow share this lambda, so both send BackClick to
    // the view model, which answers through sideEffect instead of the screen leaving on its own.
    val backClick = {
        viewModel.reduce(KmlSettingsIntent.BackClick)
    }
    BackHandler {
        backClick()
    }

    KmlSettingsScreenStateless(
        hasChanged = hasChanged,
        extendedDataShows = state.showExtendedInfo,
        onExtendedDataShowingChanged = { viewModel.reduce(KmlSettingsIntent.ChangeExtendedDataShowing(it)) },
        defaultVisibility = state.defaultVisibility,
        onDefaultVisibilityChanged = { viewModel.reduce(KmlSettingsIntent.ChangeDefaultVisibility(it)) },
        onBackClicked = backClick,
        onSaveClicked = { viewModel.reduce(KmlSettingsIntent.SaveSettings) },
    )
}

/**
 * Holds no state; each toggle reports its new value through its callback, and the switch shows
 * only the value passed back in on the next recomposition.
 */
@Composable
internal fun KmlSettingsScreenStateless(
    hasChanged: Boolean,
    extendedDataShows: Boolean,
    onExtendedDataShowingChanged: ((Boolean) -> Unit),
    defaultVisibility: Boolean,
    onDefaultVisibilityChanged: ((Boolean) -> Unit),
    onBackClicked: () -> Unit,
    onSaveClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            SingleLevelAppBar(
                onBackClick = onBackClicked,
                title = stringResource(R.string.kml_settings),
            )
        }
    ) {
        // padding(it) applies the Scaffold's content padding so the column starts below the top
        // bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
        ) {
            RowWithToggle(
                text = stringResource(R.string.show_extended_kml_object_info_question),
                checked = extendedDataShows,
                onCheckedChange = onExtendedDataShowingChanged
            )

            RowWithToggle(
                text = "Сразу отображать создаваемые наборы на карте",
                checked = defaultVisibility,
                onCheckedChange = onDefaultVisibilityChanged
            )

            // The weighted spacer takes the leftover height, pushing the save button to the bottom
            // of the column.
            Spacer(modifier = Modifier.weight(1f))
            // The button receives hasChanged as an argument, so its look follows whether the view
            // model reports unsaved edits.
            AccentRoundedCornerButton(
                Modifier
                    .fillMaxWidth()
                    .padding(PADDING_BIG),
                false,
                hasChanged,
                text = stringResource(R.string.save),
                onClick = onSaveClicked,
            )
        }
    }
}

/**
 * Lays out a label and a switch in one full-width row, spaced apart and centred vertically.
 */
@Composable
private fun RowWithToggle(
    text: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)
) {
    Row(
        modifier = Modifier
            .padding(PADDING_BIG)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives the label the width left after the switch, so long text wraps onto more
        // lines instead of pushing the switch off screen.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.width(PADDING_SMALL))
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = MaterialTheme.colorScheme.switch
        )
    }
}

/**
 * Renders the layout with both toggles off, no unsaved changes and no-op callbacks.
 */
@Preview
@Composable
private fun KmlSettingsScreenPreviewLight() {
    IndorRoadTheme {
        KmlSettingsScreenStateless(
            hasChanged = false,
            extendedDataShows = false,
            onExtendedDataShowingChanged = {},
            defaultVisibility = false,
            onDefaultVisibilityChanged = {},
            onBackClicked = {},
            onSaveClicked = {},
        )
    }
}

/**
 * Uses the same inputs as the preview above, inside IndorRoadTheme.
 */
@Preview
@Composable
private fun KmlSettingsScreenPreviewDark() {
    IndorRoadTheme {
        KmlSettingsScreenStateless(
            hasChanged = false,
            extendedDataShows = false,
            onExtendedDataShowingChanged = {},
            defaultVisibility = false,
            onDefaultVisibilityChanged = {},
            onBackClicked = {},
            onSaveClicked = {}
        )
    }
}
