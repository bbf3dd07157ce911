package com.selleza.indorroad.presentation.ui.road.imports.rover.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R

// Renamed from ComposableSingletons$SaveGnssPointBannerKt, the name the Compose compiler gives its own class for SaveGnssPointBanner.kt.
object SaveGnssPointBannerSingletons {
    /**
     * Both lambdas take a RowScope receiver, so they can only be invoked inside a Row-like scope.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit
    internal var lambda_2: @Composable RowScope.() -> Unit

    /**
     * Kotlin's uppercase() uses the invariant locale, so the labels get the same casing whatever
     * the device language.
     */
    init {
        // Label of the button that hides the location error
        lambda_1 = {
            Text(
                text = stringResource(R.string.hide_location_error_string).uppercase(),
                color = MaterialTheme.colorScheme.surfaceTint,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        // Label of the button that accepts the location
        lambda_2 = {
            Text(
                text = stringResource(R.string.accept_location_string).uppercase(),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
