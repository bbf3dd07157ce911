/*
 * Builds the CSV export view model from twelve dependencies taken out of the Koin scope passed to
 * invoke. Eleven of them are looked up by class alone, and one DataStore is looked up by class
 * plus a name. Nothing is cached here, so each call resolves everything again and receives
 * whatever instances the scope's own definitions return at that moment.
 */
package com.selleza.indorroad.di

import androidx.datastore.core.DataStore
import com.selleza.indorroad.domain.csv.CsvFileProvider
import com.selleza.indorroad.domain.usecases.csv.StartCsvExportWorkerUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetNumberOfDistanceMarkByRoadUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetExportProgressAsFlowUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.GetNumberOfAbstractMarkByRoadUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPipesByRoadUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetAllProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetNumberOfRoadsInProjectUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdUseCase
import com.selleza.indorroad.presentation.ui.export.csv.CsvExportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The object matches Koin's definition signature, so its reference can be registered directly as
 * the factory for CsvExportViewModel.
 */
internal object CsvExportViewModelDefinition : Function2<Scope, ParametersHolder, CsvExportViewModel> {

    /**
     * The arguments are named, so the get calls may be listed in any order. They run top to
     * bottom, and each must succeed before the constructor runs. If any type has no definition in
     * the scope, the exception escapes to whoever asked for the view model.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): CsvExportViewModel {
        // DataStore::class has no type argument at runtime, so a lookup by class alone cannot tell
        // one store from another. The named qualifier picks the CSV definition, while the other
        // export and import definitions here ask for different names.
        return CsvExportViewModel(
            exportDataStore = viewModel.get(
                clazz = DataStore::class,
                qualifier = named("DATASTORE_CSV_PROTOBUF")
            ),
            csvExportFileProvider = viewModel.get(CsvFileProvider::class),
            getActiveProjectUseCase = viewModel.get(GetActiveProjectAsFlowUseCase::class),
            getActiveRoadAsFlowUseCase = viewModel.get(GetActiveRoadAsFlowUseCase::class),
            getExportProgressAsFlowUseCase = viewModel.get(GetExportProgressAsFlowUseCase::class),
            getNumberOfRoadsInProjectUseCase = viewModel.get(GetNumberOfRoadsInProjectUseCase::class),
            getRoadsByProjectIdUseCase = viewModel.get(GetRoadsByProjectIdUseCase::class),
            getAllProjectAsFlowUseCase = viewModel.get(GetAllProjectAsFlowUseCase::class),
            startCsvExportWorkerUseCase = viewModel.get(StartCsvExportWorkerUseCase::class),
            getNumberOfPipesByRoadUseCase = viewModel.get(GetNumberOfPipesByRoadUseCase::class),
            getNumberOfAbstractMarkUseCase = viewModel.get(GetNumberOfAbstractMarkByRoadUseCase::class),
            getNumberOfDistanceMarkUseCase = viewModel.get(GetNumberOfDistanceMarkByRoadUseCase::class)
        )
    }
}
