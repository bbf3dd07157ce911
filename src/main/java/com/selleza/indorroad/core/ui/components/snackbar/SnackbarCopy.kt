/*
 * Shows a themed Material 3 snackbar with the filled ContentCopy icon before the caller's text.
 * Its layout, shape, colours and click handling match SnackbarAttention; only the icon and its
 * tint differ. Tapping the snackbar calls onClick, which does nothing by default.
 */
package com.selleza.indorroad.core.ui.components.snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.shapes

@Composable
fun SnackbarCopy(
    text: String,
    onClick: () -> Unit = {}
) {
    // The modifier order is padding first and then clickable, so the outer PADDING_MEDIUM margin
    // does not respond to taps. The large theme shape and the background and onBackground colours
    // replace the snackbar's default look.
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
            // This icon comes from the Material icons library rather than an app drawable. It uses
            // the primary tint, and its null contentDescription keeps it hidden from screen
            // readers.
            Icon(
                imageVector = Icons.Filled.ContentCopy,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
            // A start padding of 12.dp spaces the text from the icon, because the Row arranges its
            // children with Arrangement.Start and no built-in gap.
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
        // The preview passes the copied string as sample text. Real callers must supply their own
        // text, because the text parameter has no default.
        SnackbarCopy(text = stringResource(R.string.copied))
    }
}
