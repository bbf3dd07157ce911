/*
 * Assembles the use case that saves pipe rover coordinates from four pipe use cases: the pipe
 * update, the add-points, the delete-all-point-info and the insert-error use cases. It resolves
 * all of them from the Koin scope and passes them positionally.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.pipe.complex.SavePipeRoverCoordinatesUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.AddPipeRoverPointsInDbUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.DeleteAllPipePointInfoByIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.InsertPipeGnssErrorUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpdatePipeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SavePipeRoverCoordinatesUseCaseFactory :
    Function2<Scope, ParametersHolder, SavePipeRoverCoordinatesUseCase> {
  /**
   * The add-points, delete and insert-error use cases come from definitions in this package, so
   * this resolves only if they are registered in the same scope.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = SavePipeRoverCoordinatesUseCase(
    scope.get<UpdatePipeUseCase>(),
    scope.get<AddPipeRoverPointsInDbUseCase>(),
    scope.get<DeleteAllPipePointInfoByIdUseCase>(),
    scope.get<InsertPipeGnssErrorUseCase>(),
  )
}
