/*
 * Draws a collapsible checkbox group: a large row with a tri-state checkbox and, beneath it, one
 * small row per CheckboxInfo that shows only while the group is expanded. The group's checked
 * state is computed from the children's checked flags. Clicks are only reported through callbacks,
 * so the caller must supply an updated list for anything to change. The only local state is the
 * expanded flag. Previews render the group and the large row with sample data.
 */
package com.selleza.indorroad.core.ui.components.checkbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.components.checkbox.utils.CheckboxInfo
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.checkbox

/* Создает checkbox группы и вложенный список*/
@Composable
fun ExpandableCheckboxListItem(
    modifier: Modifier = Modifier,
    groupName: String,
    onGroupCheckedChange: () -> Unit,
    enabled: Boolean = true,
    childCheckboxList: List<CheckboxInfo>,
    isExpanded: Boolean = false
) {
    // Seeded from isExpanded only on first composition; because remember has no key, later changes
    // to isExpanded do not reset a group the user has toggled.
    var expanded by remember { mutableStateOf(isExpanded) }
    // Keyed on the list instance, so passing a new list rebuilds the derived state. The order of
    // checks matters for an empty list: none{} is true, so it yields Off rather than On. Example:
    // checked flags [true, false] fail both tests and give Indeterminate, while [true, true] gives
    // On.
    val parentCheckBoxState: State<ToggleableState> = remember(key1 = childCheckboxList) {
        derivedStateOf {
            when {
                childCheckboxList.none { it.checked } -> ToggleableState.Off
                childCheckboxList.all { it.checked } -> ToggleableState.On
                else -> ToggleableState.Indeterminate
            }
        }
    }

    Column {
        // Clicking the row toggles expansion, but clicking the tri-state checkbox only calls
        // onGroupCheckedChange; checking or unchecking the children is left to the caller.
        CheckboxListItemBig(
            modifier = modifier,
            text = groupName,
            checked = parentCheckBoxState.value,
            enabled = enabled,
            onCheckedChange = onGroupCheckedChange,
            onClick = { expanded = !expanded }
        )

        // Each child gets its own AnimatedVisibility, so every row animates separately. The
        // caller's modifier is applied to the header and to every child row.
        for (p in childCheckboxList) {
            AnimatedVisibility(visible = expanded) {
                CheckboxListItemSmall(
                    modifier = modifier,
                    text = p.name,
                    checked = p.checked,
                    enabled = p.enabled,
                    onCheckedChange = { p.onCheckedChange(it) }
                )
            }
        }
    }
}

/* Создает крупный чекбокс*/
@Composable
fun CheckboxListItemBig(
    modifier: Modifier = Modifier,
    text: String,
    checked: ToggleableState = ToggleableState.Off,
    enabled: Boolean = true,
    onCheckedChange: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // clickable comes before the caller's modifier, so any padding or size the caller adds falls
    // inside the area that toggles expansion.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .then(modifier)
    ) {

        Row(
            modifier = Modifier
                .padding(horizontal = PADDING_BIG, vertical = PADDING_MEDIUM)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                style = MaterialTheme.typography.bodyLarge
            )

            // The onClick of TriStateCheckbox takes no argument, so the caller has to work out the
            // next group state itself.
            TriStateCheckbox(
                state = checked,
                onClick = onCheckedChange,
                enabled = enabled,
                colors = MaterialTheme.colorScheme.checkbox
            )
        }

        // A 1 dp divider is drawn under each large row, inside the clickable column.
        HorizontalDivider(
            thickness = 1.dp
        )
    }
}

/* Создает маленький чекбокс*/
@Composable
fun CheckboxListItemSmall(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // Here the caller's modifier comes first and the horizontal padding after it, unlike the large
    // row, which puts its own clickable before the caller's modifier.
    Row(
        modifier = modifier
            .padding(horizontal = PADDING_BIG)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the text all the width the checkbox leaves, so a long name is cut to
        // one ellipsized line instead of pushing the checkbox off the row.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = MaterialTheme.colorScheme.checkbox
        )

    }
}

/**
 * Shows an expanded group with two unchecked children, so the derived group state is Off.
 */
@Preview
@Composable
private fun ExpandableCheckboxListItemPreviewLight() {
    IndorRoadTheme {
        ExpandableCheckboxListItem(
            groupName = "группа",
            onGroupCheckedChange = {},
            childCheckboxList = listOf(
                CheckboxInfo(
                    name = "дочка один",
                    checked = false,
                    enabled = true,
                    onCheckedChange = {},
                    ),
                CheckboxInfo(
                    name = "второй",
                    checked = false,
                    enabled = true,
                    onCheckedChange = {},
                ),
            ),
            isExpanded = true,
        )
    }
}


/**
 * Same data and theme call as the light preview above: an expanded group with two unchecked
 * children, so the group state is Off.
 */
@Preview
@Composable
private fun ExpandableCheckboxListItemPreviewDark() {
    IndorRoadTheme {
        ExpandableCheckboxListItem(
            groupName = "группа",
            onGroupCheckedChange = {},
            childCheckboxList = listOf(
                CheckboxInfo(
                    name = "дочка один",
                    checked = false,
                    enabled = true,
                    onCheckedChange = {},
                ),
                CheckboxInfo(
                    name = "второй",
                    checked = false,
                    enabled = true,
                    onCheckedChange = {},
                ),
            ),
            isExpanded = true,
        )
    }
}



/**
 * Shows the large row alone in the Indeterminate state with the default no-op click handlers.
 */
@Preview
@Composable
private fun CheckboxListItemPreviewLight() {
    IndorRoadTheme {
        CheckboxListItemBig(
            text = "группа",
            checked = ToggleableState.Indeterminate,
            enabled = true,
        )
    }
}

/**
 * Same content as the light large-row preview: one large row in the Indeterminate state with no-op
 * click handlers.
 */
@Preview
@Composable
private fun CheckboxListItemPreviewDark() {
    IndorRoadTheme {
        CheckboxListItemBig(
            text = "группа",
            checked = ToggleableState.Indeterminate,
            enabled = true,
        )
    }
}
