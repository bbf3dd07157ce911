/*
 * Builds GetNumberOfAbstractMarkUseCaseImpl from an AbstractMarkRepository taken from the
 * resolving Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.GetNumberOfAbstractMarkUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The function type returns GetNumberOfAbstractMarkUseCaseImpl itself, so a definition built from
 * it is typed as the Impl class, not as any wider type.
 */
fun GetNumberOfAbstractMarkUseCaseImplFactory(): (Scope, ParametersHolder) -> GetNumberOfAbstractMarkUseCaseImpl = _GetNumberOfAbstractMarkUseCaseImplFactory()
private class _GetNumberOfAbstractMarkUseCaseImplFactory : (Scope, ParametersHolder) -> GetNumberOfAbstractMarkUseCaseImpl {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetNumberOfAbstractMarkUseCaseImpl = GetNumberOfAbstractMarkUseCaseImpl(
		abstractMarkRepository = scope.get<AbstractMarkRepository>()
	)
}
