/*
 * Bottom sheet row with an optional icon, a title and a switch, all shown side by side. Toggling
 * the switch passes the new checked value to onClick. The caller owns isChecked and must update it
 * for the switch to change.
 */
package com.selleza.indorroad.core.ui.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.ui.theme.switch

@Composable
fun BottomSheetCheckBox(
    modifier: Modifier = Modifier,
    title: String,
    icon: @Composable (() -> Unit)? = null,
    isChecked: Boolean,
    onClick: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon only text and switch share the row, so the text takes 10 of 11 weight
        // parts; with one, the icon takes 1.5 of 12.5.
        if (icon != null) {
            Box(
                modifier = Modifier.weight(1.5f),
                contentAlignment = Alignment.TopStart
            ) {
                icon()
            }
        }
        Text(
            modifier = Modifier.weight(10f),
            text = title,
            style = MaterialTheme.typography.bodyMedium
        )
        val colors = MaterialTheme.colorScheme.switch
        // With weight 1f the switch gets 1 of 12.5 parts when an icon is shown, or 1 of 11 without
        // one.
        Switch(
            modifier = Modifier.weight(1f),
            checked = isChecked,
            onCheckedChange = onClick,
            colors = colors,
        )
    }
}
