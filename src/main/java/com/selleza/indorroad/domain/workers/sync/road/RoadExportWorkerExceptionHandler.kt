/*
 * Handles uncaught coroutine exceptions for the road export worker. It logs the exception and
 * passes the exception's message to the worker's failWorker.
 */
package com.selleza.indorroad.domain.workers.sync.road

import android.util.Log
import androidx.work.Data
import androidx.work.ListenableWorker
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RoadExportWorkerExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val worker: RoadExportWorker,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.i(RoadExportWorker.TAG, "ловлю ошибку: $exception")
        // When the exception has no message, toString() turns it into the text "null".
        worker.failWorker(exception.message.toString())
        ListenableWorker.Result.failure(
            Data.Builder()
                .putString("FATAL_EXPORT_ERROR", exception.message.toString())
                .build(),
        )
    }
}
