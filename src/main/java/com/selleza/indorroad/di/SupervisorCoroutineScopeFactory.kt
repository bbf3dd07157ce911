/*
 * Supplies the unqualified CoroutineScope single that UserAppThemeFactory resolves. Its
 * SupervisorJob stops one failing child from cancelling the rest.
 */
package com.selleza.indorroad.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SupervisorCoroutineScopeFactory : (Scope, ParametersHolder) -> CoroutineScope{
    override fun invoke(scope: Scope, params: ParametersHolder): CoroutineScope {
        return CoroutineScope(SupervisorJob())
    }
}
