/*
 * Draws the header of a defects table as a full-width row on the theme's surfaceBright background,
 * followed by a divider. The row splits into a name column and a narrower column that stacks a
 * heading over two equal sub-columns for the left and right labels. It takes no parameters: text
 * comes from string resources, and colours and type come from MaterialTheme, so its look follows
 * the enclosing theme, as the two previews show for light and dark mode.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.defects.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

@Composable
fun DefectTableHeader() {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceBright)
                .padding(vertical = PADDING_MEDIUM, horizontal = PADDING_BIG),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.defects_name),
                modifier = Modifier.weight(0.7f),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyLarge
            )

            Column(
                modifier = Modifier.weight(0.3f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.headings),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyLarge
                )
                // Both labels carry weight 1, so each takes half of the 30% column (15% of the
                // row) and is centred under the shared heading.
                Row {
                    Text(
                        text = stringResource(R.string.left_short),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onBackground,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        text = stringResource(R.string.right_short),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onBackground,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }

        // The divider sits in the outer Column rather than the row, so it takes neither the row's
        // padding nor its background colour.
        HorizontalDivider()
    }
}

@Preview
@Composable
private fun DefectTableHeaderPreviewLightTheme() {
    IndorRoadTheme {
        DefectTableHeader()
    }
}

/**
 * Renders the same header with the night UI mode, so the theme's dark colour scheme can be
 * checked.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DefectTableHeaderPreviewDarkTheme() {
    IndorRoadTheme {
        DefectTableHeader()
    }
}
