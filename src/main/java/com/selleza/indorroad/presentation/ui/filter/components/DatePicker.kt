package com.selleza.indorroad.presentation.ui.filter.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Remove
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.modifiers.noRippleClickable
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.datePicker
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * A date picker component with two input fields for selecting a date range.
 *
 * This component displays two input fields that allow the user to select a start date and an end date.
 * Clicking on an enabled input field opens a date picker dialog for date selection.
 * The selected date range is reflected in the display of the input fields.
 *
 * @param modifier A [Modifier] for the date picker component.
 * @param enabled A boolean indicating whether the input fields are interactive (clickable).
 * @param title An optional title displayed above the date input fields.
 * @param firstDateLabel An optional label for the start date field.
 * @param firstDate The selected start date, can be null.
 * @param onFirstDateSelect A callback invoked when a new start date is selected.
 * @param lastDateLabel An optional label for the end date field.
 * @param lastDate The selected end date, can be null.
 * @param onLastDateSelect A callback invoked when a new end date is selected.
 */
@Composable
fun DatePicker(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: String? = null,
    firstDateLabel: String? = null,
    firstDate: ZonedDateTime?,
    onFirstDateSelect: (ZonedDateTime) -> Unit = {},
    lastDateLabel: String? = null,
    lastDate: ZonedDateTime?,
    onLastDateSelect: (ZonedDateTime) -> Unit = {},
) {
    // Visibility of the start date dialog. It is kept with remember across recompositions but not
    // across configuration changes.
    var firstDateDialogState by remember { mutableStateOf(false) }

    // Visibility of the end date dialog. It is independent of the start flag, though only one
    // field can be clicked at a time.
    var lastDateDialogState by remember { mutableStateOf(false) }

    // The trailing lambda is onDismissRequest, so clearing the flag here closes the dialog. The
    // dialog leaves composition and its picker state is dropped, so each opening starts again from
    // the current firstDate.
    if (firstDateDialogState) {
        DateDialog(
            currPickedDate = firstDate,
            onConfirmButtonClick = onFirstDateSelect
        ) {
            firstDateDialogState = false
        }
    }

    // Same flow as the start date. The confirmed value goes to onLastDateSelect without any check
    // against firstDate.
    if (lastDateDialogState) {
        DateDialog(
            currPickedDate = lastDate,
            onConfirmButtonClick = onLastDateSelect
        ) {
            lastDateDialogState = false
        }
    }

    // Gives a two-digit day, month and year separated by dots, so the century is not shown. A null
    // date becomes an empty string, which leaves the field blank or showing its placeholder.
    val formatter = DateTimeFormatter.ofPattern("dd.MM.yy")

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The spacer sits inside this branch, so no gap is left above the fields when there is no
        // title.
        if (title != null) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(PADDING_MEDIUM))
        }
        // The enabled flag is checked only at click time. The fields look the same either way, and
        // a click while disabled simply does nothing.
        DatePickerRow(
            firstDate = firstDate?.format(formatter) ?: "",
            firstDateLabel = firstDateLabel,
            onFirstDateClick = {
                if (enabled) {
                    firstDateDialogState = true
                }
            },
            lastDate = lastDate?.format(formatter) ?: "",
            lastDateLabel = lastDateLabel,
            onLastDateClick = {
                if (enabled) {
                    lastDateDialogState = true
                }
            }
        )
    }
}

