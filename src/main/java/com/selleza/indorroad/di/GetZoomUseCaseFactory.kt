/*
 * Registers a Koin factory that builds a new GetZoomUseCase per request from the container's
 * MapRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MapRepository
import com.selleza.indorroad.domain.usecases.map.GetZoomUseCase
import org.koin.dsl.module

val GetZoomUseCaseFactory = module {
    factory { GetZoomUseCase(get<MapRepository>()) }
}
