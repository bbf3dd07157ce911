/*
 * Registers a Koin factory that creates a fresh GetLocationUseCase per request, injected with the
 * container's LocationRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.LocationRepository
import com.selleza.indorroad.domain.usecases.location.GetLocationUseCase
import org.koin.dsl.module

val GetLocationUseCaseFactory = module {
    factory { GetLocationUseCase(get<LocationRepository>()) }
}
