/*
 * Renders a card summarising one import run: a status line derived from a WorkManager
 * WorkInfo.State, four labelled counts of imported objects, then a divider and the import start
 * time. Every parameter is optional, so the card can be drawn before any work has reported. The
 * public composable only picks the text for each row and leaves the layout of each label and value
 * pair to the private RowWithTwoTexts helper.
 */
package com.selleza.indorroad.presentation.ui.project.imports.indorroad.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.dp
import androidx.work.WorkInfo
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.core.ui.theme.SPACE_SMALL
import com.selleza.indorroad.core.ui.theme.shapes
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The four counts are printed as plain integers with no formatting, so a default of 0 shows as "0"
 * rather than a dash; only the status and date rows fall back to "-" when data is missing.
 */
@Composable
fun ImportFromIndorRoadInfoList(
    modifier: Modifier = Modifier,
    startImport: Date? = null,
    workInfoState: WorkInfo.State? = null,
    numberOfRoads: Int = 0,
    numberOfPipes: Int = 0,
    numberOfAbstractMarks: Int = 0,
    numberOfDistanceMarks: Int = 0,
    message: String? = null
) {
    // The clip uses the same shapes.large as the card shape, so anything drawn inside stays within
    // the rounded corners; elevation 0 leaves only the surfaceBright container colour to separate
    // the card from the background.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = PADDING_BIG)
            .clip(shape = shapes.large),
        shape = shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceBright,
            contentColor = MaterialTheme.colorScheme.onSurface
        ),
        elevation = CardDefaults.elevatedCardElevation(0.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = PADDING_MEDIUM, vertical = PADDING_BIG)
        ) {
            // ENQUEUED, RUNNING and a null state all give "-". A visible status appears only once
            // the work has been blocked, cancelled, failed or has succeeded.
            val status = when (workInfoState) {
                WorkInfo.State.BLOCKED -> "Импорт был заблокирован"
                WorkInfo.State.CANCELLED -> "Импорт был отменен"
                WorkInfo.State.ENQUEUED -> "-"
                // Only the FAILED branch reads message; every other state ignores it.
                WorkInfo.State.FAILED -> "Импорт не удался. Произошла ошибка: $message"
                WorkInfo.State.RUNNING -> "-"
                WorkInfo.State.SUCCEEDED -> "Успешно завершен"
                else -> "-"
            }

            RowWithTwoTexts(
                firstText = stringResource(R.string.import_status),
                secondText = status
            )
            Spacer(modifier = Modifier.height(SPACE_SMALL))
            RowWithTwoTexts(
                firstText = stringResource(R.string.number_of_imported_roads),
                secondText = "$numberOfRoads"
            )
            Spacer(modifier = Modifier.height(SPACE_SMALL))
            RowWithTwoTexts(
                firstText = stringResource(R.string.number_of_imported_pipes),
                secondText = "$numberOfPipes"
            )
            Spacer(modifier = Modifier.height(SPACE_SMALL))
            RowWithTwoTexts(
                firstText = stringResource(R.string.number_of_imported_abstract_marks),
                secondText = "$numberOfAbstractMarks"
            )
            Spacer(modifier = Modifier.height(SPACE_SMALL))
            RowWithTwoTexts(
                firstText = stringResource(R.string.number_of_imported_distance_marks),
                secondText = "$numberOfDistanceMarks"
            )

            // SPACE_MEDIUM on both sides of the divider sets the date row apart from the
            // SPACE_SMALL gaps between the count rows.
            Spacer(modifier = Modifier.height(SPACE_MEDIUM))
            HorizontalDivider(thickness = 1.dp)
            Spacer(modifier = Modifier.height(SPACE_MEDIUM))
            // Arrangement.Start places the time right after the label instead of at the far edge.
            // A null date or Date(0L) shows "-"; any other value is formatted as "HH:mm:ss
            // dd.MM.yyyy" in the device's default time zone and locale.
            RowWithTwoTexts(
                horizontalArrangement = Arrangement.Start,
                firstText = "Дата:",
                secondText = if (startImport != null && startImport != Date(0L)) SimpleDateFormat("HH:mm:ss dd.MM.yyyy").format(
                    startImport
                ) else "-"
            )
        }
    }
}

/**
 * Lays out a label and a value in a full-width row. With the default SpaceBetween the value sits
 * against the right edge, and a label that wraps keeps its value aligned to the top.
 */
@Composable
private fun RowWithTwoTexts(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    firstText: String,
    secondText: String? = null
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = firstText,
            color = MaterialTheme.colorScheme.surfaceTint,
            style = MaterialTheme.typography.bodyLarge
        )
        // A null value falls back to R.string.blank. The 4 dp start padding keeps the value from
        // touching the label when the row uses Arrangement.Start.
        Text(
            text = secondText ?: stringResource(R.string.blank),
            modifier = Modifier.padding(start = 4.dp),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
