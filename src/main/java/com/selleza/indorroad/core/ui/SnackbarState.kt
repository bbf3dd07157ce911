/*
 * Sealed snackbar states: idle, loading, or an info or error message carried as UiText.
 */
package com.selleza.indorroad.core.ui

sealed class SnackbarState {

    data object Idle : SnackbarState()

    data object Loading : SnackbarState()

    data class Info(
        val message: UiText,
    ) : SnackbarState()

    data class Error(
        val message: UiText,
    ) : SnackbarState()

}
