/*
 * Builds the JSON import view model from four scope lookups. The DataStore qualifier is the same
 * name that the JSON export definition uses, so both view models receive whatever that single
 * named definition provides.
 */
package com.selleza.indorroad.di

import androidx.datastore.core.DataStore
import androidx.work.WorkManager
import com.selleza.indorroad.domain.usecases.json.CheckJsonArchiveIntegrityUseCase
import com.selleza.indorroad.domain.usecases.json.imp.StartJsonImportWorkerUseCase
import com.selleza.indorroad.presentation.ui.project.imports.json.JsonImportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The object matches Koin's Scope-and-parameters definition signature for JsonImportViewModel.
 */
internal object JsonImportViewModelDefinition : Function2<Scope, ParametersHolder, JsonImportViewModel> {

    override fun invoke(viewModel: Scope, it: ParametersHolder): JsonImportViewModel {
        // Every lookup must find a definition in the scope, or get throws before the constructor
        // runs.
        return JsonImportViewModel(
            startJsonImportUseCase = viewModel.get(StartJsonImportWorkerUseCase::class),
            workManager = viewModel.get(WorkManager::class),
            checkJsonArchiveIntegrityUseCase = viewModel.get(CheckJsonArchiveIntegrityUseCase::class),
            dataStore = viewModel.get(
                clazz = DataStore::class,
                qualifier = named("DATASTORE_JSON_PROTOBUF")
            )
        )
    }
}
