/*
 * Renders a clickable card that summarises the active project. It shows a project-name row
 * followed by four count rows. ActiveProjectListItem stacks these rows in a padded Column inside
 * ActiveMenuItemSurface. Each nullable value goes to a private row composable, which shows a
 * placeholder string resource when the value is null.
 */
package com.selleza.indorroad.presentation.ui.start.menu.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.SPACE_SMALL

/**
 * Every parameter except onClick is optional. For example, totalCountRoads = 12 displays "12",
 * while null displays the R.string.blank placeholder.
 */
@Composable
fun ActiveProjectListItem(
    modifier: Modifier = Modifier,
    projectName: String? = null,
    totalCountRoads: Int? = null,
    totalCountPipes: Int? = null,
    totalCountDistanceMarks: Int? = null,
    totalCountAbstractMarks: Int? = null,
    onClick: () -> Unit,
) {
    // The caller's modifier and onClick go to the surface, so the whole card is the click target.
    // The content padding is applied separately to the inner Column.
    ActiveMenuItemSurface(
        modifier = modifier,
        onClick = onClick,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = PADDING_BIG,
                vertical = PADDING_MEDIUM
            ),
        ) {
            ActiveProject(
                firstText = stringResource(id = R.string.active_project),
                secondText = projectName,
            )
            Spacer(modifier = Modifier.height(SPACE_SMALL))
            // Rows render in the order roads, pipes, abstract marks, distance marks. This differs
            // from the parameter order, where distance marks comes before abstract marks.
            RowWithTwoTexts(
                firstText = stringResource(id = R.string.roads_total_count),
                secondText = totalCountRoads?.toString()
            )
            Spacer(modifier = Modifier.height(SPACE_SMALL))
            RowWithTwoTexts(
                firstText = stringResource(id = R.string.pipes_total_count),
                secondText = totalCountPipes?.toString()
            )
            Spacer(modifier = Modifier.height(SPACE_SMALL))
            RowWithTwoTexts(
                firstText = stringResource(id = R.string.abstract_marks_total_count),
                secondText = totalCountAbstractMarks?.toString()
            )
            Spacer(modifier = Modifier.height(SPACE_SMALL))
            RowWithTwoTexts(
                firstText = stringResource(id = R.string.distance_marks_total_count),
                secondText = totalCountDistanceMarks?.toString()
            )
        }
    }
}

@Composable
private fun ActiveProject(
    modifier: Modifier = Modifier,
    firstText: String,
    secondText: String? = null,
) {
    // SpaceBetween pins the label to the start and the value to the end. Top alignment keeps both
    // first lines level when a long value wraps.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = firstText,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.width(SPACE_SMALL))
        // A null secondText shows R.string.project_not_selected in the style's own weight. A real
        // project name is drawn at weight 500 so it stands out.
        Text(
            text = secondText ?: stringResource(id = R.string.project_not_selected),
            fontWeight = if (secondText != null) {
                FontWeight(500)
            } else {
                null
            },
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Same row layout as ActiveProject, but with a different null placeholder and no weight change.
 */
@Composable
private fun RowWithTwoTexts(
    modifier: Modifier = Modifier,
    firstText: String,
    secondText: String? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = firstText,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.width(SPACE_SMALL))
        // The 4 dp start padding adds to the SPACE_SMALL spacer, so the count sits slightly
        // further from its label than the project name does.
        Text(
            text = secondText ?: stringResource(id = R.string.blank),
            modifier = Modifier.padding(start = 4.dp),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Preview(name = "Project label light theme")
@Composable
private fun ActiveProjectListItemPreviewLight() {
    IndorRoadTheme(darkTheme = false) {
    }
}

@Preview(name = "Project label dark theme")
@Composable
private fun ActiveProjectListItemPreviewDark() {
    IndorRoadTheme(darkTheme = false) {
    }
}
