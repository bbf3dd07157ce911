/*
 * Registers a Koin factory for GetDistanceMarkPointsByDistanceMarkId, where each lookup constructs
 * a new instance with the container's DistanceMarkGnssPointRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.usecases.rover.common.GetDistanceMarkPointsByDistanceMarkId
import org.koin.dsl.module

val GetDistanceMarkPointsByDistanceMarkIdFactory = module {
    factory { GetDistanceMarkPointsByDistanceMarkId(get<DistanceMarkGnssPointRepository>()) }
}
