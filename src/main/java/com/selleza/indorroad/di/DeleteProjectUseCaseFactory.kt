/*
 * Builds a DeleteProjectUseCase for Koin from five collaborators taken from the scope. The object
 * implements Function2<Scope, ParametersHolder, T>, which has the same shape as a Koin definition,
 * and it never reads the parameters holder.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.project.complex.DeleteProjectUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetProjectAsNotActiveUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteProjectUseCaseFactory :
  Function2<Scope, ParametersHolder, DeleteProjectUseCase> {
  /**
   * Each scope.get call throws if the scope has no definition for that type, so all five types
   * must be registered before this factory runs.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): DeleteProjectUseCase = DeleteProjectUseCase(
    setProjectAsNotActiveUseCase = scope.get<SetProjectAsNotActiveUseCase>(),
    pipeRepository = scope.get<PipeRepository>(),
    distanceMarkRepository = scope.get<DistanceMarkRepository>(),
    abstractMarkRepository = scope.get<AbstractMarkRepository>(),
    projectRepository = scope.get<ProjectRepository>(),
  )
}
