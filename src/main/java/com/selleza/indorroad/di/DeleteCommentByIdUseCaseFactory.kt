/*
 * Supplies Koin with a DeleteCommentByIdUseCase built on the CommentRepository resolved from the
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.CommentRepository
import com.selleza.indorroad.domain.usecases.map.comment.DeleteCommentByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteCommentByIdUseCaseFactory : Function2<Scope, ParametersHolder, DeleteCommentByIdUseCase> {
  /**
   * Each call constructs a fresh instance; whether it is shared depends on how Koin registers this
   * factory.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteCommentByIdUseCase =
      DeleteCommentByIdUseCase(scope.get<CommentRepository>())
}
