/*
 * Builds the survey list view model from a single dependency resolved from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.survey.impl.domain.usecase.internal.GetAllSurveyAsFlowUseCase
import com.selleza.indorroad.presentation.ui.survey.list.SurveyListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SurveyListViewModelDefinition : Function2<Scope, ParametersHolder, SurveyListViewModel> {

    override fun invoke(viewModel: Scope, it: ParametersHolder): SurveyListViewModel {
        // The only lookup is by class, so one definition of that use case must be reachable from
        // the scope.
        return SurveyListViewModel(
            getAllSurveyAsFlowUseCase = viewModel.get(GetAllSurveyAsFlowUseCase::class),
        )
    }
}
