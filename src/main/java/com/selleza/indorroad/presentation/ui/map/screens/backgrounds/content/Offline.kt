/*
 * Shows the user's offline map background archives as a list that can switch into a multi-select
 * delete mode. The caller owns all state: it passes the items, the delete-mode flag and the
 * selected row indices, and gets user actions back through callbacks. One boolean transition
 * drives the delete-mode animation, growing each row's checkbox width from 0 to 44 dp. At the same
 * time a cancel/delete button row slides up over the bottom of the list. Rows report selection by
 * their position in `items`, so the caller's index set only stays valid while the list order is
 * unchanged.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.list.EmptyListMessage
import com.selleza.indorroad.core.ui.modifiers.noRippleClickable
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components.OfflineBackgroundItem

@Composable
fun MapOfflineBackgrounds(
    modifier: Modifier = Modifier,
    items: List<MapBackground.OfflineMapBackground>,
    deleteModeActive: Boolean,
    selectedBackgroundsToDelete: Set<Int>,
    onCancelDeleteClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onSelectBackgroundToDelete: (Int) -> Unit,
    onDeselectBackgroundToDelete: (Int) -> Unit,
    onItemClick: (MapBackground.OfflineMapBackground) -> Unit,
    onMapBackgroundFileInfoClick: () -> Unit
) {
    // With no items, only the info element and the empty-list message are drawn, so the delete
    // buttons never appear even if `deleteModeActive` is true.
    if (items.isEmpty()) {
        Column {
            BackgroundFileInfoElement(onMapBackgroundFileInfoClick)
            EmptyListMessage()
        }
    } else {
        // A Box is used so the animated button row can be aligned over the bottom of the list
        // instead of taking space in the column.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = PADDING_MEDIUM
                )
        ) {
            Column(modifier = Modifier) {
                BackgroundFileInfoElement(onMapBackgroundFileInfoClick)

                // Reading through the delegate makes every animation frame recompose the rows with
                // the current checkbox width.
                val checkboxSize by updateTransitionData(deleteModeActive)

                // The 48 dp bottom content padding gives the last rows room to scroll up from the
                // bottom edge, where the button row appears in delete mode.
                LazyColumn(
                    modifier = modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        top = PADDING_BIG, bottom = 48.dp
                    ),
                ) {
                    // Rows are keyed by `fullArchiveName`, so two archives with the same name
                    // would break the LazyColumn's unique-key rule. The index is still passed
                    // down, because selection is tracked by position.
                    itemsIndexed(
                        items = items,
                        key = { _, item -> item.fullArchiveName }
                    ) { index, item ->
                        offlineBackgroundItem(
                            index,
                            item,
                            items,
                            selectedBackgroundsToDelete,
                            onSelectBackgroundToDelete,
                            onDeselectBackgroundToDelete,
                            onItemClick,
                            checkboxSize
                        )
                    }
                }
            }
            // The offset lambdas return the content's full height, so the row starts or ends
            // completely below its resting place.
            AnimatedVisibility(
                visible = deleteModeActive,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(PADDING_BIG),
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it })
            ) {
                Row {
                    // Both buttons take weight 1f, so they split the row width equally around the
                    // spacer.
                    AccentRoundedCornerButton(
                        modifier = Modifier.weight(1f),
                        text = "отменить",
                        onClick = onCancelDeleteClick
                    )
                    Spacer(modifier = Modifier.width(PADDING_BIG))
                    AccentRoundedCornerButton(
                        Modifier.weight(1f),
                        false,
                        text = "удалить",

                        onClick = onDeleteClick
                    )
                }
            }
        }
    }
}

@Composable
private fun BackgroundFileInfoElement(onClick: () -> Unit) {
    // A full-width surface with the horizontal padding that forwards taps to `onClick` through
    // `noRippleClickable`.
    Surface(
        color = MaterialTheme.colorScheme.background,
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = PADDING_MEDIUM)
            .noRippleClickable(onClick)
    ) {
    }
}

@Composable
private fun updateTransitionData(deleteModeActive: Boolean): State<Dp> {
    // The target is the boolean itself: true animates the checkbox to 44 dp and false back to 0
    // dp.
    val transition = updateTransition(deleteModeActive, label = "checkbox transition")

    val dimension = transition.animateDp(
        label = "size",
        targetValueByState = { delete ->
            if (delete) 44.dp else 0.dp
        }
    )
    // Keyed on the transition, so the same State object is returned across recompositions while
    // its value keeps animating.
    return remember(transition) { dimension }
}

/**
 * One archive row. In delete mode its checkbox adds or removes the row's index from the
 * selection; the divider is hidden next to an active row.
 */
@Composable
private fun offlineBackgroundItem(
    index: Int,
    item: MapBackground.OfflineMapBackground,
    items: List<MapBackground.OfflineMapBackground>,
    selectedBackgroundsToDelete: Set<Int>,
    onSelectBackgroundToDelete: (Int) -> Unit,
    onDeselectBackgroundToDelete: (Int) -> Unit,
    onItemClick: (MapBackground.OfflineMapBackground) -> Unit,
    checkboxSize: Dp,
) {
    // The checkbox state comes from whether the row's index is in the set. For example, ticking
    // row 2 calls `onSelectBackgroundToDelete(2)` and unticking it calls
    // `onDeselectBackgroundToDelete(2)`.
    OfflineBackgroundItem(
        item = item,
        hideDivider = isCurrentOrNextItemActive(item, items.getOrNull(index + 1)),
        checked = index in selectedBackgroundsToDelete,
        checkboxSize = checkboxSize,
        onCheckedChange = { checked ->
            if (checked) onSelectBackgroundToDelete(index) else onDeselectBackgroundToDelete(index)
        },
        onClick = { onItemClick(item) },
    )
}

/**
 * `||` binds looser than `?:`, so this reads as `current.isActive || (next?.isActive ?: false)`.
 * For an inactive row followed by an active one it returns true. For the last row, `next` is null
 * and the result depends only on the current row.
 */
private fun isCurrentOrNextItemActive(
    current: MapBackground.OfflineMapBackground,
    next: MapBackground.OfflineMapBackground?
): Boolean = current.isActive || next?.isActive ?: false

@Composable
@Preview(
    widthDp = 360, heightDp = 640,
    showBackground = true
)
/**
 * Preview at 360×640 dp with a background, inside the app theme.
 */
private fun Preview(
) {
    IndorRoadTheme {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
        }

    }
}
