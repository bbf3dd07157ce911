package com.selleza.indorroad.domain.usecases.kml.set

import com.selleza.indorroad.domain.repositories.KmlSetRepository

/**
 * Use case для установки видимости kml-набора по id
 */
class SetKmlSetVisibilityUseCase(
    private val repository: KmlSetRepository,
) {
    /**
     * No size check is made here, unlike when a set is saved.
     */
    suspend operator fun invoke(id: Int, visible: Boolean) {
        repository.setVisibility(id, visible)
    }
}
