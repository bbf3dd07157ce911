package com.selleza.indorroad

import android.content.Context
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

/**
 * Proto-Datastore
 */
const val NOTIFICATION_CHANNEL_ID = "SyncDataChannelId"
/**
 * Android keys notification channels by this ID. Changing it creates a new channel, and the user's
 * settings on the old channel no longer apply.
 */
const val NOTIFICATION_CHANNEL_NAME = "SyncDataNotificationChannel"

private const val MAP_STORE_NAME_V1 = "map_pref_pb"
/**
 * Each store is one file named here. Renaming a file makes the app start from the serializer's
 * default value, because the old file is not read any more.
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
 * A top-level delegate gives one DataStore per file per process. DataStore fails when two
 * instances are active on the same file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_store")

/**
 * Map data is read only from the V2 file. Nothing here reads or migrates MAP_STORE_NAME_V1.
 */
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
