/*
 * Shows a banner asking whether to save all imported GNSS points, with a hide button and a save
 * button. It keeps no state, and each button only calls the caller's lambda, so the caller decides
 * what hiding or saving does. A padded column on a surface-colored box holds the prompt row above
 * a right-aligned button row.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

/**
 * Any padding in the caller's modifier comes before the background in the chain, so the surface
 * color is drawn only inside that padding.
 */
@Composable
fun GnssSaveImportBanner(
    modifier: Modifier = Modifier,
    onApplyClicked: () -> Unit,
    onHideClicked: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(PADDING_BIG)
                .fillMaxWidth()
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The spacer indents the prompt by PADDING_MEDIUM more than the PADDING_BIG on the
                // buttons.
                Spacer(modifier = Modifier.width(PADDING_MEDIUM))
                Column {
                    Text(
                        text = "Сохранить все импортированные точки GNSS?",
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
            // Arrangement.End pushes both buttons to the right edge, and Hide is placed first, so
            // Save sits at the far right.
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                TextButton(
                    onClick = onHideClicked,
                    content = { Text("Скрыть") }
                )
                TextButton(
                    onClick = onApplyClicked,
                    content = { Text("Сохранить") }
                )
            }
        }
    }
}
