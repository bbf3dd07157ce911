/*
 * Records lifecycle events of export and import workers: a start with a project name, a finish, or
 * a failure with an error message, each with a time value.
 */
package com.selleza.indorroad.domain.repositories

interface ExchangePreferenceRepository {

    suspend fun startExportWorker(time: Long, projectName: String)
    suspend fun finishExportWorker(time: Long)
    suspend fun failExportWorker(errMsg: String, time: Long)
    suspend fun startImportWorker(time: Long, projectName: String)
    suspend fun finishImportWorker(time: Long)
    suspend fun failImportWorker(errMsg: String, time: Long)
}
