package com.selleza.indorroad.domain.workers.json.imports

import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.selleza.indorroad.R
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.repositories.CommentRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.repositories.PhotoRepository
import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerFailUseCase
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerFinishUseCase
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerStartUseCase
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItem
import com.selleza.indorroad.domain.workers.sync.common.SyncItemGroup
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Imports a project from a zipped JSON archive as a foreground worker.
class JsonImportWorker(
    workerParameters: WorkerParameters,
    private val jsonFileProvider: JsonFileProvider,
    private val gson: Gson,
    private val context: Context,
    private val projectRepository: ProjectRepository,
    private val roadRepository: RoadRepository,
    private val pipeRepository: PipeRepository,
    private val surveyRepository: SurveyRepository,
    private val distanceMarkTemplateRepository: DistanceMarkTemplateRepository,
    private val pipeTemplateRepository: PipeTemplateRepository,
    private val transactionProvider: TransactionProvider,
    private val audioRepository: AudioRepository,
    private val photoRepository: PhotoRepository,
    private val abstractMarkRepository: AbstractMarkRepository,
    private val distanceMarkRepository: DistanceMarkRepository,
    private val commentRepository: CommentRepository,
    private val distanceMarkGnssPointRepository: DistanceMarkGnssPointRepository,
    private val pipeGnssPointRepository: PipeGnssPointRepository,
    private val kmlFileProvider: KmlFileProvider,
    private val kmlSetRepository: KmlSetRepository,
    private val startWorker: SetJsonImportWorkerStartUseCase,
    private val finishWorker: SetJsonImportWorkerFinishUseCase,
    private val failWorker: SetJsonImportWorkerFailUseCase,
) : CoroutineWorker(context, workerParameters) {

    /**
     * Read once when the worker is constructed, before doWork runs.
     */
    private val unzipFolderPath = jsonFileProvider.getJsonUnzipFolderPathInCacheDir()

    /**
     * Every step has the same weight of 5, so each counts equally toward the reported progress.
     */
    private val importSurvey = SyncInfoItem(1, "Обследования", SyncItemGroup.OBJECT, weight = 5)
    private val importProject = SyncInfoItem(2, "Проекты", SyncItemGroup.OBJECT, weight = 5)
    private val importRoad = SyncInfoItem(3, "Дороги", SyncItemGroup.OBJECT, weight = 5)
    private val importPipe = SyncInfoItem(4, "Трубы", SyncItemGroup.OBJECT, weight = 5)
    private val importMainSegment = SyncInfoItem(5, "Основные сегменты", SyncItemGroup.OBJECT, weight = 5)
    private val importSegment = SyncInfoItem(6, "Доп. сегменты", SyncItemGroup.OBJECT, weight = 5)
    private val importDefect = SyncInfoItem(7, "Дефекты", SyncItemGroup.OBJECT, weight = 5)
    private val importTemplate = SyncInfoItem(8, "Шаблоны", SyncItemGroup.OBJECT, weight = 5)
    private val importGnss = SyncInfoItem(9, "ГНСС", SyncItemGroup.OBJECT, weight = 5)
    private val importAudio = SyncInfoItem(10, "Аудио", SyncItemGroup.OBJECT, weight = 5)
    private val importPhoto = SyncInfoItem(11, "Фото", SyncItemGroup.OBJECT, weight = 5)
    private val importDistanceMark = SyncInfoItem(11, "КМ столбы", SyncItemGroup.OBJECT, weight = 5)
    private val importMapComment = SyncInfoItem(12, "Комментарии", SyncItemGroup.OBJECT, weight = 5)
    private val importAbstractMark = SyncInfoItem(13, "Абстрактные метки", SyncItemGroup.OBJECT, weight = 5)

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                Log.i(TAG, "doWork: started..")
                // The caller must put the archive URI under the key "URI". If it is missing, the
                // throw is caught below and the job ends as a failure.
                val zipArchiveUriStr = inputData.getString("URI")
                    ?: throw IllegalArgumentException("Uri файла экспорта оказался null")

                val jsonArchiveUri = Uri.parse(zipArchiveUriStr)
                // The last path segment becomes the recorded name, e.g. "/docs/road.zip" gives
                // "road.zip". A URI with no path gives "noName".
                val archiveFileName =
                    jsonArchiveUri.path?.substringAfterLast("/") ?: "noName"

                // The start is recorded before the foreground call, so a failure there still gets
                // a start entry and a fail entry.
                startWorker(System.currentTimeMillis(), archiveFileName)

                setForeground(getForegroundInfo())

                // Progress is published as a Gson JSON string under "SyncInfo". Observers must
                // decode it back with Gson.
                doImportAll(this, zipArchiveUriStr) { syncInfo ->
                    setProgress(workDataOf("SyncInfo" to gson.toJson(syncInfo)))
                }

                // This is reached only if the whole import returned without throwing.
                finishWorker(System.currentTimeMillis())

                Result.success()
            } catch (e: Throwable) {
                Log.e(TAG, "doWork: throw $e")

                // A null message becomes the literal text "null".
                failWorker(e.message.toString(), System.currentTimeMillis())

                Result.failure()
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // On API 26 and later this channel must already exist for the notification to show.
        val notification = NotificationCompat.Builder(context, "SyncDataChannelId")
            .setSmallIcon(R.drawable.ic_cloud_sync_24)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentTitle("Импорт проекта")
            .build()
        // The three-argument ForegroundInfo with a service type exists only from API 29 (Q).
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        val TAG = JsonImportWorker::class.simpleName!!
        /**
         * This evaluates to 223. Reusing the id replaces any notification posted under it.
         */
        private const val NOTIFICATION_ID = 200 + 20 + 3
    }

}
