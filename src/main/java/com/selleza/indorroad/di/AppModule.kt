package com.selleza.indorroad.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selleza.indorroad.common.map.MapCacheManager
import com.selleza.indorroad.common.map.lib.ActiveTileProviderManager
import com.selleza.indorroad.common.map.lib.impl.offline.OfflineTileProviderManager
import com.selleza.indorroad.common.map.lib.impl.online.OnlineTileProviderManager
import com.selleza.indorroad.common.services.GPSLocationClient
import com.selleza.indorroad.data.deserializer.ZonedDateTimeTypeAdapter
import com.selleza.indorroad.data.location.GpsLocationProvider
import com.selleza.indorroad.data.location.LocationProvider
import com.selleza.indorroad.data.location.OsmdroidLocationAdapter
import com.selleza.indorroad.indorPreferences
import com.selleza.indorroad.mapPreferences_v2
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.osmdroid.tileprovider.modules.SqlTileWriter
import org.osmdroid.views.overlay.mylocation.IMyLocationProvider
import java.time.ZonedDateTime

/**
 * createdAtStart = false makes every single lazy. Each one is built on its first get, so a failing
 * factory only throws at that call, not at Koin start.
 */
val appModule = module(createdAtStart = false) {
    // UserAppTheme resolves this scope through get<CoroutineScope>().
    single(definition = SupervisorCoroutineScopeFactory)
    // Koin keys definitions by class, and generic arguments are erased, so each DataStore here
    // needs its own name. A consumer must request it with the same string.
    single(named(DATASTORE), definition = PreferencesDataStoreFactory)
    single(named(DATASTORE_EXCHANGE_PROTOBUF), definition = ExchangePreferencesStoreFactory)
    single(named(DATASTORE_PROJECT_PROTOBUF), definition = ProjectPreferencesFactory)
    single(named(DATASTORE_SETTINGS_PROTOBUF), definition = SettingsPreferencesProvider)
    single(named(DATASTORE_KML_SETTINGS_PROTOBUF), definition = KmlSettingsPreferencesProvider)
    single(named(DATASTORE_JSON_PROTOBUF), definition = JsonPreferencesDefinition)
    single(named(DATASTORE_CSV_PROTOBUF), definition = CsvPreferencesDefinition)
    single(named(DATASTORE_MAP_PROTOBUF)) { androidContext().mapPreferences_v2 }
    single(named(DATASTORE_INDOR_PROTOBUF)) { androidContext().indorPreferences }
    single(definition = UserAppThemeFactory)
    single(definition = TransactionProviderFactory)
    single(definition = StartFeatureFactory)
    single(definition = LicenseFeatureFactory)
    single(definition = MapFeatureFactory)
    single(definition = ProjectFeatureFactory)
    single(definition = RoadFeatureFactory)
    single(definition = DistanceMarkFeatureFactory)
    single(definition = PipesFeatureFactory)
    single(definition = ExportFeatureFactory)
    single(definition = SettingFeatureFactory)
    single(definition = SurveyFeatureFactory)
    single(definition = TemplateFeatureFactory)
    single(definition = AbstractMarkFeatureFactory)
    single(definition = FilterFeatureFactory)
    single(definition = PhotoFeatureFactory)
    single(definition = KmlFeatureFactory)

    single(definition = WorkManagerFactory)
    // Each worker is qualified by its class name, the key Koin's WorkerFactory looks it up by.
    worker(definition = CsvExportWorkerFactory)
    worker(definition = RoadExportWorkerFactory)
    worker(definition = RoadImportWorkerFactory)
    worker(definition = JsonExportWorkerFactory)
    worker(definition = JsonImportWorkerFactory)
    worker(definition = ExchangeExportWorkerFactory)
    worker(definition = ExchangeImportWorkerFactory)

    // The database is built on first resolution, not when the module loads. Each DAO comes from the
    // single RoomDb and is keyed by its return type, so resolving any DAO builds the database first.
    single(definition = RoomDbFactory)
    single(definition = ProjectDaoProvider)
    single(definition = RoadDaoProvider)
    single(definition = PathDaoProvider)
    single(definition = AxisDaoProvider)
    single(definition = AxisPointsDaoProvider)
    single(definition = LinkDaoProvider)
    single(definition = DistanceMarkDaoProvider)
    single(definition = RoadWaterPipeDaoProvider)
    single(definition = RoadWaterPipeTemplateDaoProvider)
    single(definition = DefectPipeDaoProvider)
    single(definition = SurveyDaoProvider)
    single(definition = IndorRoadDaoProvider)
    single(definition = MainSegmentDaoProvider)
    single(definition = SegmentDaoProvider)
    single(definition = DistanceMarkGnssPointDaoProvider)
    single(definition = PipeGnssPointDaoDefinition)
    single(definition = SynchronizationResultDaoDefinition)
    single(definition = PipeFileDaoDefinition)
    single(definition = DocumentTypeDaoDefinition)
    single(definition = PipeGnssErrorDaoDefinition)
    single(definition = DistanceMarkGnssErrorDaoDefinition)
    single(definition = AbstractMarkDaoDefinition)
    single(definition = CommentDaoDefinition)
    single(definition = KmlSetDaoDefinition)
    single(definition = DistanceMarkTemplateDaoDefinition)

    single(definition = LicenseManagerDefinition)
    single(definition = GeometryStorageProvider)
    single(definition = KmPlusCalculatorServiceDefinition)
    single(definition = LocalFileProviderDefinition)
    single(definition = KmlFileProviderDefinition)
    single(definition = ExchangeFileProviderDefinition)
    single(definition = CsvFileProviderDefinition)
    single(definition = JsonFileProviderDefinition)
    // Gson instances are thread-safe, so one is shared across the app.
    single<Gson> { GsonBuilder().registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeTypeAdapter()).create() }

    // One recorder is shared by every AudioRecorder, so all of them drive the same object.
    single(definition = MediaRecorderDefinition)
    factory(definition = AudioRecorderFactoryDefinition)
    // Each AudioPlayer gets its own ExoPlayer, since releasing the player releases its ExoPlayer.
    factory(definition = ExoPlayerDefinition)
    factory(definition = AudioPlayerFactoryDefinition)
    // Definitions inside these scopes resolve only from a scope opened with the matching
    // ManagerScope name, not from the root container.
    scope(named(ManagerScope.Base.scopeName), PhotoAndAudioScopeModule)
    scope(named(ManagerScope.Pipe.scopeName), PipeMediaScopeModule)

    single(definition = MapStorageDefinition)
    single { OfflineTileProviderManager(androidContext(), get()) }
    single { OnlineTileProviderManager(get()) }
    single { ActiveTileProviderManager(androidContext(), get(), get(), get()) }
    // Each request gets a new tile writer, and since MapCacheManager is also a factory, each
    // cache manager has its own writer.
    factory { SqlTileWriter() }
    factory { MapCacheManager(get()) }

    // The platform GPS provider; it reads the system LocationManager.
    single<LocationProvider> { GpsLocationProvider(androidContext()) }
    // ForegroundLocationService injects this client.
    single { GPSLocationClient(androidContext()) }
    // Each request builds its own adapter, so consumers never share one instance.
    factory<IMyLocationProvider> { OsmdroidLocationAdapter(get()) }
}
