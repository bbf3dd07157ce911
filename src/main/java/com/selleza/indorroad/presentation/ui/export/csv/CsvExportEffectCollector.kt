/*
 * Turns each one-shot effect from the CSV export screen into a UI action: going back, setting the
 * shown dialog, opening a system share chooser for the exported file, or showing a snackbar. As a
 * FlowCollector, it handles effects one at a time in the order the flow emits them. The dialog,
 * the snackbar style and the share-launched flag are Compose state owned by the caller, which
 * reads them to render.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CsvExportEffectCollector(
    private val onBackClick: () -> Unit,
    private val ctx: Context,
    private val scope: CoroutineScope,
    private val dialogState: MutableState<DialogState>,
    private val uiState: State<CsvExportState>,
    private val shareActivityLaunched: MutableState<Boolean>,
    private val snackBarHostState: SnackbarHostState,
    private val snackbarStateV2: MutableState<SnackbarStateV2>
) : FlowCollector<CsvExportEffect> {
    override suspend fun emit(effect: CsvExportEffect) {
        Log.i("CsvExport.TAG", "effect: $effect")
        when (effect) {
            is CsvExportEffect.NavigateBack -> onBackClick()
            is CsvExportEffect.ShowDialog -> dialogState.value = effect.dialogState
            is CsvExportEffect.ShowShareActivity -> {
                // The chooser opens only after export has finished and only while the launched
                // flag is false, so a repeated ShowShareActivity effect does nothing.
                if (!uiState.value.exportInProgress && !shareActivityLaunched.value) {
                    // The authority is the package name plus ".provider" and must match a declared
                    // FileProvider, or getUriForFile throws.
                    val contentUri = FileProvider.getUriForFile(
                        ctx,
                        ctx.packageName + ".provider",
                        effect.file
                    )

                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, contentUri)
                        type = "*/*"
                    }

                    ctx.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            "shareRoad"
                        )
                    )

                    shareActivityLaunched.value = true
                }
            }

            is CsvExportEffect.ShowSnackbar -> scope.launch {
                // This runs in a launched coroutine because showSnackbar suspends until the
                // snackbar is dismissed. The style is set before showing so that
                // CsvSnackbarContent picks the matching look.
                snackbarStateV2.value = effect.snackbarState
                snackBarHostState.showSnackbar(effect.msg.asString(ctx))
            }
        }
    }
}
