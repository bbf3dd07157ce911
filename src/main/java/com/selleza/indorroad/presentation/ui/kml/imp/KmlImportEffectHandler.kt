/*
 * Turns each side effect from the KML import view model into a UI action. It resolves the picked
 * file's name and sends it back to the view model as a load intent, shows a snackbar, navigates
 * back or replaces the shown dialog. As a suspending function object, it is called once per effect
 * by whatever collects them.
 */
package com.selleza.indorroad.presentation.ui.kml.imp

import android.content.ContentResolver

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.selleza.indorroad.common.getFileName
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportIntent
import com.selleza.indorroad.presentation.ui.kml.imp.mvi.KmlImportSideEffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class KmlImportEffectHandler(
    private val contentResolver: ContentResolver,
    private val viewModel: KmlImportViewModel,
    private val scope: CoroutineScope,
    private val onBackClick: () -> Unit,
    private val snackBarHostState: SnackbarHostState,
    private val dialogState: MutableState<DialogState>,
) : suspend (KmlImportSideEffect) -> Unit {
    override suspend fun invoke(effect: KmlImportSideEffect) {
        when (effect) {
            is KmlImportSideEffect.Init -> {
                val fileName = effect.fileUri.getFileName(contentResolver)
                val intent = KmlImportIntent.LoadFileData(effect.fileUri, fileName)
                viewModel.reduce(intent)
            }

            is KmlImportSideEffect.ShowSnackBar -> {
                // Launched in its own coroutine because showSnackbar suspends until the snackbar
                // is dismissed, which would otherwise hold up later effects.
                scope.launch {
                    snackBarHostState.showSnackbar(effect.message)
                }
            }

            KmlImportSideEffect.NavigateBack -> onBackClick()

            is KmlImportSideEffect.ShowDialog -> dialogState.value = effect.dialogState
        }
    }
}
