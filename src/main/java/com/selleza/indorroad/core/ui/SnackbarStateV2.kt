/*
 * The same four snackbar states as SnackbarState, but Info and Error carry no message.
 */
package com.selleza.indorroad.core.ui

sealed class SnackbarStateV2 {

    data object Idle : SnackbarStateV2()

    data object Loading : SnackbarStateV2()

    data object Info : SnackbarStateV2()

    data object Error : SnackbarStateV2()

}
