/*
 * Renders a clickable list row that switches to a highlighted look when it is active. The public
 * composable takes typography and colors from MaterialTheme and wraps each slot with
 * applyTextStyle so the slot draws with that style and content color. It then passes the wrapped
 * slots to a private layout. That layout puts the overline, main and secondary texts in a weighted
 * column on the left, and stacks the trailing and ternary slots at the right end. The active state
 * adds a shadow, a surfaceVariant background and an 8dp bar in the secondary color, and it narrows
 * the text start padding.
 */
package com.selleza.indorroad.core.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.curatorGrayL40
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.shapes

@Composable
fun ActivatableListItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    secondaryText: @Composable (() -> Unit)? = null,
    ternaryText: @Composable (() -> Unit)? = null,
    overlineText: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    text: @Composable () -> Unit,
    isActive: Boolean = false
) {
    val textStyle = MaterialTheme.typography.bodyLarge
    val contentColor = MaterialTheme.colorScheme.onSurface
    // The color is set on the TextStyle itself, and Text prefers a style color over
    // LocalContentColor. Because of this, secondaryContentColor only reaches content that reads
    // LocalContentColor directly, such as icons.
    val secondaryTextStyle = MaterialTheme.typography
        .bodyMedium
        .copy(
            color = if (isActive) MaterialTheme.colorScheme.surfaceTint else curatorGrayL40
        )
    val secondaryContentColor = MaterialTheme.colorScheme.onSurfaceVariant
    val tertiaryTextStyle = MaterialTheme.typography
        .bodyMedium
        .copy(
            color = if (isActive) MaterialTheme.colorScheme.surfaceTint else curatorGrayL40
        )
    val tertiaryContentColor = MaterialTheme.colorScheme.onSurface
    val overlineTextStyle = MaterialTheme.typography
        .bodyMedium
        .copy(
            color = if (isActive) MaterialTheme.colorScheme.outline else curatorGrayL40
        )
    val overlineContentColor = MaterialTheme.colorScheme.onSurface
    // This style has no color, so trailing text falls back to the onSurface value provided as
    // LocalContentColor.
    val trailingTextStyle = MaterialTheme.typography
        .bodySmall
    val trailingContentColor = MaterialTheme.colorScheme.onSurface

    // The text slot is non-null, so applyTextStyle returns non-null here; the !! only narrows the
    // type.
    val resolvedText = textStyle.applyTextStyle(contentColor, text)!!
    // Absent slots stay null, so the layout can skip them along with the spacing tied to them.
    val resolvedSecondaryText = secondaryTextStyle.applyTextStyle(secondaryContentColor, secondaryText)
    val resolvedOverlineText = overlineTextStyle.applyTextStyle(overlineContentColor, overlineText)
    val resolvedTertiaryText = tertiaryTextStyle.applyTextStyle(tertiaryContentColor, ternaryText)
    val resolvedTrailing = trailingTextStyle.applyTextStyle(trailingContentColor, trailing)

    // Merging descendant semantics makes accessibility treat the whole row as one clickable node.
    // The click handler is added after the caller's modifier.
    ActivatableListItemContent(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .clickable(onClick = onClick),
        overlineText = resolvedOverlineText,
        text = resolvedText,
        secondaryText = resolvedSecondaryText,
        ternaryText = resolvedTertiaryText,
        trailing = resolvedTrailing,
        isActive = isActive,
    )
}

@Composable
private fun ActivatableListItemContent(
    modifier: Modifier = Modifier,
    overlineText: (@Composable () -> Unit)?,
    text: @Composable () -> Unit,
    secondaryText: @Composable (() -> Unit)?,
    ternaryText: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    isActive: Boolean
) {
    // Modifier order matters. The shadow comes before the clip, so it can draw outside the rounded
    // shape. The caller's modifier and its click ripple come after the clip, so they stay inside
    // it. The background comes last, so any padding the caller adds lies outside the filled area.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .let {
                if (isActive) {
                    it.shadow(
                        elevation = 4.dp,
                        shape = shapes.large,
                    )
                } else {
                    it
                }
            }
            .clip(shapes.large)
            .then(modifier)
            .let {
                if (isActive) {
                    it.background(MaterialTheme.colorScheme.surfaceVariant)
                } else {
                    it
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (isActive) {
            // This bar appears only when active and shifts the content right by 8dp.
            Box(
                Modifier
                    .background(MaterialTheme.colorScheme.secondary)
                    .fillMaxHeight()
                    .width(8.dp)
            )
        }
        Row(
            modifier = Modifier
                .padding(
                    vertical = 12.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weight gives the text column all the width left over after the trailing column
            // is measured.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .alignByBaseline()
            ) {
                ListItemTextsColumn(
                    overlineText,
                    text,
                    secondaryText,
                    isActive
                )
            }
            Box {
                Column(
                    modifier = Modifier
                        .padding(
                            end = 16.dp,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    // The 16dp gap is added only when both trailing and ternary are present. A
                    // lone slot gets no spacer.
                    if (trailing != null) {
                        trailing()
                        if (ternaryText != null) {
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                    if (ternaryText != null) {
                        ternaryText()
                    }
                }
            }
        }
    }
}

@Composable
private fun ListItemTextsColumn(
    overlineText: @Composable (() -> Unit)? = null,
    text: @Composable () -> Unit,
    secondaryText: @Composable (() -> Unit)? = null,
    isActive: Boolean = false
) {
    // The smaller start padding when active makes up for the 8dp bar. Inactive text starts 16dp
    // from the edge, and active text starts 8 + 12 = 20dp from it.
    Column(
        Modifier
            .padding(
                start = if (isActive) 12.dp else 16.dp,
                end = 16.dp,
            )
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        overlineText?.invoke()
        text()
        secondaryText?.invoke()
    }
}

// Wraps the slot so it is drawn with the given text style and content color; null stays null.
private fun TextStyle.applyTextStyle(
    contentColor: Color,
    icon: @Composable (() -> Unit)?
): @Composable (() -> Unit)? {
    // Returning null keeps an absent slot absent, so callers can test for it.
    if (icon == null) {
        return null
    }
    // The receiver style is captured so the returned lambda can apply it later when it is
    // composed.
    val textStyle = this
    return {
        // The content color is provided first. ProvideTextStyle then merges the given style onto
        // the current LocalTextStyle, so the merged style's own color still takes priority for
        // text.
        CompositionLocalProvider(
            LocalContentColor provides contentColor,
        ) {
            ProvideTextStyle(
                value = textStyle
            ) {
                icon()
            }
        }
    }
}

@Preview
@Composable
private fun ActivatableListItemPreviewLight() {
    IndorRoadTheme {

    }
}

@Preview
@Composable
private fun ActivatableListItemPreviewDark() {
    IndorRoadTheme {

    }
}
