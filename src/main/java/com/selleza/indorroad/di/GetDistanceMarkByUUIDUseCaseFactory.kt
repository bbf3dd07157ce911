/*
 * Registers a Koin factory that gives each requester its own GetDistanceMarkByUUIDUseCase, built
 * around the container's DistanceMarkRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarkByUUIDUseCase
import org.koin.dsl.module

val GetDistanceMarkByUUIDUseCaseFactory = module {
    factory { GetDistanceMarkByUUIDUseCase(get<DistanceMarkRepository>()) }
}
