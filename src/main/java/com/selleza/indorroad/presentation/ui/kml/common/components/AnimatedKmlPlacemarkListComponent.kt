/*
 * Renders one placemark row that fades and expands in, or fades and shrinks out, showing a name,
 * an optional checkbox and an optional divider below. The public composable fills in null
 * arguments: visibility defaults to shown and a missing name becomes a string resource. It then
 * passes everything to a private layout composable. The checkbox's changes go straight to the
 * caller's callback, so the caller holds the checked state and must pass the new value back in.
 */
package com.selleza.indorroad.presentation.ui.kml.common.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_ZERO
import com.selleza.indorroad.core.ui.theme.checkbox

@Composable
fun AnimatedKmlPlacemarkListComponent(
    visible: Boolean? = null,
    name: String? = null,
    needDivider: Boolean = true,
    isChecked: Boolean? = null,
    onCheckChanged: (Boolean) -> Unit = {},
) {
    // Enter and exit each pair a fade with a vertical size change over 400 ms, so the row's height
    // collapses instead of leaving a blank gap.
    AnimatedVisibility(
        visible = visible ?: true,
        enter = fadeIn(tween(400))
                + expandVertically(tween(400)),
        exit = fadeOut(tween(400))
                + shrinkVertically(tween(400))
    ) {
        // A null name is replaced by the no_name string resource each time this content composes.
        KmlPlacemarkListComponent(
            name = name ?: stringResource(id = R.string.no_name),
            needDivider = needDivider,
            isChecked = isChecked,
            onCheckChanged = onCheckChanged
        )
    }
}

@Composable
private fun KmlPlacemarkListComponent(
    name: String,
    needDivider: Boolean = true,
    isChecked: Boolean? = null,
    onCheckChanged: (Boolean) -> Unit = {},
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = PADDING_BIG),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all width the checkbox leaves free; vertical padding is
            // zero when a checkbox is present, letting it set the row height, and PADDING_BIG
            // otherwise.
            Text(
                text = name,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = PADDING_BIG)
                    .padding(vertical = if (isChecked != null) PADDING_ZERO else PADDING_BIG),
                style = MaterialTheme.typography.bodyMedium
            )
            // Null means no checkbox at all rather than unchecked, and then onCheckChanged is
            // never invoked.
            if (isChecked != null) {
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = onCheckChanged,
                    colors = MaterialTheme.colorScheme.checkbox
                )
            }
        }
        // The divider is inset by 8.dp on both sides.
        if (needDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 8.dp)
            )
        }
    }
}
