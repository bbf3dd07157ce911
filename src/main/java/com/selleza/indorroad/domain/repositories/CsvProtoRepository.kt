/*
 * Records when an export worker starts, finishes or fails, each with a time value.
 */
package com.selleza.indorroad.domain.repositories

interface CsvProtoRepository {

    suspend fun startExportWorker(time: Long, projectName: String)
    suspend fun finishExportWorker(time: Long)
    suspend fun failExportWorker(errMsg: String, time: Long)
}
