/*
 * Registers a Koin factory that gives each request a fresh DeleteDistanceMarkWithFilesUseCase,
 * built from two dependencies resolved from the container.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.DeleteDistanceMarkByIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.DeleteDistanceMarkWithFilesUseCase
import org.koin.dsl.module

val DeleteDistanceMarkWithFilesUseCaseFactory = module {
    factory {
        // Resolution fails here if DistanceMarkRepository or DeleteDistanceMarkByIdUseCase has no
        // loaded definition.
        DeleteDistanceMarkWithFilesUseCase(
            get<DistanceMarkRepository>(),
            get<DeleteDistanceMarkByIdUseCase>()
        )
    }
}
