/*
 * Shows a themed Material 3 snackbar that puts an attention icon before the caller's text. Tapping
 * the snackbar calls onClick, which does nothing by default. The preview function renders it
 * inside IndorRoadTheme.
 */
package com.selleza.indorroad.core.ui.components.snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.shapes

@Composable
fun SnackbarAttention(
    text: String,
    onClick: () -> Unit = {}
) {
    // Padding comes before clickable in the chain, so the PADDING_MEDIUM margin is outside the tap
    // area and only the snackbar surface reacts. The colours come from the theme's background and
    // onBackground roles instead of the snackbar defaults.
    Snackbar(
        modifier = Modifier
            .padding(PADDING_MEDIUM)
            .clickable(onClick = onClick),
        shape = shapes.large,
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null contentDescription makes accessibility services skip the icon, so the text
            // alone carries the message. The tertiary tint separates it from the copy variant,
            // which uses primary.
            Icon(
                painter = painterResource(R.drawable.ic_attention_24),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.tertiary
            )
            // The 12.dp start padding is the only gap between the icon and the text, because the
            // Row adds no spacing of its own.
            Text(
                text = text,
                modifier = Modifier.padding(start = 12.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    IndorRoadTheme {
        // The copied string resource serves only as sample text for the preview.
        SnackbarAttention(text = stringResource(R.string.copied))
    }
}
