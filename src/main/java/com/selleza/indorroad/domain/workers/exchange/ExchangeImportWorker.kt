/*
 * Imports an exchange archive, given by a URI string in the work input data, into the local
 * database as a background job. The archive is unzipped into a cache folder and the exchange file
 * found there is parsed. Then the project, road, pipes, abstract marks and distance marks are
 * upserted in that order. Each later step takes the objects returned by earlier ones, so the order
 * cannot change. Start, finish and failure are recorded through the worker-info use cases, and any
 * exception ends as a failure with a user-facing message.
 */
package com.selleza.indorroad.domain.workers.exchange

import android.content.Context
import android.net.Uri

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.selleza.indorroad.R
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.usecases.exchange.imp.GetInfoFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.SetImportFailWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.SetImportFinishWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.SetImportStartWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertAbstractMarkFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertDistanceMarkFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertPipesFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertProjectFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertRoadFromExchangeUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByExternalIdUseCase
import com.selleza.indorroad.presentation.ui.project.imports.exchange.exception.ExchangeImportException
import com.selleza.indorroad.utils.extensions.toUUIDFromExchangeString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.Date

/**
 * Every collaborator comes through the constructor. WorkManager can therefore build this worker
 * only through a factory that supplies these arguments, not through the plain (Context,
 * WorkerParameters) constructor.
 */
class ExchangeImportWorker(
    workerParameters: WorkerParameters,
    val context: Context,
    private val getProjectByExternalIdUseCase: GetProjectByExternalIdUseCase,
    private val getInfoFromExchangeUseCase: GetInfoFromExchangeUseCase,
    private val setImportStartWorkerInfoUseCase: SetImportStartWorkerInfoUseCase,
    private val setImportFinishWorkerInfoUseCase: SetImportFinishWorkerInfoUseCase,
    private val setImportFailWorkerInfoUseCase: SetImportFailWorkerInfoUseCase,
    private val upsertProjectFromExchangeUseCase: UpsertProjectFromExchangeUseCase,
    private val upsertRoadFromExchangeUseCase: UpsertRoadFromExchangeUseCase,
    private val upsertPipesFromExchangeUseCase: UpsertPipesFromExchangeUseCase,
    private val upsertAbstractMarkFromExchangeUseCase: UpsertAbstractMarkFromExchangeUseCase,
    private val upsertDistanceMarkFromExchangeUseCase: UpsertDistanceMarkFromExchangeUseCase,
    private val transactionProvider: TransactionProvider,
    private val exchangeFileProvider: ExchangeFileProvider,
) : CoroutineWorker(context, workerParameters) {

    companion object {
        const val TAG = "ExchangeImportWorker"
    }

    /**
     * Returns success only when every step inside the block finishes. Any Exception thrown
     * anywhere is caught below and turned into a failure, never a retry.
     */
    override suspend fun doWork(): Result {
        return try {
            withContext(Dispatchers.IO) {
                // The whole import, including the start and finish info writes, runs inside this
                // block. The block's value, Result.success(), becomes the value of doWork.
                transactionProvider.runAsTransaction {
                    // The caller must put the archive URI under the key "URI". If it is absent,
                    // the import stops before any file work and reports the no_exchange_file_uri
                    // message.
                    val exchangeUriString = inputData.getString("URI")
                        ?: throw ExchangeImportException.UriCantBeNull

                    // The cache is cleared before unzipping so that the search below sees only
                    // files from this archive.
                    exchangeFileProvider.deleteExchangeCacheFolder()
                    exchangeFileProvider.unzipExchangeArchiveToCache(
                        Uri.parse(exchangeUriString)
                    )
                    val exchangeFile = exchangeFileProvider.findExchangeFileInCacheFolder()
                        ?: throw ExchangeImportException.ExchangeFileAfterUnzipNotFound

                    // Start info gets the current time and the last path segment, so a path like
                    // /docs/road.zip is stored as road.zip. If the URI has no path, no start info
                    // is written. Because this runs after unzipping, an archive that fails to
                    // unzip leaves no start record.
                    Uri.parse(exchangeUriString).path?.let {
                        setImportStartWorkerInfoUseCase(
                            Date().time,
                            it.substringAfterLast("/")
                        )
                    }

                    val exchangeProject = getInfoFromExchangeUseCase(exchangeFile)
                    // A null at any point in the externalId chain, or a null from the conversion,
                    // ends the import with CantDefineProjectId.
                    val exchangeProjectId =
                        exchangeProject.project.externalId?.externalId?.toUUIDFromExchangeString()
                            ?: throw ExchangeImportException.CantDefineProjectId

                    // The project already stored under this id is kept separately from the
                    // upserted one. The pipe and distance-mark upserts receive both.
                    val currentProject =
                        getProjectByExternalIdUseCase(exchangeProjectId)

                    val project =
                        upsertProjectFromExchangeUseCase(exchangeProject, currentProject)

                    // The road is tied to the project returned by the upsert, not to the stored
                    // one.
                    val road =
                        upsertRoadFromExchangeUseCase(exchangeProject, project)

                    upsertPipesFromExchangeUseCase(
                        road,
                        exchangeProject,
                        currentProject,
                        project,
                    )
                    upsertAbstractMarkFromExchangeUseCase(
                        road,
                        exchangeProject,
                        project,
                    )
                    upsertDistanceMarkFromExchangeUseCase(
                        road,
                        exchangeProject,
                        currentProject,
                        project,
                    )

                    // Finish info is written only after all five upserts have returned.
                    setImportFinishWorkerInfoUseCase(Date().time)
                    android.util.Log.i(TAG, "Work Finish")
                    Result.success()
                }
            }
        } catch (e: Exception) {
            android.util.Log.i(
                TAG,
                "Импорт закончился с ошибкой $e"
            )
            // Each known ExchangeImportException case maps to its own string resource. Any other
            // exception gets the generic text, using its message or, if that is null, the
            // exception itself.
            val errorMessage = when(e) {
                is ExchangeImportException.ArchiveWithoutExchangeFiles -> {
                    UiText.StringResource(R.string.no_exchange_file_in_archive).asString(context)
                }
                is ExchangeImportException.NotFoundExchangeFile -> {
                    UiText.StringResource(R.string.no_exchange_file).asString(context)
                }
                is ExchangeImportException.ExchangeFileDamaged -> {
                    UiText.StringResource(R.string.exchange_file_damaged).asString(context)
                }
                is ExchangeImportException.UriCantBeNull -> {
                    UiText.StringResource(R.string.no_exchange_file_uri).asString(context)
                }
                is ExchangeImportException.ExchangeFileAfterUnzipNotFound -> {
                    UiText.StringResource(R.string.exchange_file_after_unzip_not_found).asString(context)
                }
                is ExchangeImportException.CantDefineProjectId -> {
                    UiText.StringResource(R.string.exchange_import_cant_define_project_id).asString(context)
                }
                is ExchangeImportException.CantDefineRoadId -> {
                    UiText.StringResource(R.string.exchange_import_cant_define_road_id).asString(context)
                }
                else -> {
                    "Ошибка в работе импорта. ${e.message ?: e}"
                }
            }
            // The failure time and message are stored before returning. The failure result carries
            // no output data.
            setImportFailWorkerInfoUseCase(errorMessage, Date().time)
            Result.failure()
        }
    }
}
