/*
 * Renders a read-only outlined text field that works as a dropdown selector, in three overloads: a
 * generic list, an Int-to-String map, and a static field with no menu. In the first two, a
 * remembered Boolean drives both whether the DropdownMenu is open and which arrow icon shows. A
 * remembered Size records the field's measured width so the menu can match it. Choosing a row
 * reports the item, or the map key, through onItemClick and closes the menu. The caller owns the
 * selection and must pass it back in before the field text and the checkmark change.
 */
package com.selleza.indorroad.core.ui.components.menus

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.modifiers.noRippleClickable
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.core.ui.theme.filledTextField
import com.selleza.indorroad.core.ui.theme.filledTextFieldWithBlackDisabledColor
import com.selleza.indorroad.core.ui.theme.requiredTextFieldWithBlackDisabledColor
import com.selleza.indorroad.core.ui.theme.textField
import com.selleza.indorroad.core.ui.theme.textFieldWithBlackDisabledColor
import com.selleza.indorroad.core.ui.theme.shapes

/*
 * Button With Exposed Drop Down Menu
 * параметры должны быть уникальными в пределах листа
 * */

@Composable
fun <T> ButtonWithExposedDropDownMenu(
    modifier: Modifier = Modifier,
    listOfParameters: List<T>,
    label: String,
    isHighlighted: Boolean = false,
    selectedParameter: T? = null,
    selectedParameterName: String? = null,
    enabled: Boolean = false,
    onItemClick: (T) -> Unit,
) {
    // Because this is remember and not rememberSaveable, the open state survives recomposition but
    // resets to closed if the composable leaves composition.
    val dropDownExpanded = remember { mutableStateOf(false) }

    val icon = if (dropDownExpanded.value)
        Icons.Rounded.KeyboardArrowUp
    else
        Icons.Rounded.KeyboardArrowDown

    // This starts at Size.Zero and is filled in once the field is laid out. The menu only opens
    // after a tap on the laid-out field, so by then it normally holds the real width.
    val textFieldSize = remember { mutableStateOf(Size.Zero) }
    // A null selection becomes "", and the colour choice below is based on this text. If
    // selectedParameter is null but selectedParameterName is "Any", the field shows "Any" while
    // the colours still treat it as empty.
    val selectedText = selectedParameter?.toString() ?: ""

    // Branch order matters: a highlighted field gets the required colours even when it has a
    // value. A blank but non-empty value such as " " matches neither the filled nor the empty
    // branch and falls through to textField.
    val colors = when {
        enabled && isHighlighted -> MaterialTheme.colorScheme.requiredTextFieldWithBlackDisabledColor
        enabled && selectedText.isNotBlank() -> MaterialTheme.colorScheme.filledTextFieldWithBlackDisabledColor
        enabled && selectedText.isEmpty() -> MaterialTheme.colorScheme.textFieldWithBlackDisabledColor
        // For example, with enabled = false and selectedText "A", the first three branches fail on
        // enabled and this one matches, giving filledTextField.
        !enabled && selectedText.isNotBlank() -> MaterialTheme.colorScheme.filledTextField
        else -> MaterialTheme.colorScheme.textField
    }

    // The field size is reported in pixels, so density is needed to turn that width into dp for
    // the menu.
    val density = LocalDensity.current

    Column(
        modifier = modifier
    ) {
        // With enabled = false the field never takes focus or typing, so the empty onValueChange
        // is never relied on and taps reach only the clickable modifier. Because of this, the
        // colour set always shows through its disabled-state values.
        OutlinedTextField(
            value = selectedParameterName ?: selectedText,
            onValueChange = { },
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { textFieldSize.value = it.size.toSize() }
                // the menu opens and closes only when the field is enabled
                .noRippleClickable {
                    // Toggling means a second tap on the field closes the menu; taps outside it
                    // close it through onDismissRequest.
                    if (enabled) dropDownExpanded.value = !dropDownExpanded.value
                },
            enabled = false,
            readOnly = true,
            label = {
                Text(text = label, maxLines = 2, style = MaterialTheme.typography.bodyMedium)
            },
            trailingIcon = {
                Icon(
                    imageVector = icon,
                    contentDescription = stringResource(R.string.arrow_icon_in_drop_down_list_description)
                )
            },
            singleLine = true,
            maxLines = 1,
            shape = shapes.large,
            colors = colors
        )

        // The width matches the measured field, and the height is capped at DROPDOWN_LIST_HEIGHT
        // dp however many items there are.
        DropdownMenu(
            expanded = dropDownExpanded.value,
            onDismissRequest = { dropDownExpanded.value = false },
            modifier = Modifier
                .width(with(density) { textFieldSize.value.width.toDp() })
                .heightIn(0.dp, DROPDOWN_LIST_HEIGHT.dp)
                .background(MaterialTheme.colorScheme.surfaceBright)
        ) {
            // An empty list still lets the menu open, but it has no rows.
            listOfParameters.forEach { item ->
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    onItemClick(item)
                                    dropDownExpanded.value = false
                                }
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item.toString(),
                            modifier = Modifier
                                .padding(top = PADDING_MEDIUM, bottom = 7.dp)
                                .weight(1F),
                            textAlign = TextAlign.Center
                        )


                        // The checkmark uses equals on the item itself, not its text. An item
                        // whose toString matches but which is not equal gets no mark.
                        if (item == selectedParameter) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_selected_element_in_drop_down_menu),
                                contentDescription = stringResource(id = R.string.selected_element_in_drop_dow_list_description),
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    }

                    // The divider is skipped for every item equal to the last one. In ["a", "b",
                    // "a"] the first "a" also gets none, which is one reason items must be
                    // distinct. last() is only reached inside forEach, so it never runs on an
                    // empty list.
                    if (item != listOfParameters.last()) {
                        HorizontalDivider(
                            modifier = Modifier
                                .height(1.dp)
                                .padding(horizontal = PADDING_SMALL),
                            color = MaterialTheme.colorScheme.surfaceContainerLowest
                        )
                    }
                }
            }
        }
    }
}

