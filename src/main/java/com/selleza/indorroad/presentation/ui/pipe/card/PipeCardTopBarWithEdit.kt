/*
 * Fills a top bar row with actions chosen by edit mode. In edit mode it shows add-location, handed
 * the location banner callback, and accept, handed whether the pipe has changed. Outside edit mode
 * it shows delete and create-template, which only write the matching value into the shared dialog
 * state, plus edit, which asks the view model to enable edit mode. Accept runs acceptClick, except
 * for a new pipe with no photos below Android 11, where it launches the storage permission request
 * instead.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.topbar.AcceptAction
import com.selleza.indorroad.core.ui.components.topbar.AddLocationAction
import com.selleza.indorroad.core.ui.components.topbar.AddTemplateAction
import com.selleza.indorroad.core.ui.components.topbar.DeleteAction
import com.selleza.indorroad.core.ui.components.topbar.EditAction
import com.selleza.indorroad.presentation.ui.pipe.card.media.PipePhotoFile

@Composable
fun RowScope.PipeCardTopBarWithEdit(
    leftPortalPhotoInfo: State<List<PipePhotoFile>>,
    rightPortalPhotoInfo: State<List<PipePhotoFile>>,
    isNewPipe: State<Boolean>,
    launcherForExternalStorage: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    acceptClick: () -> Unit,
    viewModel: PipeCardViewModel,
    isEditModeEnabled: State<Boolean>,
    invokeLocationBanner: () -> Unit,
    isPipeChanged: State<Boolean>,
    displayDialog: MutableState<DialogState>,
) {
    if (isEditModeEnabled.value) {
        AddLocationAction(
            true,
            invokeLocationBanner
        )
        AcceptAction(
            isPipeChanged.value,
        ) {
            // Both portal lists must be empty; a single photo on either side sends the click
            // straight to acceptClick.
            val noPhotosAdded =
                leftPortalPhotoInfo.value.isEmpty() && rightPortalPhotoInfo.value.isEmpty()
            // Before Android 11 a new pipe without photos first asks for storage access
            if (isNewPipe.value && Build.VERSION.SDK_INT < Build.VERSION_CODES.R && noPhotosAdded) {
                // acceptClick is not called on this path; only read and write storage permissions
                // are requested.
                launcherForExternalStorage.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            } else {
                acceptClick()
            }
        }
    } else {
        DeleteAction(
            enable = true,
            delete = { displayDialog.value = DialogState.DELETE }
        )
        AddTemplateAction(
            enable = true,
            addTemplate = { displayDialog.value = DialogState.CREATE_TEMPLATE }
        )
        EditAction { viewModel.enableEditMode() }
    }
}
