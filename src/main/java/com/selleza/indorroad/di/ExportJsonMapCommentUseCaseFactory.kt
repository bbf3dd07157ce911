/*
 * Creates the map-comment export use case from a CommentRepository and the object-to-JSON
 * exporter, both looked up in the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.CommentRepository
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonMapCommentUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonMapCommentUseCaseFactory :
    Function2<Scope, ParametersHolder, ExportJsonMapCommentUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExportJsonMapCommentUseCase {
        // Passes the repository first and the exporter second, following the constructor's
        // positional order.
        return ExportJsonMapCommentUseCase(
            scope.get<CommentRepository>(),
            scope.get<ExportObjectToJsonUseCase>(),
        )
    }
}
