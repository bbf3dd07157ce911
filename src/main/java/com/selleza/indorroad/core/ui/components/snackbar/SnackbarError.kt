/*
 * Draws an error snackbar: an error-tinted cancel icon beside the message, on the theme's
 * background colours with a large rounded shape and medium outer padding. Two overloads build the
 * same layout. One reads its message from a SnackbarData handed out by a SnackbarHost and
 * dismisses it on tap by default. The other takes plain text and does nothing on tap unless a
 * handler is passed.
 */
package com.selleza.indorroad.core.ui.components.snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.shapes

/**
 * The default onClick calls data.dismiss(), so a tap closes the snackbar and resumes the pending
 * showSnackbar call with a dismissed result.
 */
@Composable
fun SnackbarError(
    data: SnackbarData,
    onClick: () -> Unit = { data.dismiss() },
) {
    // Padding is applied before clickable, so the PADDING_MEDIUM margin around the snackbar does
    // not respond to taps.
    Snackbar(
        modifier = Modifier.padding(PADDING_MEDIUM).clickable(onClick = onClick),
        shape = shapes.large,
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services skip the icon and announce
            // only the message text.
            Icon(
                painter = painterResource(id = R.drawable.ic_circle_cancel_24),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.error,
            )
            Text(
                text = data.visuals.message,
                modifier = Modifier.padding(start = 12.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Having no SnackbarData, this overload cannot dismiss itself, so the caller decides when it is
 * shown or hidden.
 */
@Composable
fun SnackbarError(
    text: String,
    onClick: () -> Unit = {},
) {
    Snackbar(
        modifier = Modifier.padding(PADDING_MEDIUM).clickable(onClick = onClick),
        shape = shapes.large,
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_circle_cancel_24),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.error,
            )
            Text(
                text = text,
                modifier = Modifier.padding(start = 12.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

@Preview
@Composable
private fun SnackbarErrorPreviewLight() {
    // The theme wrapper supplies the colour scheme and typography that the snackbar reads from
    // MaterialTheme.
    IndorRoadTheme {
        SnackbarError("Error message")
    }
}

@Preview
@Composable
private fun SnackbarErrorPreviewDark() {
    IndorRoadTheme {
        SnackbarError("Error message")
    }
}
