/*
 * Builds ProjectImportStatusFromIndorRoadViewModel from twelve dependencies resolved in the
 * calling scope. These are the SavedStateHandle and four per-project flows for roads, pipes,
 * abstract marks and distance marks. The rest are use cases that read the import status, check for
 * duplicate road objects, start and stop the import, delete the imported project id, and read or
 * clear the import error message.
 */
package com.selleza.indorroad.di

import androidx.lifecycle.SavedStateHandle

import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksByProjectIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.sync.common.ClearImportErrorMessageUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetImportErrorMessageUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetImportStatusUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetIsRoadObjectsDuplicatesExistUseCase
import com.selleza.indorroad.domain.usecases.sync.common.StopImportUseCase
import com.selleza.indorroad.domain.usecases.sync.complex.StartImportUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.GetAbstractMarksByProjectIdAsFlowUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipesByProjectIdAsFlow
import com.selleza.indorroad.feature.project.api.usecase.DeleteImportedProjectIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdAsFlowUseCase
import com.selleza.indorroad.presentation.ui.project.imports.indorroad.importStatus.ProjectImportStatusFromIndorRoadViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProjectImportStatusFromIndorRoadViewModelDefinition :
    Function2<Scope, ParametersHolder, ProjectImportStatusFromIndorRoadViewModel> {
    /**
     * The pipe flow is resolved by the type GetPipesByProjectIdAsFlow and passed as
     * getPipesByProjectIdAsFlowUseCase. The named argument keeps that mapping explicit despite the
     * differing names. As in the other definitions, any of the twelve types missing from the scope
     * makes scope.get throw at request time, so the view model is never partly built.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ProjectImportStatusFromIndorRoadViewModel {
        return ProjectImportStatusFromIndorRoadViewModel(
            savedStateHandle = scope.get<SavedStateHandle>(),
            getRoadsByProjectIdAsFlowUseCase = scope.get<GetRoadsByProjectIdAsFlowUseCase>(),
            getPipesByProjectIdAsFlowUseCase = scope.get<GetPipesByProjectIdAsFlow>(),
            getAbstractMarksByProjectIdAsFlowUseCase = scope.get<GetAbstractMarksByProjectIdAsFlowUseCase>(),
            getDistanceMarksByProjectIdAsFlowUseCase = scope.get<GetDistanceMarksByProjectIdAsFlowUseCase>(),
            getImportStatusUseCase = scope.get<GetImportStatusUseCase>(),
            getIsRoadObjectsDuplicatesExistUseCase = scope.get<GetIsRoadObjectsDuplicatesExistUseCase>(),
            startImportUseCase = scope.get<StartImportUseCase>(),
            stopImportUseCase = scope.get<StopImportUseCase>(),
            deleteImportedProjectIdUseCase = scope.get<DeleteImportedProjectIdUseCase>(),
            getImportErrorMessageUseCase = scope.get<GetImportErrorMessageUseCase>(),
            clearImportErrorMessageUseCase = scope.get<ClearImportErrorMessageUseCase>(),
        )
    }
}
