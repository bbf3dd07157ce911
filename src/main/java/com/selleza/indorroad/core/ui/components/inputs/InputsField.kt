/*
 * Compose text inputs built on Material 3 OutlinedTextField, with colours taken from theme
 * colour-scheme extensions and the shared large shape. Each field is controlled: it shows the
 * caller's text and only reports edits back through a callback. The labelled variant checks each
 * edit against an optional length limit and numeric ceiling, and calls onError instead of
 * onTextChange when a check fails. The placeholder and search variants pass edits straight
 * through. Two previews render a disabled, filled labelled field.
 */
package com.selleza.indorroad.core.ui.components.inputs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.curatorWhite
import com.selleza.indorroad.core.ui.theme.filledTextField
import com.selleza.indorroad.core.ui.theme.filledTextFieldWithBlackDisabledColor
import com.selleza.indorroad.core.ui.theme.requiredTextFieldWithBlackDisabledColor
import com.selleza.indorroad.core.ui.theme.shapes
import com.selleza.indorroad.core.ui.theme.textField
import com.selleza.indorroad.core.ui.theme.textFieldWithBlackDisabledColor
import com.selleza.indorroad.core.ui.theme.textFieldWithPlaceholder

/**
 * The field never stores the text itself. The caller must pass the accepted value back as text, so
 * a rejected edit leaves the shown text unchanged. The error callback receives the label and a
 * limit message.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    onTextChange: (String) -> Unit = {},
    isHighlighted: Boolean = false,
    restriction: Int? = null,
    characterLimit: Int? = null,
    onError: (String, String) -> Unit = { _, _ -> },
    label: String = "",
    text: String = "",
    isWide: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    backgroundColor: Color = MaterialTheme.colorScheme.background
) {
    // Branches are checked in order, so highlighting wins over filled. Whitespace-only text such
    // as "  " is neither non-blank nor empty, so an enabled field with it falls to the last
    // branch, textField, as does any disabled blank field. Every branch then gets backgroundColor
    // as its focused container.
    val colors = if (enabled && isHighlighted) {
        MaterialTheme.colorScheme.requiredTextFieldWithBlackDisabledColor
    } else if (enabled && text.isNotBlank()) {
        MaterialTheme.colorScheme.filledTextFieldWithBlackDisabledColor
    } else if (enabled && text.isEmpty()) {
        MaterialTheme.colorScheme.textFieldWithBlackDisabledColor
    } else if (!enabled && text.isNotBlank()) {
        MaterialTheme.colorScheme.filledTextField
    } else {
        MaterialTheme.colorScheme.textField
    }.copy(focusedContainerColor = backgroundColor)
    val shape = shapes.large

    // The remember keys make the validating lambda get rebuilt only when a callback, a limit or
    // the label changes. A caller passing a new lambda each recomposition still causes a rebuild
    // each time.
    val onValueChange = remember(onTextChange, restriction, characterLimit, onError, label) {
        { newValue: String ->
            // Too long input or a number above the restriction is reported instead of being applied
            val lengthRestriction = characterLimit?.let { newValue.length > it } ?: false
            // toIntOrNull gives null for non-numeric text and for values outside Int range, so
            // such input never trips the ceiling. With restriction 100, "150" is rejected but
            // "abc" and "-5" pass.
            val numberRestriction = newValue.toIntOrNull()?.let { newNum ->
                restriction?.let { newNum > it }
            } ?: false

            // The length check runs first. With characterLimit 3 and restriction 100, "1500"
            // reports the length message, not the numeric one.
            if (lengthRestriction) {
                // The second argument is the limit count followed by a units word, not the
                // rejected text.
                onError(label, "$characterLimit символов")
            } else if (numberRestriction) {
                // restriction is non-null here, because numberRestriction can only be true when
                // restriction is set.
                onError(label, "${restriction.toString()}")
            } else {
                onTextChange(newValue)
            }
        }
    }

    // isWide raises minLines to 5, and singleLine is passed as given, so wide and single-line can
    // both be requested.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        minLines = if (isWide) 5 else 1,
        shape = shape,
        colors = colors
    )
}

/**
 * Overload with a placeholder instead of a floating label. It applies no validation and has no
 * error callback, and it is always single line with one fixed colour set. onTextChange has no
 * default here, unlike the labelled overload.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    onTextChange: (String) -> Unit,
    placeholder: String = "",
    text: String = "",
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    backgroundColor: Color = MaterialTheme.colorScheme.background
) {
    // The placeholder colour set gets the same focused-container override as the labelled field.
    val textFieldPlaceholderColor = MaterialTheme.colorScheme.textFieldWithPlaceholder
        .copy(focusedContainerColor = backgroundColor)
    val shape = shapes.large
    OutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        placeholder = {
            Text(
                text = placeholder,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = shape,
        colors = textFieldPlaceholderColor
    )
}

/**
 * Search input whose trailing icon runs onSearchIconClick on tap. Typing alone never triggers a
 * search.
 */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    text: String = "",
    onTextChange: (String) -> Unit,
    onSearchIconClick: () -> Unit
) {
    val shape = shapes.large
    val textField = MaterialTheme.colorScheme.textField

    // The remembered wrapper only forwards the value and is rebuilt whenever onTextChange changes.
    val onValueChange = remember(onTextChange) {
        { it: String ->
            onTextChange(it)
        }
    }
    // There is no label or placeholder, and the colours take no backgroundColor override, unlike
    // the other two fields.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onSearchIconClick() },
                tint = curatorWhite
            )
        },
        singleLine = true,
        minLines = 1,
        shape = shape,
        colors = textField,
    )
}

/**
 * Text "10" is non-blank and enabled is false, so the colour choice lands on the filledTextField
 * branch.
 */
@Preview(backgroundColor = 0x000000)
@Composable
private fun InputFieldPreviewLightTheme() {
    IndorRoadTheme {
        Column {
            // The spacer pushes the field 120 dp down so the label sits clear of the preview's top
            // edge.
            Spacer(modifier = Modifier.height(120.dp))
            InputField(
                label = "Диаметр",
                text = "10",
                onTextChange = {},
                leadingIcon = { Icon(Icons.Default.DateRange, contentDescription = "") },
                trailingIcon = { Icon(Icons.Default.Add, contentDescription = "") },
                readOnly = true,
                enabled = false,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
    }
}


/**
 * Renders the same disabled, read-only field as the preceding preview, but without a
 * backgroundColor argument in the annotation.
 */
@Preview
@Composable
private fun InputFieldPreviewDarkTheme() {
    IndorRoadTheme {
        Column {
            Spacer(modifier = Modifier.height(120.dp))
            InputField(
                label = "Диаметр",
                text = "10",
                onTextChange = {},
                leadingIcon = { Icon(Icons.Default.DateRange, contentDescription = "") },
                trailingIcon = { Icon(Icons.Default.Add, contentDescription = "") },
                readOnly = true,
                enabled = false,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
    }
}
