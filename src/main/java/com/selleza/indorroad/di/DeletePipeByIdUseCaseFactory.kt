/*
 * Registers a Koin factory that creates a new DeletePipeByIdUseCase per request, injecting the
 * registered PipeRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.DeletePipeByIdUseCase
import org.koin.dsl.module

val DeletePipeByIdUseCaseFactory = module {
    factory { DeletePipeByIdUseCase(get<PipeRepository>()) }
}
