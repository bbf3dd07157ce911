/*
 * Shows a loading snackbar: a Material3 Snackbar holding an indeterminate spinner and a text
 * label, tinted with the theme's background colours and reacting to taps through the caller's
 * callback. The two private functions at the end render it in IDE previews.
 */
package com.selleza.indorroad.core.ui.components.snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.shapes

@Composable
fun SnackBarLoading(
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: () -> Unit = {},
) {
    // Padding is applied before clickable, so the outer margin stays outside the tap area and only
    // the padded snackbar surface calls onClick.
    Snackbar(
        modifier = modifier
            .padding(PADDING_MEDIUM)
            .clickable(
                onClick = onClick,
            ),
        shape = shapes.large,
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No progress value is passed, so the spinner is indeterminate and keeps turning while
            // the snackbar is shown.
            CircularProgressIndicator()
            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = text ?: "Загрузка",
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Preview entry points are private, so the IDE renders them but app code cannot call them.
 */
@Composable
@Preview(name = "Default")
private fun SnackbarLoadingPreviewLight() {
    IndorRoadTheme(darkTheme = false) {
        SnackBarLoading(text = "Загрузка")
    }
}

@Composable
@Preview(name = "Default Dark")
private fun SnackbarLoadingPreviewDark() {
    IndorRoadTheme(darkTheme = false) {
        SnackBarLoading(text = "Загрузка")
    }
}
