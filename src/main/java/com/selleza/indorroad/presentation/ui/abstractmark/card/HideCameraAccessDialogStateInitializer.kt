/*
 * Creates a new MutableState<Boolean> set to false on every call, so no two callers share a flag.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object HideCameraAccessDialogStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
