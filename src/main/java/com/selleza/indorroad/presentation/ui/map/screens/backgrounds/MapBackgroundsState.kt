/*
 * Immutable screen state: the selected tab (null until set), flags for archive copying and
 * deleting, and the delete-mode selection, held as a set of Ints so duplicates collapse.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.common.architecture.MVIState
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.Tab

data class MapBackgroundsState(
    val tabMode: Tab? = null,
    val onlineSettingsChanged: Boolean = false,
    val isArchiveCopying: Boolean = false,
    val isArchiveDeleting: Boolean = false,
    val deleteModeActive: Boolean = false,
    val selectedBackgroundsToDelete: Set<Int> = emptySet(),
) : MVIState
