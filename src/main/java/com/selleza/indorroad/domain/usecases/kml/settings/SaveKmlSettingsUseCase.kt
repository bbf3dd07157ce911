/*
 * Suspending write of the given KML settings to KmlSetRepository, the same repository the settings
 * read use cases draw from.
 */
package com.selleza.indorroad.domain.usecases.kml.settings

import com.selleza.indorroad.domain.models.kml.KmlSettings
import com.selleza.indorroad.domain.repositories.KmlSetRepository

class SaveKmlSettingsUseCase(private val repository: KmlSetRepository) {
    suspend operator fun invoke(settings: KmlSettings) {
        repository.saveSettings(settings)
    }
}
