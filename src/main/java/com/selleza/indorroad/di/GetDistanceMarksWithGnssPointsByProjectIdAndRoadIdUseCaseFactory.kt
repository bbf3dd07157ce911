/*
 * Registers a Koin factory that constructs a new
 * GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase on each request, resolving its
 * DistanceMarkRepository from the container at that moment.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase
import org.koin.dsl.module

val GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCaseFactory = module {
    factory { GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase(get<DistanceMarkRepository>()) }
}
