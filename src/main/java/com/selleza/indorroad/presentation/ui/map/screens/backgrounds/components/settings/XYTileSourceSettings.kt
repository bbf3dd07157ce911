/*
 * Renders a stateless settings form for an online tile background: a URL field, dropdowns for tile
 * extension and tile size, two zoom text fields and a reset button. Each control shows a value
 * read from activeBackground and reports edits only through its matching callback, so a change
 * appears on screen only after the caller passes an updated activeBackground back in. Zoom values
 * are handed on as raw strings, and nothing here parses or checks them.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.TileExtension
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground

/**
 * The function body is the Column itself, which stacks its children with PADDING_MEDIUM gaps and
 * aligns them to the start edge.
 */
@Composable
fun XYTileSourceSettings(
    modifier: Modifier = Modifier,
    activeBackground: OnlineBackground,
    isResetEnabled: Boolean,
    onReset: () -> Unit,
    onLinkChange: (String) -> Unit,
    onExtChange: (TileExtension) -> Unit,
    onSizeChange: (Int) -> Unit,
    onMinZoomChange: (String) -> Unit,
    onMaxZoomChange: (String) -> Unit,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(PADDING_MEDIUM),
    horizontalAlignment = Alignment.Start
) {
    // The URL field takes the full width and forwards every keystroke to onLinkChange unchanged.
    InputField(
        modifier = Modifier.fillMaxWidth(),
        onTextChange = onLinkChange,
        label = stringResource(R.string.connection_url),
        text = activeBackground.link,
    )

    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(PADDING_MEDIUM)
    ) {
        // Both dropdowns use weight(1f) to split the row evenly, and this one's end padding widens
        // the gap beyond the row's own spacing. Its options are every TileExtension entry, in
        // declaration order.
        ButtonWithExposedDropDownMenu(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(end = PADDING_MEDIUM),
            listOfParameters = TileExtension.entries,
            label = "Расширение",
            isHighlighted = false,
            selectedParameter = activeBackground.extension,
            enabled = true,
            onItemClick = onExtChange,
        )

        // The size options are a fixed list from 32 to 512, and the chosen Int goes straight to
        // onSizeChange.
        ButtonWithExposedDropDownMenu(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            listOfParameters = listOf(32, 64, 128, 256, 512),
            label = "Размер",
            isHighlighted = false,
            selectedParameter = activeBackground.size,
            enabled = true,
            onItemClick = onSizeChange,
        )
    }

    // The bottom padding here adds to the Column spacing, so the reset button sits further below
    // the zoom fields.
    Row(
        modifier = Modifier.padding(bottom = PADDING_MEDIUM),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(PADDING_MEDIUM)
    ) {
        // Both zoom fields set ImeAction.Next, so the keyboard offers a move to the next field
        // instead of finishing input.
        InputField(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(end = PADDING_MEDIUM),
            onTextChange = onMinZoomChange,
            label = "Мин. зум",
            text = activeBackground.minZoom,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
        )
        InputField(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            onTextChange = onMaxZoomChange,
            label = "Макс. зум",
            text = activeBackground.maxZoom,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
        )
    }

    // The caller decides through isResetEnabled whether reset can be pressed, and this form keeps
    // no state of its own to restore.
    AccentRoundedCornerButton(
        modifier = Modifier.fillMaxWidth(),
        enabled = isResetEnabled,
        text = "Отменить",
        onClick = onReset,
    )
}
