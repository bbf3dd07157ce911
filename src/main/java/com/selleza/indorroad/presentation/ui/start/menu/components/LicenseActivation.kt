/*
 * Renders a menu screen's content below an optional license warning bar chosen from a
 * LicenseStatus. The public wrapper picks at most one bar from the status, then always draws the
 * caller's content beneath it inside a padded column. Each bar shows a title, a shared description
 * string and a LicenseButton that calls back into the caller. Activation is requested only for the
 * not-activated state; the expired and invalid-product-name states both route to the deactivate
 * callback. Light and dark previews exercise the three bar states with placeholder content.
 */
package com.selleza.indorroad.presentation.ui.start.menu.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indoractivation.api.LicenseStatus
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.parts.SpacerBig
import com.selleza.indorroad.core.ui.theme.curatorBrown
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.licenseButtonShadowModifier

/**
 * Both callbacks default to empty lambdas, so callers such as the previews can omit them. A click
 * then does nothing.
 */
@Composable
fun MenuScreenContentLicenseActivationWrapper(
    paddingValues: PaddingValues,
    licenseStatus: LicenseStatus?,
    onActivate: () -> Unit = {},
    onDeactivate: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The padding is applied once to the whole column, so the bar and the content share the same
    // insets rather than the bar being edge-to-edge.
    Column(
        modifier = Modifier
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null status, and any status other than the three listed, falls through to the empty
        // branch. Only the content is then shown, with no bar and no extra space above it.
        when (licenseStatus) {
            // Only this state wires the button to onActivate.
            LicenseStatus.NOT_ACTIVATED -> {
                LicenseNotActivatedBar(onActivate)
            }

            // An expired license is handled by deactivation, not by re-activation. The caller's
            // onDeactivate must cover this case.
            LicenseStatus.EXPIRED -> {
                LicenseExpiredBar(onDeactivate)
            }

            // This state shares the same onDeactivate callback as EXPIRED, so the caller cannot
            // tell the two apart from the click alone.
            LicenseStatus.INVALID_PRODUCT_NAME -> {
                InvalidLicenseProductNameBar(onDeactivate)
            }

            else -> {}
        }

        // Content is drawn after the bar inside a top-aligned column, so it always sits directly
        // below the bar when one is present.
        content()
    }
}

/**
 * Bar for an unactivated license; its layout matches the other two bars, differing only in title
 * and button label.
 */
@Composable
private fun LicenseNotActivatedBar(
    onClick: () -> Unit,
) {
    // SpaceBetween pushes the text column to the left edge and the button to the right edge of the
    // full-width brown strip. The children are centered vertically so a two-line text block and a
    // one-line button line up.
    Row(
        modifier = Modifier
            .background(curatorBrown)
            .fillMaxWidth()
            .padding(PADDING_BIG),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.license_is_not_activated),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            // The description uses onSurface at 70% opacity to read as secondary to the title
            // above it.
            Text(
                text = stringResource(R.string.no_license_description),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The spacer keeps a minimum gap between the text and the button when long text would
        // otherwise press against it.
        SpacerBig()
        LicenseButton(stringResource(R.string.activate_license), onClick)
    }
}

/**
 * Same layout as the not-activated bar, but with the expired title and a deactivate label on the
 * button.
 */
@Composable
private fun LicenseExpiredBar(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .background(curatorBrown)
            .fillMaxWidth()
            .padding(PADDING_BIG),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.license_is_expired),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = stringResource(R.string.no_license_description),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall
            )
        }
        SpacerBig()
        LicenseButton(stringResource(R.string.deactivate_license), onClick)
    }
}

/**
 * Same layout again, for a license whose product name does not match, also offering deactivation.
 */
