package com.selleza.indorroad.presentation.ui.kml.card

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.progress.LoadingScreen
import com.selleza.indorroad.core.ui.components.topbar.CommonTopAppBar
import com.selleza.indorroad.core.ui.components.topbar.DeleteAction
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.presentation.ui.kml.card.mvi.KmlCardIntent
import com.selleza.indorroad.presentation.ui.kml.card.mvi.KmlCardSideEffect
import com.selleza.indorroad.presentation.ui.kml.common.KmlPlacemarkGeometry
import com.selleza.indorroad.presentation.ui.kml.common.components.AnimatedKmlPlacemarkListComponent
import com.selleza.indorroad.presentation.ui.kml.common.components.KmlStickyHeader
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.FileUploadField
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.compose.koinViewModel
import org.osmdroid.bonuspack.kml.KmlLineString
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.bonuspack.kml.KmlPoint

/**
 * A composable function that displays a screen for a KML card.
 *
 * @param onBackClick Callback function to be invoked when the back button is clicked.
 */
@Composable
fun KmlCardScreen(
    onBackClick: () -> Unit,
) {
    val model = koinViewModel<KmlCardViewModel>()
    val state by model.state.collectAsState()

    var dialogState by remember { mutableStateOf(DialogState.HIDDEN) }

    // Remembered so the same lambda instance is handed to the dialog on every recomposition.
    val hideDialog = remember { { dialogState = DialogState.HIDDEN } }

    // Only the DELETE state draws a dialog; every other state, including HIDDEN, renders nothing
    // here.
    when (dialogState) {
        DialogState.DELETE -> {
            // Confirming only sends DeleteKmlSet and does not reset dialogState; it changes only
            // through hideDialog or a ShowDialog side effect.
            TypedCustomAlertDialog(
                dialogState = dialogState,
                title = stringResource(id = R.string.delete_kml_set),
                text = stringResource(id = R.string.are_you_sure_you_want_delete_kml_set),
                onConfirm = { model.reduce(KmlCardIntent.DeleteKmlSet) },
                onDismiss = hideDialog,
                onCancel = hideDialog,
            )
        }

        else -> Unit
    }

    // Keyed on Unit, so side effects are collected once for as long as this composable stays
    // composed. Recompositions do not restart it, so the onBackClick captured at first composition
    // is the one invoked.
    LaunchedEffect(Unit) {
        model.sideEffect
            .onEach { effect ->
                when (effect) {
                    is KmlCardSideEffect.ShowDialog -> {
                        dialogState = effect.dialogState
                    }

                    // Goes through the same callback as the top bar's back button.
                    KmlCardSideEffect.NavigateBack -> {
                        onBackClick()
                    }
                }
            }.collect()
    }

    // Each value is re-read only when its own state field changes.
    val name = remember(state.name) { state.name }
    val originName = remember(state.originName) { state.originName }
    val content = remember(state.placemarkMap) { state.placemarkMap }
    val isLoading = remember(state.isLoading) { state.isLoading }

    KmlCardScreenStateless(
        name = name,
        originName = originName,
        content = content,
        isLoading = isLoading,
        onDeleteClick = remember { { model.reduce(KmlCardIntent.DeleteClick) } },
        onBackClick = onBackClick,
    )
}

/**
 * A stateless composable function that displays a screen for a KML card.
 *
 * @param name The name of the KML card.
 * @param originName The origin name of the KML card.
 * @param content A map containing the placemarks of the KML card.
 * @param isLoading Indicates whether the screen is in a loading state.
 * @param onDeleteClick Callback function to be invoked when the delete button is clicked.
 * @param onBackClick Callback function to be invoked when the back button is clicked.
 */
