/*
 * Renders the online map background picker: a row of tiles for the known online map types, a
 * settings form for the selected background (or the active one when none is selected), and Apply
 * and Save buttons. All data arrives through parameters, and every user action goes back out
 * through callbacks, so the screen only changes when the caller passes in updated items and flags.
 * MapOnlineBackgrounds lays out the parts. SettingsContent chooses which background's settings to
 * show and which form to use. ButtonsRow places the two action buttons.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.core.model.TileExtension
import com.selleza.indorroad.core.model.TileSource
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components.OnlineBackgroundItem
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components.settings.WMSTileSourceSettings
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components.settings.XYTileSourceSettings
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground

/**
 * Composable function that displays a set of online map backgrounds, the settings of the
 * selected background and the buttons for applying the background and saving its settings.
 *
 * @param settingsChanged Flag indicating whether the background settings have been changed.
 * @param items List of [OnlineBackground] objects representing the available map backgrounds.
 * @param onItemClick Callback function to handle clicks on map backgrounds.
 * @param onApplyButtonClick Callback function to apply the selected map background.
 */
@Composable
fun MapOnlineBackgrounds(
    settingsChanged: Boolean,
    items: List<OnlineBackground>,
    onItemClick: (OnlineBackground) -> Unit,
    onApplyButtonClick: () -> Unit,
    onSaveButtonClick: () -> Unit,
    onResetButtonClick: () -> Unit,
    onLinkChange: (String) -> Unit,
    onLayerChange: (String) -> Unit,
    onExtChange: (TileExtension) -> Unit,
    onSizeChange: (Int) -> Unit,
    onMinZoomChange: (String) -> Unit,
    onMaxZoomChange: (String) -> Unit
) {
    // The two Columns are emitted directly into the caller's layout, not wrapped in a container of
    // their own, so how they sit relative to each other depends on that parent. Only the second
    // column pushes its content down, by a fixed 110 dp.
    Column {
        Spacer(modifier = Modifier.height(24.dp))
        BackgroundsRow(
            backgrounds = items,
            onBackgroundClick = onItemClick
        )
    }
    Column {
        Spacer(modifier = Modifier.height(110.dp))
        Box(modifier = Modifier.padding(horizontal = PADDING_BIG).fillMaxWidth()) {
            SettingsContent(
                backgrounds = items,
                settingsChanged = settingsChanged,
                onReset = onResetButtonClick,
                onLinkChange = onLinkChange,
                onExtChange = onExtChange,
                onLayerChange = onLayerChange,
                onSizeChange = onSizeChange,
                onMinZoomChange = onMinZoomChange,
                onMaxZoomChange = onMaxZoomChange
            )
        }
        // The weighted spacer takes whatever height is left in a bounded column, which pushes the
        // buttons to the bottom. If the height is unbounded, it gets no space.
        Spacer(modifier = Modifier.weight(1f))

        // This fixed gap keeps the buttons apart from the settings even when the weighted spacer
        // above gets zero height.
        Spacer(modifier = Modifier.height(PADDING_BIG))
        // Apply is enabled only when some item is selected and the first active item is not that
        // selection. Example: OSM active and selected gives false; OSM active with ORTHOPHOTO
        // selected gives true. If no item is active, firstOrNull yields null, null != true holds,
        // and the button is enabled whenever anything is selected.
        val applyButtonEnabled = items.any { it.isSelected }
                && items.firstOrNull { it.isActive }?.isSelected != true
        ButtonsRow(
            applyButtonEnabled = applyButtonEnabled,
            saveButtonEnabled = settingsChanged,
            onApplyClick = onApplyButtonClick,
            onSave = onSaveButtonClick,
        )
        Spacer(modifier = Modifier.height(PADDING_BIG))
    }
}

/**
 * Emits one tile per list entry, in list order. Each tile has weight 1f, so the tiles share the
 * row width equally. Types other than the three matched below fall into the empty else branch, get
 * no tile and take no space.
 */
@Composable
private fun BackgroundsRow(
    backgrounds: List<OnlineBackground>,
    onBackgroundClick: (OnlineBackground) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // Each click hands the whole item back, and the caller decides what becomes selected. A
        // tile's highlight comes only from the item's isSelected flag.
        backgrounds
            .forEach { background ->
                when (background.background) {
                    MapBackground.OnlineMapBackgroundType.OSM -> {
                        OnlineBackgroundItem(
                            modifier = Modifier.weight(1f),
                            isSelected = background.isSelected,
                            text = "OSM",
                            imageId = R.drawable.ic_map_background_osm,
                            onClick = { onBackgroundClick(background) }
                        )
                    }

                    MapBackground.OnlineMapBackgroundType.ORTHOPHOTO -> {
                        OnlineBackgroundItem(
                            modifier = Modifier.weight(1f),
                            isSelected = background.isSelected,
                            text = "Ортофотоплан",
                            imageId = R.drawable.ic_map_background_orthophoto,
                            onClick = { onBackgroundClick(background) }
                        )
                    }

                    MapBackground.OnlineMapBackgroundType.INDOR_MAP -> {
                        OnlineBackgroundItem(
                            modifier = Modifier.weight(1f),
                            isSelected = background.isSelected,
                            text = "IndorMap",
                            imageId = R.drawable.ic_map_background_indor_map,
                            onClick = { onBackgroundClick(background) }
                        )
                    }

                    else -> {}
                }
            }
    }
}

