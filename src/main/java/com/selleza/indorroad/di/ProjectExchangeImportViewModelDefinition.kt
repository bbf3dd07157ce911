/*
 * Registers ProjectExchangeImportViewModel with Koin as a ViewModel factory, which builds it from
 * a named data store, a transaction provider, the exchange file provider and three use cases for
 * finding projects by external id, starting the import worker and observing progress.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.usecases.exchange.imp.StartExchangeImportWorkerUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetExportProgressAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByExternalIdUseCase
import com.selleza.indorroad.presentation.ui.project.imports.exchange.ProjectExchangeImportViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Koin module definition for viewModel
 */
internal val ProjectExchangeImportViewModelDefinition: Module.() -> Unit = {
    viewModel {
        // Only dataStore is resolved through a qualifier, and its type is inferred from the
        // constructor parameter. The string must exactly match the name used where the data store
        // was registered, or resolution fails when this ViewModel is created.
        ProjectExchangeImportViewModel(
            dataStore = get(qualifier = named("DATASTORE_EXCHANGE_PROTOBUF")),
            transactionProvider = get<TransactionProvider>(),
            exchangeFileProvider = get<ExchangeFileProvider>(),
            getProjectByExternalIdUseCase = get<GetProjectByExternalIdUseCase>(),
            startExchangeImportWorkerUseCase = get<StartExchangeImportWorkerUseCase>(),
            getExportProgressAsFlowUseCase = get<GetExportProgressAsFlowUseCase>(),
        )
    }
}
