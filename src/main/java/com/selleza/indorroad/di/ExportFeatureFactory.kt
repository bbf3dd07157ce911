/*
 * Supplies the ExportFeature singleton for appModule. The Scope and ParametersHolder arguments go
 * unused, and the feature is built with no arguments.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.export.ExportFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportFeatureFactory : (Scope, ParametersHolder) -> ExportFeature {
    override fun invoke(scope: Scope, params: ParametersHolder): ExportFeature {
        return ExportFeature()
    }

}
