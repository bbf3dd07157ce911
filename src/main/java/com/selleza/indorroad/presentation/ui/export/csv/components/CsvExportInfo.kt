/*
 * Renders two read-only summary cards for CSV export: one for the last export's project, road,
 * start time and WorkManager state, and one for the export parameters. Both are cards with the
 * same style, holding a Column of label/value rows built by the private RowWithTwoTexts helper,
 * with 4dp spacers between rows. They keep no state and take every value from the caller, so
 * recomposition with new arguments is the only way the content changes.
 */
package com.selleza.indorroad.presentation.ui.export.csv.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.work.WorkInfo
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.shapes
import java.text.SimpleDateFormat
import java.util.Date

@Composable
fun CsvLastExportInfoList(
    modifier: Modifier = Modifier,
    startExport: Date? = null,
    workInfoState: WorkInfo.State? = null,
    message: String? = null,
    projectName: String? = null,
    roadName: String? = null,
) {
    // Clipping the modifier to the same large shape as the card keeps content and any background
    // drawn by the caller inside the rounded corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(shapes.large),
        shape = shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 0.dp,
        ),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Последний экспорт",
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Null and empty project names both collapse to a dash, so the row is always present
            // even before any export has run.
            RowWithTwoTexts(
                firstText = "Проект",
                secondText = if (projectName.isNullOrEmpty()) "-" else projectName
            )
            Spacer(modifier = Modifier.height(4.dp))
            RowWithTwoTexts(
                firstText = "Дорога",
                secondText = if (roadName.isNullOrEmpty()) "-" else roadName
            )
            Spacer(modifier = Modifier.height(4.dp))
            // An epoch value of 0 is treated the same as null, so Date(0) shows "-"; any other
            // instant, such as the preview's Date(12223), is formatted with the device's default
            // locale, giving a full month name.
            RowWithTwoTexts(
                firstText = "Дата",
                secondText = if (startExport == null || startExport.time == 0L) "-" else SimpleDateFormat(
                    "dd MMMM HH:mm:ss"
                ).format(startExport)
            )
            Spacer(modifier = Modifier.height(4.dp))
            // WorkInfo.State also has ENQUEUED, which has no branch here and so reaches the else
            // text with its enum name appended.
            RowWithTwoTexts(
                firstText = "Статус",
                secondText = when (workInfoState) {
                    WorkInfo.State.SUCCEEDED -> "Экспорт был завершен"
                    // A null message is interpolated as the literal text "null" after the error
                    // prefix.
                    WorkInfo.State.FAILED -> "Экспорт не удался. Произошла ошибка: $message"
                    WorkInfo.State.BLOCKED -> "Экспорт был заблокирован"
                    WorkInfo.State.CANCELLED -> "Экспорт был отменен"
                    WorkInfo.State.RUNNING -> "В процессе"
                    null -> "-"
                    else -> "Произошла невероятная вещь: ${workInfoState.name}"
                }
            )
        }
    }
}

@Composable
fun CsvExportInfoList(
    modifier: Modifier = Modifier,
    projectName: String,
    roadName: String,
    delimiter: String,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(shapes.large),
        shape = shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 0.dp,
        ),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Параметры экспорта",
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The project row is unconditional, while road and delimiter rows appear only for
            // non-empty strings; a blank string of spaces still passes the check and is shown.
            RowWithTwoTexts(
                firstText = "Проект",
                secondText = projectName
            )
            if (roadName != "") {
                // The spacer sits inside the condition so that an omitted row leaves no extra 4dp
                // gap at the bottom of the card.
                Spacer(modifier = Modifier.height(4.dp))
                RowWithTwoTexts(
                    firstText = "Дорога",
                    secondText = roadName
                )
            }
            if (delimiter != "") {
                Spacer(modifier = Modifier.height(4.dp))
                RowWithTwoTexts(
                    firstText = "Разделитель",
                    secondText = delimiter
                )
            }
        }
    }
}

@Composable
private fun RowWithTwoTexts(
    modifier: Modifier = Modifier,
    firstText: String,
    secondText: String? = null,
) {
    // SpaceBetween pins the label to the start edge and the value to the end edge; with a long
    // value the end-aligned text wraps while the 4dp start padding keeps it off the label.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = firstText,
            style = MaterialTheme.typography.bodyLarge,
        )
        // A null value falls back to the R.string.blank resource; every call in this file passes a
        // non-null string, so the fallback is reached only by other callers.
        Text(
            text = secondText ?: stringResource(R.string.blank),
            modifier = Modifier.padding(start = 4.dp),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Composable
@Preview
private fun CsvExportInfoListPreview() {
    // The preview feeds the last-export card a succeeded state and a non-zero date so that every
    // row shows real text instead of a dash.
    CsvLastExportInfoList(
        startExport = Date(12223),
        workInfoState = WorkInfo.State.SUCCEEDED,
        message = "Все сделано ок",
        projectName = "Лучший",
        roadName = "М249 Ровнее ровного"
    )
}