/**
 * Composable function to display settings content for a list of map backgrounds.
 *
 * @param backgrounds List of [OnlineBackground] representing map backgrounds.
 */
@Composable
private fun SettingsContent(
    backgrounds: List<OnlineBackground>,
    settingsChanged: Boolean,
    onReset: () -> Unit,
    onLinkChange: (String) -> Unit,
    onLayerChange: (String) -> Unit,
    onExtChange: (TileExtension) -> Unit,
    onSizeChange: (Int) -> Unit,
    onMinZoomChange: (String) -> Unit,
    onMaxZoomChange: (String) -> Unit
) {
    // A selected item takes precedence over the active one. With neither present, customBackground
    // is null and no settings are drawn. Example from the preview: OSM is both selected and
    // active, so OSM is chosen.
    val customBackground = backgrounds.find { it.isSelected }
        ?: backgrounds.find { it.isActive }

    // The form is visible only for INDOR_MAP and ORTHOPHOTO. Moving the choice to OSM fades and
    // shrinks it away. When customBackground turns null, this whole block leaves composition, so
    // the form disappears at once with no exit animation.
    customBackground?.let { background ->
        AnimatedVisibility(
            visible = (background.background == MapBackground.OnlineMapBackgroundType.INDOR_MAP ||
                    background.background == MapBackground.OnlineMapBackgroundType.ORTHOPHOTO),
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // Any tileSource other than XY gets the WMS form. Only the XY form receives the zoom
            // callbacks, and only the WMS form receives the layer callback. In both forms, Reset
            // is enabled by the same settingsChanged flag that enables Save.
            if (background.tileSource == TileSource.XY) {
                XYTileSourceSettings(
                    modifier = Modifier.fillMaxWidth(),
                    activeBackground = background,
                    isResetEnabled = settingsChanged,
                    onReset = onReset,
                    onLinkChange = onLinkChange,
                    onExtChange = onExtChange,
                    onSizeChange = onSizeChange,
                    onMinZoomChange = onMinZoomChange,
                    onMaxZoomChange = onMaxZoomChange
                )
            } else {
                WMSTileSourceSettings(
                    modifier = Modifier.fillMaxWidth(),
                    activeBackground = background,
                    isResetEnabled = settingsChanged,
                    onReset = onReset,
                    onLinkChange = onLinkChange,
                    onLayerChange = onLayerChange,
                    onExtChange = onExtChange,
                    onSizeChange = onSizeChange
                )
            }
        }
    }
}

/**
 * Places Apply and Save side by side. There are PADDING_BIG spacers at both ends and between the
 * buttons, and each button's weight 1f splits the remaining width equally between them. The
 * enabled flags and click handlers pass straight through.
 */
@Composable
private fun ButtonsRow(
    applyButtonEnabled: Boolean,
    saveButtonEnabled: Boolean,
    onApplyClick: () -> Unit,
    onSave: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.width(PADDING_BIG))
        AccentRoundedCornerButton(
            modifier = Modifier.weight(1f),
            enabled = applyButtonEnabled,
            text = stringResource(R.string.map_backgrounds_apply_button_text),
            onClick = onApplyClick
        )
        Spacer(modifier = Modifier.width(PADDING_BIG))
        AccentRoundedCornerButton(
            modifier = Modifier.weight(1f),
            enabled = saveButtonEnabled,
            text = stringResource(R.string.map_backgrounds_save_button_text),
            onClick = onSave
        )
        Spacer(modifier = Modifier.width(PADDING_BIG))
    }
}

/**
 * The data puts OSM as both active and selected. As a result, Apply renders disabled, the settings
 * form stays hidden because OSM is excluded from it, and Save is enabled because settingsChanged
 * is true. The INDOR_MAP item's WMS settings appear only if that item is selected.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    IndorRoadTheme {
        MapOnlineBackgrounds(
            settingsChanged = true,
            onItemClick = {},
            items = listOf(
                OnlineBackground(
                    background = MapBackground.OnlineMapBackgroundType.OSM,
                    isActive = true,
                    isSelected = true,
                ),
                OnlineBackground(
                    background = MapBackground.OnlineMapBackgroundType.INDOR_MAP,
                    isActive = false,
                    isSelected = false,
                    tileSource = TileSource.WMS,
                    extension = TileExtension.PNG,
                    size = 256,
                    link = "https://tiles.example/geoserver/gwc/service/wms",
                    layerName = "indormap:sputnickAll",
                ),
                OnlineBackground(
                    background = MapBackground.OnlineMapBackgroundType.ORTHOPHOTO,
                    isActive = false,
                    isSelected = false,
                ),
            ),
            onApplyButtonClick = {},
            onSaveButtonClick = {},
            onResetButtonClick = {},
            onLinkChange = {},
            onLayerChange = {},
            onExtChange = {},
            onSizeChange = {},
            onMinZoomChange = {},
            onMaxZoomChange = {}
        )
    }
}
