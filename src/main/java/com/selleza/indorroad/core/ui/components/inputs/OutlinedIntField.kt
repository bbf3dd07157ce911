/*
 * Renders a controlled single-line outlined text field for integer input, choosing its colors from
 * the enabled, highlight and fill state and filtering each edit before passing it on. The shown
 * text always comes from the caller's value, so an edit that is not passed to onValueChange leaves
 * the field unchanged. Each edit goes through a range check against restriction, then minus-sign
 * handling, then an integer parse in isIntegerString, and clearing the field reports null.
 */
package com.selleza.indorroad.core.ui.components.inputs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.selleza.indorroad.core.ui.theme.filledTextField
import com.selleza.indorroad.core.ui.theme.filledTextFieldWithBlackDisabledColor
import com.selleza.indorroad.core.ui.theme.requiredTextFieldWithBlackDisabledColor
import com.selleza.indorroad.core.ui.theme.textField
import com.selleza.indorroad.core.ui.theme.textFieldWithBlackDisabledColor
import com.selleza.indorroad.core.ui.theme.shapes

@Composable
fun OutlinedIntField(
    modifier: Modifier = Modifier,
    onValueChange: (String?) -> Unit,
    negativeEnabled: Boolean = false,
    isHighlighted: Boolean = false,
    restriction: Int? = null,
    onError: (String, String) -> Unit = { _, _ -> },
    isReq: Boolean = false,
    label: String,
    value: String?,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Decimal,
        imeAction = ImeAction.Next
    ),
    backgroundColor: Color = MaterialTheme.colorScheme.background,
) {
    var text = value?.toString() ?: ""
    // Highlighting outranks fill state; every branch overrides only the focused container color
    // with backgroundColor.
    val colors = if (enabled && isHighlighted) {
        MaterialTheme.colorScheme.requiredTextFieldWithBlackDisabledColor
            .copy(focusedContainerColor = backgroundColor)
    } else if (enabled && text.isNotBlank()) {
        MaterialTheme.colorScheme.filledTextFieldWithBlackDisabledColor
            .copy(focusedContainerColor = backgroundColor)
    } else if (enabled && text.isEmpty()) {
        MaterialTheme.colorScheme.textFieldWithBlackDisabledColor
            .copy(focusedContainerColor = backgroundColor)
    } else if (enabled || text.isBlank()) {
        MaterialTheme.colorScheme.textField
            .copy(focusedContainerColor = backgroundColor)
    } else {
        MaterialTheme.colorScheme.filledTextField
            .copy(focusedContainerColor = backgroundColor)
    }

    OutlinedTextField(
        value = text,
        onValueChange = { newText ->
            val trimmed = newText.trim()
            val trimmedValue = trimmed.trim()
            val trimmedInt = trimmedValue.toIntOrNull()
            if (restriction != null && trimmedInt != null && (trimmedInt > restriction || trimmedInt < -restriction)) {
                // With restriction 100, typing "150" or "-150" calls onError with the label and
                // "100", and the value is not forwarded.
                onError(label, restriction.toString())
            } else {
                // With negatives off, any edit containing a minus is dropped silently.
                if ('-' in trimmedValue && !negativeEnabled) {
                    return@OutlinedTextField
                } else if ('-' in newText && '-' !in text && negativeEnabled) {
                    // Keep a single leading minus when the user types one
                    val newValue = "-" + trimmedValue.replace("-", "")
                        // With current text "12", typing "12-" moves the sign to the front and
                        // sends "-12"; this text is sent without the integer check below.
                        onValueChange.invoke(newValue)
                    return@OutlinedTextField
                } else {
                    val counter = newText.count { it == '-' }
                    // A second minus removes every minus, so typing "-" onto "-12" gives "-12-"
                    // and sends "12", turning the sign off.
                    if (counter > 1) {
                        val newValue = trimmedValue.replace("-", "")
                        onValueChange(newValue)
                        return@OutlinedTextField
                    }
                    val isInt = isIntegerString(trimmedValue)
                    // Text outside the Int range or with non-digit characters fails here, and the
                    // edit is dropped unless a case below applies.
                    if (isInt) {
                        onValueChange(trimmedValue)
                        return@OutlinedTextField
                    }
                    if (!isInt) {
                        if (trimmed.isEmpty()) {
                            onValueChange(null)
                        }
                        // Deleting the digit from "-5" leaves "-", which is reported as null
                        // instead of being kept.
                        if ("-" in text && trimmedValue.length == 1) {
                            onValueChange(null)
                            return@OutlinedTextField
                        }
                    }
                }
                return@OutlinedTextField
            }
        },
        modifier = modifier,
        enabled = enabled && !readOnly,
        readOnly = readOnly,
        label = { Text(text = label, style = MaterialTheme.typography.bodyMedium) },
        isError = isReq,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = shapes.large,
        colors = colors
    )
}

/**
 * Returns true when toInt parses without throwing; null input also returns true because the safe
 * call skips parsing.
 */
private fun isIntegerString(str: String?): Boolean {
    try {
        str?.toInt()
    } catch (e: Exception) {
        return false
    }
    return true
}
