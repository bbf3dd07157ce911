/*
 * Builds a CreateSurveyViewModel by fetching each of its six constructor dependencies from the
 * Koin scope it receives. Because it implements Function2<Scope, ParametersHolder,
 * CreateSurveyViewModel>, it can stand wherever Koin expects a definition lambda of type
 * Scope.(ParametersHolder) -> CreateSurveyViewModel.
 */
package com.selleza.indorroad.di

import androidx.lifecycle.SavedStateHandle
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeCountBySurveyTypeUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectCountBySurveyTypeUseCase
import com.selleza.indorroad.feature.survey.api.usecase.GetSurveyUseCase
import com.selleza.indorroad.feature.survey.impl.domain.usecase.internal.DeleteSurveyByIdUseCase
import com.selleza.indorroad.feature.survey.impl.domain.usecase.internal.UpsertSurveyWithValidationUseCase
import com.selleza.indorroad.presentation.ui.survey.edit.CreateSurveyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As an object it holds no state, so a single instance can serve every resolution.
 */
internal object CreateSurveyViewModelDefinition : Function2<Scope, ParametersHolder, CreateSurveyViewModel> {

    /**
     * The scope arrives under the name viewModel. Every type requested here, SavedStateHandle
     * included, must have a definition reachable from it, or Koin's get throws before the
     * constructor is called.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): CreateSurveyViewModel {
        return CreateSurveyViewModel(
            getProjectCountBySurveyTypeUseCase = viewModel.get(GetProjectCountBySurveyTypeUseCase::class),
            getPipeCountBySurveyTypeUseCase = viewModel.get(GetPipeCountBySurveyTypeUseCase::class),
            getSurveyUseCase = viewModel.get(GetSurveyUseCase::class),
            deleteSurveyByIdUseCase = viewModel.get(DeleteSurveyByIdUseCase::class),
            upsertSurveyWithValidationUseCase = viewModel.get(UpsertSurveyWithValidationUseCase::class),
            savedStateHandle = viewModel.get(SavedStateHandle::class),
        )
    }
}
