/*
 * Shows an outlined, single-line text field for a serial number, with a placeholder of the
 * expected dashed pattern. The caller owns the text and gets every edit through onTextChange.
 * serialNumberFilter changes only what is drawn: it caps the shown input at 31 characters, formats
 * it with toSerialNumber, and maps cursor offsets between raw and shown positions. Two previews
 * render the field inside the app theme.
 */
package com.selleza.indorroad.presentation.ui.license.activation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.textFieldVariant
import com.selleza.indorroad.core.ui.theme.shapes
import com.selleza.indorroad.presentation.ui.license.activation.toSerialNumber

/**
 * Stateless, so the parent must feed each value from onTextChange back in through text or typing
 * will have no visible effect.
 */
@Composable
fun SerialNumberInputField(
    modifier: Modifier = Modifier,
    text: String = "",
    onTextChange: (String) -> Unit = {}
) {
    OutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier
            .fillMaxWidth(),
        textStyle = TextStyle(
            fontSize = MaterialTheme.typography.bodyLarge.fontSize
        ),
        placeholder = {
            Text(
                text = "XXX-XXXX-XXXX-XXXX-XXXX-XXXX-XXXX-XXXX",
                color = MaterialTheme.colorScheme.surfaceTint,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        visualTransformation = VisualTransformation {
            // The transformation affects only display, so onTextChange still receives the raw,
            // untrimmed input.
            serialNumberFilter(it)
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password
        ),
        singleLine = true,
        shape = shapes.large,
        colors = MaterialTheme.colorScheme.textFieldVariant
    )
}

private fun serialNumberFilter(text: AnnotatedString): TransformedText {

    // The inclusive range 0..30 keeps 31 characters, the placeholder pattern minus its seven
    // dashes (3 + 7×4).
    val trimmed = if (text.text.length >= 31) text.text.substring(0..30) else text.text
    val serialNumber = trimmed.toSerialNumber()
    return TransformedText(
        AnnotatedString(serialNumber),
        // Maps cursor positions between the raw input and its dash-separated form
        object : OffsetMapping {
            // Assumes one separator after the first 3 raw characters and after every 4 characters
            // after that, so raw offset 7 maps to 9.
            override fun originalToTransformed(offset: Int): Int {
                return when {
                    offset <= 2 -> offset
                    offset <= 6 -> offset + 1
                    offset <= 10 -> offset + 2
                    offset <= 14 -> offset + 3
                    offset <= 18 -> offset + 4
                    offset <= 22 -> offset + 5
                    offset <= 26 -> offset + 6
                    // Offsets 27 to 31 fall in the last group; larger offsets, possible because
                    // the raw text is untrimmed, clamp to 38, the full formatted length.
                    offset <= 31 -> offset + 7
                    else -> 38
                }
            }

            override fun transformedToOriginal(offset: Int): Int {
                return when {
                    // Sends positions past the formatted end of the typed text back to the raw
                    // end; raw length 5 formats to 6, so offset 7 returns 5.
                    offset > originalToTransformed(text.text.length) -> text.text.length
                    offset <= 3 -> offset
                    // Offset 8, just before the second separator, maps to raw 7.
                    offset <= 8 -> offset - 1
                    offset <= 13 -> offset - 2
                    offset <= 18 -> offset - 3
                    offset <= 23 -> offset - 4
                    offset <= 28 -> offset - 5
                    offset <= 33 -> offset - 6
                    offset <= 38 -> offset - 7
                    else -> 31
                }
            }
        }
    )
}

/**
 * Renders the field in both light and dark variants.
 */
@PreviewLightDark
@Composable
private fun SerialNumberInputFieldPreviewLightTheme() {
    IndorRoadTheme {
        Surface {
            SerialNumberInputField()
        }
    }
}

/**
 * Renders the field once with the default preview configuration.
 */
@Preview
@Composable
private fun SerialNumberInputFieldPreviewDarkTheme() {
    IndorRoadTheme {
        Surface {
            SerialNumberInputField()
        }
    }
}
