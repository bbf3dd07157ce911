/*
 * Draws a full-width row of three map menu items and passes each tap to the matching callback from
 * the caller. Each item is a MapMainMenuItem variant whose icon comes from a property on the
 * current MaterialTheme color scheme. The composable keeps no state.
 */
package com.selleza.indorroad.presentation.ui.map.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.selleza.indorroad.core.ui.theme.createRoadObjectIcon
import com.selleza.indorroad.core.ui.theme.kmlIcon
import com.selleza.indorroad.core.ui.theme.listIcon
import com.selleza.indorroad.presentation.ui.map.enums.MapMainMenuItem

@Composable
fun MapMenuContent(
    onImportKMLObjectsClick: () -> Unit,
    onListRoadObjectClick: () -> Unit,
    onCreateObjectClick: () -> Unit,
) {
    // SpaceEvenly leaves equal gaps around the items. Top alignment lines up their top edges even
    // when the items differ in height.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The order of these calls sets the left-to-right order of the items on screen.
        MapMenuItem(
            item = MapMainMenuItem.ImportKmlObjects(
                iconId = MaterialTheme.colorScheme.kmlIcon
            ),
            onClick = onImportKMLObjectsClick
        )

        MapMenuItem(
            item = MapMainMenuItem.ListMarks(
                iconId = MaterialTheme.colorScheme.listIcon
            ),
            onClick = onListRoadObjectClick
        )

        // Taps on this last item go to onCreateObjectClick.
        MapMenuItem(
            item = MapMainMenuItem.CreateObject(
                iconId = MaterialTheme.colorScheme.createRoadObjectIcon
            ),
            onClick = onCreateObjectClick
        )

    }
}
