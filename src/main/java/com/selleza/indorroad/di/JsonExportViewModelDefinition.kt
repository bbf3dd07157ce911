/*
 * Builds the JSON export view model from six scope lookups. Unlike the CSV and exchange export
 * definitions, it asks for WorkManager directly and requests no road or count use cases. Its
 * DataStore comes from the same named definition that the JSON import definition uses.
 */
package com.selleza.indorroad.di

import androidx.datastore.core.DataStore
import androidx.work.WorkManager
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.usecases.json.exp.StartJsonExportWorkerUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetAllProjectAsFlowUseCase
import com.selleza.indorroad.presentation.ui.export.json.JsonExportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * This is a stateless object whose invoke Koin can call as a definition for JsonExportViewModel.
 */
internal object JsonExportViewModelDefinition : Function2<Scope, ParametersHolder, JsonExportViewModel> {

    override fun invoke(viewModel: Scope, it: ParametersHolder): JsonExportViewModel {
        // Each get resolves against the scope held in viewModel. A failure in any lookup,
        // including the qualified DataStore, stops construction before the view model exists.
        return JsonExportViewModel(
            workManager = viewModel.get(WorkManager::class),
            startJsonExportWorkerUseCase = viewModel.get(StartJsonExportWorkerUseCase::class),
            jsonFileProvider = viewModel.get(JsonFileProvider::class),
            getActiveProjectUseCase = viewModel.get(GetActiveProjectAsFlowUseCase::class),
            getAllProjectAsFlowUseCase = viewModel.get(GetAllProjectAsFlowUseCase::class),
            dataStore = viewModel.get(
                clazz = DataStore::class,
                qualifier = named("DATASTORE_JSON_PROTOBUF")
            )
        )
    }
}
