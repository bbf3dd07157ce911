/*
 * Shows one row of an export list that pairs a road name from the project with the IndorRoad road
 * chosen for it, if any. The caller supplies both names and the click handler. The button only
 * reports clicks through onRoadClick, so picking or changing the road happens in the caller.
 */
package com.selleza.indorroad.core.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

@Composable
fun ExportRoadListItem(
    modifier: Modifier = Modifier,
    projectRoad: String,
    indorRoad: String? = null,
    onRoadClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            Modifier.padding(PADDING_BIG),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all row width left after the button is measured, so
            // long road names wrap instead of pushing the button out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = PADDING_MEDIUM),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Заголовок дороги из проекта
                Text(
                    text = "Дорога в проекте:",
                    modifier = Modifier.padding(bottom = PADDING_MEDIUM)
                )
                Text(
                    text = projectRoad,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.padding(bottom = PADDING_MEDIUM)
                )

                // Заголовок дороги IndorRoad
                Text(
                    text = "Дорога в IndorRoad:",
                    modifier = Modifier.padding(bottom = PADDING_MEDIUM)
                )
                // A null indorRoad means no road is chosen yet and shows the placeholder; an empty
                // string is shown as is, not as the placeholder.
                Text(
                    text = indorRoad ?: "Не выбрана",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            // Кнопка выбора/изменения
            Button(onClick = onRoadClick) {
                // The label is remembered keyed on indorRoad, so the when runs again only when
                // that value changes, while uppercase() runs on each recomposition. For example,
                // null gives "ВЫБРАТЬ" and "road1" gives "ИЗМЕНИТЬ".
                Text(
                    text = remember(indorRoad) {
                        when {
                            indorRoad != null -> "Изменить"
                            else -> "Выбрать"
                        }
                    }.uppercase()
                )
            }
        }
    }
}

/**
 * Previews the case with a road chosen, so it shows a filled IndorRoad name and the change label.
 */
@Preview
@Composable
private fun ExportRoadListItemPreview() {
    IndorRoadTheme {
        ExportRoadListItem(
            projectRoad = "road1",
            indorRoad = "road1",
            onRoadClick = {},
        )
    }
}
