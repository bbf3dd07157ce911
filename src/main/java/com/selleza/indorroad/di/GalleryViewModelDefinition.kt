/*
 * Builds GalleryViewModel. The SavedStateHandle and both document use cases come from the calling
 * scope. The photo manager comes from another scope, chosen by the caller when the view model is
 * injected.
 */
package com.selleza.indorroad.di

import androidx.lifecycle.SavedStateHandle

import com.selleza.indorroad.domain.usecases.documenttype.GetAllDocumentsAsFlowUseCase
import com.selleza.indorroad.domain.usecases.documenttype.GetAllDocumentsUseCase
import com.selleza.indorroad.presentation.ui.common.media.file.BaseMediaFile
import com.selleza.indorroad.presentation.ui.common.media.photo.PhotoManager
import com.selleza.indorroad.presentation.ui.photo.gallery.GalleryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GalleryViewModelDefinition : Function2<Scope, ParametersHolder, GalleryViewModel> {
    /**
     * The caller must pass a String parameter when requesting this view model. If none is given,
     * parameterHolder.get fails. If the id names a scope that has not been created, getScope
     * throws. Either way, no view model is built.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): GalleryViewModel {
        return GalleryViewModel(
            scope.get<SavedStateHandle>(),
            scope.get<GetAllDocumentsAsFlowUseCase>(),
            scope.get<GetAllDocumentsUseCase>(),
            // The photo manager lives in the scope whose id is passed as a parameter
            scope.getScope(parameterHolder.get<String>())
                .get<PhotoManager<BaseMediaFile>>(),
        )
    }
}
