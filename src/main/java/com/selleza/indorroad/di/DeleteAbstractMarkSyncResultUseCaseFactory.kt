package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.sync.common.DeleteAbstractMarkSyncResultUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Produces a DeleteAbstractMarkSyncResultUseCase backed by the AbstractMarkRepository that is
 * resolved from the scope passed in. The object can serve as a Koin definition because its
 * function type matches one.
 */
internal object DeleteAbstractMarkSyncResultUseCaseFactory :
    (Scope, ParametersHolder) -> DeleteAbstractMarkSyncResultUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DeleteAbstractMarkSyncResultUseCase {
        // Resolved by type alone, with no qualifier, so an unqualified AbstractMarkRepository
        // definition must be reachable from this scope.
        val abstractMarkRepository = scope.get<AbstractMarkRepository>()
        return DeleteAbstractMarkSyncResultUseCase(
            abstractMarkRepository = abstractMarkRepository,
        )
    }
}
