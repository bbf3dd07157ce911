/*
 * Creates the SurveyFeature bound as a single in appModule, built with no arguments. Parameters
 * supplied to the lookup are ignored.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.survey.SurveyFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SurveyFeatureFactory : (Scope, ParametersHolder) -> SurveyFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): SurveyFeature {
        return SurveyFeature()
    }
}
