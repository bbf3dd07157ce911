/*
 * Shows a full-width rounded strip holding the imported project name, or a placeholder when no
 * project was given. The placeholder is dimmed with the surface tint colour.
 */
package com.selleza.indorroad.presentation.ui.road.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun ImportedProjectText(
    text: String = stringResource(R.string.project_not_imported),
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.surfaceBright,
                RoundedCornerShape(15.dp)
            )
    ) {
        Text(
            color = when (text) {
                // The colour is chosen by comparing the text with the localized placeholder. No
                // argument, or that same string, gets the dimmed tint. Any other text, even an
                // empty string, uses onBackground.
                stringResource(R.string.project_not_imported) -> MaterialTheme.colorScheme.surfaceTint
                else -> MaterialTheme.colorScheme.onBackground

            },
            modifier = Modifier.padding(vertical = 14.dp, horizontal = 16.dp),
            text = text,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Renders the default placeholder state inside the app theme.
 */
@Preview(showBackground = true, name = "ImportedProjectText Preview Light 16 dp")
@Composable
private fun ImportedProjectTextPreviewLight() {
    IndorRoadTheme {
        ImportedProjectText()
    }
}

/**
 * Shows the same placeholder state, drawn without a preview background.
 */
@Preview(showBackground = false, name = "ImportedProjectText Preview Light 16 dp")
@Composable
private fun ImportedProjectTextPreviewDark() {
    IndorRoadTheme {
        ImportedProjectText()
    }
}
