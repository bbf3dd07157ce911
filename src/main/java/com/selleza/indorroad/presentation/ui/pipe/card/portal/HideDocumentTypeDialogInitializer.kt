/*
 * Supplies a new Compose boolean state that starts as false, and can be passed directly as the
 * initializer to remember.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.portal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object HideDocumentTypeDialogInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
