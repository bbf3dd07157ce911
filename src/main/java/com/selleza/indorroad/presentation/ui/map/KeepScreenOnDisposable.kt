/*
 * Serves as a DisposableEffect cleanup result: when the effect leaves composition, dispose clears
 * keepScreenOn on the given view so the screen may turn off again.
 */
package com.selleza.indorroad.presentation.ui.map

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

class KeepScreenOnDisposable(
    private val localView: View,
) : DisposableEffectResult {
    override fun dispose() {
        localView.keepScreenOn = false
    }
}
