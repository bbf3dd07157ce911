package com.selleza.indorroad.presentation.ui.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

/**
 * Only the radio button reacts to onClick; tapping the label does nothing unless the caller's
 * modifier adds its own click handling.
 */
@Composable
private fun RadioButtonWithText(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    isSelected: Boolean?,
) {
    // Vertical centring keeps the label level with the button even when the text is taller or
    // shorter than it.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A missing selection state is shown as not selected
        RadioButton(
            selected = isSelected ?: false,
            onClick = onClick,
        )
        Text(text = text)
    }
}

// Bottom sheet content wrapped in the app theme
@Composable
private fun BottomSheetContent() {
    IndorRoadTheme {
        MapBottomSheetContent()
    }
}
