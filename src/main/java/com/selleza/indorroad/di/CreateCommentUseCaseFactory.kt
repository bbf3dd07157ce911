/*
 * Supplies Koin with a CreateCommentUseCase built around the CommentRepository resolved from the
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.CommentRepository
import com.selleza.indorroad.domain.usecases.map.comment.CreateCommentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateCommentUseCaseFactory : Function2<Scope, ParametersHolder, CreateCommentUseCase> {
  /**
   * Returns a new instance per call; resolution fails if the scope holds no CommentRepository.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CreateCommentUseCase =
      CreateCommentUseCase(scope.get<CommentRepository>())
}
