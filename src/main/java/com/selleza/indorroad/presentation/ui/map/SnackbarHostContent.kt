/*
 * Draws the body of the snackbar host as a lambda that is given the Composer directly. It reads
 * the shared snackBarState rather than the SnackbarData it receives. It then shows an error or a
 * success snackbar to match, each with a dismiss action that closes the host's current snackbar.
 * Any other state opens and closes an empty group, so nothing is drawn.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarSuccess
import com.selleza.indorroad.presentation.ui.road.imports.road.SnackBarState

internal class SnackbarHostContent(
    private val snackBarState: MutableState<SnackBarState>,
    private val snackBarHostState: SnackbarHostState,
) : (SnackbarData, Composer, Int) -> Unit {
    /**
     * The casts are needed because rememberedValue returns an untyped value that must be used as a
     * no-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        it: SnackbarData,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing to recompose when the inputs are unchanged.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end are emitted only while a trace is being recorded, and the end
            // call below mirrors this start.
            if (isTraceInProgress()) {
                traceEventStart(
                    66971213,
                    changed,
                    -1,
                    "com.selleza.indorroad.presentation.ui.map.MapScreen.<anonymous>.<anonymous> (MapScreen.kt:226)",
                )
            }
            // Each branch opens its own replaceable group, so switching between Error and Positive
            // replaces the group's contents instead of reusing the other branch's remembered
            // action.
            when (val snackbarMessage = snackBarState.value) {
                is SnackBarState.Error -> {
                    composer.startReplaceableGroup(-1015250807)
                    val message = snackbarMessage.message
                    composer.startReplaceableGroup(-1015250730)
                    // rememberedValue returns Composer.Empty in a fresh slot, so the first
                    // composition builds the dismiss action and stores it, and later
                    // recompositions reuse the same instance.
                    var onDismissAction = composer.rememberedValue()
                    if (onDismissAction === Composer.Empty) {
                        onDismissAction = DismissErrorSnackbarAction(snackBarHostState)
                        composer.updateRememberedValue(onDismissAction)
                    }
                    composer.endReplaceableGroup()
                    SnackbarError(
                        message,
                        onDismissAction as () -> Unit,
                        composer,
                        48,
                        0,
                    )
                    composer.endReplaceableGroup()
                }

                is SnackBarState.Positive -> {
                    composer.startReplaceableGroup(-1015250622)
                    val message = snackbarMessage.message
                    composer.startReplaceableGroup(-1015250543)
                    var onDismissAction = composer.rememberedValue()
                    if (onDismissAction === Composer.Empty) {
                        // Same remember-once pattern as the error branch, built with the positive
                        // dismiss action.
                        onDismissAction = DismissPositiveSnackbarAction(snackBarHostState)
                        composer.updateRememberedValue(onDismissAction)
                    }
                    composer.endReplaceableGroup()
                    SnackbarSuccess(
                        null,
                        message,
                        null,
                        onDismissAction as () -> Unit,
                        composer,
                        3072,
                        5,
                    )
                    composer.endReplaceableGroup()
                }

                else -> {
                    // An empty group here keeps the group structure alike across all three
                    // branches even though nothing is drawn.
                    composer.startReplaceableGroup(-1015250456)
                    composer.endReplaceableGroup()
                }
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
