/*
 * Registers the app's repository interfaces with Koin as singletons, so every consumer that asks
 * for one of these types shares a single instance for the life of the Koin container. Bindings
 * come in two styles: a lambda that returns a top-level definition value, or a factory object
 * passed directly as the Koin definition. The module only describes bindings, and nothing is built
 * until a type is requested.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.repositories.AxisPointsRepository
import com.selleza.indorroad.domain.repositories.AxisRepository
import com.selleza.indorroad.domain.repositories.CommentRepository
import com.selleza.indorroad.domain.repositories.CsvProtoRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssErrorRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.repositories.DocumentTypeRepository
import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository
import com.selleza.indorroad.domain.repositories.IndorRoadRepository
import com.selleza.indorroad.domain.repositories.IndorSyncRepository
import com.selleza.indorroad.domain.repositories.JsonProtoRepository
import com.selleza.indorroad.domain.repositories.KmPlusCalcRepository
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.repositories.LinkRepository
import com.selleza.indorroad.domain.repositories.LocationRepository
import com.selleza.indorroad.domain.repositories.MapRepository
import com.selleza.indorroad.domain.repositories.MediaFileRepository
import com.selleza.indorroad.domain.repositories.NetworkRepository
import com.selleza.indorroad.domain.repositories.PathRepository
import com.selleza.indorroad.domain.repositories.PhotoRepository
import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.export.impl.domain.ExportRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssErrorRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository
import org.koin.dsl.module

/**
 * The module must be loaded into Koin before any of these types is injected. A type missing here
 * fails only when it is first resolved, not when the module loads.
 */
val repositoryModule = module {
    // The type argument, not the runtime class, is the lookup key, so callers must request
    // ProjectRepository itself. The lambda runs once, on the first request, and its result is
    // cached, so later requests get that same object.
    single<ProjectRepository> { projectRepositoryDefinition }
    single<SurveyRepository> { surveyRepositoryDefinition }
    single<ExportRepository> { exportRepositoryDefinition }
    // Passing PipeRepositoryFactory as the definition requires the object to have Koin's
    // definition function type. That type takes a Scope receiver and parameters and returns the
    // repository, so the factory can resolve its own dependencies when it is invoked.
    single<PipeRepository>(definition = PipeRepositoryFactory)
    single<PipeGnssErrorRepository>(definition = PipeGnssErrorRepositoryFactory)
    single<PipeGnssPointRepository>(definition = PipeGnssPointRepositoryFactory)
    single<RoadRepository>(definition = RoadRepositoryFactory)
    single<IndorRoadRepository>(definition = IndorRoadRepositoryFactory)
    single<MediaFileRepository>(definition = MediaFileRepositoryFactory)
    // Line order has no effect on construction, because each singleton is built when it is first
    // requested. A repository may therefore be declared before or after a binding it depends on.
    single<AudioRepository> { audioRepositoryDefinition }
    single<PhotoRepository> { photoRepositoryDefinition }
    single<DocumentTypeRepository> { documentTypeRepositoryDefinition }
    single<LocationRepository> { locationRepositoryDefinition }
    single<PipeTemplateRepository> { pipeTemplateRepositoryDefinition }
    single<DistanceMarkTemplateRepository> { distanceMarkTemplateRepositoryDefinition }
    single<IndorSyncRepository> { indorSyncRepositoryDefinition }
    single<LinkRepository> { linkRepositoryDefinition }
    single<AxisRepository> { axisRepositoryDefinition }
    single<AxisPointsRepository> { axisPointsRepositoryDefinition }
    single<PathRepository> { pathRepositoryDefinition }
    single<AbstractMarkRepository> { abstractMarkRepositoryDefinition }
    single<DistanceMarkRepository> { distanceMarkRepositoryDefinition }
    single<DistanceMarkGnssErrorRepository> { distanceMarkGnssErrorRepositoryDefinition }
    single<DistanceMarkGnssPointRepository> { distanceMarkGnssPointRepositoryDefinition }
    single<CommentRepository> { commentRepositoryDefinition }
    single<MapRepository> { mapRepositoryDefinition }
    single<NetworkRepository> { networkRepositoryDefinition }
    single<KmlSetRepository> { kmlSetRepositoryDefinition }
    single<ExchangePreferenceRepository> { exchangePreferenceRepositoryDefinition }
    single<JsonProtoRepository> { jsonProtoRepositoryDefinition }
    single<CsvProtoRepository> { csvProtoRepositoryDefinition }
    // This uses the same factory-object style as the pipe, road, IndorRoad and media file
    // bindings.
    single<KmPlusCalcRepository>(definition = KmPlusCalcRepositoryFactory)
}
