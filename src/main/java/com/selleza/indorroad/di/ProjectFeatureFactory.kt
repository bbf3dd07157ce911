/*
 * Produces the ProjectFeature that appModule registers as a single. Koin runs this once, on the
 * first lookup, and ignores the parameters.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.project.ProjectFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProjectFeatureFactory : (Scope, ParametersHolder) -> ProjectFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): ProjectFeature {
        return ProjectFeature()
    }
}
