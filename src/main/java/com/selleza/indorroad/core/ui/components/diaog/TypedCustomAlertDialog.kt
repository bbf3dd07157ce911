/*
 * Chooses a title, body and button labels from string resources for each DialogState, lets caller
 * text override them, and shows a Material 3 alert. Callbacks arrive through two long chains of
 * alias parameters whose defaults feed one another. Only the last name of each chain is read:
 * onSaveButtonClicked for confirm and onConfirmRequest for dismiss. So when several aliases are
 * given, the one furthest down its chain wins, and the same holds for dialogType, consequence and
 * message. DialogTexts carries the per-state defaults into the button and text slots.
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
 * An alert whose default title, text and buttons follow [dialogState]. Informational states show
 * one button. The confirm button runs the confirm handler (or, when none is given,
 * onDismissRequest); the other button and an outside tap run the first dismiss handler given.
 * CHOOSE_IMPORT_MODE adds a second confirm button running onConfirm2Click.
 */
@Composable
fun TypedCustomAlertDialog(
    dialogState: DialogState = DialogState.HIDDEN,
    title: String? = null,
    text: String? = null,
    state: DialogState = dialogState,
    displayedDialog: DialogState = state,
    dialogType: DialogState = displayedDialog,
    consequence: String? = title,
    description: String? = text,
    message: String? = description,
    additionalDialogInfo: String? = null,
    onConfirm: (() -> Unit)? = null,
    onAccept: (() -> Unit)? = onConfirm,
    onConfirmClick: (() -> Unit)? = onAccept,
    onConfirmation: (() -> Unit)? = onConfirmClick,
    onPositiveButton: (() -> Unit)? = onConfirmation,
    confirmFunction: (() -> Unit)? = onPositiveButton,
    onConfirmAction: (() -> Unit)? = confirmFunction,
    onSaveButtonClicked: (() -> Unit)? = onConfirmAction,
    onConfirm2Click: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = onDismiss,
    onDismissClick: (() -> Unit)? = onCancel,
    onCancelClick: (() -> Unit)? = onDismissClick,
    onNegativeButton: (() -> Unit)? = onCancelClick,
    onDecline: (() -> Unit)? = onNegativeButton,
    onDismissAction: (() -> Unit)? = onDecline,
    dismissFunction: (() -> Unit)? = onDismissAction,
    onMiddleButtonClicked: (() -> Unit)? = dismissFunction,
    onDraftSave: (() -> Unit)? = onMiddleButtonClicked,
    onNeutralButtonClick: (() -> Unit)? = onDraftSave,
    onConfirmButtonClick: (() -> Unit)? = onNeutralButtonClick,
    disMissRequest: (() -> Unit)? = onConfirmButtonClick,
    onOutsideClick: (() -> Unit)? = disMissRequest,
    onBackPress: (() -> Unit)? = onOutsideClick,
    onConfirmRequest: (() -> Unit)? = onBackPress,
) {
    // With neither a confirm handler nor onDismissRequest, the confirm button gets an empty
    // lambda. Tapping it then does nothing and the dialog stays on screen until its state changes.
    val confirm = onSaveButtonClicked ?: onDismissRequest ?: {}
    // Every dismiss alias, including onConfirmButtonClick and onBackPress, ends in
    // onConfirmRequest. If none of them and no onDismissRequest is given, dismissing falls back to
    // confirm. Passing only onConfirm therefore makes an outside tap run onConfirm as well.
    val dismiss = onConfirmRequest ?: onDismissRequest ?: confirm
    // Each entry holds a default title, body and confirm label, and single = true marks
    // informational states whose only button is the confirm one. HIDDEN and any state without its
    // own branch get empty texts, an ok button and two buttons.
    val defaults = when (dialogType) {
        // The title is the save label followed by a question mark, so both read from one resource.
        DialogState.SAVE -> DialogTexts(
            stringResource(R.string.save) + "?",
            stringResource(R.string.save_new_changes_question),
            stringResource(R.string.save),
        )
        DialogState.DELETE -> DialogTexts(
            stringResource(R.string.delete),
            stringResource(R.string.are_you_sure_you_want_to_delete),
            stringResource(R.string.delete),
        )
        DialogState.EXIT_CONFIRMATION -> DialogTexts(
            stringResource(R.string.exit_confirmation_title),
            stringResource(R.string.exit_confirmation_dialog),
            stringResource(R.string.yes),
        )
        DialogState.REQUIRED_FIELDS_NOT_FILLED -> DialogTexts(
            stringResource(R.string.not_all_required_fields_filled_title),
            stringResource(R.string.not_all_required_fields_filled_dialog),
            stringResource(R.string.ok),
            single = true,
        )
        DialogState.PERMISSION_DENIED -> DialogTexts(
            stringResource(R.string.external_storage_permission_denied_title),
            stringResource(R.string.external_storage_permission_denied_dialog),
            stringResource(R.string.ok),
            single = true,
        )
        DialogState.UPDATE_LOCATION -> DialogTexts(
            stringResource(R.string.update_geolocation_question),
            stringResource(R.string.are_you_sure_you_want_to_update_pipe_geolocation),
            stringResource(R.string.update),
        )
        DialogState.IMPORT_CONFIRMATION -> DialogTexts(
            stringResource(R.string.import_project_question),
            stringResource(R.string.import_project_confirmation_dialog),
            stringResource(R.string.yes),
        )
        DialogState.SYNCHRONIZATION_CONFIRMATION -> DialogTexts(
            stringResource(R.string.sync_project_warring),
            stringResource(R.string.sync_project_confirmation_dialog),
            stringResource(R.string.yes),
        )
        // The body is whatever the caller passes as additionalDialogInfo, or empty when that is
        // null; a non-null message still overrides it.
        DialogState.CHOOSE_IMPORT_MODE -> DialogTexts(
            stringResource(R.string.imported_project_already_exist),
            additionalDialogInfo.orEmpty(),
            stringResource(R.string.update_existed_project),
        )
        DialogState.KML_INFO -> DialogTexts(
            stringResource(R.string.memory_usage_info_header),
            stringResource(R.string.kml_info_description),
            stringResource(R.string.ok),
            single = true,
        )
        DialogState.ROVER_IMPORT_INFO -> DialogTexts(
            stringResource(R.string.file_format),
            stringResource(R.string.rover_file_description),
            stringResource(R.string.ok),
            single = true,
        )
        DialogState.KML_LINESTRING_IMPORT_INFO -> DialogTexts(
            stringResource(R.string.file_format),
            stringResource(R.string.kml_linestring_description),
            stringResource(R.string.ok),
            single = true,
        )
        DialogState.APPLY_BACKGROUND -> DialogTexts(
            stringResource(R.string.map_alert_dialog_title),
            stringResource(R.string.map_alert_dialog_question),
            stringResource(R.string.yes),
        )
        DialogState.MAP_BACKGROUND_INFO -> DialogTexts(
            stringResource(R.string.info_about_map_background_file_title),
            stringResource(R.string.info_about_map_background_file_description),
            stringResource(R.string.ok),
            single = true,
        )
        else -> DialogTexts("", "", stringResource(R.string.ok))
    }
    // Caller-supplied title and text win over the defaults, and an empty string still counts as
    // supplied and blanks the slot.
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            if (dialogType == DialogState.CHOOSE_IMPORT_MODE) {
                // Only in CHOOSE_IMPORT_MODE is a next button composed ahead of the main confirm
                // button in the same slot. Without onConfirm2Click, it runs the same action as
                // that button.
                TextButton(onClick = onConfirm2Click ?: confirm) { Text(stringResource(R.string.next)) }
            }
            if (dialogType == DialogState.SAVE) {
                // SAVE takes its button content from the shared saveButtonLabel instead of a Text
                // of the default label.
                TextButton(onClick = confirm, content = saveButtonLabel)
            } else {
                TextButton(onClick = confirm) { Text(defaults.confirmButton) }
            }
        },
        dismissButton = {
            if (!defaults.single) {
                // Informational states skip this slot entirely, so their dialog shows only the
                // confirm button. EXIT_CONFIRMATION pairs its yes label with a no button, and
                // every other two-button state uses cancelButtonLabel.
                if (dialogType == DialogState.EXIT_CONFIRMATION) {
                    TextButton(onClick = dismiss) { Text(stringResource(R.string.no)) }
                } else {
                    TextButton(onClick = dismiss, content = cancelButtonLabel)
                }
            }
        },
        title = { Text(text = consequence ?: defaults.title, style = MaterialTheme.typography.titleMedium) },
        text = { Text(text = message ?: defaults.text, style = MaterialTheme.typography.bodyMedium) },
    )
}

/**
 * Holds the per-state default strings, and single defaults to false, so a state shows the dismiss
 * button unless it opts out.
 */
private class DialogTexts(
    val title: String,
    val text: String,
    val confirmButton: String,
    val single: Boolean = false,
)
