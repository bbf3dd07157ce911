/*
 * Makes the TemplateFeature for appModule's singleton binding. Neither the Koin scope nor the
 * ParametersHolder is used when building it.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.template.TemplateFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TemplateFeatureFactory : (Scope, ParametersHolder) -> TemplateFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): TemplateFeature {
        return TemplateFeature()
    }
}
