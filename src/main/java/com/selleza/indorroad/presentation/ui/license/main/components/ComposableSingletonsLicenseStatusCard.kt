/*
 * Holds fixed composable lambdas that render LicenseStatusCard for two sample LicenseStatusData
 * values, one ACTIVATED and one EXPIRED, which share the same serial number and product name.
 * lambda2 and lambda4 each draw one of those cards on a Surface coloured with the theme
 * background.
 */
package com.selleza.indorroad.presentation.ui.license.main.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.selleza.indoractivation.api.LicenseStatus
import com.selleza.indorroad.presentation.ui.license.main.model.LicenseStatusData

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsLicenseStatusCardKt {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        LicenseStatusCard(
            data = LicenseStatusData(
                status = LicenseStatus.ACTIVATED,
                serialNumber = "MBX-0123-4567-8910-AAAA-ZZZZ-1111-1234",
                productName = "Curator",
                validTo = "20.10.2030",
            ),
        )
    }

    /**
     * The background colour is read from MaterialTheme during composition, so it follows whichever
     * theme encloses this lambda.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        Surface(
            color = MaterialTheme.colorScheme.background,
            content = ComposableSingletonsLicenseStatusCardKt.lambda1,
        )
    }

    /**
     * Only status and validTo differ from lambda1, so any difference between the two renderings
     * comes from those two fields.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = @Composable {
        LicenseStatusCard(
            data = LicenseStatusData(
                status = LicenseStatus.EXPIRED,
                serialNumber = "MBX-0123-4567-8910-AAAA-ZZZZ-1111-1234",
                productName = "Curator",
                validTo = "20.01.2020",
            ),
        )
    }

    @JvmField
    val lambda4: @Composable () -> Unit = @Composable {
        Surface(
            color = MaterialTheme.colorScheme.background,
            content = ComposableSingletonsLicenseStatusCardKt.lambda3,
        )
    }
}