/**
 * Map overload: keys are passed to onItemClick and values are displayed. With the default " " and
 * enabled = true, the colour check falls to textField because " " is blank but not empty.
 */
@Composable
fun ButtonWithExposedDropDownMenu(
    modifier: Modifier = Modifier,
    listOfParameters: Map<Int, String>,
    label: String,
    isHighlighted: Boolean = false,
    selectedParameter: String = " ",
    enabled: Boolean = false,
    onItemClick: (Int) -> Unit,
) {
    // Same open-state handling as the generic overload, but with the filled arrow icons.
    val dropDownExpanded = remember { mutableStateOf(false) }

    val icon = if (dropDownExpanded.value)
        Icons.Filled.KeyboardArrowUp
    else
        Icons.Filled.KeyboardArrowDown

    // The same branch order as the generic version, applied directly to the display string.
    val colors = when {
        enabled && isHighlighted -> MaterialTheme.colorScheme.requiredTextFieldWithBlackDisabledColor
        enabled && selectedParameter.isNotBlank() -> MaterialTheme.colorScheme.filledTextFieldWithBlackDisabledColor
        enabled && selectedParameter.isEmpty() -> MaterialTheme.colorScheme.textFieldWithBlackDisabledColor
        !enabled && selectedParameter.isNotBlank() -> MaterialTheme.colorScheme.filledTextField
        else -> MaterialTheme.colorScheme.textField
    }

    val textFieldSize = remember { mutableStateOf(Size.Zero) }
    val density = LocalDensity.current

    Column(
        modifier = modifier
    ) {
        // The click modifier is attached only when enabled, so a disabled field ignores taps
        // completely. Both branches still measure the width, so the menu size stays correct either
        // way.
        OutlinedTextField(
            value = selectedParameter,
            onValueChange = { },
            modifier =
                if (enabled)
                    Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { textFieldSize.value = it.size.toSize() }
                        .noRippleClickable {
                            if (enabled) dropDownExpanded.value = !dropDownExpanded.value
                        }
                else
                    Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { textFieldSize.value = it.size.toSize() },
            enabled = false,
            readOnly = true,
            label = {
                Text(text = label, style = MaterialTheme.typography.bodyMedium)
            },
            trailingIcon = {
                Icon(
                    imageVector = icon,
                    contentDescription = stringResource(R.string.arrow_icon_in_drop_down_list_description)
                )
            },
            singleLine = true,
            maxLines = 1,
            shape = shapes.large,
            colors = colors
        )

        DropdownMenu(
            expanded = dropDownExpanded.value,
            onDismissRequest = { dropDownExpanded.value = false },
            modifier = Modifier
                .width(with(density) { textFieldSize.value.width.toDp() })
                .heightIn(0.dp, DROPDOWN_LIST_HEIGHT.dp)
                .background(MaterialTheme.colorScheme.surfaceBright)
        ) {

            // Rows follow the map's own iteration order; mapOf keeps insertion order. Each key
            // goes to onItemClick and each value is the text shown.
            listOfParameters.entries.forEachIndexed { index, entry ->
                val (key, value) = entry
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    onItemClick(key)
                                    dropDownExpanded.value = false
                                }
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = value,
                            modifier = Modifier
                                .padding(top = PADDING_MEDIUM, bottom = 7.dp)
                                .weight(1F),
                            textAlign = TextAlign.Center
                        )


                        // The match is on the display value, not the key. If two keys share the
                        // text equal to selectedParameter, both rows get a checkmark.
                        if (value == selectedParameter) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_selected_element_in_drop_down_menu),
                                contentDescription = stringResource(id = R.string.selected_element_in_drop_dow_list_description),
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    }

                    // The divider check uses the index, so repeated display values do not change
                    // which rows get dividers. For three entries, indexes 0 and 1 get one and
                    // index 2 does not.
                    if (index < listOfParameters.size - 1) {
                        HorizontalDivider(
                            modifier = Modifier
                                .height(1.dp)
                                .padding(horizontal = PADDING_SMALL),
                            color = MaterialTheme.colorScheme.surfaceContainerLowest
                        )
                    }
                }
            }
        }
    }
}

