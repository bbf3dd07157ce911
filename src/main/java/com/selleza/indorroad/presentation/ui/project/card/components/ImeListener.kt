/*
 * Exposes whether the soft keyboard is showing as Compose state. A global layout listener on the
 * hosting view reads the root window insets after each layout pass and writes IME visibility into
 * a remembered boolean. The listener is removed when the composable leaves composition.
 */
package com.selleza.indorroad.presentation.ui.project.card.components

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun rememberImeState(): State<Boolean> {
    val imeState = remember {
        mutableStateOf(false)
    }

    val view = LocalView.current
    // The constant key means the listener is registered once and is not re-registered if the view
    // changes.
    DisposableEffect(true) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            // When the view has no root insets, the state falls back to true, so the keyboard
            // counts as visible.
            imeState.value = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return imeState
}
