/*
 * Exposes the survey list as a flow for a screen to observe; it keeps no other state.
 */
package com.selleza.indorroad.presentation.ui.survey.list

import androidx.lifecycle.ViewModel
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.feature.survey.impl.domain.usecase.internal.GetAllSurveyAsFlowUseCase
import kotlinx.coroutines.flow.Flow

class SurveyListViewModel(
    getAllSurveyAsFlowUseCase: GetAllSurveyAsFlowUseCase
) : ViewModel() {
    /**
     * The use case runs once, at construction, so every collector gets this same flow object.
     */
    val surveys: Flow<List<SurveyDomain>> = getAllSurveyAsFlowUseCase()
}
