/*
 * Draws one tappable bottom-sheet row: an icon slot, a title and a trailing arrow, with a tap
 * anywhere on the row calling onClick.
 */
package com.selleza.indorroad.core.ui.components.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun BottomSheetListItem(modifier: Modifier = Modifier, title: String, icon:@Composable () -> Unit, onClick: () -> Unit){
    // The clickable comes before the caller's modifier, so any padding passed in falls inside the
    // tap area.
    Row(modifier = Modifier
        .clickable(onClick = onClick)
        .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ){
        // Weights 1.5, 10 and 1 split the width, so the icon gets 12%, the title 80% and the arrow
        // 8%.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.weight(1.5f)
        ){
            icon()
        }
        Text(title, modifier = Modifier.weight(10f), style = MaterialTheme.typography.bodyMedium)
        // The auto-mirrored arrow points left in right-to-left layouts.
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = "Перейти",
            modifier = Modifier.weight(1f)
        )
    }
}
