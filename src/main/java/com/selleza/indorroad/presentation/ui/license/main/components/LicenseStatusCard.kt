/*
 * Renders a license summary card: a status banner picked from the status, then the serial number
 * and product name rows, a divider, and an expiration row. LicenseStatusCard reads the four fields
 * of LicenseStatusData and passes the text fields straight to Text, with no formatting, state or
 * callbacks. Two previews build the card with fixed data inside IndorRoadTheme, one with ACTIVATED
 * status and one with NOT_ACTIVATED.
 */
package com.selleza.indorroad.presentation.ui.license.main.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selleza.indoractivation.api.LicenseStatus
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.presentation.ui.license.main.model.LicenseStatusData

@Composable
fun LicenseStatusCard(
    data: LicenseStatusData,
) {
    // The card fills the parent's width. Height comes from the column content, framed by
    // PADDING_BIG on every side.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colorScheme.surfaceBright,
    ) {
        Column(
            modifier = Modifier.padding(PADDING_BIG)
        ) {
            // Each of the four listed statuses shows its own banner composable, followed by a
            // spacer, divider and spacer. Any other status value falls into the empty else branch,
            // so the serial number row becomes the first thing in the card, with no banner or
            // divider above it.
            when (data.status) {
                // All four branches repeat the same spacer, divider and spacer trio after the
                // banner, so a change to that separation has to be made in each branch.
                LicenseStatus.ACTIVATED -> {
                    LicenseStatusActivated()

                    Spacer(modifier = Modifier.height(PADDING_MEDIUM))

                    HorizontalDivider()

                    Spacer(modifier = Modifier.height(PADDING_MEDIUM))
                }

                LicenseStatus.NOT_ACTIVATED -> {
                    LicenseStatusNotActivated()

                    Spacer(modifier = Modifier.height(PADDING_MEDIUM))

                    HorizontalDivider()

                    Spacer(modifier = Modifier.height(PADDING_MEDIUM))
                }

                LicenseStatus.EXPIRED -> {
                    LicenseStatusExpired()

                    Spacer(modifier = Modifier.height(PADDING_MEDIUM))

                    HorizontalDivider()

                    Spacer(modifier = Modifier.height(PADDING_MEDIUM))
                }

                LicenseStatus.INVALID_PRODUCT_NAME -> {
                    LicenseStatusInvalidProductName()

                    Spacer(modifier = Modifier.height(PADDING_MEDIUM))

                    HorizontalDivider()

                    Spacer(modifier = Modifier.height(PADDING_MEDIUM))
                }

                else -> {}
            }

            // SpaceBetween puts the label at the left edge and the value at the right edge. The
            // PADDING_SMALL spacer keeps a minimum gap when the value is long enough to fill the
            // row. Top alignment keeps the label level with the first line if the value wraps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.license_info_serial_number),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.surfaceTint
                )
                Spacer(modifier = Modifier.width(PADDING_SMALL))
                // Only the serial number gets a tighter letter spacing of minus half an sp; the
                // other values use the style's default spacing.
                Text(
                    text = data.serialNumber,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onBackground,
                    letterSpacing = -(0.5).sp
                )
            }

            // This fixed 6 dp gap is smaller than PADDING_MEDIUM, so the serial and product rows
            // read as one group. The medium spacers and divider below set the expiration row
            // apart.
            Spacer(modifier = Modifier.height(6.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.license_info_product_name),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.surfaceTint
                )
                Spacer(modifier = Modifier.width(PADDING_SMALL))
                Text(
                    text = data.productName,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onBackground
                )
            }

            Spacer(modifier = Modifier.height(PADDING_MEDIUM))

            HorizontalDivider()

            Spacer(modifier = Modifier.height(PADDING_MEDIUM))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Both the label and the value in the expiration row use bodySmall, one step
                // smaller than the bodyMedium rows above.
                Text(
                    text = stringResource(R.string.license_info_expiration_date),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.surfaceTint
                )
                Spacer(modifier = Modifier.width(PADDING_SMALL))
                // validTo is shown exactly as given; nothing here parses or checks it, so its
                // format depends on whoever builds LicenseStatusData.
                Text(
                    text = data.validTo,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onBackground
                )
            }
        }
    }
}

/**
 * The padded Surface gives the card a visible margin in the preview pane.
 */
@Preview
@Composable
private fun LicenseStatusCardPreviewLight() {
    IndorRoadTheme {
        Surface(
            modifier = Modifier.padding(16.dp)
        ) {
            LicenseStatusCard(
                data = LicenseStatusData(
                    productName = "Indor Road",
                    serialNumber = "12345-67890-ABCDE",
                    validTo = "12.05.2025",
                    status = LicenseStatus.ACTIVATED
                )
            )
        }
    }
}

/**
 * Same sample data as the preview above, with NOT_ACTIVATED status, so the other banner branch
 * shows up in the preview.
 */
@Preview
@Composable
private fun LicenseStatusCardPreviewDark() {
    IndorRoadTheme {
        Surface(
            modifier = Modifier.padding(16.dp)
        ) {
            LicenseStatusCard(
                data = LicenseStatusData(
                    productName = "Indor Road",
                    serialNumber = "12345-67890-ABCDE",
                    validTo = "12.05.2025",
                    status = LicenseStatus.NOT_ACTIVATED
                )
            )
        }
    }
}
