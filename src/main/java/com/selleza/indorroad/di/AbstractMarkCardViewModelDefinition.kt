/*
 * Builds an AbstractMarkCardViewModel for Koin by resolving each constructor dependency when the
 * definition is invoked. The SavedStateHandle and all use cases come from the calling scope. The
 * audio and photo managers come from a separate scope, looked up by ManagerScope.Base.scopeName.
 * That named scope must already exist when the view model is requested, because Koin's getScope
 * throws for an id with no created scope.
 */
package com.selleza.indorroad.di

import androidx.lifecycle.SavedStateHandle

import com.selleza.indorroad.domain.usecases.location.GetLocationUseCase
import com.selleza.indorroad.domain.usecases.media.DeleteFileByUriAndAbstractMarkIdUseCase
import com.selleza.indorroad.domain.usecases.media.GetAllAbstractMarkFilesAsFlowUseCase
import com.selleza.indorroad.domain.usecases.media.UpsertFileWithRestIdsUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.CreateAbstractMarkWithValidationUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.DeleteAbstractMarkWithFilesUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.GetAbstractMarkByIdUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAndRoadUseCase
import com.selleza.indorroad.feature.project.api.usecase.UpsertProjectUseCase
import com.selleza.indorroad.presentation.ui.abstractmark.card.AbstractMarkCardViewModel
import com.selleza.indorroad.presentation.ui.common.media.audio.AudioManager
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.photo.PhotoManager
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition signature, scope and parameters in and instance out, so this object
 * can be registered wherever a definition lambda is accepted.
 */
internal object AbstractMarkCardViewModelDefinition :
    Function2<Scope, ParametersHolder, AbstractMarkCardViewModel> {
    /**
     * Arguments are passed by position, so their order must follow the view model's constructor. A
     * type with no binding makes scope.get throw when the view model is requested, not when the
     * module is loaded.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        AbstractMarkCardViewModel(
            scope.get<SavedStateHandle>(),
            scope.get<GetAbstractMarkByIdUseCase>(),
            scope.get<GetLocationUseCase>(),
            scope.get<UpsertFileWithRestIdsUseCase>(),
            scope.get<DeleteFileByUriAndAbstractMarkIdUseCase>(),
            scope.get<DeleteAbstractMarkWithFilesUseCase>(),
            scope.get<CreateAbstractMarkWithValidationUseCase>(),
            scope.get<GetAllAbstractMarkFilesAsFlowUseCase>(),
            scope.get<GetActiveProjectAndRoadUseCase>(),
            scope.get<UpsertProjectUseCase>(),
            scope.getScope(ManagerScope.Base.scopeName).get<AudioManager<AudioFile>>(),
            scope.getScope(ManagerScope.Base.scopeName).get<PhotoManager<PhotoFile>>(),
        )
}
