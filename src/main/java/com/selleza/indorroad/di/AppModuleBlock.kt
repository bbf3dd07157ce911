/*
 * Registers the app's dependency graph with Koin: a shared coroutine scope, qualified DataStore
 * instances, the Room database and its DAOs, the UI feature objects, the WorkManager workers, and
 * the media, map tile and location components. Each `get()` is resolved when its definition is
 * first requested, not when it is declared, so the order of declarations has no effect. A lookup
 * fails at runtime only if no definition matches the requested type and qualifier. `single` keeps
 * one instance per Koin container, while `factory` builds a new one on every request.
 */
package com.selleza.indorroad.di

import android.app.Application
import android.location.LocationManager
import android.media.MediaRecorder
import android.os.Build

import androidx.media3.exoplayer.ExoPlayer
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.selleza.indoractivation.api.LicenseManager
import com.selleza.indorroad.UserAppTheme
import com.selleza.indorroad.common.map.MapCacheManager
import com.selleza.indorroad.common.map.PlatformLocationProvider
import com.selleza.indorroad.common.map.lib.ActiveTileProviderManager
import com.selleza.indorroad.common.map.lib.MapStorage
import com.selleza.indorroad.common.map.lib.impl.offline.OfflineTileProviderManager
import com.selleza.indorroad.common.map.lib.impl.online.OnlineTileProviderManager
import com.selleza.indorroad.common.services.ForegroundLocationService
import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.data.geometry.GeometryStorage
import com.selleza.indorroad.data.location.LocationProvider
import com.selleza.indorroad.domain.csv.CsvFileProvider
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.media.LocalFileProvider
import com.selleza.indorroad.domain.media.audio.AudioRecorder
import com.selleza.indorroad.domain.media.audio.player.AudioPlayer
import com.selleza.indorroad.domain.workers.csv.CsvExportWorker
import com.selleza.indorroad.domain.workers.exchange.ExchangeExportWorker
import com.selleza.indorroad.domain.workers.exchange.ExchangeImportWorker
import com.selleza.indorroad.domain.workers.json.exports.JsonExportWorker
import com.selleza.indorroad.domain.workers.json.imports.JsonImportWorker
import com.selleza.indorroad.domain.workers.sync.road.RoadExportWorker
import com.selleza.indorroad.domain.workers.sync.road.RoadImportWorker
import com.selleza.indorroad.presentation.ui.abstractmark.AbstractMarkFeature
import com.selleza.indorroad.presentation.ui.distancemark.DistanceMarkFeature
import com.selleza.indorroad.presentation.ui.export.ExportFeature
import com.selleza.indorroad.presentation.ui.filter.FilterFeature
import com.selleza.indorroad.presentation.ui.kml.KmlFeature
import com.selleza.indorroad.presentation.ui.license.LicenseFeature
import com.selleza.indorroad.presentation.ui.map.MapFeature
import com.selleza.indorroad.presentation.ui.photo.PhotoFeature
import com.selleza.indorroad.presentation.ui.pipe.PipesFeature
import com.selleza.indorroad.presentation.ui.project.ProjectFeature
import com.selleza.indorroad.presentation.ui.road.RoadFeature
import com.selleza.indorroad.presentation.ui.setting.SettingFeature
import com.selleza.indorroad.presentation.ui.start.StartFeature
import com.selleza.indorroad.presentation.ui.survey.SurveyFeature
import com.selleza.indorroad.presentation.ui.template.TemplateFeature
import com.selleza.kmplus_calc.KmPlusCalculatorService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.osmdroid.tileprovider.modules.SqlTileWriter
import org.osmdroid.views.overlay.mylocation.IMyLocationProvider

/**
 * Because it implements `(Module) -> Unit`, the object can be called as `AppModuleBlock(module)`,
 * which adds every definition below to the given module in one call.
 */
