/*
 * Success snackbars for three outcomes. Each of the objects Default, Location and Uploaded has a
 * SnackBar composable that supplies its own default text from string resources and its own filled
 * icon, then passes everything to the private SuccessSnackBar, which draws the shared card. A
 * caller can replace the text, add a modifier and react to a tap anywhere on the bar.
 */
package com.selleza.indorroad.core.ui.components.snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.CloudDone
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.shapes

/** The success snackbar of [SuccessType.Default]: a saved object. */
object Default {
    @Composable
    fun SnackBar(
        text: String = stringResource(R.string.successful_saved_project),
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
    ) = SuccessSnackBar(text, Icons.Filled.CheckCircle, modifier, onClick)
}

/** The success snackbar of [SuccessType.Location]: a location taken. */
object Location {
    @Composable
    fun SnackBar(
        text: String = stringResource(R.string.road_location_success),
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
    ) = SuccessSnackBar(text, Icons.Filled.LocationOn, modifier, onClick)
}

/** The success snackbar of [SuccessType.Uploaded]: an object uploaded. */
object Uploaded {
    @Composable
    fun SnackBar(
        text: String = stringResource(R.string.file_uploaded),
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
    ) = SuccessSnackBar(text, Icons.Filled.CloudDone, modifier, onClick)
}

/**
 * Padding comes before clickable in the modifier chain, so the 8 dp margin around the snackbar
 * does not react to taps. The corners take shapes.large, which is 12 dp.
 */
@Composable
private fun SuccessSnackBar(text: String, icon: ImageVector, modifier: Modifier, onClick: () -> Unit) {
    Snackbar(
        modifier = modifier
            .padding(PADDING_MEDIUM)
            .clickable(onClick = onClick),
        shape = shapes.large,
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // With no content description, screen readers announce only the text. The icon is
            // tinted with tertiaryContainer, while the text uses the snackbar's onBackground
            // content colour.
            Icon(imageVector = icon, contentDescription = null, tint = MaterialTheme.colorScheme.tertiaryContainer)
            // The 12 dp start padding keeps the text clear of the icon.
            Text(
                text = text,
                modifier = Modifier.padding(start = 12.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
