/*
 * Registers a Koin factory so that each injection of GetNumberOfPhotoByDistanceMarkIdUseCase
 * receives a new instance backed by the container's DistanceMarkRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.GetNumberOfPhotoByDistanceMarkIdUseCase
import org.koin.dsl.module

val GetNumberOfPhotoByDistanceMarkIdUseCaseFactory = module {
    factory { GetNumberOfPhotoByDistanceMarkIdUseCase(get<DistanceMarkRepository>()) }
}
