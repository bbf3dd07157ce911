/*
 * Renders a card that sums up the most recent export: project and road names, a status line
 * derived from a WorkManager `WorkInfo.State`, and a formatted export time. `ExportInfoList` reads
 * both inputs, chooses which rows to show and hands label/value pairs to two private row helpers.
 * Each helper lays the label on the left and the value on the right, and uses `R.string.blank`
 * when the value is null. Two previews render the empty case and the succeeded case.
 */
package com.selleza.indorroad.presentation.ui.export.indorroad.components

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
import androidx.compose.ui.unit.sp
import androidx.work.WorkInfo
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.core.ui.theme.SPACE_SMALL
import com.selleza.indorroad.core.ui.theme.shapes
import com.selleza.indorroad.presentation.ui.export.indorroad.ExportInfo
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Both inputs default to null. The heading `Text` is emitted as a sibling of the `Card`, not
 * inside it, so the caller's `modifier` reaches only the card and the caller's parent layout
 * decides how the two stack.
 */
@Composable
fun ExportInfoList(
    modifier: Modifier = Modifier,
    lastExportInfo: ExportInfo? = null,
    workInfoState: WorkInfo.State? = null
) {
    Text(
        text = stringResource(R.string.last_export),
        modifier = Modifier
            .padding(start = 24.dp)
            .padding(top = PADDING_BIG)
            .padding(bottom = PADDING_SMALL),
        color = MaterialTheme.colorScheme.surfaceTint,
        style = MaterialTheme.typography.bodyLarge
    )
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(shapes.large),
        shape = shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceBright,
            contentColor = MaterialTheme.colorScheme.onSurface
        ),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp),
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = PADDING_BIG, vertical = PADDING_MEDIUM)
        ) {
            // The project and road rows appear only when export info exists. A missing road name
            // shows as "-", not as the blank resource.
            if (lastExportInfo != null) {
                RowWithTwoTexts(
                    firstText = "Проект:",
                    secondText = lastExportInfo.lastProjectExportName
                )
                Spacer(modifier = Modifier.height(SPACE_SMALL))
                RowWithTwoTexts(
                    firstText = "Дорога:",
                    secondText = lastExportInfo.lastRoadExportName ?: "-"
                )
            }
            // The status row is shown even without export info. A null state means no export has
            // run yet. `ENQUEUED` and `RUNNING` are not listed, so they fall to `else`, which
            // prints the enum name. `FAILED` appends `lastExportInfo?.message`.
            val statusText = when (workInfoState) {
                WorkInfo.State.BLOCKED -> "Экспорт был заблокирован"
                WorkInfo.State.CANCELLED -> "Экспорт был отменен"
                WorkInfo.State.SUCCEEDED -> "Успешно завершен"
                WorkInfo.State.FAILED -> "Экспорт не удался. Произошла ошибка: ${lastExportInfo?.message}"
                null -> "Экспорт еще не производился"
                else -> "Произошла невероятная вещь: ${workInfoState.name}"
            }
            Spacer(modifier = Modifier.height(SPACE_SMALL))
            RowWithTwoTexts(
                firstText = "Статус:",
                secondText = statusText,
            )
            Spacer(modifier = Modifier.height(SPACE_MEDIUM))
            // A `Date` whose epoch milliseconds equal 0 counts as no time and shows "-". Any other
            // value is formatted as hours:minutes:seconds, then day.month.year. `SimpleDateFormat`
            // uses the device's default locale and time zone.
            if (lastExportInfo != null) {
                HorizontalDivider(thickness = 1.dp)
                Spacer(modifier = Modifier.height(SPACE_MEDIUM))
                RowForDateWithTwoTexts(
                    secondText =
                    lastExportInfo.lastExportTime
                        ?.takeIf { it.time != 0L }
                        ?.let { timestamp ->
                            SimpleDateFormat("HH:mm:ss dd.MM.yyyy").format(timestamp)
                        }
                        ?: "-"
                )
            }
        }
    }
}

/**
 * With both inputs null, only the heading and the "not yet exported" status row appear inside the
 * card.
 */
@Composable
@Preview
fun ExportInfoEmptyPreview() {
    ExportInfoList(
        lastExportInfo = null,
        workInfoState = null,
    )
}

/**
 * Fills every field, but `message` is not displayed, because only the `FAILED` branch reads it.
 */
@Composable
@Preview
fun ExportInfoSuccessPreview() {
    ExportInfoList(
        lastExportInfo = ExportInfo(
            lastProjectExportName = "ProjectForFun",
            lastRoadExportName = "Road66",
            lastExportTime = Date(),
            message = "ошибка"
        ),
        workInfoState = WorkInfo.State.SUCCEEDED,
    )
}

/**
 * `SpaceBetween` pushes the label to the start and the value to the end. `Alignment.Top` keeps the
 * label on the first line when a long value wraps.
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
            style = MaterialTheme.typography.bodyLarge
        )
        // The start padding keeps a gap between a long value and the label. `TextAlign.End`
        // right-aligns the value's wrapped lines.
        Text(
            text = secondText ?: stringResource(R.string.blank),
            modifier = Modifier.padding(start = 4.dp),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * The label text is fixed here, so the only input is the formatted date. The bottom padding adds a
 * little space below this last row of the card.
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
            text = "Дата:",
            color = MaterialTheme.colorScheme.surfaceTint,
            style = MaterialTheme.typography.bodyMedium
        )
        // `fontSize` set directly overrides the font size taken from the `bodyLarge` style, so the
        // value renders at 14sp while keeping that style's other attributes.
        Text(
            text = secondText ?: stringResource(R.string.blank),
            modifier = Modifier.padding(start = PADDING_SMALL),
            fontSize = 14.sp,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
