/*
 * Handles the KML list screen's one-off side effects as a flow collector. Import events call the
 * navigation callback with the file Uri. Snackbar events are turned into localized text and shown
 * on the shared host state. Dialog events replace the value held in the shared dialog state, which
 * the screen observes.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.presentation.ui.kml.list.mvi.KmlListSideEffect
import com.selleza.indorroad.presentation.ui.kml.list.utils.KmlListExceptionStrings
import kotlinx.coroutines.flow.FlowCollector

class KmlSideEffectCollector(
    private val onKmlImportScreenNavigate: (Uri) -> Unit,
    private val ctx: Context,
    private val snackBarHostState: SnackbarHostState,
    private val dialogState: MutableState<DialogState>
) : FlowCollector<KmlListSideEffect> {

    override suspend fun emit(value: KmlListSideEffect) {
        with(value) {
            when (this) {
                is KmlListSideEffect.NavigateToImport -> {
                    onKmlImportScreenNavigate(this.fileUri)
                }

                is KmlListSideEffect.ShowSnackBar -> {
                    // showSnackbar suspends until the snackbar is dismissed or its action runs, so
                    // this emit and any effects queued after it wait for that.
                    snackBarHostState.showSnackbar(
                        message =
                        when (this.message) {
                            // BigFile is the only message whose string takes a format argument,
                            // filled with 1.5. All other messages get their text from the resource
                            // id in message.
                            KmlListExceptionStrings.BigFile ->
                                ctx.getString(
                                    R.string.big_file_exception,
                                    1.5
                                )

                            else -> ctx.getString(this.message.message)
                        }
                    )
                }

                is KmlListSideEffect.ShowDialog -> {
                    // The qualified this is required because inside with(value) a bare dialogState
                    // would mean the side effect's own property, not this collector's state.
                    this@KmlSideEffectCollector.dialogState.value = this.dialogState
                }
            }
        }
    }
}
