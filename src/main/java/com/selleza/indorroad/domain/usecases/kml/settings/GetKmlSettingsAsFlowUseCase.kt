package com.selleza.indorroad.domain.usecases.kml.settings

import com.selleza.indorroad.domain.models.kml.KmlSettings
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import kotlinx.coroutines.flow.Flow

class GetKmlSettingsAsFlowUseCase(private val repository: KmlSetRepository) {
    /**
     * The flow may emit null, so collectors must handle missing settings.
     */
    operator fun invoke(): Flow<KmlSettings?> {
        return repository.getSettingsAsFlow()
    }
}
