/*
 * Draws a row of equal-width tappable cells, one for each index from 0 to countOfSpots minus 1,
 * and marks the cell at currentSegmentIndex as selected. The selected index is held by the caller:
 * a tap only reports the cell's index through onCurrentSegmentIndexChanged, and the highlight
 * moves only when the caller passes the new index back in. The two end cells get rounded outer
 * corners and, when there is more than one cell, left and right letter labels.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.segment.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.curatorBlack20
import com.selleza.indorroad.core.ui.theme.curatorBlueD30
import com.selleza.indorroad.core.ui.theme.curatorGrayL20
import com.selleza.indorroad.core.ui.theme.curatorGrayL30
import com.selleza.indorroad.core.ui.theme.curatorWhite
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun PipeSpotChoiceSwitchElement(
    modifier: Modifier = Modifier,
    countOfSpots: Int,
    currentSegmentIndex: Int,
    onCurrentSegmentIndexChanged: (Int) -> Unit,
) {
    // Holds the indices 0 until countOfSpots and is rebuilt only when the count changes. A count
    // of 0 gives an empty list, so no cells are drawn.
    val spotList = remember(countOfSpots) {
        mutableListOf<Int>().apply {
            repeat(countOfSpots) {
                add(it)
            }
        }
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The row caps itself at 64dp per cell, and the outer row centres it. With 3 cells the cap
        // is 192dp, so in the 141dp previews each weighted cell shrinks to 47dp.
        Row(
            modifier = Modifier
                .widthIn(max = 64.dp * countOfSpots)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            spotList.forEach { spot ->
                val shape = when (spot) {
                    // The when branches are checked in order, so an end cell keeps its outer
                    // rounding even when it is selected. A single cell matches 0 first, so only
                    // its left corners are rounded.
                    0 -> {
                        RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp)
                    }

                    countOfSpots - 1 -> {
                        RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp)
                    }

                    // Only a selected middle cell reaches this branch and gets slightly rounded
                    // corners on every side.
                    currentSegmentIndex -> {
                        RoundedCornerShape(2.dp)
                    }

                    else -> {
                        RoundedCornerShape(0.dp)
                    }
                }
                // The selected cell is 2dp taller than the others. Because the row centres cells
                // vertically, it sticks out 1dp above and below. The clip comes before selectable
                // and background, so both the press feedback and the fill follow the cell's shape.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(if (spot == currentSegmentIndex) 38.dp else 36.dp)
                        .clip(shape)
                        .selectable(
                            selected = spot == currentSegmentIndex,
                            onClick = { onCurrentSegmentIndexChanged(spot) }
                        )
                        .background(if (spot == currentSegmentIndex) curatorBlueD30 else curatorGrayL20),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Separator only between two neighbouring unselected spots
                    if (spot != 0 && spot != currentSegmentIndex && spot - 1 != currentSegmentIndex) {
                        // The divider sits on the cell's start edge. For example, with 3 cells and
                        // index 0 selected, cell 1 has no divider because its left neighbour is
                        // selected, while cell 2 draws one.
                        VerticalDivider(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(1.dp),
                            color = curatorGrayL30
                        )
                    }


                    // Only the first and last cells get a label, and only when there are at least
                    // two cells. Middle cells have no text.
                    if (countOfSpots > 1) {

                        when (spot) {
                            0 -> Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = stringResource(R.string.left_letter),
                                style = MaterialTheme.typography.bodyMedium,
                                color = if (spot == currentSegmentIndex) curatorWhite else curatorBlack20,
                            )

                            countOfSpots - 1 -> Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = stringResource(R.string.right_letter),
                                style = MaterialTheme.typography.bodyMedium,
                                color = if (spot == currentSegmentIndex) curatorWhite else curatorBlack20,
                            )

                            else -> {}
                        }
                    }
                }

            }

        }

    }
}

/**
 * Shows 3 cells with the first one selected, in the light theme.
 */
@Preview(
    showBackground = true,
    name = "light theme",
    widthDp = 141,
    heightDp = 72
)
@Composable
private fun PipeSpotChoiceSwitchElementPreviewLightTheme() {
    IndorRoadTheme {
        PipeSpotChoiceSwitchElement(
            modifier = Modifier,
            countOfSpots = 3,
            currentSegmentIndex = 0,
            onCurrentSegmentIndexChanged = {}
        )
    }
}

/**
 * Uses the same setup as the light preview, but forces night mode to show the dark theme.
 */
@Preview(
    showBackground = true,
    widthDp = 141,
    heightDp = 72,
    name = "dark theme",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun PipeSpotChoiceSwitchElementPreviewDarkTheme() {
    IndorRoadTheme {
        PipeSpotChoiceSwitchElement(
            modifier = Modifier,
            countOfSpots = 3,
            currentSegmentIndex = 0,
            onCurrentSegmentIndexChanged = {}
        )
    }
}
