/*
 * Fetches a single kml set by id by delegating to the repository and passes its nullable result
 * straight through.
 */
package com.selleza.indorroad.domain.usecases.kml.set

import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.repositories.KmlSetRepository

/**
 * Use case для получения kml-набора по id
 */
class GetKmlSetByIdUseCase(
    private val repository: KmlSetRepository,
) {
    suspend operator fun invoke(id: Int): KmlSetDomain? = repository.selectById(id)
}
