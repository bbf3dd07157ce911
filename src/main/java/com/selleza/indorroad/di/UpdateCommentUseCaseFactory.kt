/*
 * Supplies Koin with an UpdateCommentUseCase built around the CommentRepository resolved from the
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.CommentRepository
import com.selleza.indorroad.domain.usecases.map.comment.UpdateCommentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateCommentUseCaseFactory : Function2<Scope, ParametersHolder, UpdateCommentUseCase> {
  /**
   * Produces a new instance on each call.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateCommentUseCase =
      UpdateCommentUseCase(scope.get<CommentRepository>())
}
