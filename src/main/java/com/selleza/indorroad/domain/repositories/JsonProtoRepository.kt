/*
 * Declares suspend hooks that record when import and export workers start, finish or fail, each
 * with a time value.
 */
package com.selleza.indorroad.domain.repositories

interface JsonProtoRepository {
    suspend fun startImportWorker(time: Long, projectName: String)
    suspend fun finishImportWorker(time: Long)
    suspend fun failImportWorker(errMsg: String, time: Long)
    suspend fun startExportWorker(time: Long, projectName: String)
    suspend fun finishExportWorker(time: Long)
    suspend fun failExportWorker(errMsg: String, time: Long)
}
