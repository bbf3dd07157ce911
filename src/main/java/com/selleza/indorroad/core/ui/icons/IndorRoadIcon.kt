/*
 * Holds the app's vector icons under its own names; AOK_V2 is the Material outlined Description
 * icon.
 */
package com.selleza.indorroad.core.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Vector icons of the app.
 */
object IndorRoadIcon {
    val AOK_V2: ImageVector = Icons.Outlined.Description
}
