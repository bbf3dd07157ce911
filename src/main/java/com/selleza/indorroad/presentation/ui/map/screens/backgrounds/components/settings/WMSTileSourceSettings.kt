/*
 * Draws an editing form for an online map background, showing the link, layer name, tile extension
 * and tile size of the given OnlineBackground, plus a reset button. The composable keeps no state
 * of its own. Every edit goes out through its matching callback, so the caller must pass an
 * updated activeBackground back in before a field shows the new value.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Layers
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.TileExtension
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground

/**
 * isResetEnabled only switches the reset button on or off, and onReset takes no arguments, so the
 * caller decides what values a reset restores.
 */
@Composable
fun WMSTileSourceSettings(
    modifier: Modifier = Modifier,
    activeBackground: OnlineBackground,
    isResetEnabled: Boolean,
    onReset: () -> Unit,
    onLinkChange: (String) -> Unit,
    onLayerChange: (String) -> Unit,
    onExtChange: (TileExtension) -> Unit,
    onSizeChange: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PADDING_MEDIUM),
        horizontalAlignment = Alignment.Start
    ) {

        // The text is read from activeBackground.link and each change is handed to onLinkChange;
        // if the caller ignores the change, the field keeps showing the old link.
        InputField(
            modifier = Modifier.fillMaxWidth(),
            onTextChange = onLinkChange,
            label = stringResource(id = R.string.connection_url),
            text = activeBackground.link,
            leadingIcon = {
                Icon(imageVector = Icons.Outlined.Link, contentDescription = null)
            }
        )

        // Works like the link field but is bound to layerName and reports through onLayerChange.
        InputField(
            modifier = Modifier.fillMaxWidth(),
            onTextChange = onLayerChange,
            label = "Слой",
            text = activeBackground.layerName,
            leadingIcon = {
                Icon(imageVector = Icons.Outlined.Layers, contentDescription = null)
            }
        )

        // Both menus use weight(1f), so they share the row width equally whatever their labels.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(PADDING_MEDIUM)
        ) {
            // Offers every TileExtension entry in declaration order, and a pick passes the enum
            // value itself to onExtChange.
            ButtonWithExposedDropDownMenu(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(end = PADDING_MEDIUM),
                isHighlighted = false,
                enabled = true,
                label = "Расширение",
                listOfParameters = TileExtension.entries,
                selectedParameter = activeBackground.extension,
                onItemClick = onExtChange
            )

            // Offers a fixed list of sizes; picking 256, for example, calls onSizeChange(256),
            // while the shown selection comes from activeBackground.size.
            ButtonWithExposedDropDownMenu(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = PADDING_MEDIUM),
                isHighlighted = false,
                enabled = true,
                label = "Размер",
                listOfParameters = listOf(
                    32,
                    64,
                    128,
                    256,
                    512
                ),
                selectedParameter = activeBackground.size,
                onItemClick = onSizeChange
            )
        }

        // Can only be pressed while isResetEnabled is true.
        AccentRoundedCornerButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Отменить",
            onClick = onReset,
            enabled = isResetEnabled,
        )
    }
}
