/*
 * Registers a Koin factory that builds a new GetAllDistanceMarkItemByProjectAndRoadAsFlowUseCase
 * for each injection, passing it the container's DistanceMarkRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.complex.GetAllDistanceMarkItemByProjectAndRoadAsFlowUseCase
import org.koin.dsl.module

val GetAllDistanceMarkItemByProjectAndRoadAsFlowUseCaseFactory = module {
    factory { GetAllDistanceMarkItemByProjectAndRoadAsFlowUseCase(get<DistanceMarkRepository>()) }
}
