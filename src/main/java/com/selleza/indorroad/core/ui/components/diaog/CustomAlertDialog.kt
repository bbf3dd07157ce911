/*
 * Builds two-button Material 3 alerts, and the second function only renames its inputs and hands
 * them to the first. Most parameters are aliases chained through default values, so the last name
 * in each chain is what reaches the dialog: text1 for the title, text2 for the body, onAccept and
 * onDecline for the buttons, and onDismiss for outside taps and back. An earlier alias only takes
 * effect while no later one is given.
 */
package com.selleza.indorroad.core.ui.components.diaog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.core.ui.R

/**
 * A two-button alert: the confirm button runs onConfirmation, the dismiss button
 * onDismissClick, and a tap outside or back runs onDismissRequest.
 */
@Composable
fun CustomAlertDialog(
    title: String = "",
    text: String = "",
    confirmButtonText: String = "",
    dismissButtonText: String = "",
    onConfirmation: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    onDismissClick: () -> Unit = onDismissRequest,
    message: String = text,
    body: String = message,
    text1: String = title,
    text2: String = body,
    positiveButtonText: String = confirmButtonText,
    textAccept: String = positiveButtonText,
    negativeButtonText: String = dismissButtonText,
    cancelButtonText: String = negativeButtonText,
    textDecline: String = cancelButtonText,
    onPositiveButtonClick: () -> Unit = onConfirmation,
    onConfirmClick: () -> Unit = onPositiveButtonClick,
    onAccept: () -> Unit = onConfirmClick,
    onNegativeButtonClick: () -> Unit = onDismissClick,
    onDismissButtonRequest: () -> Unit = onNegativeButtonClick,
    onDecline: () -> Unit = onDismissButtonRequest,
    onDismissRequestClick: () -> Unit = onDismissRequest,
    onDismiss: () -> Unit = onDismissRequestClick,
) {
    // Both buttons are always composed, so with the default empty labels they still appear and
    // react to taps. Unless onDismissClick or a later alias is passed, the dismiss button runs the
    // same callback as an outside tap.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onAccept) { Text(textAccept) }
        },
        dismissButton = {
            TextButton(onClick = onDecline) { Text(textDecline) }
        },
        title = { Text(text = text1, style = MaterialTheme.typography.titleMedium) },
        text = { Text(text = text2, style = MaterialTheme.typography.bodyMedium) },
    )
}

/**
 * A confirm/dismiss alert whose buttons read "yes" and "no" unless told otherwise.
 */
@Composable
fun CustomAlertDialogWithDismissAndConfirm(
    title: String = "",
    message: String = "",
    onConfirmAction: () -> Unit = {},
    onDismissAction: () -> Unit = {},
    onDismissRequest: () -> Unit = onDismissAction,
    titleText: String = title,
    contentText: String = message,
    confirmText: String = stringResource(R.string.yes),
    dismissText: String = stringResource(R.string.no),
    confirmFunction: () -> Unit = onConfirmAction,
    dismissFunction: () -> Unit = onDismissAction,
    disMissRequest: () -> Unit = onDismissRequest,
    onConfirm: () -> Unit = confirmFunction,
    onDismiss: () -> Unit = dismissFunction,
) {
    // Outside taps fall back to onDismissAction, so without an explicit onDismissRequest both the
    // no button and an outside tap run the same handler. The yes and no labels come from string
    // resources only when no text is passed.
    CustomAlertDialog(
        title = titleText,
        text = contentText,
        confirmButtonText = confirmText,
        dismissButtonText = dismissText,
        onConfirmation = onConfirm,
        onDismissRequest = disMissRequest,
        onDismissClick = onDismiss,
    )
}
