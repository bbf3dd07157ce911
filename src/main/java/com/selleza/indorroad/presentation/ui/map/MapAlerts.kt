/*
 * Shows GPS and internet alerts over the map, each only when its trigger flag is set, and passes
 * each alert the negation of its observer's current value.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.runtime.Composable
import com.selleza.indorroad.presentation.ui.map.components.AlertGPSConnection
import com.selleza.indorroad.presentation.ui.map.components.AlertInternetConnection
import com.selleza.indorroad.presentation.ui.map.listeners.gpsStatusObserver
import com.selleza.indorroad.presentation.ui.map.listeners.internetStatusObserver

@Composable
fun MapAlerts(
    isNetworkTrigger: Boolean = false,
    isGpsTrigger: Boolean = false,
) {
    // Each observer is called only inside its branch, so a false trigger never calls that
    // observer.
    if (isGpsTrigger) {
        val isGpsDisabled = !gpsStatusObserver().value
        AlertGPSConnection(isGpsDisabled)
    }

    if (isNetworkTrigger) {
        val isNetworkDisabled = !internetStatusObserver().value
        AlertInternetConnection(isNetworkDisabled)
    }

}
