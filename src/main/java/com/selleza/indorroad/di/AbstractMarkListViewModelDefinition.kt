/*
 * Creates AbstractMarkListViewModel from the list-flow use case, the active project and road use
 * case, and the SavedStateHandle, all resolved from the calling scope.
 */
package com.selleza.indorroad.di

import androidx.lifecycle.SavedStateHandle

import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.GetAllAbstractMarkItemByProjectAndRoadAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAndRoadUseCase
import com.selleza.indorroad.presentation.ui.abstractmark.list.AbstractMarkListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AbstractMarkListViewModelDefinition :
    Function2<Scope, ParametersHolder, AbstractMarkListViewModel> {
    /**
     * SavedStateHandle is the last argument here but the first in the card definition, so the
     * order follows each view model's own constructor.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        AbstractMarkListViewModel(
            scope.get<GetAllAbstractMarkItemByProjectAndRoadAsFlowUseCase>(),
            scope.get<GetActiveProjectAndRoadUseCase>(),
            scope.get<SavedStateHandle>(),
        )
}
