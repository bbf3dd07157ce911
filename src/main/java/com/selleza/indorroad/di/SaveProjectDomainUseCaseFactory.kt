/*
 * Builds the use case that saves a project, giving it the project upsert use case, the project
 * repository and the SetActiveProjectUrl use case, all resolved from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.project.complex.SaveProjectDomainUseCase
import com.selleza.indorroad.feature.project.api.usecase.UpsertProjectUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetActiveProjectUrl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveProjectDomainUseCaseFactory :
    Function2<Scope, ParametersHolder, SaveProjectDomainUseCase> {
  /**
   * Arguments are passed positionally, so their order here must track the SaveProjectDomainUseCase
   * constructor.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = SaveProjectDomainUseCase(
    scope.get<UpsertProjectUseCase>(),
    scope.get<ProjectRepository>(),
    scope.get<SetActiveProjectUrl>(),
  )
}
