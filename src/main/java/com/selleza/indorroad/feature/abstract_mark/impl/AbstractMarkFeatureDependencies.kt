package com.selleza.indorroad.feature.abstract_mark.impl

import com.selleza.indorroad.feature.abstract_mark.api.usecase.GetAllAbstractMarkAllByProjectAndRoadAsFlowUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.GetNumberOfAbstractMarkUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.DeleteAbstractMarkByExternalIdUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.GetAbstractMarkByUUIDUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.GetAbstractMarksByProjectIdAsFlowUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.GetNumberOfAbstractMarkByRoadUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.SelectAbstractMarksByProjectAndRoadUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.UpsertAbstractMarkUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.GetAllAbstractMarkAllByProjectAndRoadAsFlowUseCaseImpl
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.GetNumberOfAbstractMarkUseCaseImpl
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.impexp.DeleteAbstractMarkByExternalIdUseCaseImpl
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.impexp.GetAbstractMarkByUUIDUseCaseImpl
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.impexp.GetAbstractMarksByProjectIdAsFlowUseCaseImpl
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.impexp.GetNumberOfAbstractMarkByRoadUseCaseImpl
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.impexp.SelectAbstractMarksByProjectAndRoadUseCaseImpl
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.impexp.UpsertAbstractMarkUseCaseImpl
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.GetAllAbstractMarkItemByProjectAndRoadAsFlowUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Because this is a getter, every read builds a new Module holding the same definitions, so read
 * it once when starting Koin.
 */
val abstractMarkFeatureDependencies: Module
    get() = module {
        // Registered under the concrete class, so only code that asks for this exact type can
        // resolve it. A factory gives a new instance on every injection. Each get() is matched by
        // constructor parameter type when the factory runs, so a missing definition fails at
        // injection time, not when the module loads. The other internal use cases of this feature
        // are registered by useCaseModule.
        factory { GetAllAbstractMarkItemByProjectAndRoadAsFlowUseCase(get()) }

        // The type argument binds the implementation under the API interface. Callers must request
        // the interface, and the Impl class on its own does not resolve.
        factory<DeleteAbstractMarkByExternalIdUseCase> { DeleteAbstractMarkByExternalIdUseCaseImpl(get()) }

        factory<GetAbstractMarkByUUIDUseCase> { GetAbstractMarkByUUIDUseCaseImpl(get()) }

        factory<GetAbstractMarksByProjectIdAsFlowUseCase> { GetAbstractMarksByProjectIdAsFlowUseCaseImpl(get()) }

        factory<GetNumberOfAbstractMarkByRoadUseCase> { GetNumberOfAbstractMarkByRoadUseCaseImpl(get()) }

        factory<SelectAbstractMarksByProjectAndRoadUseCase> { SelectAbstractMarksByProjectAndRoadUseCaseImpl(get()) }

        factory<UpsertAbstractMarkUseCase> { UpsertAbstractMarkUseCaseImpl(get()) }

        factory<GetAllAbstractMarkAllByProjectAndRoadAsFlowUseCase> { GetAllAbstractMarkAllByProjectAndRoadAsFlowUseCaseImpl(get()) }
        factory<GetNumberOfAbstractMarkUseCase> { GetNumberOfAbstractMarkUseCaseImpl(get()) }
    }
