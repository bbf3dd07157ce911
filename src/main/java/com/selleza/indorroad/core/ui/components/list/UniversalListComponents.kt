/*
 * Shared list building blocks for Compose screens: a loading spinner with a caption, an empty-list
 * message with an optional action button, coloured bar markers, and a clickable row built on the
 * Material 3 ListItem. The composables do not depend on one another, and each takes its colours
 * and typography from the enclosing MaterialTheme. The row drops any slot left at its shared
 * default, so Material 3 reserves no space for that slot. Preview functions render the first two
 * components in light and dark themes, and the private samples call the others with fixed
 * arguments.
 */
package com.selleza.indorroad.core.ui.components.list

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.curatorRedL40
import com.selleza.indorroad.core.ui.theme.listItem
import com.selleza.indorroad.core.ui.theme.shapes

/**
 * The explicit {} lambdas are different instances from EmptyListItemSlot, so all three optional
 * slots stay present even though they draw nothing.
 */
private val ListItemSample = @Composable {
    ListItem(
        title = "title",
        onClick = {},
        endContent = {},
        helperContent = {},
        supportingContent = {}
    )
}

private val HorizontalMarkerSample = @Composable {
    AppColoredHorizontalMarker(AppColor.RED)
}

private val VerticalMarkerSample = @Composable {
    AppColoredVerticalMarker(AppColor.RED)
}

private val VerticalMarkerOnSurfaceSample = @Composable {
    Surface {
        VerticalMarkerSample()
    }
}

/**
 * Универсальный индикатор загрузки с сообщением
 */
@Composable
fun CircularProgressWithMessage(
    message: String = "Идёт поиск…",
    text: String = message,
) {
    Column(
        modifier = Modifier
            .padding(PADDING_BIG)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
        )
        // Only text is drawn, and message serves as its default, so a call that passes just
        // message shows that string.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f),
            style = MaterialTheme.typography.headlineSmall
        )
    }
}

/**
 * Универсальный компонент отображения сообщения о том, что список пуст
 */
@Composable
fun EmptyListMessage(
    message: String = "Список пуст",
    actionMessage: String? = null,
    onActionClick: (() -> Unit)? = null,
    actionButtonName: String? = actionMessage,
    onActionButtonClick: (() -> Unit)? = onActionClick,
) {
    // The column centres its children vertically in all the space it gets, and each child then
    // centres itself horizontally through align, overriding the Start alignment.
    Column(
        modifier = Modifier
            .padding(PADDING_BIG)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = message,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f),
            style = MaterialTheme.typography.headlineSmall
        )
        // The button appears only when both a label and a handler are non-null. By default they
        // come from actionMessage and onActionClick, so the preview's actionMessage = "Исправить"
        // with onActionClick = {} shows a button, while supplying only one of them shows none.
        if (actionButtonName != null && onActionButtonClick != null) {
            Button(
                onClick = onActionButtonClick,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Text(actionButtonName)
            }
        }
    }
}

// region: Previews
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun CircularProgressWithMessagePreview() {
    CircularProgressWithMessage()
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun EmptyListMessagePreview() {
    EmptyListMessage(actionMessage = "Исправить", onActionClick = {})
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun CircularProgressWithMessageDarkPreview() {
    // The explicit dark theme makes colorScheme-based colours, such as the dimmed onBackground
    // text, take their dark values; the light previews wrap nothing in the app theme.
    IndorRoadTheme(darkTheme = true) {
        CircularProgressWithMessage()
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun EmptyListMessageDarkPreview() {
    IndorRoadTheme(darkTheme = true) {
        EmptyListMessage(actionMessage = "Исправить", onActionClick = {})
    }
}
// endregion

/**
 * Colours of the list markers.
 */
enum class AppColor(val color: Color) {
    RED(curatorRedL40),
}

/**
 * A short horizontal bar in [appColor] that marks a list item.
 */
@Composable
fun AppColoredHorizontalMarker(appColor: AppColor) {
    // The bar is 24 by 4 dp, the vertical marker's size swapped, with corners taken from
    // shapes.small.
    Box(
        modifier = Modifier
            .size(width = 24.dp, height = 4.dp)
            .background(appColor.color, shapes.small)
    )
}

/**
 * A vertical bar in [appColor] along a list item's start edge.
 */
@Composable
fun AppColoredVerticalMarker(appColor: AppColor) {
    Box(
        modifier = Modifier
            .size(width = 4.dp, height = 24.dp)
            .background(appColor.color, shapes.small)
    )
}

/**
 * Shared sentinel: ListItem compares each slot to this exact instance by reference to tell an
 * omitted slot from a supplied one.
 */
private val EmptyListItemSlot: @Composable () -> Unit = {}

/**
 * A clickable list row: [title] with optional supporting, helper and end slots.
 */
@Composable
fun ListItem(
    title: String,
    onClick: () -> Unit,
    endContent: @Composable () -> Unit = EmptyListItemSlot,
    helperContent: @Composable () -> Unit = EmptyListItemSlot,
    supportingContent: @Composable () -> Unit = EmptyListItemSlot,
) {
    // Each slot identical to the sentinel becomes null, which Material 3 treats as no slot at all.
    // Any other lambda, even an empty {}, is passed through and keeps its area. The whole row acts
    // as the click target.
    androidx.compose.material3.ListItem(
        modifier = Modifier.clickable(onClick = onClick),
        overlineContent = helperContent.takeIf { it !== EmptyListItemSlot },
        headlineContent = { Text(title) },
        supportingContent = supportingContent.takeIf { it !== EmptyListItemSlot },
        trailingContent = endContent.takeIf { it !== EmptyListItemSlot },
        colors = MaterialTheme.colorScheme.listItem,
    )
}