internal object AppModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module) {
        // SupervisorJob keeps one failed child coroutine from cancelling the scope or its
        // siblings. Dispatchers.Default runs children on the shared background pool. As a single,
        // every consumer that asks for CoroutineScope gets this same scope, and nothing here ever
        // cancels it.
        module.single<CoroutineScope> {
            CoroutineScope(SupervisorJob() + Dispatchers.Default)
        }
        // The string qualifiers keep the DataStore instances apart, and a consumer must ask for
        // the same name to get them. A plain `get()` for the type does not match a qualified
        // definition, so renaming a qualifier breaks every lookup that uses the old string.
        module.single(named("DATASTORE")) {
            get<Application>().preferenceDataStore
        }
        module.single(named("DATASTORE_PROJECT_PROTOBUF")) {
            get<Application>().lastProjectStore
        }
        module.single(named("DATASTORE_SETTINGS_PROTOBUF")) {
            get<Application>().settingsStore
        }
        module.single(named("DATASTORE_KML_SETTINGS_PROTOBUF")) {
            get<Application>().kmlSettingsStore
        }
        module.single(named("DATASTORE_JSON_PROTOBUF")) {
            get<Application>().jsonSettingsStore
        }
        module.single(named("DATASTORE_CSV_PROTOBUF")) {
            get<Application>().csvSettingsStore
        }
        module.single(named("DATASTORE_INDOR_PROTOBUF")) {
            get<Application>().indorStore
        }
        module.single(named("DATASTORE_MAP_PROTOBUF")) {
            get<Application>().mapStore
        }
        module.single(named("DATASTORE_EXCHANGE_PROTOBUF")) {
            get<Application>().exchangeStore
        }
        // The first argument is pinned to the "DATASTORE" preference store by qualifier. The
        // second is resolved by the type of the constructor parameter at that position.
        module.single<UserAppTheme> {
            UserAppTheme(
                get(named("DATASTORE")),
                get()
            )
        }
        // Each bare `get()` takes its reified type from the constructor parameter it fills.
        // Changing a parameter's type therefore changes which definition is looked up, and Koin
        // does not check this at compile time.
        module.single<TransactionProvider> {
            TransactionProvider(
                get(),
                get()
            )
        }
        // The features are singles, so any state a feature holds is shared by every screen that
        // injects it and lasts as long as the Koin container.
        module.single<StartFeature> {
            StartFeature(
                get(),
                get()
            )
        }
        module.single<LicenseFeature> {
            LicenseFeature(
                get(),
                get()
            )
        }
        module.single<MapFeature> {
            MapFeature(
                get(),
                get()
            )
        }
        module.single<ProjectFeature> {
            ProjectFeature(
                get(),
                get(),
                get(),
                get()
            )
        }
        // The twelve arguments are matched by parameter type, so two parameters of the same type
        // would both receive the same unqualified definition.
        module.single<RoadFeature> {
            RoadFeature(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        module.single<DistanceMarkFeature> {
            DistanceMarkFeature(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        module.single<PipesFeature> {
            PipesFeature(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        module.single<ExportFeature> {
            ExportFeature(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        module.single<SettingFeature> {
            SettingFeature(
                get(),
                get(),
                get(),
                get()
            )
        }
        module.single<SurveyFeature> {
            SurveyFeature(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        module.single<TemplateFeature> {
            TemplateFeature(
                get(),
                get(),
                get(),
                get()
            )
        }
        module.single<AbstractMarkFeature> {
            AbstractMarkFeature(
                get(),
                get(),
                get()
            )
        }
        module.single<FilterFeature> {
            FilterFeature(
                get(),
                get()
            )
        }
        module.single<PhotoFeature> {
            PhotoFeature(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        module.single<KmlFeature> {
            KmlFeature(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        // `WorkManager.getInstance(context)` returns the process-wide WorkManager, so the single
        // only caches that instance for injection.
        module.single<WorkManager> {
            WorkManager.getInstance(
                get<Application>()
            )
        }
        // Each worker is qualified by its own type and also bound as a ListenableWorker.
        module.factory<CsvExportWorker>(named<CsvExportWorker>()) {
            // These are factories because each worker run needs a fresh object. A shared instance
            // would carry state from one run into the next. The type-based qualifier lets a lookup
            // choose a worker by class, even though all seven workers share the ListenableWorker
            // binding.
            CsvExportWorker(
                get(),
                get(),
                get(),
                get()
            )
        } bind ListenableWorker::class
        module.factory<RoadExportWorker>(named<RoadExportWorker>()) {
            RoadExportWorker(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        } bind ListenableWorker::class
        module.factory<RoadImportWorker>(named<RoadImportWorker>()) {
            RoadImportWorker(
                get(),
                get(),
                get(),
                get()
            )
        } bind ListenableWorker::class
        module.factory<JsonExportWorker>(named<JsonExportWorker>()) {
            JsonExportWorker(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        } bind ListenableWorker::class
        // JsonImportWorker takes the most arguments of any worker here (nine). Each one is
        // resolved again on every request, so a factory dependency is rebuilt per worker, while a
        // single is reused.
        module.factory<JsonImportWorker>(named<JsonImportWorker>()) {
            JsonImportWorker(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        } bind ListenableWorker::class
        module.factory<ExchangeExportWorker>(named<ExchangeExportWorker>()) {
            ExchangeExportWorker(
                get(),
                get(),
                get()
            )
        } bind ListenableWorker::class
        module.factory<ExchangeImportWorker>(named<ExchangeImportWorker>()) {
            ExchangeImportWorker(
                get(),
                get(),
                get(),
                get()
            )
        } bind ListenableWorker::class
        // "RoadDb" is the database file name in app storage, so changing it points Room at a
        // different, empty file. `build()` does not open the database, and the connection opens on
        // first access. Keeping one RoomDb instance means all DAOs below share one connection
        // pool.
        module.single<RoomDb> {
            Room.databaseBuilder(
                get<Application>(),
                RoomDb::class.java,
                "RoadDb"
            ).build()
        }
        module.single<GeometryStorage> {
            GeometryStorage(
                get(),
                get()
            )
        }
        // The DAO definitions declare no explicit type, so Koin registers each under the return
        // type its accessor on RoomDb declares. All of them are taken from the single RoomDb
        // above.
        module.single {
            get<RoomDb>().projectDao()
        }
        module.single {
            get<RoomDb>().roadDao()
        }
        module.single {
            get<RoomDb>().pathDao()
        }
        module.single {
            get<RoomDb>().axisDao()
        }
        module.single {
            get<RoomDb>().axisPointsDao()
        }
        module.single {
            get<RoomDb>().linkDao()
        }
        module.single {
            get<RoomDb>().distanceMarkDao()
        }
        module.single {
            get<RoomDb>().roadWaterPipeDao()
        }
        module.single {
            get<RoomDb>().roadWaterPipeTemplateDao()
        }
        module.single {
            get<RoomDb>().defectPipeDao()
        }
        module.single {
            get<RoomDb>().surveyDao()
        }
        module.single {
            get<RoomDb>().indorRoadDao()
        }
        module.single {
            get<RoomDb>().mainSegmentDao()
        }
        module.single {
            get<RoomDb>().segmentDao()
        }
        module.single {
            get<RoomDb>().distanceMarkGnssPointDao()
        }
        module.single {
            get<RoomDb>().pipeGnssPointDao()
        }
        module.single {
            get<RoomDb>().synchronizationResultDao()
        }
        module.single {
            get<RoomDb>().pipeFileDao()
        }
        module.single {
            get<RoomDb>().documentTypeDao()
        }
        module.single {
            get<RoomDb>().pipeGnssErrorDao()
        }
        module.single {
            get<RoomDb>().distanceMarkGnssErrorDao()
        }
        module.single {
            get<RoomDb>().abstractMarkDao()
        }
        module.single {
            get<RoomDb>().commentDao()
        }
        module.single {
            get<RoomDb>().kmlSetDao()
        }
        module.single {
            get<RoomDb>().distanceMarkTemplateDao()
        }
        // The calculator service is a single, so every consumer shares one instance built with its
        // two resolved dependencies.
        module.single<KmPlusCalculatorService> {
            KmPlusCalculatorService(
                get(),
                get()
            )
        }
        // The five file providers each take one dependency and are singles, so all callers share
        // one provider per format.
        module.single<LocalFileProvider> {
            LocalFileProvider(
                get()
            )
        }
        module.single<KmlFileProvider> {
            KmlFileProvider(
                get()
            )
        }
        module.single<ExchangeFileProvider> {
            ExchangeFileProvider(
                get()
            )
        }
        module.single<CsvFileProvider> {
            CsvFileProvider(
                get()
            )
        }
        module.single<JsonFileProvider> {
            JsonFileProvider(
                get()
            )
        }
        // The recorder is a single, so every AudioRecorder built by the factory below wraps this
        // same MediaRecorder object. Starting, stopping or releasing it through one wrapper
        // affects all the others.
        module.single<MediaRecorder> {
            // The context constructor is only available from API 31.
            if (Build.VERSION.SDK_INT >= 31) MediaRecorder(
                get<Application>()
            ) else MediaRecorder()
        }
        // Each request yields a new AudioRecorder, but its MediaRecorder argument is the shared
        // single above.
        module.factory<AudioRecorder> {
            AudioRecorder(
                get(),
                get()
            )
        }
        // One ExoPlayer is built for the process and reused by every AudioPlayer.
        module.single<ExoPlayer> {
            ExoPlayer.Builder(
                get<Application>()
            ).build()
        }
        // Each AudioPlayer is a new object, but all of them drive the same ExoPlayer single, so
        // playback started by one replaces playback from another.
        module.factory<AudioPlayer> {
            AudioPlayer(
                get(),
                get()
            )
        }
        // Registers scoped definitions under the qualifiers built from
        // `ManagerScope.Base.scopeName` and `ManagerScope.Pipe.scopeName`, using the blocks passed
        // as second arguments. Instances from these scopes must be obtained through a scope
        // created with the matching qualifier, and they live only until that scope is closed.
        module.scope(named(ManagerScope.Base.scopeName), ManagerBaseScope)
        module.scope(named(ManagerScope.Pipe.scopeName), ManagerPipeScope)
        // LicenseManager is resolved from seven type-matched dependencies and kept as one shared
        // instance.
        module.single<LicenseManager> {
            LicenseManager(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        // MapStorage and OfflineTileProviderManager take no constructor arguments, so building
        // them needs nothing else from the graph.
        module.single<MapStorage> {
            MapStorage()
        }
        module.single<OfflineTileProviderManager> {
            OfflineTileProviderManager()
        }
        module.single<OnlineTileProviderManager> {
            OnlineTileProviderManager(
                get(),
                get()
            )
        }
        // The active tile provider manager is a single resolved from three typed dependencies, so
        // all map screens see the same active provider state.
        module.single<ActiveTileProviderManager> {
            ActiveTileProviderManager(
                get(),
                get(),
                get()
            )
        }
        // The string "location" is the system service name for LocationManager. The non-null cast
        // throws if the service lookup returns null.
        module.single<LocationManager> {
            get<Application>().getSystemService("location") as LocationManager
        }
        module.single<ForegroundLocationService> {
            ForegroundLocationService(
                get(),
                get()
            )
        }
        // Both the Google and the Huawei fused location clients are registered. Their types come
        // from different packages, so they are separate definitions, and each is built only when
        // first requested.
        module.single<FusedLocationProviderClient> {
            LocationServices.getFusedLocationProviderClient(
                get<Application>()
            )
        }
        module.single<com.huawei.hms.location.FusedLocationProviderClient> {
            com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(
                get<Application>()
            )
        }
        // LocationProvider is resolved from four typed dependencies, so a change to any of its
        // parameter types changes which of the location definitions above it receives.
        module.single<LocationProvider> {
            LocationProvider(
                get(),
                get(),
                get(),
                get()
            )
        }
        // A factory, so each osmdroid overlay that requests an IMyLocationProvider gets its own
        // PlatformLocationProvider instead of sharing one.
        module.factory<IMyLocationProvider> {
            PlatformLocationProvider(
                get<Application>()
            )
        }
        // One Gson instance is shared across the app. Gson holds no per-call state, so concurrent
        // use is supported.
        module.single<Gson> {
            Gson()
        }
        // Each request creates a new SqlTileWriter, so no tile writer object is shared between
        // callers.
        module.factory<SqlTileWriter> {
            SqlTileWriter()
        }
        // MapCacheManager is a factory, so every request builds a new manager. Its single
        // dependency is resolved again each time, which gives it a fresh instance whenever that
        // dependency is itself a factory.
        module.factory<MapCacheManager> {
            MapCacheManager(
                get()
            )
        }
    }
}