/**
 * A custom date picker dialog composable that displays a calendar for date selection.
 *
 * This dialog allows the user to select a date from a calendar view.
 * It uses Material 3's [DatePicker] and [DatePickerDialog] components for the UI.
 *
 * @param currPickedDate The initial date to be displayed in the picker. Can be null to leave the picker blank.
 * @param onConfirmButtonClick A callback invoked when the user confirms the selected date.
 * @param onDismissRequest A callback invoked when the user dismisses the dialog without selecting a date.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DateDialog(
    currPickedDate: ZonedDateTime?,
    onConfirmButtonClick: (ZonedDateTime) -> Unit,
    onDismissRequest: () -> Unit
) {
    // State
    val state = rememberDatePickerState(
        initialSelectedDateMillis = currPickedDate?.toLocalDate()?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
    )
    // Dialog properties
    val properties = DialogProperties()
    // Material DatePicker dialog colors
    val colors = DatePickerDefaults.colors(
        containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
    )

    // Confirm always closes the dialog. If no day is selected, the selection callback is skipped
    // and the previous value stays.
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = {
                    state.selectedDateMillis?.let { millis ->
                        onConfirmButtonClick(
                            Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                                .atStartOfDay(ZoneId.systemDefault())
                        )
                    }
                    onDismissRequest()
                }
            ) {
                Text(stringResource(com.selleza.indorroad.core.ui.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismissRequest,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = MaterialTheme.colorScheme.surfaceTint
                )
            ) {
                Text(stringResource(R.string.cancel))
            }
        },
        colors = colors,
        properties = properties
    ) {
        // Fully qualified because the public DatePicker in this file shadows Material 3's
        // DatePicker inside this file.
        androidx.compose.material3.DatePicker(
            state = state,
            title = {},
            colors = MaterialTheme.colorScheme.datePicker
        )
    }
}

/**
 * A composable that displays a row containing two date input fields.
 *
 * When both labels are provided the fields are shown with labels, otherwise
 * they are shown with a date format placeholder.
 *
 * @param firstDate The formatted first date.
 * @param firstDateLabel An optional label for the first date field.
 * @param onFirstDateClick A callback invoked when the first date input field is clicked.
 * @param lastDate The formatted last date.
 * @param lastDateLabel An optional label for the last date field.
 * @param onLastDateClick A callback invoked when the last date input field is clicked.
 */
@Composable
private fun DatePickerRow(
    firstDate: String = "",
    firstDateLabel: String? = null,
    onFirstDateClick: () -> Unit = {},
    lastDate: String = "",
    lastDateLabel: String? = null,
    onLastDateClick: () -> Unit = {},
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The labelled layout needs both labels. If only one label is given, both fields fall back
        // to placeholders and that label is not shown.
        if (
            firstDateLabel != null &&
            lastDateLabel != null
        ) {
            // Each field gets this same weight(1f) modifier, so the two fields share the row width
            // equally around the fixed-size dash icon.
            RowWithLabelsInputFields(
                modifier = Modifier.weight(1f),
                firstDate = firstDate,
                firstDateLabel = firstDateLabel,
                onFirstDateClick = onFirstDateClick,
                lastDate = lastDate,
                lastDateLabel = lastDateLabel,
                onLastDateClick = onLastDateClick
            )
        } else {
            RowWithPlaceholdersInputFields(
                modifier = Modifier.weight(1f),
                firstDate = firstDate,
                onFirstDateClick = onFirstDateClick,
                lastDate = lastDate,
                onLastDateClick = onLastDateClick
            )
        }
    }
}

/**
 * Displays two date input fields with placeholders, separated by a dash icon.
 *
 * @param modifier The modifier to be applied to each input field.
 * @param firstDate The formatted first date.
 * @param onFirstDateClick Callback triggered when the first date field is clicked.
 * @param lastDate The formatted last date.
 * @param onLastDateClick Callback triggered when the last date field is clicked.
 */
@Composable
private fun RowWithPlaceholdersInputFields(
    modifier: Modifier,
    firstDate: String = "",
    onFirstDateClick: () -> Unit = {},
    lastDate: String = "",
    onLastDateClick: () -> Unit = {},
) {
    InputFieldWithPlaceholder(
        modifier = modifier,
        date = firstDate,
        onDateClick = onFirstDateClick,
    )

    // The dash icon is decorative, so it has no content description. Its size is fixed so that
    // only the fields stretch.
    Icon(
        imageVector = Icons.Rounded.Remove,
        contentDescription = null,
        modifier = Modifier.size(PADDING_BIG),
        tint = MaterialTheme.colorScheme.surfaceTint
    )

    InputFieldWithPlaceholder(
        modifier = modifier,
        date = lastDate,
        onDateClick = onLastDateClick,
    )

}

