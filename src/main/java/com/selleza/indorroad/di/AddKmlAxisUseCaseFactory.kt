/*
 * Builds an AddKmlAxisUseCase for Koin by resolving a RoadRepository from the given scope and
 * passing it to the constructor.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.road.kml.AddKmlAxisUseCase
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddKmlAxisUseCaseFactory :
    (Scope, ParametersHolder) -> AddKmlAxisUseCase {
    /**
     * The lookup happens on each call, so a missing RoadRepository definition fails here, when the
     * use case is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddKmlAxisUseCase {
        return AddKmlAxisUseCase(
            scope.get<RoadRepository>(),
        )
    }
}
