/*
 * Registers a Koin factory that constructs a new InsertDistanceMarkGnssErrorUseCase per request,
 * injecting the DistanceMarkGnssErrorRepository registered in the container.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkGnssErrorRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.InsertDistanceMarkGnssErrorUseCase
import org.koin.dsl.module

val InsertDistanceMarkGnssErrorUseCaseFactory = module {
    factory { InsertDistanceMarkGnssErrorUseCase(get<DistanceMarkGnssErrorRepository>()) }
}
