package com.selleza.indorroad.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.work.WorkInfo
import com.selleza.indorroad.core.ui.theme.curatorBlueL40
import com.selleza.indorroad.core.ui.theme.curatorGreenD50
import com.selleza.indorroad.core.ui.theme.curatorGreenL50
import com.selleza.indorroad.core.ui.theme.curatorRedD40
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import java.text.SimpleDateFormat

/**
 * A composable that displays information about a user's interaction with an exportation action
 *
 * @param onIconClick A callback to be invoked when the user clicks the export icon.
 * @param state An optional state of the action. If null, the export icon button is disabled.
 * @param date An optional timestamp of the action. If null, "сейчас" is shown instead.
 * @param projectName An optional name of the project associated with the action. If null or empty, the information is assumed not to be present.
 * @param roadName An optional name of the road associated with the action.
 */
@Composable
fun InfoAboutUserInteraction(
    onIconClick: () -> Unit,
    state: WorkInfo.State? = null,
    date: Long? = null,
    projectName: String? = null,
    roadName: String? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Null and empty project names both fall back to the placeholder row, which keeps the
        // export button enabled even when no state is known.
        if (projectName.isNullOrEmpty()) {
            ActionNotFound(onIconClick)
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                IconButton(
                    onClick = onIconClick,
                    enabled = state != null,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_export_24),
                        contentDescription = stringResource(id = R.string.export),
                        modifier = Modifier.size(32.dp),
                        tint = when (state) {
                            WorkInfo.State.SUCCEEDED -> curatorGreenD50
                            WorkInfo.State.FAILED -> curatorRedD40
                            else -> curatorBlueL40
                        }
                    )
                }
                Text(
                    text = projectName,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    color = MaterialTheme.colorScheme.surfaceTint,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    text = date?.let { SimpleDateFormat("HH:mm dd.MM.yyyy").format(it) } ?: "сейчас",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 8.dp),
                    color = MaterialTheme.colorScheme.surfaceTint,
                    textAlign = TextAlign.End
                )
            }

            // The road line is added only for a non-empty road name, under the icon-and-name row.
            if (!roadName.isNullOrEmpty())
                Text(
                    text = "Дорога: $roadName",
                    modifier = Modifier.padding(start = 48.dp, bottom = PADDING_MEDIUM),
                    color = MaterialTheme.colorScheme.surfaceTint
                )
        }
        // Drawn after either branch, so every entry, the placeholder included, is separated from
        // the next one.
        HorizontalDivider()
    }
}

/**
 * A composable that displays information about a user's interaction with an element.
 *
 * @param modifier A [Modifier] to be applied to the composable.
 * @param onIconClick A callback to be invoked when the user clicks the icon.
 * @param isSuccess An optional boolean indicating whether the interaction was successful.
 * @param date An optional long representing the date of the interaction. If null, "сейчас" is shown instead.
 * @param projectName An optional string representing the name of the project associated with the interaction.
 */
@Composable
fun InfoAboutUserInteraction(
    modifier: Modifier = Modifier,
    onIconClick: () -> Unit,
    isSuccess: Boolean? = null,
    date: Long? = null,
    projectName: String? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (projectName.isNullOrEmpty()) {
            ActionNotFound(onIconClick)
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {

                IconButton(
                    onClick = onIconClick,
                    enabled = isSuccess != null,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_export_24),
                        contentDescription = stringResource(id = R.string.export),
                        modifier = Modifier.size(32.dp),
                        tint = when (isSuccess) {
                            true -> curatorGreenL50
                            false -> curatorRedD40
                            // With no outcome the icon follows the theme's primary color instead
                            // of a fixed one.
                            null -> MaterialTheme.colorScheme.primary
                        }
                    )
                }
                Text(
                    text = projectName,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    color = MaterialTheme.colorScheme.surfaceTint,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    text = date?.let { SimpleDateFormat("HH:mm dd.MM.yyyy ").format(it) }
                        ?: "сейчас",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 8.dp),
                    color = MaterialTheme.colorScheme.surfaceTint,
                    textAlign = TextAlign.End
                )
            }
        }
        HorizontalDivider()
    }
}

/**
 * Shown when no project name is available. The export button here is always enabled and the icon
 * keeps the default content color.
 */
@Composable
private fun ActionNotFound(onIconClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {

        IconButton(
            onClick = onIconClick,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_export_24),
                contentDescription = stringResource(id = R.string.export),
                modifier = Modifier.size(32.dp),
            )
        }
        Text(
            text = "Информация отсутствует",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            color = MaterialTheme.colorScheme.surfaceTint,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Uses a very long project name so the preview shows the single-line ellipsis next to the date.
 */
@Preview
@Composable
fun InfoPreview() {
    InfoAboutUserInteraction(
        {},
        WorkInfo.State.SUCCEEDED,
        123,
        "1337 Яка-Цедрака гнпгшнвцпугщгвпцугнпущгвпцугвнпцугцпувщ",
        "28Париж-Томск"
    )
}
