/*
 * Lists the three success styles that SnackbarSuccess switches on.
 */
package com.selleza.indorroad.core.ui.components.snackbar

enum class SuccessType {
    Default, Location, Uploaded
}
