/*
 * Assembles a SaveProjectUseCase for Koin from three scope lookups: an UpsertProjectUseCase, the
 * ProjectRepository and SetActiveProjectUrl from the project feature.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.project.complex.SaveProjectUseCase
import com.selleza.indorroad.feature.project.api.usecase.UpsertProjectUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetActiveProjectUrl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveProjectUseCaseFactory : Function2<Scope, ParametersHolder, SaveProjectUseCase> {
	override operator fun invoke(scope: Scope, it: ParametersHolder): SaveProjectUseCase {
		// Arguments are resolved left to right in constructor order; each needs a default
		// unqualified binding, and the first missing one stops construction with a Koin exception.
		return SaveProjectUseCase(scope.get<UpsertProjectUseCase>(null, null),
				scope.get<ProjectRepository>(null, null), scope.get<SetActiveProjectUrl>(null, null))
	}
}
