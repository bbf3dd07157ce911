/*
 * Records the lifecycle of export and import runs in a DataStore of ExchangePreferences, with
 * separate project name, error text and finish time fields for each direction. Every method
 * changes its fields through updateData, which does one atomic read-modify-write on a builder
 * copy. A run calls start first, then finish or fail. Start stores a non-empty error message up
 * front, so a run that stops before finish or fail still reads as unfinished.
 */
package com.selleza.indorroad.data.repositories

import androidx.datastore.core.DataStore
import com.selleza.indorroad.ExchangePreferences
import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository

class ExchangePreferenceRepositoryImpl(
    private val dataStore: DataStore<ExchangePreferences>,
) : ExchangePreferenceRepository {
    override suspend fun startExportWorker(time: Long, projectName: String) {
        // Start also writes the time, so the finish time field holds the start time until finish
        // or fail overwrites it.
        dataStore.updateData { preferences ->
            preferences
                .toBuilder()
                .setExportProjectName(projectName)
                .setExportError("Экспорт не был завершен.")
                .setExportFinishTime(time)
                .build()
        }
    }

    override suspend fun finishExportWorker(time: Long) {
        // Clears the error text set at start and keeps the project name stored at start.
        dataStore.updateData { preferences ->
            preferences
                .toBuilder()
                .setExportError("")
                .setExportFinishTime(time)
                .build()
        }
    }

    override suspend fun failExportWorker(errMsg: String, time: Long) {
        // Replaces the start message with the caller's errMsg.
        dataStore.updateData { preferences ->
            preferences
                .toBuilder()
                .setExportError(errMsg)
                .setExportFinishTime(time)
                .build()
        }
    }

    override suspend fun startImportWorker(time: Long, projectName: String) {
        // Same pattern as the export methods, applied only to the import fields, so an import run
        // leaves export state untouched.
        dataStore.updateData { preferences ->
            preferences
                .toBuilder()
                .setImportProjectName(projectName)
                .setImportError("Импорт не был завершен.")
                .setImportFinishTime(time)
                .build()
        }
    }

    override suspend fun finishImportWorker(time: Long) {
        dataStore.updateData { preferences ->
            preferences
                .toBuilder()
                .setImportError("")
                .setImportFinishTime(time)
                .build()
        }
    }

    override suspend fun failImportWorker(errMsg: String, time: Long) {
        dataStore.updateData { preferences ->
            preferences
                .toBuilder()
                .setImportError(errMsg)
                .setImportFinishTime(time)
                .build()
        }
    }
}
