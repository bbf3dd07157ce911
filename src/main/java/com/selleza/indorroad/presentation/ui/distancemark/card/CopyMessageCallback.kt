/*
 * Stores the copied text in copyMsg first, then shows that same text in an info snackbar as a
 * dynamic string.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import androidx.compose.runtime.MutableState
import com.selleza.indorroad.core.ui.UiText

internal class CopyMessageCallback(
    private val showInfoSnackBar: (UiText) -> Unit,
    private val copyMsg: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        copyMsg.value = text
        showInfoSnackBar(UiText.DynamicString(text))
    }
}
