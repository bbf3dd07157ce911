/*
 * Three snackbar states: nothing shown, an error message, or a positive message.
 */
package com.selleza.indorroad.presentation.ui.road.imports.road

sealed class SnackBarState {
    object None : SnackBarState()
    class Error(val message: String) : SnackBarState()
    class Positive(val message: String) : SnackBarState()
}
