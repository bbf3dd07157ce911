/*
 * Shows a summary of the last import: a heading, then a card with the file name, a status line
 * chosen from a WorkManager state, and, when both the info and the state are known, a divider and
 * the formatted time. ImportInfoList decides the status text and which rows appear. The private
 * row composables only place a label on the left and a value on the right through SpaceBetween. A
 * null state means no import has run, so the card shows only the status row. The two preview
 * functions render the empty case and the succeeded case.
 */
package com.selleza.indorroad.presentation.ui.project.imports.exchange.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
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
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.core.ui.theme.shapes
import com.selleza.indorroad.presentation.ui.project.imports.exchange.ImportInfo

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The heading and its Spacer are emitted next to the Card rather than inside it, so the caller's
 * parent layout stacks them, and the modifier parameter affects only the Card.
 */
@Composable
fun ImportInfoList(
    modifier: Modifier = Modifier,
    info: ImportInfo? = null,
    state: WorkInfo.State? = null,
) {
    Text(
        text = stringResource(id = R.string.last_import),
        color = MaterialTheme.colorScheme.surfaceTint,
        style = MaterialTheme.typography.bodyLarge,
    )
    Spacer(modifier = Modifier.height(PADDING_MEDIUM))

    // Clipping to the same shape as the Card's shape keeps content inside the rounded corners,
    // while zero elevation and no border give a flat card.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(shapes.large),
        shape = shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceBright,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 0.dp
        ),
        border = null,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = PADDING_BIG,
                vertical = PADDING_MEDIUM
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The null branch must come first: in the else branch state is smart-cast to non-null,
            // so states such as ENQUEUED or RUNNING show their enum name. Only FAILED appends
            // info's message.
            val status = when (state) {

                null -> "Импорт еще не производился"

                WorkInfo.State.SUCCEEDED -> "Успешно завершен"

                WorkInfo.State.FAILED -> "Импорт не удался. Произошла ошибка: ${info?.message}"

                WorkInfo.State.BLOCKED -> "Импорт был заблокирован"

                WorkInfo.State.CANCELLED -> "Импорт был отменен"

                else -> "Произошла невероятная вещь: ${state.name}"
            }
            // The file row needs a non-null state, and LastImportedFile also emits nothing when
            // info is null.
            if (state != null) LastImportedFile(info)
            Spacer(modifier = Modifier.height(SPACE_MEDIUM))
            LastImportStatus(status = status)
            Spacer(modifier = Modifier.height(SPACE_MEDIUM))

            // Both checks smart-cast info and state to non-null, so lastExportTime is read without
            // a safe call.
            if (info != null && state != null) {
                HorizontalDivider(
                    thickness = 1.dp,
                )

                Spacer(modifier = Modifier.height(SPACE_MEDIUM))
                LastImportDate(info.lastExportTime)
            }
        }
    }
}

@Composable
private fun LastImportedFile(
    info: ImportInfo?,
) {
    if (info != null) {
        RowWithTwoTexts(
            firstText = "Файл:",
            secondText = info.lastFileName
        )
    }
}

@Composable
private fun LastImportStatus(
    status: String
) {
    RowWithTwoTexts(
        firstText = "Статус:",
        secondText = status,
    )
}

/**
 * A zero epoch time is treated like null, and both show "-". Otherwise the pattern prints hours,
 * minutes and seconds, then day, month and four-digit year, using the default locale and time
 * zone. The formatter is built on every recomposition.
 */
@Composable
private fun LastImportDate(
    date: Date?
) {
    RowForDateWithTwoTexts(
        (if (date != null && date.time != 0L)
            SimpleDateFormat("HH:mm:ss dd.MM.yyyy")
                .format(date) else "-")
    )
}

/**
 * A null secondText falls back to the R.string.blank resource. The 4dp start padding keeps a long
 * value from touching the label.
 */
@Composable
private fun RowWithTwoTexts(
    modifier: Modifier = Modifier,
    firstText: String,
    secondText: String? = null
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = firstText,
            color = MaterialTheme.colorScheme.surfaceTint,
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = secondText ?: stringResource(
                R.string.blank
            ),
            modifier = Modifier.padding(start = 4.dp),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Same layout as RowWithTwoTexts, but with a fixed date label, the smaller bodyMedium style, and
 * the label centred vertically against a value that may wrap.
 */
@Composable
private fun RowForDateWithTwoTexts(
    secondText: String? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(id = R.string.date),
            modifier = Modifier.align(
                Alignment.CenterVertically
            ),
            color = MaterialTheme.colorScheme.surfaceTint,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = secondText ?: stringResource(
                R.string.blank
            ),
            modifier = Modifier.padding(start = PADDING_SMALL),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ImportInfoEmptyPreview() {
    ImportInfoList()
}

@Preview(showBackground = true)
@Composable
fun ImportInfoPreview() {
    // Both calls stack in one preview. In the second, the message is not shown because only the
    // FAILED branch reads it.
    ImportInfoList()
    ImportInfoList(
        info = ImportInfo(
            "ProjectForFun.txt",
            Date(),
            "ошибка"
        ),
        state = WorkInfo.State.SUCCEEDED,
    )
}
