package com.selleza.indorroad.di

import com.selleza.indorroad.data.repositories.AudioRepositoryImpl
import com.selleza.indorroad.data.repositories.AxisPointsRepositoryImpl
import com.selleza.indorroad.data.repositories.AxisRepositoryImpl
import com.selleza.indorroad.data.repositories.DistanceMarkTemplateRepositoryImpl
import com.selleza.indorroad.data.repositories.DocumentTypeRepositoryImpl
import com.selleza.indorroad.data.repositories.IndorSyncRepositoryImpl
import com.selleza.indorroad.data.repositories.LinkRepositoryImpl
import com.selleza.indorroad.data.repositories.LocationRepositoryImpl
import com.selleza.indorroad.data.repositories.PathRepositoryImpl
import com.selleza.indorroad.data.repositories.PhotoRepositoryImpl
import com.selleza.indorroad.data.repositories.PipeTemplateRepositoryImpl
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.repositories.AxisPointsRepository
import com.selleza.indorroad.domain.repositories.AxisRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.repositories.DocumentTypeRepository
import com.selleza.indorroad.domain.repositories.IndorSyncRepository
import com.selleza.indorroad.domain.repositories.LinkRepository
import com.selleza.indorroad.domain.repositories.LocationRepository
import com.selleza.indorroad.domain.repositories.PathRepository
import com.selleza.indorroad.domain.repositories.PhotoRepository
import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.feature.project.impl.data.ProjectRepositoryImpl
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.survey.impl.data.SurveyRepositoryImpl
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * These strings serve as Koin qualifiers. named() matches by exact value, so changing one breaks
 * any definition or lookup that relies on the same name.
 */
const val DATASTORE_PROJECT_PROTOBUF = "DATASTORE_PROJECT_PROTOBUF"
const val DATASTORE_JSON_PROTOBUF: String = "DATASTORE_JSON_PROTOBUF"
const val DATASTORE_CSV_PROTOBUF: String = "DATASTORE_CSV_PROTOBUF"
const val DATASTORE_EXCHANGE_PROTOBUF: String = "DATASTORE_EXCHANGE_PROTOBUF"
const val DATASTORE_SETTINGS_PROTOBUF: String = "DATASTORE_SETTINGS_PROTOBUF"
const val DATASTORE_KML_SETTINGS_PROTOBUF: String = "DATASTORE_KML_SETTINGS_PROTOBUF"
const val DATASTORE_MAP_PROTOBUF: String = "DATASTORE_MAP_PROTOBUF"
const val DATASTORE_INDOR_PROTOBUF: String = "DATASTORE_INDOR_PROTOBUF"

const val DATASTORE = "DATASTORE"

/**
 * Each single gives one shared instance per Koin application, built lazily on first request. A
 * missing dependency appears as a resolution error at that moment, not at compile time.
 */
val repositoryModule = module {
    // The second argument must use the qualified lookup. A plain get() there would look for an
    // unqualified definition of that type instead.
    single<ProjectRepository> {
        ProjectRepositoryImpl(
            get(),
            get(named(DATASTORE_PROJECT_PROTOBUF)),
        )
    }
    single<SurveyRepository> { SurveyRepositoryImpl(get()) }
    // androidContext() throws unless the Koin application was started with an Android context.
    single<AudioRepository> { AudioRepositoryImpl(androidContext(), get()) }
    single<PhotoRepository> { PhotoRepositoryImpl(get()) }
    single<DocumentTypeRepository> { DocumentTypeRepositoryImpl(get()) }
    single<LocationRepository> { LocationRepositoryImpl(get()) }
    single<PipeTemplateRepository> { PipeTemplateRepositoryImpl(get(), get()) }
    single<DistanceMarkTemplateRepository> {
        DistanceMarkTemplateRepositoryImpl(get(), get())
    }
    // Each get() is resolved by the type of the constructor parameter it fills, so reordering
    // those parameters needs no change here.
    single<IndorSyncRepository> { IndorSyncRepositoryImpl(get(), get(), get()) }
    single<LinkRepository> { LinkRepositoryImpl(get(), get()) }
    single<AxisRepository> { AxisRepositoryImpl(get(), get()) }
    single<AxisPointsRepository> { AxisPointsRepositoryImpl(get()) }
    single<PathRepository> { PathRepositoryImpl(get(), get()) }
}
