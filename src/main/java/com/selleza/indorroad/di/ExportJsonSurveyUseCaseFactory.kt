/*
 * Builds an ExportJsonSurveyUseCase from a SurveyRepository and an ExportObjectToJsonUseCase
 * looked up in the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonSurveyUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Fits Koin's definition type, a function of Scope and ParametersHolder, so a module can register
 * it directly without a lambda.
 */
internal object ExportJsonSurveyUseCaseFactory : Function2<Scope, ParametersHolder, ExportJsonSurveyUseCase> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ExportJsonSurveyUseCase = ExportJsonSurveyUseCase(
    scope.get<SurveyRepository>(),
    scope.get<ExportObjectToJsonUseCase>(),
  )
}
