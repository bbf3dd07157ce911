/*
 * Adds the distance mark card's top-bar actions to a row, chosen by screenMode each time it
 * composes. EDIT shows the location and accept actions, OBSERVE shows the delete, template and
 * edit actions, and any other mode adds nothing. Observe-mode clicks only write a DialogState into
 * the shared displayDialog or ask onChangeScreenMode for EDIT. The accept path may first launch a
 * storage permission request instead of accepting.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.topbar.AcceptAction
import com.selleza.indorroad.core.ui.components.topbar.AddLocationAction
import com.selleza.indorroad.core.ui.components.topbar.AddTemplateAction
import com.selleza.indorroad.core.ui.components.topbar.DeleteAction
import com.selleza.indorroad.core.ui.components.topbar.EditAction
import com.selleza.indorroad.domain.models.common.ScreenMode

internal class DistanceMarkCardTopBarActions(
    private val screenMode: ScreenMode,
    private val isCardValueChange: Boolean,
    private val isNewDistanceMark: Boolean,
    private val launcherForExternalStorage: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    private val acceptClick: () -> Unit,
    private val onChangeScreenMode: (ScreenMode, Boolean) -> Unit,
    private val invokeLocationBanner: () -> Unit,
    private val displayDialog: MutableState<DialogState>
) {
    @Composable
    fun RowScope.TopBarWithEdit() {
        when (screenMode) {
            ScreenMode.EDIT -> {
                // With no keys, the lambda from the first composition is reused on every
                // recomposition.
                val onLocation = remember {
                    { invokeLocationBanner() }
                }
                AddLocationAction(true, onLocation)
                // Keyed on the three values the lambda reads, so it is rebuilt when any of them
                // changes. For example, a new mark on API 29 launches the permission request and
                // skips acceptClick. On API 30 or higher, or for an existing mark, acceptClick
                // runs at once.
                val onAccept = remember(isNewDistanceMark, launcherForExternalStorage, acceptClick) {
                    {
                        // Before Android 11 a new mark needs storage permissions before it can be accepted
                        if (isNewDistanceMark && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)) {
                            // Both permissions go in one request; the granted map goes to the
                            // launcher's registered result callback and is not handled here.
                            launcherForExternalStorage.launch(arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ))
                        } else {
                            acceptClick()
                        }
                    }
                }
                AcceptAction(isCardValueChange, onAccept)
            }
            ScreenMode.OBSERVE -> {
                // Delete and template clicks only switch the shared dialog state; no delete or
                // template work starts here.
                val onDelete = remember {
                    { displayDialog.value = DialogState.DELETE }
                }
                DeleteAction( true, onDelete)
                val onTemplate = remember {
                    { displayDialog.value = DialogState.CREATE_TEMPLATE }
                }
                AddTemplateAction( true, onTemplate)
                // Rebuilt when onChangeScreenMode changes; it passes false as the second argument
                // when switching to EDIT.
                val onEdit = remember(onChangeScreenMode) {
                    {onChangeScreenMode(ScreenMode.EDIT, false)}
                }
                EditAction(onEdit)
            }

            else -> {}
        }
    }
}
