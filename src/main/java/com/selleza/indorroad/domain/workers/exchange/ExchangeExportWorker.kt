/*
 * Exports one project to an exchange file in the background and reports progress through start,
 * finish and fail status use cases. doWork reads the project id, road ids, target URI and
 * object-choice flags from the input data, loads the project and records the start. It then clears
 * the working and archive folders and writes the data from FillExchangeFromDbUseCase as
 * IndorExchange XML into a timestamped file. ExchangeFileProvider archives that file into the
 * chosen folder, or by name alone, and the working folder is then removed. Any exception becomes a
 * message, which is stored through the fail use case, and the work ends with failure.
 */
package com.selleza.indorroad.domain.workers.exchange

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.models.exchange.xml.IndorExchange
import com.selleza.indorroad.domain.usecases.exchange.exp.FillExchangeFromDbUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.SetExportFailWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.SetExportFinishWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.SetExportStartWorkerInfoUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByIdUseCase
import com.selleza.indorroad.presentation.ui.export.exchange.exception.ExchangeExportException
import com.selleza.indorroad.utils.extensions.convertToReadableTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.core.XmlVersion
import nl.adaptivity.xmlutil.serialization.XML
import java.io.File
import java.io.FileWriter
import java.util.Date

/**
 * The constructor takes use cases and a file provider as well as the context and parameters, so a
 * custom WorkerFactory or an injection setup must create this worker.
 */
