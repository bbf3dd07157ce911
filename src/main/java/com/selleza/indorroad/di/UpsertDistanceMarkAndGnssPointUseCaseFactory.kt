/*
 * Registers a Koin factory that builds a new UpsertDistanceMarkAndGnssPointUseCase per request
 * from two other use cases resolved from the container.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.distancemark.common.UpsertDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.UpsertDistanceMarkAndGnssPointUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.UpsertGnssPointByDistanceMarkUseCase
import org.koin.dsl.module

val UpsertDistanceMarkAndGnssPointUseCaseFactory = module {
    factory {
        // Resolution fails here if UpsertDistanceMarkUseCase or
        // UpsertGnssPointByDistanceMarkUseCase lacks a loaded definition.
        UpsertDistanceMarkAndGnssPointUseCase(
            get<UpsertDistanceMarkUseCase>(),
            get<UpsertGnssPointByDistanceMarkUseCase>()
        )
    }
}
