/*
 * Builds the use case that selects the pipes of a project and road for export, passing it the
 * export repository resolved from the current Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.export.impl.domain.ExportRepository
import com.selleza.indorroad.feature.export.impl.domain.usecases.SelectPipesByProjectAndRoadForExportUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectPipesByProjectAndRoadForExportUseCaseFactory :
    Function2<Scope, ParametersHolder, SelectPipesByProjectAndRoadForExportUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = SelectPipesByProjectAndRoadForExportUseCase(
    scope.get<ExportRepository>(),
  )
}
