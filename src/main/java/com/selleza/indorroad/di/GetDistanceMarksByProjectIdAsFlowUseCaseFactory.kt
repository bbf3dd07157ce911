/*
 * Registers a Koin factory so that each injection of GetDistanceMarksByProjectIdAsFlowUseCase gets
 * a new instance holding the resolved DistanceMarkRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksByProjectIdAsFlowUseCase
import org.koin.dsl.module

val GetDistanceMarksByProjectIdAsFlowUseCaseFactory = module {
    factory { GetDistanceMarksByProjectIdAsFlowUseCase(get<DistanceMarkRepository>()) }
}
