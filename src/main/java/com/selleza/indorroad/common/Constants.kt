package com.selleza.indorroad.common

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

////    Current project, road, path
val DATASTORE_KEY_CURRENT_PROJECT_ID = intPreferencesKey("DATASTORE_KEY_CURRENT_PROJECT_ID")
/**
 * A stored value is found by the key's name string, not the val name. Renaming a string, such as
 * the _INT ones, loses values already saved.
 */
val DATASTORE_KEY_CURRENT_ROAD_ID = intPreferencesKey("DATASTORE_KEY_CURRENT_ROAD_ID")
val DATASTORE_KEY_CURRENT_PATH_ID = intPreferencesKey("DATASTORE_KEY_CURRENT_PATH_ID")

////    Sync
//    Sync start time
val DATASTORE_KEY_LAST_SYNC_START = longPreferencesKey("DATASTORE_KEY_LAST_SYNC_START")
//    Sync finish time
val DATASTORE_KEY_LAST_SYNC_FINISH = longPreferencesKey("DATASTORE_KEY_LAST_SYNC_FINISH")
//   Sync success?
val DATASTORE_KEY_LAST_SYNC_SUCCESS = booleanPreferencesKey("DATASTORE_KEY_LAST_SYNC_SUCCESS")
//   Sync error message
val DATASTORE_KEY_LAST_SYNC_ERROR = stringPreferencesKey("DATASTORE_KEY_LAST_SYNC_ERROR")

////    Filter pipe list
val DATASTORE_KEY_FILTER_PIPE_LIST_PATH_ID =
    intPreferencesKey("DATASTORE_KEY_FILTER_PIPE_LIST_PATH_ID")

//    Min km filter (from)
val DATASTORE_KEY_FILTER_PIPE_LIST_MIN_KM =
    intPreferencesKey("DATASTORE_KEY_FILTER_PIPE_LIST_MIN_KM_INT")
//    Max km filter (to)
val DATASTORE_KEY_FILTER_PIPE_LIST_MAX_KM =
    intPreferencesKey("DATASTORE_KEY_FILTER_PIPE_LIST_MAX_KM_INT")
//    Use min km filter
val DATASTORE_KEY_FILTER_PIPE_LIST_CHECKBOX_MIN_KM =
    booleanPreferencesKey("DATASTORE_KEY_FILTER_PIPE_LIST_CHECKBOX_MIN_KM")
//    Use max km filter
val DATASTORE_KEY_FILTER_PIPE_LIST_CHECKBOX_MAX_KM =
    booleanPreferencesKey("DATASTORE_KEY_FILTER_PIPE_LIST_CHECKBOX_MAX_KM")

////    Tile loader
//  Keys for the tile loader
const val TILE_LOADER_NAME_KEY = "TILE_LOADER_NAME_KEY"
/**
 * These are plain String constants rather than typed DataStore keys. They are const, so they work
 * in annotations and when branches.
 */
const val TILE_LOADER_ALL_TILES_NUM = "TILE_LOADER_ALL_TILES_NUM"
const val TILE_LOADER_INDEX_KEY = "TILE_LOADER_INDEX_KEY"

//    Work statuses
const val WORKER_STATUS_FAILURE = "FAILURE"
/**
 * Matched as exact strings, so case and spelling must stay as written.
 */
const val WORKER_STATUS_RUNNING = "RUNNING"
const val WORKER_STATUS_SUCCEEDED = "SUCCEEDED"
const val WORKER_STATUS_CANCELLED = "CANCELLED"
const val WORKER_STATUS_ENQUEUED = "ENQUEUED"