/**
 * Displays two labeled date input fields, separated by a dash icon.
 *
 * @param modifier The modifier to be applied to each input field.
 * @param firstDate The formatted first date.
 * @param firstDateLabel The label for the first date input field.
 * @param onFirstDateClick Callback triggered when the first date field is clicked.
 * @param lastDate The formatted last date.
 * @param lastDateLabel The label for the last date input field.
 * @param onLastDateClick Callback triggered when the last date field is clicked.
 */
@Composable
private fun RowWithLabelsInputFields(
    modifier: Modifier,
    firstDate: String = "",
    firstDateLabel: String,
    onFirstDateClick: () -> Unit = {},
    lastDate: String = "",
    lastDateLabel: String,
    onLastDateClick: () -> Unit = {},
) {
    InputFieldWithLabel(
        modifier = modifier,
        date = firstDate,
        label = firstDateLabel,
        onDateClick = onFirstDateClick,
    )

    // Same fixed-size decorative dash as in the placeholder layout, keeping both layouts the same
    // width.
    Icon(
        imageVector = Icons.Rounded.Remove,
        contentDescription = null,
        modifier = Modifier.size(PADDING_BIG),
        tint = MaterialTheme.colorScheme.surfaceTint
    )

    InputFieldWithLabel(
        modifier = modifier,
        date = lastDate,
        label = lastDateLabel,
        onDateClick = onLastDateClick,
    )

}

/**
 * Displays an input field with a label and a specified date.
 *
 * @param modifier Modifier for styling and layout of the component.
 * @param date The date string to display in the input field.
 * @param label The label of the input field.
 * @param onDateClick Callback triggered when the date is clicked, providing no action by default.
 */
@Composable
private fun InputFieldWithLabel(
    modifier: Modifier,
    date: String = "",
    label: String,
    onDateClick: () -> Unit = {},
) {
    // A non-null but empty label still takes this labelled path, with the label display turned
    // off.
    val hasLabel = label.isNotEmpty()
    // enabled = false stops the field taking focus or opening a keyboard. Input comes only through
    // the click wrapper and the dialog, which is why onValueChange does nothing.
    InputField(
        modifier = modifier.then(
            Modifier.noRippleClickable { onDateClick() }
        ),
        onTextChange = {},
        text = date,
        label = if (hasLabel) label else "",
        trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
        enabled = false
    )
}

/**
 * An input field with no label that displays the date format as a placeholder.
 * Uses noRippleClickable to make the InputField clickable as a button.
 *
 * @param modifier Modifier for layout adjustments.
 * @param date The date string value to display.
 * @param onDateClick The callback invoked when the field is clicked.
 */
@Composable
private fun InputFieldWithPlaceholder(
    modifier: Modifier,
    date: String = "",
    onDateClick: () -> Unit = {},
) {
    // With no label, the field shows the expected date format as its placeholder text.
    val dateMonthYearFormat = stringResource(id = R.string.date_month_year)
    InputField(
        modifier = modifier.then(
            Modifier.noRippleClickable { onDateClick() }
        ),
        onTextChange = {},
        placeholder = dateMonthYearFormat,
        text = date,
        trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
        enabled = false
    )
}

/**
 * A preview of the [DatePicker] component for the light theme.
 */
@Composable
@Preview(name = "DatePickerPreviewLight")
private fun DatePickerPreviewLight() {
    // Both labels are given, so the preview shows the labelled layout with the current moment as
    // both dates.
    IndorRoadTheme {
        DatePicker(
            modifier = Modifier,
            enabled = true,
            title = "Period",
            firstDateLabel = "От",
            firstDate = ZonedDateTime.now(),
            onFirstDateSelect = {

            },
            lastDateLabel = "До",
            lastDate = ZonedDateTime.now(),
            onLastDateSelect = {

            }
        )
    }
}

/**
 * A preview of the [DatePicker] component for the dark theme.
 */
@Composable
@Preview(name = "DatePickerPreviewDark")
private fun DatePickerPreviewDark() {
    IndorRoadTheme {
        DatePicker(
            modifier = Modifier,
            enabled = true,
            title = "Period",
            firstDateLabel = "От",
            firstDate = ZonedDateTime.now(),
            onFirstDateSelect = {

            },
            lastDateLabel = "До",
            lastDate = ZonedDateTime.now(),
            onLastDateSelect = {

            }
        )
    }
}
