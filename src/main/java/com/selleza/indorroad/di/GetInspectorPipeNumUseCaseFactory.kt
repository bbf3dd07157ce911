/*
 * Registers a Koin factory that builds a new GetInspectorPipeNumUseCase per request from the
 * registered PipeRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetInspectorPipeNumUseCase
import org.koin.dsl.module

val GetInspectorPipeNumUseCaseFactory = module {
    factory { GetInspectorPipeNumUseCase(get<PipeRepository>()) }
}
