/*
 * Draws the password-visibility toggle icon for a fixed hidden flag.
 */
package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R

internal class LoginPasswordVisibilityIcon(
    private val isPasswordHidden: Boolean,
) {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(
                id = if (isPasswordHidden) {
                    R.drawable.ic_visibility_off_24
                } else {
                    R.drawable.ic_visibility_on_24
                },
            ),
            contentDescription = stringResource(id = R.string.hide),
        )
    }
}
