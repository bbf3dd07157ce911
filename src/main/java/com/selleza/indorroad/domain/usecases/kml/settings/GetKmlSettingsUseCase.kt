/*
 * Suspending one-shot read of the KML settings from KmlSetRepository; GetKmlSettingsAsFlowUseCase
 * covers observing later changes.
 */
package com.selleza.indorroad.domain.usecases.kml.settings

import com.selleza.indorroad.domain.models.kml.KmlSettings
import com.selleza.indorroad.domain.repositories.KmlSetRepository

class GetKmlSettingsUseCase(private val repository: KmlSetRepository) {
    /**
     * Reads the stored KML settings.
     */
    suspend operator fun invoke(): KmlSettings {

        return repository.getSettings()
    }
}
