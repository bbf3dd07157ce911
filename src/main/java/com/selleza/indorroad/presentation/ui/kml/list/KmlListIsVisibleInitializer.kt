/*
 * Returns a new MutableState<Boolean> that starts at true each time it is invoked.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object KmlListIsVisibleInitializer : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
