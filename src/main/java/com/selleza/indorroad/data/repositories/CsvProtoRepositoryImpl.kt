/*
 * Keeps the CSV export worker's status in a CsvPreferences DataStore. Start records the project
 * name, a placeholder error and a time. Finish or fail later overwrite the error and time, so the
 * stored time belongs to the latest call.
 */
package com.selleza.indorroad.data.repositories

import androidx.datastore.core.DataStore
import com.selleza.indorroad.CsvPreferences
import com.selleza.indorroad.domain.repositories.CsvProtoRepository

class CsvProtoRepositoryImpl(
    private val dataStore: DataStore<CsvPreferences>,
) : CsvProtoRepository {
    /**
     * An empty error string marks success; the project name written by start is left unchanged.
     */
    override suspend fun finishExportWorker(time: Long) {
        dataStore.updateData { preferences ->
            preferences
                .toBuilder()
                .setExportCsvError("")
                .setExportCsvFinishTime(time)
                .build()
        }
    }

    /**
     * Unlike finish, this stores errMsg as the error.
     */
    override suspend fun failExportWorker(errMsg: String, time: Long) {
        dataStore.updateData { preferences ->
            preferences
                .toBuilder()
                .setExportCsvError(errMsg)
                .setExportCsvFinishTime(time)
                .build()
        }
    }

    override suspend fun startExportWorker(time: Long, projectName: String) {
        dataStore.updateData { preferences ->
            // The error stays set until the export reports that it finished
            preferences
                .toBuilder()
                .setExportCsvProjectName(projectName)
                .setExportCsvError("Экспорт не был завершен.")
                .setExportCsvFinishTime(time)
                .build()
        }
    }
}
