/*
 * Turns one-off export effects from a flow into UI actions: go back, replace the shown dialog,
 * open a share chooser for the exported file, or show a snackbar. The caller owns the Compose
 * state passed in, and the collector writes to it. The share-launched flag lives outside the
 * collector, so it survives repeated emissions. The snackbar style is set before the message is
 * shown, so the host content draws the matching look.
 */
package com.selleza.indorroad.presentation.ui.export.json

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class JsonExportEffectCollector(
    private val onBackClicked: () -> Unit,
    private val uiState: JsonExportState,
    private val ctx: Context,
    private val scope: CoroutineScope,
    private val dialogState: MutableState<DialogState>,
    private val shareActivityLaunched: MutableState<Boolean>,
    private val snackBarHostState: SnackbarHostState,
    private val snackbarStateV2: MutableState<SnackbarStateV2>,
) : FlowCollector<JsonExportEffect> {
    override suspend fun emit(value: JsonExportEffect) {
        Log.i("CsvExport.TAG", "effect: $value")
        when (value) {
            is JsonExportEffect.NavigateBack ->
                this.onBackClicked.invoke()
            is JsonExportEffect.ShowDialog -> {
                dialogState.value = value.dialogState
            }
            is JsonExportEffect.ShowShareActivity -> {
                // Share only once, and not while an export is still running
                if (!this.uiState.exportInProgress && !shareActivityLaunched.value) {
                    // The authority is the package name plus ".provider". A FileProvider with that
                    // authority must be declared for the app, or getUriForFile throws.
                    val uri = FileProvider.getUriForFile(
                        this.ctx,
                        this.ctx.packageName + ".provider", value.file,
                    )
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.type = "*/*"
                    this.ctx.startActivity(Intent.createChooser(shareIntent, "shareRoad"))
                    // Setting this after starting the chooser means any later ShowShareActivity
                    // effect is skipped while the flag stays true.
                    shareActivityLaunched.value = true
                }
            }
            is JsonExportEffect.ShowSnackbar -> {
                // showSnackbar suspends until the snackbar is dismissed. It therefore runs in its
                // own coroutine rather than holding up collection of later effects.
                this.scope.launch {
                    snackbarStateV2.value = value.snackbarState
                    snackBarHostState.showSnackbar(value.msg.asString(this@JsonExportEffectCollector.ctx))
                }
            }
            else -> {}
        }
    }
}
