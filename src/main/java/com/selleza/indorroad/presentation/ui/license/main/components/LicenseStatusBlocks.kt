/*
 * Renders the license status as one of four one-line rows, each with a license icon and a status
 * message. Not activated, expired and invalid product name tint the icon with the theme's error
 * color; activated uses the tertiary container color. All four repeat the same Row, Icon, Spacer
 * and Text layout and take no parameters, so the caller picks which one to show. The private
 * previews render each row inside IndorRoadTheme in light and dark mode, eight previews in all.
 */
package com.selleza.indorroad.presentation.ui.license.main.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

/**
 * Row for the activated state, the only one whose icon is not tinted with the error color.
 */
@Composable
fun LicenseStatusActivated() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null content description marks the icon as decorative, so accessibility services
        // announce only the status text next to it.
        Icon(
            painter = painterResource(R.drawable.ic_license_24),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.tertiaryContainer,
        )
        // Keeps a gap of PADDING_BIG between icon and text. The other three rows use the same gap,
        // so change them together to keep the layout aligned.
        Spacer(modifier = Modifier.width(PADDING_BIG))
        Text(
            text = stringResource(R.string.license_main_license_status_activated),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Differs from the activated row only in the error tint and the message string.
 */
@Composable
fun LicenseStatusNotActivated() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_license_24),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error,
        )
        Spacer(modifier = Modifier.width(PADDING_BIG))
        Text(
            text = stringResource(R.string.license_main_license_status_not_activated),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Same layout as the other rows, with the error tint and the expired message.
 */
@Composable
fun LicenseStatusExpired() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_license_24),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error,
        )
        Spacer(modifier = Modifier.width(PADDING_BIG))
        Text(
            text = stringResource(R.string.license_main_license_status_expired),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Same layout again, with the error tint and the invalid product name message.
 */
@Composable
fun LicenseStatusInvalidProductName() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_license_24),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error,
        )
        Spacer(modifier = Modifier.width(PADDING_BIG))
        Text(
            text = stringResource(R.string.license_main_license_status_invalid_product_name),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Light preview of the activated row. With showSystemUi the row is drawn inside a full device
 * frame rather than on its own.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
    name = "License Status Active Light Mode"
)
@Composable
private fun LicenseStatusActivePreviewLight() {
    IndorRoadTheme {
        LicenseStatusActivated()
    }
}

/**
 * The night UI mode lets the row be checked against the colors IndorRoadTheme gives under a dark
 * configuration.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
    name = "License Status Active Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun LicenseStatusActivePreviewDark() {
    IndorRoadTheme {
        LicenseStatusActivated()
    }
}

/**
 * Light and dark previews follow for each remaining state, in the same order as the composables
 * above.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
    name = "License Status Not Active Light Mode"
)
@Composable
private fun LicenseStatusNotActivePreviewLight() {
    IndorRoadTheme {
        LicenseStatusNotActivated()
    }
}

@Preview(
    showBackground = true,
    showSystemUi = true,
    name = "License Status Not Active Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun LicenseStatusNotActivePreviewDark() {
    IndorRoadTheme {
        LicenseStatusNotActivated()
    }
}

@Preview(
    showBackground = true,
    showSystemUi = true,
    name = "License Status Expired Light Mode"
)
@Composable
private fun LicenseStatusExpiredPreviewLight() {
    IndorRoadTheme {
        LicenseStatusExpired()
    }
}

@Preview(
    showBackground = true,
    showSystemUi = true,
    name = "License Status Expired Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun LicenseStatusExpiredPreviewDark() {
    IndorRoadTheme {
        LicenseStatusExpired()
    }
}

/**
 * Previews for the invalid product name row.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
    name = "License Status Invalid Product Name Light Mode"
)
@Composable
private fun LicenseStatusInvalidProductNamePreviewLight() {
    IndorRoadTheme {
        LicenseStatusInvalidProductName()
    }
}

/**
 * Dark variant, so the error tint can be checked against a dark background.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
    name = "License Status Invalid Product Name Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun LicenseStatusInvalidProductNamePreviewDark() {
    IndorRoadTheme {
        LicenseStatusInvalidProductName()
    }
}
