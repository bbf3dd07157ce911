/*
 * Shows a label and a value side by side in one row, with the label held in a fixed-width column
 * so that values in stacked rows line up. RowDate turns a Date into text and passes it to
 * RowString, which does all of the layout. The previews feed both functions the current time.
 */
package com.selleza.indorroad.core.ui.components.parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * This is the label column width used by every RowString, so a change here moves the value column
 * in every row.
 */
private val WIDTH_DATE = 130.dp

@Composable
fun RowDate(
    label: String = "Начало:",
    date: Date,
) {
    // The pattern gives day.month.year - hour:minute, and HH uses a 24-hour clock, so 2 pm shows
    // as 14; a new formatter is built each time this runs.
    val dateString = SimpleDateFormat("dd.MM.yyyy - HH:mm", Locale.getDefault()).format(date)
    RowString(label = label, value = dateString)
}

@Composable
fun RowString(
    label: String = "Начало:",
    value: String,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Because its width is fixed, a label longer than the column wraps onto more lines instead
        // of pushing the value to the right.
        Text(
            modifier = Modifier.width(WIDTH_DATE),
            text = label,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Light,
        )
        Text(
            text = value,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}


@Preview
@Composable
private fun RowDatePreview() {
    RowDate(date = Calendar.getInstance().time)
}

@Preview
@Composable
private fun RowStringPreview() {
    RowString(value = Calendar.getInstance().time.toString())
}
