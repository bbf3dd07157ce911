/*
 * Draws a full-width header row for one placemark geometry type: its icon, its label and, when a
 * checkbox state is given, a tri-state checkbox, followed by a divider. Tapping the row calls
 * onClick, while the checkbox reports through its own onToggleClick.
 */
package com.selleza.indorroad.presentation.ui.kml.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_ZERO
import com.selleza.indorroad.core.ui.theme.checkbox
import com.selleza.indorroad.presentation.ui.kml.common.KmlPlacemarkGeometry

/**
 * Passing null for checkboxState hides the checkbox. Passing a state without onToggleClick shows a
 * checkbox whose clicks do nothing.
 */
@Composable
fun KmlStickyHeader(
    geometry: KmlPlacemarkGeometry,
    onClick: () -> Unit,
    checkboxState: ToggleableState? = null,
    onToggleClick: () -> Unit = {},
) {
    // The clickable modifier comes before padding, so the padded edges also respond to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceBright)
            .clickable { onClick() }
            .padding(horizontal = PADDING_BIG),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 12.dp vertical padding sets the row height only when there is no checkbox; with a
        // checkbox, the padding is dropped and the checkbox sets the height.
        Icon(
            painter = painterResource(geometry.drawable),
            contentDescription = null,
            modifier = Modifier.padding(
                vertical = if (checkboxState != null) PADDING_ZERO else 12.dp
            ),
            tint = MaterialTheme.colorScheme.onBackground
        )
        // The weight(1f) modifier makes the label take all leftover width, which pushes the
        // checkbox to the end of the row.
        Text(
            text = stringResource(geometry.string),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = PADDING_BIG)
                .padding(vertical = PADDING_MEDIUM),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )
        // The checkbox handles its own clicks, so toggling it does not also fire the row's
        // onClick.
        if (checkboxState != null) {
            TriStateCheckbox(
                state = checkboxState,
                onClick = onToggleClick,
                colors = MaterialTheme.colorScheme.checkbox
            )
        }
    }
    // The divider is emitted as a sibling of the Row, not inside it, so it only appears below the
    // row when the caller's layout stacks children vertically.
    HorizontalDivider()
}
