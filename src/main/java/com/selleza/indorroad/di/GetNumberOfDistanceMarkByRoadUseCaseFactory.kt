/*
 * Registers a Koin factory that returns a new GetNumberOfDistanceMarkByRoadUseCase on each lookup,
 * constructed with the resolved DistanceMarkRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.GetNumberOfDistanceMarkByRoadUseCase
import org.koin.dsl.module

val GetNumberOfDistanceMarkByRoadUseCaseFactory = module {
    factory { GetNumberOfDistanceMarkByRoadUseCase(get<DistanceMarkRepository>()) }

}
