/*
 * Holds fixed composable lambdas that render LicenseDataCard with five sample rows, each pairing a
 * string resource label with placeholder text. lambda1 and lambda3 build identical cards, and
 * lambda2 and lambda4 each place one of them inside a Surface. Each wrapper reads its content
 * through the object's own field, so it reuses a single stored lambda instead of creating a new
 * one.
 */
package com.selleza.indorroad.presentation.ui.license.main.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.presentation.ui.license.main.model.LicenseDataRow

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsLicenseDataCardKt {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        // The list is rebuilt on each composition, and the card receives the rows in this order:
        // device ID, license type, company, server, document number.
        LicenseDataCard(
            data = listOf(
                LicenseDataRow(
                    labelRes = R.string.license_info_device_id,
                    text = "Text 1",
                ),
                LicenseDataRow(
                    labelRes = R.string.license_info_license_type,
                    text = "Text 2",
                ),
                LicenseDataRow(
                    labelRes = R.string.license_info_company,
                    text = "Text 3",
                ),
                LicenseDataRow(
                    labelRes = R.string.license_info_server,
                    text = "Text 4",
                ),
                LicenseDataRow(
                    labelRes = R.string.license_info_document_number,
                    text = "Text 5",
                ),
            ),
        )
    }

    /**
     * Surface with default arguments whose content points at lambda1, so this renders the same
     * card with no extra padding or colour.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        Surface(
            content = ComposableSingletonsLicenseDataCardKt.lambda1,
        )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = @Composable {
        LicenseDataCard(
            data = listOf(
                LicenseDataRow(
                    labelRes = R.string.license_info_device_id,
                    text = "Text 1",
                ),
                LicenseDataRow(
                    labelRes = R.string.license_info_license_type,
                    text = "Text 2",
                ),
                LicenseDataRow(
                    labelRes = R.string.license_info_company,
                    text = "Text 3",
                ),
                LicenseDataRow(
                    labelRes = R.string.license_info_server,
                    text = "Text 4",
                ),
                LicenseDataRow(
                    labelRes = R.string.license_info_document_number,
                    text = "Text 5",
                ),
            ),
        )
    }

    /**
     * lambda4 differs from lambda2 in two ways: it adds vertical padding of PADDING_BIG around the
     * Surface, and it paints the Surface with the theme's background colour.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = @Composable {
        Surface(
            modifier = Modifier.padding(vertical = PADDING_BIG),
            color = MaterialTheme.colorScheme.background,
            content = ComposableSingletonsLicenseDataCardKt.lambda3,
        )
    }
}
