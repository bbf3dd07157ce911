/*
 * Wraps Material 3's ModalBottomSheet in a reusable sheet with fixed styling and an optional title
 * row above caller content. The title row and a padded content column stack inside the sheet,
 * followed by a bottom spacer. Dismiss requests go only to the optional callback, and the caller
 * owns the SheetState. The preview uses that state to show the sheet from a launched effect. The
 * file-level opt-in covers the experimental sheet APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.selleza.indorroad.core.ui.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import androidx.compose.material3.BottomSheetDefaults

@Composable
fun BottomSheetWithTitle(
    modifier: Modifier = Modifier,
    title: String? = null,
    sheetContent: @Composable ColumnScope.() -> Unit,
    state: SheetState = rememberModalBottomSheetState(),
    onBottomSheetHide: (() -> Unit)? = null
) {
    // The empty dragHandle lambda draws no handle. The scrim is surfaceContainer at 30% alpha, and
    // only the top corners are rounded. contentWindowInsets supplies just the IME inset, so the
    // sheet rises with the keyboard but adds no system bar insets. With a null onBottomSheetHide,
    // a dismiss request does nothing here.
    ModalBottomSheet(
        modifier = modifier,
        sheetState = state,
        onDismissRequest = { onBottomSheetHide?.invoke() },
        containerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
        dragHandle = {},
        scrimColor = MaterialTheme
            .colorScheme
            .surfaceContainer
            .copy(0.3f),
        shape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        contentWindowInsets = { WindowInsets.ime },
    ) {
        // A null title skips the row, so no empty header space is reserved.
        if (title != null) {
            // PADDING_BIG on the start edge matches the content column's start padding, so title
            // and content line up; the end edge gets only PADDING_SMALL.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = PADDING_BIG, end = PADDING_SMALL),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
        // Caller content gets PADDING_BIG on every side and is stacked from the top.
        Column(
            modifier = Modifier.padding(PADDING_BIG),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            sheetContent()
        }
        // Adds PADDING_BIG plus PADDING_MEDIUM of room after the column's own bottom padding.
        Spacer(Modifier.height(PADDING_BIG + PADDING_MEDIUM))
    }
}

@Preview
@Composable
private fun Preview() {
    val sheetState = rememberModalBottomSheetState()
    // The Unit key makes show run once on first composition, not on each recomposition.
    LaunchedEffect(Unit) {
        sheetState.show()
    }

    IndorRoadTheme {
        Surface {
            BottomSheetWithTitle(
                title = "Title",
                sheetContent = { },
                state = sheetState,
                onBottomSheetHide = {}
            )
        }
    }
}

/**
 * Holds the standard Material 3 drag handle tinted surfaceVariant as a composable lambda value.
 */
val ContentContentLambda1Lambda1: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * An empty lambda with the same receiver type as sheetContent.
 */
val ContentContentLambda1Lambda2: @Composable ColumnScope.() -> Unit = {
}
