/*
 * Subclasses take intents through reduce, publish the resulting state on uiState and emit one-off
 * effects on effect.
 */
package com.selleza.indorroad.common.architecture

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class MVIViewModel<I : MVIIntent, S : MVIState, E : MVIEffect> : ViewModel() {
    abstract val effect: SharedFlow<E>
    abstract val uiState: StateFlow<S>

    abstract fun reduce(intent: I)
}