/**
 * ButtonWithExposedDropDownMenu without items
 */
@Composable
fun ButtonWithExposedDropDownMenu(
    modifier: Modifier = Modifier,
    selectedParameter: String = " ",
    label: String,
) {
    // This overload has no expanded state, so the arrow always points down.
    val icon = Icons.Filled.KeyboardArrowDown

    // The colours are fixed and ignore the selected text. With enabled = false, the field shows
    // their disabled-state values.
    val colors = MaterialTheme.colorScheme.textField

    OutlinedTextField(
        value = selectedParameter,
        onValueChange = { },
        modifier = modifier.fillMaxWidth(),
        enabled = false,
        readOnly = true,
        label = {
            Text(text = label, style = MaterialTheme.typography.bodyMedium)
        },
        trailingIcon = {
            Icon(
                imageVector = icon,
                contentDescription = stringResource(R.string.arrow_icon_in_drop_down_list_description)
            )
        },
        shape = shapes.large,
        colors = colors
    )
}

/**
 * The preview uses the generic overload with T = String and the default enabled = false. Taps do
 * not open the menu, and with no selection the colours fall to textField.
 */
@ThemePreviewLight
@Composable
private fun ButtonWithDropDownListPreviewLightTheme() {
    IndorRoadTheme {
        ButtonWithExposedDropDownMenu(
            listOfParameters = listOf("1", "2", "3"),
            label = "Label",
            onItemClick = { },
        )
    }
}

/**
 * Same content as the light preview, rendered under the dark-theme preview annotation.
 */
@ThemePreviewDark
@Composable
private fun ButtonWithDropDownListPreviewDarkTheme() {
    IndorRoadTheme {
        ButtonWithExposedDropDownMenu(
            listOfParameters = listOf("1", "2", "3"),
            label = "Label",
            onItemClick = { },
        )
    }
}

/**
 * The maximum menu height in dp, shared by both menu overloads.
 */
private const val DROPDOWN_LIST_HEIGHT = 256
