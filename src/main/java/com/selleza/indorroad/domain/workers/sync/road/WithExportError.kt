package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.IndorRoadPreferences

/**
 * Устанавливает сообщение об ошибке экспорта в preferences.
 *
 * @param errMsg текст ошибки
 */
internal fun IndorRoadPreferences.withExportError(errMsg: String): IndorRoadPreferences {
    // Returns a new instance and leaves the receiver unchanged. The caller must store the result.
    return this.toBuilder().setExportError(errMsg).build()
}
