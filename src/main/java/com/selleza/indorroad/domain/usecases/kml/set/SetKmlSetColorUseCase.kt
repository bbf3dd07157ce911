package com.selleza.indorroad.domain.usecases.kml.set

import com.selleza.indorroad.domain.repositories.KmlSetRepository

/**
 * Use case для установки цвета kml-набора по id
 */
class SetKmlSetColorUseCase(
    private val repository: KmlSetRepository,
) {
    /**
     * The color is stored as a plain Int; no range check is done here.
     */
    suspend operator fun invoke(id: Int, color: Int) {
        repository.setColor(id, color)
    }
}
