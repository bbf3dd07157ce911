/*
 * Koin definition function for UpsertDistanceMarkWithValidationUseCase, which combines validation,
 * the plain distance-mark upsert and the GNSS point upsert, all taken from the calling scope.
 * Resolving it therefore also resolves ValidateDistanceMarkUseCase and, through that factory, the
 * active project and road flows.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.distancemark.common.UpsertDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.UpsertDistanceMarkWithValidationUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.UpsertGnssPointByDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.ValidateDistanceMarkUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpsertDistanceMarkWithValidationUseCaseFactory :
    Function2<Scope, ParametersHolder, UpsertDistanceMarkWithValidationUseCase> {
    /**
     * The order passed is validator, upsert, then GNSS point upsert; the types are distinct, so a
     * reordered constructor fails to compile instead of being wired wrongly.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UpsertDistanceMarkWithValidationUseCase = UpsertDistanceMarkWithValidationUseCase(scope.get<ValidateDistanceMarkUseCase>(null, null), scope.get<UpsertDistanceMarkUseCase>(null, null), scope.get<UpsertGnssPointByDistanceMarkUseCase>(null, null))
}
