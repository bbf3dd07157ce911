/*
 * Builds the exchange export view model by resolving its twelve dependencies from the Koin scope.
 * The dependency list matches the CSV export definition apart from three entries: the qualifier on
 * the DataStore, the file provider class and the use case that starts the worker. All lookups
 * happen on each call to invoke, and any missing definition makes the call fail without producing
 * a view model.
 */
package com.selleza.indorroad.di

import androidx.datastore.core.DataStore
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.usecases.distancemark.common.GetNumberOfDistanceMarkByRoadUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.StartExchangeExportWorkerUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetExportProgressAsFlowUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.GetNumberOfAbstractMarkByRoadUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPipesByRoadUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetAllProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetNumberOfRoadsInProjectUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdUseCase
import com.selleza.indorroad.presentation.ui.export.exchange.ExchangeExportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The object satisfies Function2<Scope, ParametersHolder, ExchangeExportViewModel>, which lets
 * Koin call it the same way as a lambda definition.
 */
internal object ExchangeExportViewModelDefinition : Function2<Scope, ParametersHolder, ExchangeExportViewModel> {

    /**
     * Constructor arguments are passed by name, so the order of the get calls differs from the CSV
     * definition without changing which value reaches which parameter. The calls are evaluated in
     * the order written.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): ExchangeExportViewModel {
        // The exchange DataStore is chosen by its own name. Requesting it without the qualifier
        // would not single out this store among the several DataStore definitions, because the
        // class reference does not carry the stored type.
        return ExchangeExportViewModel(
            dataStore = viewModel.get(
                clazz = DataStore::class,
                qualifier = named("DATASTORE_EXCHANGE_PROTOBUF")
            ),
            getActiveProjectUseCase = viewModel.get(GetActiveProjectAsFlowUseCase::class),
            getActiveRoadAsFlowUseCase = viewModel.get(GetActiveRoadAsFlowUseCase::class),
            startExchangeExportWorkerUseCase = viewModel.get(StartExchangeExportWorkerUseCase::class),
            getAllProjectUseCase = viewModel.get(GetAllProjectAsFlowUseCase::class),
            getRoadsByProjectIdUseCase = viewModel.get(GetRoadsByProjectIdUseCase::class),
            getNumberOfPipesByRoadUseCase = viewModel.get(GetNumberOfPipesByRoadUseCase::class),
            getNumberOfAbstractMarkUseCase = viewModel.get(GetNumberOfAbstractMarkByRoadUseCase::class),
            getNumberOfDistanceMarkUseCase = viewModel.get(GetNumberOfDistanceMarkByRoadUseCase::class),
            getNumberOfRoadsInProjectUseCase = viewModel.get(GetNumberOfRoadsInProjectUseCase::class),
            getExportProgressAsFlowUseCase = viewModel.get(GetExportProgressAsFlowUseCase::class),
            exchangeFileProvider = viewModel.get(ExchangeFileProvider::class)
        )
    }
}
