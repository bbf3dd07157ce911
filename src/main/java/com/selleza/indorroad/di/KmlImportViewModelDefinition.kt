/*
 * Supplies Koin with a KmlImportViewModel. Its dependencies are the active-project flow, KML
 * document reading, validated KML set saving and per-project set listing use cases, plus the
 * SavedStateHandle. All of them are resolved from the calling scope.
 */
package com.selleza.indorroad.di

import androidx.lifecycle.SavedStateHandle

import com.selleza.indorroad.domain.usecases.kml.GetKmlDocumentContentUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetListByProjectIdUseCase
import com.selleza.indorroad.domain.usecases.kml.set.complex.SaveKmlSetWithValidationUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.presentation.ui.kml.imp.KmlImportViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KmlImportViewModelDefinition :
    Function2<Scope, ParametersHolder, KmlImportViewModel> {
    /**
     * Each positional argument has a distinct type, so placing two of them in the wrong order
     * fails to compile rather than wiring the wrong use case.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        KmlImportViewModel(
            scope.get<GetActiveProjectAsFlowUseCase>(),
            scope.get<GetKmlDocumentContentUseCase>(),
            scope.get<SaveKmlSetWithValidationUseCase>(),
            scope.get<GetKmlSetListByProjectIdUseCase>(),
            scope.get<SavedStateHandle>(),
        )
}
