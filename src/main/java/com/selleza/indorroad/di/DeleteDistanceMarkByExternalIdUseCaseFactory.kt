/*
 * Registers a Koin factory that builds a new DeleteDistanceMarkByExternalIdUseCase on each
 * request, wired with the container's DistanceMarkRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.DeleteDistanceMarkByExternalIdUseCase
import org.koin.dsl.module

val DeleteDistanceMarkByExternalIdUseCaseFactory = module {
    factory { DeleteDistanceMarkByExternalIdUseCase(get<DistanceMarkRepository>()) }
}
