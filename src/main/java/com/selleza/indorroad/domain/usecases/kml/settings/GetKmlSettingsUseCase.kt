package com.selleza.indorroad.domain.usecases.kml.settings

import com.selleza.indorroad.domain.models.kml.KmlSettings
import com.selleza.indorroad.domain.repositories.KmlSetRepository

class GetKmlSettingsUseCase(private val repository: KmlSetRepository) {
    /**
     * A null result is possible, so callers need a fallback.
     */
    suspend operator fun invoke(): KmlSettings? {
        return repository.getSettings()
    }
}
