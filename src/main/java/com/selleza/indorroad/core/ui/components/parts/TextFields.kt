/*
 * A stateless, single-line search field for Compose screens: the caller holds the query text and
 * gets each edit through onQueryChange. The close button reuses that same callback with an empty
 * string and then calls onCloseClick, so the caller needs no separate reset path. A preview
 * renders the field inside the app theme.
 */
package com.selleza.indorroad.core.ui.components.parts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL

/**
 * The caller must write the new value back into query inside onQueryChange, or typed text never
 * appears. textColor sets only the unfocused text color.
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    query: String,
    textColor: Color = MaterialTheme.colorScheme.onBackground,
    onCloseClick: () -> Unit = {},
    onQueryChange: (String) -> Unit,
    hint: String
) {
    // RoundedCornerShape(36) takes a percentage of the shorter side, so a 56dp-tall field gets
    // corners of about 20dp. The focused and unfocused containers share one color and the
    // indicators are transparent, so focus does not change the background and no underline is
    // drawn.
    TextField(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = PADDING_SMALL),
        value = query,
        onValueChange = onQueryChange,
        singleLine = true,
        placeholder = { Text(text = hint, fontSize = 13.sp) },
        shape = RoundedCornerShape(36),
        textStyle = TextStyle(fontSize = 13.sp),
        colors = TextFieldDefaults.colors(
            unfocusedTextColor = textColor,
            disabledTextColor = Color.Transparent,
            focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
            unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
        leadingIcon = {
            Icon(imageVector = Icons.Default.Search, contentDescription = null)
        },
        trailingIcon = {
            // Clears the query before notifying the caller
            IconButton(onClick = {
                onQueryChange("")
                onCloseClick()
            }) {
                // The close button is always shown, even when the query is already empty.
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
    )
}

@Preview(showBackground = true)
@Composable
private fun SearchViewPreview() {
    IndorRoadTheme {
        // Only the required parameters are passed, so the preview shows the default text color and
        // a close action that does nothing.
        SearchTextField(
            query = "",
            onQueryChange = {},
            hint = "Поиск",
        )
    }
}
