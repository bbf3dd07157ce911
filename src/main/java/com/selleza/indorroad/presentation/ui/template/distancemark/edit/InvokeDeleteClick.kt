/*
 * Wraps a delete callback as a suspend extension on CoroutineScope; invoking it simply calls the
 * callback directly.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.edit

import kotlinx.coroutines.CoroutineScope

private class InvokeDeleteClick(private val onDeleteClick: () -> Unit) {
    suspend operator fun CoroutineScope.invoke() {
        onDeleteClick()
    }
}
