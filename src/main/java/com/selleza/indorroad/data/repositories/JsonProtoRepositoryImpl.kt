/*
 * Records the progress and outcome of export and import runs in a DataStore holding
 * JsonPreferences. Each method calls updateData with a builder copy that changes only one
 * operation's fields and leaves the rest as stored. A start method sets a failed state with an
 * "interrupted" message. Only a later finish or fail call replaces that state, so a run that never
 * reports back still reads as failed.
 */
package com.selleza.indorroad.data.repositories

import androidx.datastore.core.DataStore
import com.selleza.indorroad.JsonPreferences
import com.selleza.indorroad.domain.repositories.JsonProtoRepository

class JsonProtoRepositoryImpl(
    private val dataStore: DataStore<JsonPreferences>,
) : JsonProtoRepository {
    /**
     * Sets success and an empty error, and overwrites the finish time that start set.
     */
    override suspend fun finishExportWorker(time: Long) {
        dataStore.updateData {
            it
                .toBuilder()
                .setExportFinishTime(time)
                .setExportError("")
                .setExportIsSuccess(true)
                .build()
        }
    }

    /**
     * Keeps the export name and start time from start. Only the finish time, error text and
     * success flag change.
     */
    override suspend fun failExportWorker(
        errMsg: String,
        time: Long,
    ) {
        dataStore.updateData {
            it
                .toBuilder()
                .setExportFinishTime(time)
                .setExportError(errMsg)
                .setExportIsSuccess(false)
                .build()
        }
    }

    /**
     * Sets the finish time equal to the start time, so elapsed time reads zero until finish or
     * fail runs. For example, start(1000, "p") stores start=1000 and finish=1000.
     */
    override suspend fun startExportWorker(
        time: Long,
        projectName: String,
    ) {
        dataStore.updateData {
            it
                .toBuilder()
                .setExportName(projectName)
                .setExportStartTime(time)
                .setExportFinishTime(time)
                .setExportError("Экспорт был прерван")
                .setExportIsSuccess(false)
                .build()
        }
    }

    /**
     * Works like the export methods but touches only the import fields, so the two operations can
     * be tracked at the same time.
     */
    override suspend fun finishImportWorker(
        time: Long,
    ) {
        dataStore.updateData {
            it
                .toBuilder()
                .setImportFinishTime(time)
                .setImportError("")
                .setImportIsSuccess(true)
                .build()
        }
    }

    override suspend fun failImportWorker(
        errMsg: String,
        time: Long,
    ) {
        dataStore.updateData {
            it
                .toBuilder()
                .setImportFinishTime(time)
                .setImportError(errMsg)
                .setImportIsSuccess(false)
                .build()
        }
    }

    override suspend fun startImportWorker(
        time: Long,
        projectName: String,
    ) {
        dataStore.updateData {
            it
                .toBuilder()
                .setImportName(projectName)
                .setImportStartTime(time)
                .setImportFinishTime(time)
                .setImportError("Импорт был прерван")
                .setImportIsSuccess(false)
                .build()
        }
    }
}