@Composable
private fun InvalidLicenseProductNameBar(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .background(curatorBrown)
            .fillMaxWidth()
            .padding(PADDING_BIG),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.invalid_license_product_name),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            // All three bars reuse the no_license_description text. Changing that string changes
            // the description under every title.
            Text(
                text = stringResource(R.string.no_license_description),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall
            )
        }
        SpacerBig()
        LicenseButton(stringResource(R.string.deactivate_license), onClick)
    }
}

/**
 * Rounded, clickable label used by every bar; the caller supplies the already-resolved label text.
 */
@Composable
private fun LicenseButton(
    text: String,
    onClick: () -> Unit,
) {
    // The modifier order matters: the theme-provided shadow modifier is applied first, then the
    // 10dp rounded clip, and clickable last. This keeps the touch ripple inside the rounded
    // corners instead of a square.
    Surface(
        modifier = Modifier
            .then(MaterialTheme.colorScheme.licenseButtonShadowModifier)
            .clip(RoundedCornerShape(10.dp))
            .clickable { onClick() },
        color = MaterialTheme.colorScheme.surfaceVariant,
        contentColor = MaterialTheme.colorScheme.onSurface,
    ) {
        // The padding sits on the Text inside the Surface, so the clickable and colored area grows
        // with it and the whole padded label is tappable.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Light-theme preview of the EXPIRED bar, using an empty PaddingValues and placeholder text as
 * content.
 */
@Preview
@Composable
private fun LicenseActivationWrapperPreview1Light() {
    IndorRoadTheme {
        MenuScreenContentLicenseActivationWrapper(
            paddingValues = PaddingValues(),
            licenseStatus = LicenseStatus.EXPIRED,
        ) {
            Text(
                text = "Filled",
                modifier = Modifier.padding(PADDING_BIG),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Light-theme preview of the NOT_ACTIVATED bar, the only state whose button triggers activation.
 */
@Preview
@Composable
private fun LicenseActivationWrapperPreview2Light() {
    IndorRoadTheme {
        MenuScreenContentLicenseActivationWrapper(
            paddingValues = PaddingValues(),
            licenseStatus = LicenseStatus.NOT_ACTIVATED,
        ) {
            Text(
                text = "Filled",
                modifier = Modifier.padding(PADDING_BIG),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Light-theme preview of the INVALID_PRODUCT_NAME bar.
 */
@Preview
@Composable
private fun LicenseActivationWrapperPreview3Light() {
    IndorRoadTheme {
        MenuScreenContentLicenseActivationWrapper(
            paddingValues = PaddingValues(),
            licenseStatus = LicenseStatus.INVALID_PRODUCT_NAME,
        ) {
            Text(
                text = "Filled",
                modifier = Modifier.padding(PADDING_BIG),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Dark-mode counterpart of the EXPIRED preview, via UI_MODE_NIGHT_YES, for checking the brown
 * strip against dark theme colors.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LicenseActivationWrapperPreview1Dark() {
    IndorRoadTheme {
        MenuScreenContentLicenseActivationWrapper(
            paddingValues = PaddingValues(),
            licenseStatus = LicenseStatus.EXPIRED,
        ) {
            Text(
                text = "Filled",
                modifier = Modifier.padding(PADDING_BIG),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Dark-mode counterpart of the NOT_ACTIVATED preview.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LicenseActivationWrapperPreview2Dark() {
    IndorRoadTheme {
        MenuScreenContentLicenseActivationWrapper(
            paddingValues = PaddingValues(),
            licenseStatus = LicenseStatus.NOT_ACTIVATED,
        ) {
            Text(
                text = "Filled",
                modifier = Modifier.padding(PADDING_BIG),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Dark-mode counterpart of the INVALID_PRODUCT_NAME preview.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LicenseActivationWrapperPreview3Dark() {
    IndorRoadTheme {
        MenuScreenContentLicenseActivationWrapper(
            paddingValues = PaddingValues(),
            licenseStatus = LicenseStatus.INVALID_PRODUCT_NAME,
        ) {
            Text(
                text = "Filled",
                modifier = Modifier.padding(PADDING_BIG),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