@Composable
internal fun KmlCardScreenStateless(
    name: String,
    originName: String,
    content: Map<KmlPlacemarkGeometry, List<KmlPlacemark>>,
    isLoading: Boolean,
    onDeleteClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            KmlCardTopBar(
                name = name,
                onBackClick = onBackClick,
                onDeleteClick = onDeleteClick,
            )
        },
    ) { padding ->
        if (isLoading) {
            // The scaffold padding goes to the loading screen and, through a box, to the content
            // list.
            LoadingScreen(padding)
        } else {
            Box(modifier = Modifier.padding(padding)) {
                KmlCardContent(
                    originName = originName,
                    content = content,
                )
            }
        }
    }
}

/**
 * A composable function that displays the top app bar of the KML card screen.
 *
 * @param name The name of the KML card.
 * @param onBackClick Callback function to be invoked when the back button is clicked.
 * @param onDeleteClick Callback function to be invoked when the delete button is clicked.
 */
@Composable
private fun KmlCardTopBar(
    name: String,
    onBackClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    CommonTopAppBar(
        title = name,
        onBackClick = onBackClick,
    ) {
        DeleteAction(
            onClick = onDeleteClick,
        )
    }
}

/**
 * A composable function that displays the content of a KML card.
 *
 * @param originName The origin name of the KML card.
 * @param content A map containing the placemarks of the KML card.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun KmlCardContent(
    originName: String,
    content: Map<KmlPlacemarkGeometry, List<KmlPlacemark>>,
) {
    // Expansion state per geometry group, keyed by group index; all groups start expanded.
    val isExpandedMap = remember { List(content.keys.size) { index -> index to true }.toMutableStateMap() }

    LazyColumn {
        // The first list row shows the origin name in a disabled field, so it cannot be edited.
        item {
            FileUploadField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PADDING_MEDIUM),
                value = originName,
                isEnable = false,
            )
        }

        // Group order follows the map's key iteration order, and the index here is what the
        // expansion map is keyed by. The expansion map is built once from the first key count, so
        // indices beyond it have no entry and fall back to expanded.
        content.keys.forEachIndexed { index, key ->

            stickyHeader {
                // A missing entry counts as expanded, so the first click on any group collapses
                // it.
                KmlStickyHeader(
                    geometry = key,
                    onClick = { isExpandedMap[index] = !(isExpandedMap[index] ?: true) },
                )
            }

            // A key without a list yields an empty group; its sticky header is still shown.
            items(content[key] ?: emptyList()) { placemark ->
                AnimatedKmlPlacemarkListComponent(
                    visible = isExpandedMap[index] ?: true,
                    name = placemark.mName,

                )
            }
        }
    }
}

/**
 * The light and dark previews render the same data and differ only in UI mode.
 */
@Preview(name = "Light")
@Composable
private fun KmlCardScreenPreviewLight() {
    IndorRoadTheme {
        KmlCardScreenStateless(
            name = "My Card",
            originName = "KmlName",
            content = placemarkMapForPreview(),
            isLoading = false,
            onDeleteClick = {},
            onBackClick = {},
        )
    }
}

@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun KmlCardScreenPreviewDark() {
    IndorRoadTheme {
        KmlCardScreenStateless(
            name = "My Card",
            originName = "KmlName",
            content = placemarkMapForPreview(),
            isLoading = false,
            onDeleteClick = {},
            onBackClick = {},
        )
    }
}

/**
 * A function that creates a map containing placemarks for preview purposes.
 *
 * @return A map containing placemarks grouped by their geometries.
 */
internal fun placemarkMapForPreview() = mapOf(
    KmlPlacemarkGeometry.Point to listOf(
        KmlPlacemark().apply {
            // Each preview placemark's geometry type matches the group key it is listed under.
            mName = "Point 1"
            mGeometry = KmlPoint()
        },
        KmlPlacemark().apply {
            mName = "Point 2"
            mGeometry = KmlPoint()
        },
    ),
    KmlPlacemarkGeometry.LineString to listOf(
        KmlPlacemark().apply {
            mName = "Line"
            mGeometry = KmlLineString()
        },
    ),
)
