/*
 * Acts as the confirm handler of a Material 3 date picker dialog: it converts the picker's
 * selected epoch milliseconds to a ZonedDateTime and passes that to onConfirmButtonClick, then
 * calls onDismissRequest.
 */
package com.selleza.indorroad.presentation.ui.filter.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DatePickerState
import com.selleza.indorroad.utils.extensions.convertToZonedDateTime
import java.time.ZonedDateTime

@OptIn(ExperimentalMaterial3Api::class)
private class DateDialogConfirmAction(
    private val datePickerState: DatePickerState,
    private val onDismissRequest: () -> Unit,
    private val onConfirmButtonClick: (ZonedDateTime) -> Unit,
) : () -> Unit {
    override fun invoke() {
        datePickerState.selectedDateMillis?.let {
            convertToZonedDateTime(it)?.let(onConfirmButtonClick)
        }
        // This runs even when no date is selected or convertToZonedDateTime returns null, so
        // onDismissRequest is called in every case.
        onDismissRequest()
    }
}