class ExchangeExportWorker(
    workerParameters: WorkerParameters,
    val context: Context,
    private val setExportFinishWorkerInfoUseCase: SetExportFinishWorkerInfoUseCase,
    private val setExportStartWorkerInfoUseCase: SetExportStartWorkerInfoUseCase,
    private val setExportFailWorkerInfoUseCase: SetExportFailWorkerInfoUseCase,
    private val getProjectById: GetProjectByIdUseCase ,
    private val exchangeFileProvider: ExchangeFileProvider,
    private val fillExchangeFromDbUseCase: FillExchangeFromDbUseCase
) :
    CoroutineWorker(context, workerParameters) {
    /**
     * Every step up to the finish record runs inside the try block, so an exception from
     * setExportFinishWorkerInfoUseCase is also reported as a failure.
     */
    override suspend fun doWork(): Result {
        return try {
            withContext(Dispatchers.IO) {
                // A missing key returns the default 0, which counts as no project: input without
                // PROJECT_ID gives 0, takeIf turns it into null, and ProjectIdCantBeNull is
                // thrown.
                val projectId = inputData.getInt("PROJECT_ID", 0).takeIf { it != 0 } ?: run {
                    throw ExchangeExportException.ProjectIdCantBeNull
                }
                val roadIds = inputData.getIntArray("ROAD_IDS") ?: run {
                    throw ExchangeExportException.RoadIdCantBeNull
                }
                val uriPath = inputData.getString("URI") ?: run {
                    throw ExchangeExportException.UriCantBeNull
                }
                // The flags go unchanged to FillExchangeFromDbUseCase. If the array is absent, a
                // plain IllegalArgumentException is thrown, and the catch block reports it through
                // its generic else branch.
                val roadExchangeMultipleChoiceList = inputData.getBooleanArray("EXCHANGE_ROAD_OBJECTS") ?: run {
                    throw IllegalArgumentException("Вы не выбрали какие объекты экспортировать")
                }

                val project = getProjectById(projectId) ?: run {
                    throw ExchangeExportException.ProjectIdCantBeNull
                }
                val exchangeXML = XML {
                    repairNamespaces = true
                    autoPolymorphic = true
                    indentString = "  "
                    xmlVersion = XmlVersion.XML10
                    xmlDeclMode = XmlDeclMode.Charset
                }

                // The start time and project name are recorded before any files are touched, so a
                // start entry exists even if cleanup or writing fails afterwards.
                setExportStartWorkerInfoUseCase(
                    time = Date().time,
                    name = getProjectById(projectId)?.name ?: run {
                        throw ExchangeExportException.ProjectIdCantBeNull
                    }
                )

                // Start from clean working and archive folders
                exchangeFileProvider.deleteFolder(exchangeFileProvider.storeExchangeFolderPath)
                exchangeFileProvider.deleteFolder(exchangeFileProvider.storeArchiveExchangeFolder)

                // The working folder is created again after deletion so that the exchange file
                // below can be written into it.
                if (!File(exchangeFileProvider.storeExchangeFolderPath).exists()) {
                    File(exchangeFileProvider.storeExchangeFolderPath).mkdirs()
                }
                // Characters that file systems commonly forbid are replaced with underscores, so a
                // project named "Road A/B: 2" becomes "Road A_B_ 2".
                val projectName = project.name.replace(Regex("[\\\\/:*?\"<>|]"), "_")
                val formattedDate = Date().convertToReadableTime()
                // The timestamp gives each export its own file name, even when the same project is
                // exported several times.
                val projectExchangeFileName = "${projectName}_$formattedDate.exchangex"
                val project1 = fillExchangeFromDbUseCase(
                    projectId,
                    roadIds,
                    roadExchangeMultipleChoiceList
                )
                val exchangeFile = File(File(exchangeFileProvider.storeExchangeFolderPath), projectExchangeFileName)
                val exchangeFileWriter = FileWriter(exchangeFile)
                val exchange = IndorExchange(project = project1)
                // use closes the writer even if encoding throws. The whole XML document is built
                // in memory as one string before it is appended.
                exchangeFileWriter.use {
                    it.append(exchangeXML.encodeToString(IndorExchange.serializer(), exchange))
                    it.flush()
                }
                // When a folder was chosen, a document of type application/zip is created there
                // under the exchange file name, and its URI goes to archiveFolder. If the tree or
                // the file cannot be obtained, a generic Exception is thrown.
                if (Uri.parse(uriPath) != Uri.EMPTY) {
                    val documentFile = DocumentFile
                        .fromTreeUri(context, Uri.parse(uriPath))
                        ?.createFile("application/zip", projectExchangeFileName)
                    exchangeFileProvider
                        .archiveFolder(
                            documentFile?.uri
                                ?: throw Exception("Ошибка создания файла в выбранной папке")
                        )
                } else {
                    // With no folder chosen, only the file name is passed, and
                    // ExchangeFileProvider decides where the archive goes.
                    exchangeFileProvider.archiveFolder(projectExchangeFileName)
                }
                // The working copy is deleted only after archiving returns. If an earlier step
                // fails, the copy stays until the cleanup at the start of the next run.
                exchangeFileProvider.deleteFolder(exchangeFileProvider.storeExchangeFolderPath)
            }
            setExportFinishWorkerInfoUseCase(time = Date().time)
            Log.i(TAG, "Work Finish")
            Result.success()
        } catch (e: Exception) {
            // Known export exceptions map to string resources. Any other exception is reported as
            // a fixed prefix followed by its toString text.
            val errorMessage = when (e) {
                is ExchangeExportException.ProjectNotSelected -> {
                    UiText
                        .StringResource(R.string.exchange_export_project_not_selected)
                        .asString(context)
                }
                is ExchangeExportException.ExchangeFileNotFound -> {
                    UiText
                        .StringResource(R.string.file_not_found)
                        .asString(context)
                }

                is ExchangeExportException.ProjectIdCantBeNull -> {
                    UiText
                        .StringResource(R.string.exchange_export_project_id_cant_be_null)
                        .asString(context)
                }

                is ExchangeExportException.RoadIdCantBeNull -> {
                    UiText
                        .StringResource(R.string.exchange_export_road_id_cant_be_null)
                        .asString(context)
                }

                is ExchangeExportException.UriCantBeNull -> {
                    UiText
                        .StringResource(R.string.exchange_export_uri_cant_be_null)
                        .asString(context)
                }
                is ExchangeExportException.CantFoundProjectInDb -> {
                    UiText
                        .StringResource(R.string.exchange_export_uri_cant_be_null)
                        .asString(context)
                }
                else -> {
                    "Ошибка в работе экспорта. $e"
                }
            }
            // The failure is stored with its time, and the worker returns failure rather than
            // retry, so WorkManager does not run it again.
            setExportFailWorkerInfoUseCase(errorMessage, Date().time)
            Result.failure()
        }

    }

    companion object {
        private val TAG = ExchangeExportWorker::class.simpleName
        private const val EXCHANGE_FILE_NAME_WITH_EXT: String = "fieldExport.exchangex"
    }
}
