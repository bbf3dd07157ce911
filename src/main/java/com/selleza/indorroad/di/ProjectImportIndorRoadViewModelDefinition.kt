/*
 * Wires ProjectImportIndorRoadViewModel with its dependencies, all pulled from the calling scope.
 * These are the SavedStateHandle, road query and delete use cases, and the import start, stop and
 * status use cases. Also included are a road-saving use case, a use case that clears the selected
 * roads, and a TransactionProvider. Named arguments tie each resolved instance to one constructor
 * parameter, so this list can be reordered without changing the wiring.
 */
package com.selleza.indorroad.di

import androidx.lifecycle.SavedStateHandle

import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.domain.usecases.road.complex.SaveRoadForImportFromIndorRoadUseCase
import com.selleza.indorroad.domain.usecases.sync.common.ClearSelectedRoadsForImportUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetImportStatusUseCase
import com.selleza.indorroad.domain.usecases.sync.common.StopImportUseCase
import com.selleza.indorroad.domain.usecases.sync.complex.StartImportUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.DeleteAllRoadsByProjectIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.DeleteRoadByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdUseCase
import com.selleza.indorroad.presentation.ui.project.imports.indorroad.roadsList.ProjectImportIndorRoadViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProjectImportIndorRoadViewModelDefinition :
    Function2<Scope, ParametersHolder, ProjectImportIndorRoadViewModel> {
    /**
     * All eleven dependencies, including the database TransactionProvider, come from the one scope
     * passed in, so every one of these types must resolve there. A missing binding throws when the
     * view model is first requested. Start, stop and status are the same bound types used by the
     * import-status definition.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ProjectImportIndorRoadViewModel {
        return ProjectImportIndorRoadViewModel(
            savedStateHandle = scope.get<SavedStateHandle>(),
            getRoadsByProjectIdAsFlowUseCase = scope.get<GetRoadsByProjectIdAsFlowUseCase>(),
            getImportStatusUseCase = scope.get<GetImportStatusUseCase>(),
            startImportUseCase = scope.get<StartImportUseCase>(),
            deleteRoadByIdUseCase = scope.get<DeleteRoadByIdUseCase>(),
            stopImportUseCase = scope.get<StopImportUseCase>(),
            deleteAllRoadsByProjectIdUseCase = scope.get<DeleteAllRoadsByProjectIdUseCase>(),
            getRoadsByProjectIdUseCase = scope.get<GetRoadsByProjectIdUseCase>(),
            saveRoadForImportFromIndorRoadUseCase = scope.get<SaveRoadForImportFromIndorRoadUseCase>(),
            clearSelectedRoadsForImportUseCase = scope.get<ClearSelectedRoadsForImportUseCase>(),
            transactionProvider = scope.get<TransactionProvider>(),
        )
    }
}
