/*
 * Draws a snackbar's message with SnackbarAttention; clicking it runs a dismiss action tied to the
 * given host state.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarAttention

class GallerySnackbarLambda(
    private val snackBarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke(snackbarData: SnackbarData){
        with(snackbarData.visuals) {
            // remember keeps one DismissSnackbarAction across recompositions, so onClick stays the
            // same object.
            SnackbarAttention(
                text = message,
                onClick = remember { DismissSnackbarAction(snackBarHostState = snackBarHostState) }
            )
        }
    }
}
