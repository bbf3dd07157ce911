/*
 * Sync scenarios, each carrying the title text shown for it.
 */
package com.selleza.indorroad.presentation.ui.project.card

enum class SYNC_WITH_INDORROAD_SCENARIO(val syncTitle: String) {
    IMPORT(syncTitle = "Импорт из IndorRoad"),
    SYNC(syncTitle = "Синхронизация с IndorRoad")
}
