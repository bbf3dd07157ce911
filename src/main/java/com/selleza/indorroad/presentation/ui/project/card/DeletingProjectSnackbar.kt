/*
 * Shows a loading snackbar with a fixed localized deleting message and ignores the passed snackbar
 * data; clicking it dismisses the host's current snackbar.
 */
package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.snackbar.SnackBarLoading

private class DeletingProjectSnackbar(
    private val snackBarHostState: SnackbarHostState,
) : @Composable (SnackbarData) -> Unit {
    @Composable
    override fun invoke(it: SnackbarData) {
        SnackBarLoading(
            text = stringResource(R.string.deleting_project_process),
            onClick = remember(snackBarHostState) { DismissDeletingSnackbarAction(snackBarHostState) }
        )
    }
}
