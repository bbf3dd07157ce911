/*
 * Registers the project feature's use cases with Koin, so callers ask for a use-case type and get
 * an implementation built here. Each definition runs when its type is first requested, building
 * the class with one constructor argument resolved by get(). That argument's type must be defined
 * in some other loaded module, or resolution fails at that moment.
 */
package com.selleza.indorroad.feature.project.impl

import com.selleza.indorroad.feature.project.api.usecase.DeleteImportedProjectIdUseCase
import com.selleza.indorroad.feature.project.api.usecase.DeleteProjectByIdUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectUrlUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetAllProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetImportedProjectIdAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByExternalIdUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByIdUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectCountBySurveyTypeUseCase
import com.selleza.indorroad.feature.project.api.usecase.UpsertProjectUseCase
import com.selleza.indorroad.feature.project.impl.domain.usecase.DeleteImportedProjectIdUseCaseImpl
import com.selleza.indorroad.feature.project.impl.domain.usecase.DeleteProjectByIdUseCaseImpl
import com.selleza.indorroad.feature.project.impl.domain.usecase.GetActiveProjectAsFlowUseCaseImpl
import com.selleza.indorroad.feature.project.impl.domain.usecase.GetActiveProjectUrlUseCaseImpl
import com.selleza.indorroad.feature.project.impl.domain.usecase.GetAllProjectAsFlowUseCaseImpl
import com.selleza.indorroad.feature.project.impl.domain.usecase.GetImportedProjectIdAsFlowUseCaseImpl
import com.selleza.indorroad.feature.project.impl.domain.usecase.GetProjectByExternalIdUseCaseImpl
import com.selleza.indorroad.feature.project.impl.domain.usecase.GetProjectByIdUseCaseImpl
import com.selleza.indorroad.feature.project.impl.domain.usecase.GetProjectCountBySurveyTypeUseCaseImpl
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetProjectAsActiveUseCase
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetProjectAsNotActiveUseCase
import com.selleza.indorroad.feature.project.impl.domain.usecase.UpsertProjectUseCaseImpl
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin resolves these definitions lazily, so their order here does not matter. Each one is a
 * factory, so every injection gets a new instance and no state is shared between callers.
 */
val projectFeatureDependencies: Module = module {
    // These two are bound under their own impl-package class, not an api interface, so consumers
    // must name that class to request them.
    factory<SetProjectAsNotActiveUseCase> { SetProjectAsNotActiveUseCase(get()) }
    factory<SetProjectAsActiveUseCase> { SetProjectAsActiveUseCase(get()) }
    // From here on, each line binds an api interface to its Impl class. The type argument to
    // factory is the type consumers request, so asking for an Impl type directly finds no
    // definition in this module.
    factory<GetProjectByIdUseCase> { GetProjectByIdUseCaseImpl(get()) }
    factory<UpsertProjectUseCase> { UpsertProjectUseCaseImpl(get()) }
    factory<GetProjectByExternalIdUseCase> { GetProjectByExternalIdUseCaseImpl(get()) }
    factory<GetActiveProjectUrlUseCase> { GetActiveProjectUrlUseCaseImpl(get()) }
    factory<GetAllProjectAsFlowUseCase> { GetAllProjectAsFlowUseCaseImpl(get()) }
    factory<GetProjectCountBySurveyTypeUseCase> { GetProjectCountBySurveyTypeUseCaseImpl(get()) }
    factory<GetActiveProjectAsFlowUseCase> { GetActiveProjectAsFlowUseCaseImpl(get()) }
    factory<DeleteProjectByIdUseCase> { DeleteProjectByIdUseCaseImpl(get()) }
    factory<GetImportedProjectIdAsFlowUseCase> { GetImportedProjectIdAsFlowUseCaseImpl(get()) }
    factory<DeleteImportedProjectIdUseCase> { DeleteImportedProjectIdUseCaseImpl(get()) }
}
