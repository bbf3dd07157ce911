/*
 * Supplies Koin with a GetAllCommentsByProjectAsFlowUseCase constructed from the CommentRepository
 * in the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.CommentRepository
import com.selleza.indorroad.domain.usecases.map.comment.GetAllCommentsByProjectAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllCommentsByProjectAsFlowUseCaseFactory : Function2<Scope, ParametersHolder,
    GetAllCommentsByProjectAsFlowUseCase> {
  /**
   * The repository is looked up in the scope Koin passes in, so scoped definitions resolve against
   * the requesting scope.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetAllCommentsByProjectAsFlowUseCase =
      GetAllCommentsByProjectAsFlowUseCase(scope.get<CommentRepository>())
}
