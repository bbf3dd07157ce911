/*
 * Holds nine composable lambdas, and each one builds a fixed GnssState and renders GnssBanner with
 * it and an empty trailing lambda. The Done and Loading samples wrap an Android Location with the
 * same coordinates, so they differ only in the kind of state and the reported accuracy. The Error
 * samples carry only a message. The lambdas share no state and do not depend on call order.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.gnss

import android.location.Location
import androidx.compose.runtime.Composable

// Sample banner contents for the different GNSS states.
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsGnssBannerKt {
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_1: @Composable () -> Unit = {
        val location = Location("").apply {
            latitude = 2.2
            longitude = 3.3
            // Location accuracy is a radius in metres. This 20 sits between lambda_5's 5 and
            // lambda_2's 50, so the Done banner appears at three accuracy values.
            accuracy = 20.0F
        }
        GnssBanner(state = GnssState.Done(location)) { }
    }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_2: @Composable () -> Unit = {
        val location = Location("").apply {
            latitude = 2.2
            longitude = 3.3
            accuracy = 50.0F
        }
        GnssBanner(state = GnssState.Done(location)) { }
    }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_3: @Composable () -> Unit = {
        GnssBanner(state = GnssState.Error("Службы геолокации включены")) { }
    }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_4: @Composable () -> Unit = {
        val location = Location("").apply {
            latitude = 2.2
            longitude = 3.3
            // Loading carries a Location just as Done does, and here it uses the same 50-metre
            // accuracy as lambda_2, so those two samples differ only in the kind of state.
            accuracy = 50.0F
        }
        GnssBanner(state = GnssState.Loading(location)) { }
    }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_5: @Composable () -> Unit = {
        val location = Location("").apply {
            latitude = 2.2
            longitude = 3.3
            accuracy = 5.0F
        }
        GnssBanner(state = GnssState.Done(location)) { }
    }

    /**
     * Lambda_6 through lambda_9 repeat the states and values of lambda_1 through lambda_4, one for
     * one.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_6: @Composable () -> Unit = {
        val location = Location("").apply {
            latitude = 2.2
            longitude = 3.3
            accuracy = 20.0F
        }
        GnssBanner(state = GnssState.Done(location)) { }
    }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_7: @Composable () -> Unit = {
        val location = Location("").apply {
            latitude = 2.2
            longitude = 3.3
            accuracy = 50.0F
        }
        GnssBanner(state = GnssState.Done(location)) { }
    }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_8: @Composable () -> Unit = {
        GnssBanner(state = GnssState.Error("Службы геолокации включены")) { }
    }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_9: @Composable () -> Unit = {
        val location = Location("").apply {
            latitude = 2.2
            longitude = 3.3
            accuracy = 50.0F
        }
        GnssBanner(state = GnssState.Loading(location)) { }
    }
}
