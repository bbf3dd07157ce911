/*
 * Draws the map's bottom menu panel, whose contents follow the map mode. In VIEW mode it shows the
 * shared menu entries; in CREATE_ROAD_OBJECT mode it shows the chosen object's name with cancel
 * and apply buttons; in any other mode it shows an empty surface. The panel reports its pixel
 * height through updateMenuHeight on every size change and sets it back to zero when it leaves
 * composition, so the caller can track how much of the map it covers. It keeps no state of its own
 * and hands every click straight to the caller's callbacks.
 */
package com.selleza.indorroad.presentation.ui.map.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.outlinedAccentButton
import com.selleza.indorroad.presentation.ui.map.enums.MapMode
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject

/**
 * Callers must supply the current mode and the selected road object. The menu only displays them
 * and never changes them.
 */
@Composable
fun MapMenu(
    modifier: Modifier = Modifier,
    mode: MapMode,
    selectedRoadObject: RoadObject?,
    onImportKMLObjectsClick: () -> Unit,
    onListRoadObjectClick: () -> Unit,
    onCreateObjectClick: () -> Unit,
    updateMenuHeight: (Int) -> Unit,
    onCancelRoadObjectCreate: () -> Unit,
    onApplyRoadObjectCreate: () -> Unit,
) {
    // Сбрасываем высоту меню на 0, когда меню убирается с экрана
    DisposableEffect(true) {
        // The effect key is the constant true, so this dispose runs only when MapMenu leaves
        // composition, not on recomposition or when the mode changes.
        onDispose {
            updateMenuHeight(0)
        }
    }

    val surfaceColor = MaterialTheme.colorScheme.surfaceContainerLowest

    // Percent corners are measured against the shorter side of the shape, so a 200 px tall panel
    // gets 40 px top corners while its bottom corners stay square.
    val shape = RoundedCornerShape(
        topStartPercent = 20,
        topEndPercent = 20,
        bottomEndPercent = 0,
        bottomStartPercent = 0,
    )

    // onSizeChanged fires after layout whenever the measured size differs from the previous one,
    // including when a mode switch swaps contents of a different height.
    Surface(
        modifier = modifier.onSizeChanged {
            updateMenuHeight(it.height) // Сообщаем текущую высоту меню
        },
        shape = shape,
        color = surfaceColor,
    ) {
        when (mode) {
            MapMode.VIEW -> {
                // Horizontal padding is zero here so the menu entries can span the full panel
                // width, while vertical padding still separates them from the edges.
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = 0.dp,
                            vertical = PADDING_BIG
                        )
                        .background(MaterialTheme.colorScheme.surfaceContainerLowest),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The callbacks are passed by position, so their order must match the
                    // parameter order of MapMenuContent.
                    MapMenuContent(
                        onImportKMLObjectsClick,
                        onListRoadObjectClick,
                        onCreateObjectClick,
                    )
                }
            }

            MapMode.CREATE_ROAD_OBJECT -> {
                Column(
                    modifier = Modifier
                        .padding(PADDING_BIG)
                        .background(MaterialTheme.colorScheme.surfaceContainerLowest),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With no selected object the title is an empty string, but it still keeps its
                    // bottom padding.
                    Text(
                        text = selectedRoadObject?.fullName ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = PADDING_BIG),
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both buttons take weight 1f, so they split whatever width is left after
                        // the spacer equally. The outlined cancel button has its container color
                        // overridden to match the surface behind it.
                        AccentRoundedCornerButton(
                            modifier = Modifier.weight(1f),
                            text = "Отменить",
                            outlined = true,
                            colors = MaterialTheme.colorScheme.outlinedAccentButton.copy(
                                containerColor = MaterialTheme.colorScheme.surfaceContainerLowest
                            ),
                            onClick = onCancelRoadObjectCreate
                        )

                        Spacer(Modifier.width(PADDING_BIG))

                        AccentRoundedCornerButton(
                            modifier = Modifier.weight(1f),
                            text = "Применить",
                            onClick = onApplyRoadObjectCreate
                        )
                    }
                }
            }

            else -> {}
        }

    }
}
