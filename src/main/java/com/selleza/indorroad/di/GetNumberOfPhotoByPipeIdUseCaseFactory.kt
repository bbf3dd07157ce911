/*
 * Builds a GetNumberOfPhotoByPipeIdUseCase on top of the PipeRepository resolved from the Koin
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPhotoByPipeIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state and matches Koin's definition signature. The ParametersHolder is accepted but
 * never read.
 */
internal object GetNumberOfPhotoByPipeIdUseCaseFactory : Function2<Scope, ParametersHolder, GetNumberOfPhotoByPipeIdUseCase> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetNumberOfPhotoByPipeIdUseCase = GetNumberOfPhotoByPipeIdUseCase(
    scope.get<PipeRepository>(),
  )
}
