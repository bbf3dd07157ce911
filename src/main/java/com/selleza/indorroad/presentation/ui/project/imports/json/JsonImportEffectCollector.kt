/*
 * Maps the JSON import screen's effects onto its UI: back navigation calls the given callback, a
 * dialog effect replaces the held dialog state, and a snackbar effect stores its style, then shows
 * its message as text.
 */
package com.selleza.indorroad.presentation.ui.project.imports.json

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.presentation.ui.project.imports.json.mvi.JsonImportEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Turns each import effect into a UI action; snackbars run in scope so emit never suspends on them.
 */
internal class JsonImportEffectCollector(
    private val scope: CoroutineScope,
    private val onBackClick: () -> Unit,
    private val dialogState: MutableState<DialogState>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val snackbarStateV2: MutableState<SnackbarStateV2>,
) : FlowCollector<JsonImportEffect> {
    override suspend fun emit(value: JsonImportEffect) {
        when (value) {
            // The callback runs directly inside emit, so the next effect is collected only after
            // it returns.
            JsonImportEffect.NavigateBack -> onBackClick()
            is JsonImportEffect.ShowDialog -> dialogState.value = value.dialogState
            is JsonImportEffect.ShowSnackbar -> scope.launch {
                // The style is stored before the message is shown, so it is already in place when
                // the snackbar appears.
                snackbarStateV2.value = value.snackbarState
                // The message is resolved to plain text with the context. The host shows one
                // snackbar at a time, so a new one waits until the current one is dismissed.
                snackbarHostState.showSnackbar(value.msg.asString(context))
            }
        }
    }
}
