/*
 * Renders a padded, full-width, uppercase button in the theme's error colors that passes taps to a
 * caller-supplied callback, along with two previews that wrap it in the app theme.
 */
package com.selleza.indorroad.presentation.ui.license.main.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.errorButton

@Composable
fun DeactivateLicenseButton(
    onClick: () -> Unit = {},
) {
    // Padding comes before fillMaxWidth, so the button fills the width left inside PADDING_BIG on
    // each side.
    val modifier = Modifier
        .padding(PADDING_BIG)
        .fillMaxWidth()

    AccentRoundedCornerButton(
        modifier = modifier,
        enabled = true,
        text = stringResource(R.string.license_main_deactivate_btn_text).uppercase(),
        colors = MaterialTheme.colorScheme.errorButton,
        onClick = onClick,
    )
}

@Preview(showBackground = true)
@Composable
private fun DeactivateLicenseButtonPreviewLight() {
    IndorRoadTheme {
        // Shows the button with its default no-op click handler.
        DeactivateLicenseButton()
    }
}

@Preview(showBackground = true)
@Composable
private fun DeactivateLicenseButtonPreviewDark() {
    IndorRoadTheme {
        DeactivateLicenseButton()
    }
}
