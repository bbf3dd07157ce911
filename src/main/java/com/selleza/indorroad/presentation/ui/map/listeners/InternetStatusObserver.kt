package com.selleza.indorroad.presentation.ui.map.listeners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import com.selleza.indorroad.common.networkAvailabilityFlow

/** Tracks whether a network is available; starts as true. */
@Composable
fun internetStatusObserver(): State<Boolean> {
    val context = LocalContext.current
    // The network callback is unregistered once produceState cancels collection.
    return produceState(true) {
        networkAvailabilityFlow(context).collect {
            value = it
        }
    }
}
