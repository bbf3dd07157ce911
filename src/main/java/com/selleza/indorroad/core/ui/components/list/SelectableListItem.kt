/*
 * Draws one list row that can be selected. SelectableListItem wraps each content slot in its own
 * text style and content color through applyTextStyle. It then adds merged semantics and a ripple
 * click handler to the caller's modifier and hands everything to SelectableListItemContent. That
 * layout places overline, main and secondary texts in a weighted column on the left, and trailing
 * above ternary in an end-aligned column on the right. It draws a divider underneath. The selected
 * state changes only the background and the left padding of the texts.
 */
package com.selleza.indorroad.core.ui.components.list

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun SelectableListItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    secondaryText: ( @Composable (() -> Unit))? = null,
    ternaryText: ( @Composable (() -> Unit))? = null,
    overlineText: ( @Composable (() -> Unit))? = null,
    trailing: ( @Composable (() -> Unit))? = null,
    text: @Composable () -> Unit,
    isSelected: Boolean = false
) {
    val typography = MaterialTheme.typography
    // The text parameter is non-null, so applyTextStyle always returns a lambda here and the !!
    // only narrows its nullable return type.
    val styledText = applyTextStyle(typography.bodyLarge, MaterialTheme.colorScheme.onSurface, text)!!

    // Absent slots stay null after styling, which lets the layout skip them and decide the
    // trailing/ternary spacer by null checks.
    val styledSecondaryText = applyTextStyle(
        typography.bodyMedium,
        MaterialTheme.colorScheme.onSurfaceVariant,
        secondaryText
    )
    val styledTernaryText = applyTextStyle(
        typography.bodyMedium,
        MaterialTheme.colorScheme.onSurface,
        ternaryText
    )
    val styledOverline = applyTextStyle(
        typography.bodyMedium,
        MaterialTheme.colorScheme.onSurface,
        overlineText
    )
    val styledTrailing = applyTextStyle(
        typography.bodySmall,
        MaterialTheme.colorScheme.onSurface,
        trailing
    )

    // Merging descendants makes the slot texts read as a single accessibility node that carries
    // the click action; the caller's modifier stays outermost in this chain.
    SelectableListItemContent(
        modifier = modifier
            .semantics(mergeDescendants = true) {}.clickable (
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = ripple(
                    bounded = true,
                    color = MaterialTheme.colorScheme.outline
                ),
                onClick = onClick),
        overlineText = styledOverline,
        text = styledText,
        secondaryText = styledSecondaryText,
        ternaryText = styledTernaryText,
        trailing = styledTrailing,
        isSelected = isSelected
    )
}

@Composable
private fun SelectableListItemContent(
    modifier: Modifier = Modifier,
    overlineText: (@Composable() (() -> Unit))?,
    text: @Composable () -> Unit,
    secondaryText: @Composable (() -> Unit)?,
    ternaryText: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    isSelected: Boolean
) {
    Column {
        // Clip is applied before the caller's modifier and the selected background, so both the
        // ripple and the highlight get 12dp rounded corners. IntrinsicSize.Max sizes the row to
        // its tallest child, which gives fillMaxHeight below a finite height to fill.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .clip(RoundedCornerShape(12.dp))
                .then(modifier)
                .then(
                    if (isSelected) Modifier.background(color = MaterialTheme.colorScheme.surfaceBright)
                    else Modifier
                )
        ) {
            Row(modifier = Modifier.padding(vertical = 12.dp)) {
                // weight(1f) gives the text column all width left after the trailing column is
                // measured, so long texts shrink rather than push trailing content off the row.
                Box(modifier = Modifier.weight(1f)
                    .fillMaxHeight()
                    .alignByBaseline()) {
                    ListItemTextsColumn(
                        overlineText,
                        text,
                        secondaryText,
                        isActive = isSelected
                    )
                }
                Box(modifier = Modifier) {
                    Column(modifier = Modifier.padding(end = 16.dp), horizontalAlignment = Alignment.End) {
                        // The 16dp gap appears only when both trailing and ternary exist; with
                        // just one of them it sits alone with no spacer.
                        if (trailing != null) {
                            trailing()
                            if (ternaryText != null) {
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                        if (ternaryText != null) {
                            ternaryText()
                        }
                    }
                }
            }
        }
        // The divider sits outside the clipped clickable row, so it is neither part of the touch
        // target nor covered by the selected background; it is inset 12dp on each side.
        HorizontalDivider(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp)
        )
    }
}

@Composable
private fun ListItemTextsColumn(
    overlineText: (@Composable() () -> Unit)? = null,
    text: @Composable () -> Unit,
    secondaryText: (@Composable() () -> Unit)? = null,
    isActive: Boolean = false,
){
    // A selected row uses 12dp start padding instead of 16dp, shifting its texts 4dp left.
    // fillMaxHeight with Center arrangement keeps the stack vertically centered when the right
    // column is taller.
    Column(
        modifier = Modifier.padding(start = if (isActive) 12.dp else 16.dp, end = 16.dp)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
    ) {
        overlineText?.invoke()
        text()
        secondaryText?.invoke()
    }
}

/**
 * Returns a lambda that runs the given slot with the color provided as LocalContentColor and the
 * style via ProvideTextStyle, so Text calls inside inherit both unless they override them. A null
 * slot gives null back. The parameter name does not limit it to icons; every slot passes through
 * here.
 */
private fun applyTextStyle(
    textStyle: TextStyle,
    color: Color,
    icon: (@Composable () -> Unit)?,
): (@Composable () -> Unit)? {
    return icon?.let {
        @Composable {
            CompositionLocalProvider(LocalContentColor provides color) {
                ProvideTextStyle(
                    value = textStyle,
                    content = it,
                )
            }
        }
    }
}

/**
 * Both previews fill every slot and mark the row selected, and differ only in the night-mode flag,
 * so they show the light and dark highlight colors.
 */
@Preview(
    showBackground = true,
    uiMode = UI_MODE_NIGHT_NO or UI_MODE_TYPE_NORMAL
)
@Composable
private fun SelectableListItemPreviewLight() {
    IndorRoadTheme(
        content = {
            SelectableListItem(
                onClick = {},
                overlineText = {Text("overline")},
                text = { Text("text") },
                isSelected = true,
                secondaryText = { Text("secondary") },
                ternaryText = { Text("ternary") },
                trailing = { Text("trailing") },
            )
        }
    )
}

@Preview(
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL
)
@Composable
private fun SelectableListItemPreviewDark() {
    IndorRoadTheme(
        content = {
            SelectableListItem(
                onClick = {},
                overlineText = {Text("overline")},
                text = { Text("text") },
                isSelected = true,
                secondaryText = { Text("secondary") },
                ternaryText = { Text("ternary") },
                trailing = { Text("trailing") },
            )
        }
    )
}
