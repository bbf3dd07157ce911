/*
 * Sets up the application once per process. It starts Koin with the app and feature modules, puts
 * osmdroid's base and tile cache folders in the app cache, and registers a low-importance sync
 * notification channel on Android 8.0 and later. Below the class, top-level Context extensions
 * declare one preferences DataStore and several proto DataStores, each bound to its own file name
 * and serializer. Koin starts first, so the dependency graph is ready before anything else runs.
 */
package com.selleza.indorroad

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import com.selleza.indorroad.common.TAG
import com.selleza.indorroad.di.appModule
import com.selleza.indorroad.di.repositoryModule
import com.selleza.indorroad.di.useCaseModule
import com.selleza.indorroad.di.viewModelModule
import com.selleza.indorroad.feature.abstract_mark.impl.abstractMarkFeatureDependencies
import com.selleza.indorroad.feature.project.impl.projectFeatureDependencies
import com.selleza.indorroad.feature.survey.impl.surveyFeatureDependencies

import java.io.File

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import org.osmdroid.config.Configuration
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.selleza.indorroad.core.datastore.serializers.CsvPreferencesSerializer
import com.selleza.indorroad.core.datastore.serializers.ExchangePreferencesSerializer
import com.selleza.indorroad.core.datastore.serializers.IndorPreferencesSerializer
import com.selleza.indorroad.core.datastore.serializers.JsonPreferencesSerializer
import com.selleza.indorroad.core.datastore.serializers.KmlSettingsPreferencesSerializer
import com.selleza.indorroad.core.datastore.serializers.MapPreferencesSerializerV2
import com.selleza.indorroad.core.datastore.serializers.ProjectPreferencesSerializer
import com.selleza.indorroad.core.datastore.serializers.SettingsProjectPreferencesSerializer

class App : Application(), KoinComponent {

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "App.onCreate: STARTED..")

        // startKoin may run only once per process, because a second call throws while the global
        // Koin instance exists.
        startKoin()
        startOsmDroid()

        startNotificationChannel()
        Log.i(TAG, "App.onCreate: Done.")

    }

    private fun startKoin() {
        Log.i(TAG, "App.startKoin: Start Koin..")
        startKoin {
            androidLogger()
            androidContext(this@App)
            // Lets WorkManager build workers through Koin, so worker dependencies come from the
            // same modules.
            workManagerFactory()
            // All modules are loaded in one call, so a definition in one module can depend on a
            // definition in another at resolution time.
            modules(
                listOf(
                    appModule,
                    useCaseModule,
                    viewModelModule,
                    repositoryModule,
                    projectFeatureDependencies,
                    surveyFeatureDependencies,
                    abstractMarkFeatureDependencies,
                ),
            )
        }
        Log.i(TAG, "App.startKoin: Done.")
    }

    private fun startOsmDroid() {
        val config = Configuration.getInstance()
        val osmDroidFolder = getOSMDroidFolder()
        // Tiles are cached under cacheDir/osmdroid/tiles. The system may clear this folder when
        // storage runs low, and the tiles are then downloaded again.
        val osmTileCacheFolder = File(osmDroidFolder.absolutePath, "tiles")
        config.osmdroidBasePath = osmDroidFolder
        config.osmdroidTileCache = osmTileCacheFolder
        // Tile requests identify the app by its package name as the HTTP User-Agent.
        Configuration.getInstance().userAgentValue = packageName
    }

    private fun startNotificationChannel() {
        // NotificationChannel exists only from API 26, so older versions skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createSyncNotificationChannel()
        }

    }

    /**
     * Resolves to cacheDir/osmdroid, which startOsmDroid uses as osmdroid's base path.
     */
    fun getOSMDroidFolder(): File {
        return File(this.cacheDir.absolutePath, "osmdroid")
    }

    private fun createSyncNotificationChannel() {
        // The ID and name repeat NOTIFICATION_CHANNEL_ID and NOTIFICATION_CHANNEL_NAME as
        // literals, so changing one without the other leaves the constants naming a channel that
        // was never created. Re-creating an existing channel on each launch does not reset the
        // user's settings for it.
        val channel = NotificationChannel(
            "SyncDataChannelId",
            "SyncDataNotificationChannel",
            NotificationManager.IMPORTANCE_LOW
        )
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

}

/**
 * Proto-Datastore
 */
const val NOTIFICATION_CHANNEL_ID = "SyncDataChannelId"
const val NOTIFICATION_CHANNEL_NAME = "SyncDataNotificationChannel"

private const val MAP_STORE_NAME_V1 = "map_pref_pb"
/**
 * Each name is a separate file. Renaming one makes the app open a new store that starts from the
 * serializer's default and leaves the old data behind.
 */
private const val MAP_STORE_NAME_V2 = "map_pref_pb_v2"
private const val PROJECT_STORE_NAME = "project_pref_pb"
private const val SETTINGS_STORE_NAME = "settings_pref_pb"
private const val KML_SETTINGS_STORE_NAME = "kml_settings_pref_pb"
private const val JSON_STORE_NAME = "json_pref_pb"
private const val INDOR_STORE_NAME = "indor_pref_pb"
private const val CSV_STORE_NAME = "csv_pref_pb"
private const val EXCHANGE_STORE_NAME = "exchange_pref_pb"
/**
 * The delegates are top-level so each file gets a single DataStore per process, since DataStore
 * requires that no two active instances share one file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_store")

val Context.mapPreferences_v2: DataStore<MapPreferencesV2> by dataStore(
    fileName = MAP_STORE_NAME_V2,
    serializer = MapPreferencesSerializerV2
)

val Context.projectPreferences: DataStore<ProjectPreferences> by dataStore(
    fileName = PROJECT_STORE_NAME,
    serializer = ProjectPreferencesSerializer
)
val Context.settingsPreferences: DataStore<SettingsPreferences> by dataStore(
    fileName = SETTINGS_STORE_NAME,
    serializer = SettingsProjectPreferencesSerializer
)
val Context.kmlSettingsPreferences: DataStore<KmlSettingsPreferences> by dataStore(
    fileName = KML_SETTINGS_STORE_NAME,
    serializer = KmlSettingsPreferencesSerializer
)
val Context.jsonPreferences: DataStore<JsonPreferences> by dataStore(
    fileName = JSON_STORE_NAME,
    serializer = JsonPreferencesSerializer
)

val Context.indorPreferences: DataStore<IndorRoadPreferences> by dataStore(
    fileName = INDOR_STORE_NAME,
    serializer = IndorPreferencesSerializer
)
val Context.csvPreferences: DataStore<CsvPreferences> by dataStore(
    fileName = CSV_STORE_NAME,
    serializer = CsvPreferencesSerializer
)
val Context.exchangePreferences: DataStore<ExchangePreferences> by dataStore(
    fileName = EXCHANGE_STORE_NAME,
    serializer = ExchangePreferencesSerializer
)
