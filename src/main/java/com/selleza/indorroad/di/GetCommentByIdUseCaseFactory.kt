/*
 * Supplies Koin with a GetCommentByIdUseCase built from the CommentRepository resolved from the
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.CommentRepository
import com.selleza.indorroad.domain.usecases.map.comment.GetCommentByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCommentByIdUseCaseFactory : Function2<Scope, ParametersHolder, GetCommentByIdUseCase> {
  /**
   * Produces a new instance on each call.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetCommentByIdUseCase =
      GetCommentByIdUseCase(scope.get<CommentRepository>())
}
