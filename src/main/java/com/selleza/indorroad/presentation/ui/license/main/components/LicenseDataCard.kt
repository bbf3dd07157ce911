/*
 * Shows a list of label and value rows stacked vertically, drawing a divider between neighbouring
 * rows. LicenseDataCard walks the rows, turns each row's label resource into a string, and passes
 * the label and the row's text to a private block that lays out the two texts. Two previews draw
 * every LicenseDataRow entry, one in light mode and one in dark mode.
 */
package com.selleza.indorroad.presentation.ui.license.main.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.presentation.ui.license.main.model.LicenseDataRow

@Composable
fun LicenseDataCard(
    data: List<LicenseDataRow>,
) {
    Column {
        data.forEachIndexed { index, row ->
            val key = stringResource(row.labelRes)

            LicenseDataBlock(key = key, value = row.text)

            // No divider after the last row
            if (index < data.size - 1) {
                // The divider goes only after rows whose index is below size - 1. With three rows,
                // indices 0 and 1 get a divider and index 2 does not. An empty list draws nothing.
                HorizontalDivider(color = MaterialTheme.colorScheme.surface)
            }
        }
    }
}

@Composable
private fun LicenseDataBlock(
    key: String,
    value: String,
) {
    // Each block fills the width with 12dp of vertical padding. The label sits above the value in
    // the surfaceTint colour, and the value uses onSurface.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = PADDING_BIG,
                end = PADDING_BIG,
                top = 12.dp,
                bottom = 12.dp
            ),
    ) {
        Text(
            text = key,
            color = MaterialTheme.colorScheme.surfaceTint,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LicenseDataCardPreviewLight() {
    IndorRoadTheme {
        // Passing entries shows every enum constant, which makes it easy to check the layout of
        // the longest labels and values.
        LicenseDataCard(
            data = LicenseDataRow.entries,
        )
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LicenseDataCardPreviewDark() {
    IndorRoadTheme {
        LicenseDataCard(
            data = LicenseDataRow.entries,
        )
    }
}
