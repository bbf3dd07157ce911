package com.selleza.indorroad.domain.usecases.kml.settings

import com.selleza.indorroad.domain.models.kml.KmlSettings
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import kotlinx.coroutines.flow.Flow

class GetKmlSettingsAsFlowUseCase(private val repository: KmlSetRepository) {
    /**
     * Emits the stored KML settings and every later change.
     */
    operator fun invoke(): Flow<KmlSettings> {

        return repository.getSettingsAsFlow()
    }
}
