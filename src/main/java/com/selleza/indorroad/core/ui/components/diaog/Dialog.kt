/*
 * Shows a modal dialog that asks for one line of text, with a save button and a cancel button. The
 * dialog keeps no text of its own. The caller passes the current value as textInField, gets each
 * edit through onTextChanged, and must pass the new value back before the field and the save
 * button can update.
 */
package com.selleza.indorroad.core.ui.components.diaog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties

import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
internal fun DialogWithTextField(
    textInField: String,
    text: String,
    title: String,
    onTextChanged: (String) -> Unit,
    onAccept: () -> Unit,
    onCancel: () -> Unit,
) {
    // Back presses and taps outside are both ignored, so the dialog can only be left through its
    // two buttons.
    val properties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false
    )
    // This matches the input field's background below, so the field blends into the dialog.
    val backgroundColor = MaterialTheme.colorScheme.surfaceContainerLow

    // The text parameter is shown only as the field's placeholder, while title is shown above the
    // field.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            // Accepting is only possible once something has been entered
            Button(
                onClick = onAccept,
                enabled = textInField.isNotBlank()
            ) {
                saveButtonLabel()
            };
        },
        dismissButton = {
            TextButton(
                onClick = onCancel,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = MaterialTheme.colorScheme.outline
                )
            ) {
                cancelButtonLabel()
            }
        },
        title = {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge
            )
        },
        text = {
            InputField(
                text = textInField,
                onTextChange = onTextChanged,
                placeholder = text,
                backgroundColor = MaterialTheme.colorScheme.surfaceContainerLow,
            )
        },
        containerColor = backgroundColor,
        properties = properties
    )


}

/**
 * The theme wraps no content, so this preview draws only the background.
 */
@Preview(showBackground = true)
@Composable
fun AddNewElementDialogPrev() {
    IndorRoadTheme {

    }
}
