/*
 * Shows a modal bottom sheet that lists map layers as checkboxes in two groups, plus a row that
 * opens the map backgrounds. Checked state comes from the caller's map, and each toggle is
 * reported back through onSelectLayer, so the sheet keeps no selection state of its own.
 * getLayerIcon supplies each row's icon, and the preview renders the sheet expanded with nothing
 * selected.
 */
package com.selleza.indorroad.presentation.ui.map.bottomsheets

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.Layer
import com.selleza.indorroad.core.model.LayerGroup
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetCheckBox
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetListItem
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetWithTitle
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

/**
 * sheetState defaults to a freshly remembered state; pass one in to control expansion from
 * outside, as the preview does. onBottomSheetHide is optional and is only invoked when it is
 * non-null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetLayers(
    modifier: Modifier = Modifier,
    isSelectedLayers: Map<Layer, Boolean>,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onBottomSheetHide: (() -> Unit)? = null,
    onSelectLayer: (Layer) -> Unit,
    onBackgroundsClick: () -> Unit,
) {
    // Layers go into the two sections by comparing their group's title with the KML_OBJECT and
    // ROAD_OBJECT titles, in Layer.entries order, so a layer whose group title matches neither is
    // not listed. A layer missing from isSelectedLayers shows unchecked. A checkbox click ignores
    // the new boolean and just passes the layer to onSelectLayer, so the caller decides the
    // toggled value. The backgrounds row calls onBackgroundsClick before onBottomSheetHide, so the
    // backgrounds are requested first and the sheet is dismissed after.
    BottomSheetWithTitle(
        modifier = modifier,
        state = sheetState,
        title = "Слои на карте",
        sheetContent = {
            Text(
                text = "KML объекты:",
                style = MaterialTheme.typography.titleSmall,
            )
            Layer.entries.filter { it.group.title == LayerGroup.KML_OBJECT.title }
                .forEach { layer ->
                    BottomSheetCheckBox(
                        title = layer.title,
                        icon = { Icon(getLayerIcon(layer), null) },
                        isChecked = isSelectedLayers[layer] ?: false,
                        onClick = remember { { _: Boolean -> onSelectLayer(layer) } },
                    )
                }

            Text(
                text = "Дорожные объекты:",
                style = MaterialTheme.typography.titleSmall,
            )
            Layer.entries.filter { it.group.title == LayerGroup.ROAD_OBJECT.title }
                .forEach { layer ->
                    BottomSheetCheckBox(
                        title = layer.title,
                        icon = { Icon(getLayerIcon(layer), null) },
                        isChecked = isSelectedLayers[layer] ?: false,
                        onClick = remember(layer) { { _: Boolean -> onSelectLayer(layer) } },
                    )
                }
            HorizontalDivider(
                modifier = Modifier.padding(top = PADDING_MEDIUM),
            )
            BottomSheetListItem(
                modifier = Modifier.padding(vertical = PADDING_MEDIUM),
                icon = {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_map_backgrounds_24),
                        contentDescription = null,
                    )
                },
                title = "Подложки",
                onClick = {
                    onBackgroundsClick()
                    onBottomSheetHide?.invoke()
                },
            )
        },
        onBottomSheetHide = remember { onBottomSheetHide },
    )
}

/**
 * Maps each layer to its drawable. The when is an expression over every Layer entry, so adding an
 * entry will not compile until a branch is added here.
 */
@Composable
internal fun getLayerIcon(layer: Layer) = ImageVector.vectorResource(
    when (layer) {
        Layer.POINT -> R.drawable.ic_ellipse_for_layer_12
        Layer.LINEAR -> R.drawable.ic_linear_for_layer_20
        Layer.POLYGON -> R.drawable.ic_polygon_for_layer_16
        Layer.PIPES -> R.drawable.ic_pipe_for_layer_16
        Layer.ABSTRACT_MARKS -> R.drawable.ic_abstract_for_layer_24
        Layer.DISTANCE_MARKS -> R.drawable.ic_distance_mark_for_layer_16
    },
)

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun Preview() {
    val sheetState = rememberModalBottomSheetState()
    // Expands the sheet once on first composition so the preview shows it open; with the empty
    // map, every checkbox renders unchecked.
    LaunchedEffect(Unit) { sheetState.expand() }

    IndorRoadTheme {
        Surface {
            BottomSheetLayers(
                modifier = Modifier,
                isSelectedLayers = mapOf(),
                onSelectLayer = {},
                onBottomSheetHide = {},
                onBackgroundsClick = {},
                sheetState = sheetState,
            )
        }
    }
}
