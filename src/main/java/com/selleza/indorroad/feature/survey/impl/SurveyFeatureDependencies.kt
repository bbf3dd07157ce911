/*
 * Registers the survey feature's use cases in a Koin module, each as a factory, so every injection
 * builds a fresh instance whose constructor arguments are resolved by type through get() at that
 * moment.
 */
package com.selleza.indorroad.feature.survey.impl

import com.selleza.indorroad.feature.survey.api.usecase.GetAllSurveysUseCase
import com.selleza.indorroad.feature.survey.api.usecase.GetSurveyUseCase
import com.selleza.indorroad.feature.survey.impl.domain.usecase.GetAllSurveysUseCaseImpl
import com.selleza.indorroad.feature.survey.impl.domain.usecase.GetSurveyUseCaseImpl
import com.selleza.indorroad.feature.survey.impl.domain.usecase.internal.DeleteSurveyByIdUseCase
import com.selleza.indorroad.feature.survey.impl.domain.usecase.internal.GetAllSurveyAsFlowUseCase
import com.selleza.indorroad.feature.survey.impl.domain.usecase.internal.GetAllSurveyNamesUseCase
import com.selleza.indorroad.feature.survey.impl.domain.usecase.internal.UpsertSurveyUseCase
import com.selleza.indorroad.feature.survey.impl.domain.usecase.internal.UpsertSurveyWithValidationUseCase
import com.selleza.indorroad.feature.survey.impl.domain.usecase.internal.ValidateSurveyUseCase
import org.koin.dsl.module

val surveyFeatureDependencies = module {
    factory { UpsertSurveyUseCase(get()) }
    // Listed before ValidateSurveyUseCase, which works because factories are resolved lazily when
    // requested, not in declaration order.
    factory { UpsertSurveyWithValidationUseCase(get(), get()) }
    factory { ValidateSurveyUseCase(get(), get()) }
    factory { DeleteSurveyByIdUseCase(get()) }
    factory { GetAllSurveyAsFlowUseCase(get()) }
    factory { GetAllSurveyNamesUseCase(get()) }

    // Typed as the public interface, so code asking for GetSurveyUseCase receives this
    // implementation; the same holds for GetAllSurveysUseCase below.
    factory<GetSurveyUseCase> {
        GetSurveyUseCaseImpl(get())
    }

    factory<GetAllSurveysUseCase> {
        GetAllSurveysUseCaseImpl(get())
    }
}
