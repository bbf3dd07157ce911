package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.IndorRoadPreferences

/**
 * Сбрасывает сообщение об ошибке экспорта в preferences.
 * Вызывается при завершении экспорта.
 */
internal fun IndorRoadPreferences.clearExportError(): IndorRoadPreferences {
    // Returns a new instance; nothing changes until the caller stores it.
    return this.toBuilder().setExportError("").build()
}
