package com.selleza.indorroad.domain.workers.json.imports

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.workers.sync.common.SyncInfo
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItem
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JsonImportWorker(
    private val context: Context,
    private val workerParams: WorkerParameters,
    private val jsonFileProvider: JsonFileProvider,
    private val transactionProvider: TransactionProvider,
) : CoroutineWorker(context, workerParams) {

    /**
     * Extraction target inside the app's private data directory, reused by every import.
     */
    private val unzipFolderPath = context.dataDir.path + "/unzip_folder"

    private val importSurvey = SyncInfoItem(
        name = "Загрузка обследования",
        subItems = listOf(
            SyncInfoItem(name = "Загрузка обследования"),
            SyncInfoItem(name = "Загрузка обследовательской бригады"),
            SyncInfoItem(name = "Загрузка обследовательской организации"),
        )
    )

    private val importProject = SyncInfoItem(
        name = "Загрузка проекта",
        subItems = listOf(
            SyncInfoItem(name = "Загрузка проекта"),
            SyncInfoItem(name = "Загрузка ИРИ", subItems = listOf()),
            SyncInfoItem(name = "Изображения ИРИ", subItems = listOf()),
            SyncInfoItem(name = "Положения ИРИ", subItems = listOf()),
        )
    )

    private val importRoad = SyncInfoItem(name = "Загрузка дороги")

    private val importPipe = SyncInfoItem(name = "Загрузка трубы")

    private val importMainSegment = SyncInfoItem(name = "Загрузка основных полосы")

    private val importSegment = SyncInfoItem(name = "Загрузка полосы")

    private val importDefect = SyncInfoItem(
        name = "Загрузка дефектов",
        subItems = listOf(
            SyncInfoItem(name = "Загрузка дефектов"),
            SyncInfoItem(name = "Загрузка средних параметров дефектов"),
            SyncInfoItem(name = "Загрузка положений дефектов"),
            SyncInfoItem(name = "Изображения дефектов"),
        )
    )

    private val importTemplate = SyncInfoItem(
        name = "Загрузка шаблонов",
        subItems = listOf(
            SyncInfoItem(name = "Загрузка шаблонов трубы"),
            SyncInfoItem(name = "Загрузка шаблонов точечной отметки"),
        )
    )

    private val importGnss = SyncInfoItem(
        name = "Загрузка GNSS точек",
        subItems = listOf(
            SyncInfoItem(name = "Загрузка GNSS трубы"),
            SyncInfoItem(name = "Загрузка GNSS точечной отметки"),
        )
    )

    private val importAudio = SyncInfoItem(
        name = "Загрузка аудио файлов",
        subItems = listOf(
            SyncInfoItem(name = "Загрузка аудио полос"),
            SyncInfoItem(name = "Загрузка аудио дефектов"),
            SyncInfoItem(name = "Загрузка аудио точечной отметки"),
            SyncInfoItem(name = "Загрузка аудио прогаллина"),
        )
    )

    private val importPhoto = SyncInfoItem(
        name = "Загрузка изображений",
        subItems = listOf(
            SyncInfoItem(name = "Загрузка изображений трубы"),
            SyncInfoItem(name = "Загрузка изображений дефектов"),
            SyncInfoItem(name = "Загрузка изображений точечной отметки"),
            SyncInfoItem(name = "Загрузка изображений прогаллина"),
        )
    )

    private val importDistanceMark = SyncInfoItem(name = "Загрузка точечной отметки")

    private val importMapComment = SyncInfoItem(name = "Загрузка коментариев карты")

    private val importAbstractMark = SyncInfoItem(
        name = "Загрузка прогаллин",
        subItems = listOf(
            SyncInfoItem(name = "Загрузка прогаллин"),
            SyncInfoItem(name = "Загрузка положений прогаллин"),
        )
    )

    // Unzips the archive and runs every import step in order inside one transaction.
    suspend fun doImportAll(
        scope: CoroutineScope,
        zipArchiveUriStr: String,
        updateSyncInfo: (suspend (SyncInfo) -> Unit)?
    ) {
        // The items listed here are the same instances held in the fields above.
        val syncPlan = SyncPlan(
            1,
            items = listOf(
                importSurvey,
                importProject,
                importRoad,
                importPipe,
                importMainSegment,
                importSegment,
                importDefect,
                importDistanceMark,
                importAbstractMark,
                importGnss,
                importAudio,
                importPhoto,
                importMapComment,
                importTemplate,
            )
        )

        // The collector is started in the caller's scope only when a callback is given; otherwise
        // there is nothing to cancel.
        val syncInfoCollectorJob: Job? = if (updateSyncInfo != null) {
            scope.launch(Dispatchers.IO) {
                syncPlan.observeSyncPlan(updateSyncInfo)
            }
        } else {
            null
        }

        try {
            // Every step below runs inside runAsTransaction, so the unzip and all imports share
            // one block; any exception escapes through it to the catch below.
            transactionProvider.runAsTransaction {
                // The folder is wiped before unzipping so files left from an earlier archive are
                // not read as part of this one.
                deleteFolder(unzipFolderPath)
                jsonFileProvider.unzipArchive(
                    Uri.parse(zipArchiveUriStr),
                    unzipFolderPath,
                )
                // Each step returns an id map that the steps nested under it consume, so a child
                // can only be imported after its parent: survey, then project, then KML and road,
                // then pipe and marks.
                importSurvey(syncPlan).also { surveyIdsMap ->
                    importProject(surveyIdsMap, syncPlan)
                        .also { projectIdMap ->
                            val kmlIdsMap = importKML(projectIdMap, syncPlan)

                            importRoad(projectIdMap, kmlIdsMap, syncPlan)
                                .also { roadIdsMap ->
                                    importPipe(projectIdMap, roadIdsMap, syncPlan)
                                        .also { pipeIdsMap ->
                                            importMainSegment(pipeIdsMap, syncPlan).also { mainSegmentIdsMap ->
                                                checkPipeWithMainSegmentInsert(pipeIdsMap)
                                                // Segments need the main segment id map, so they
                                                // stay inside this block.
                                                importSegment(mainSegmentIdsMap, syncPlan)
                                            }
                                            // Defects, GNSS, audio and photos of pipes need only
                                            // the pipe id map, not the segment maps.
                                            importDefect(pipeIdsMap, syncPlan)

                                            importGnssPipe(pipeIdsMap, syncPlan)
                                            importAudioPipe(pipeIdsMap, syncPlan)
                                            importPhotoPipe(pipeIdsMap, syncPlan)
                                        }

                                    // Distance marks, abstract marks and map comments use both the
                                    // project and road maps, so they stay inside the road block.
                                    importDistanceMark(projectIdMap, roadIdsMap, syncPlan)
                                        .also { distanceMarkIdsMap ->
                                            importGnssDistanceMark(distanceMarkIdsMap, syncPlan)
                                            importAudioDistanceMark(distanceMarkIdsMap, syncPlan)
                                            importPhotoDistanceMark(distanceMarkIdsMap, syncPlan)
                                        }

                                    importAbstractMark(projectIdMap, roadIdsMap, syncPlan).also {
                                        importAudioAbstractMark(it, syncPlan)
                                        importPhotoAbstractMark(it, syncPlan)
                                    }

                                    importMapComment(projectIdMap, roadIdsMap, syncPlan)
                                }

                            // Templates take no id map and depend on no earlier step.
                            importPipeTemplate(syncPlan)
                            importDistanceMarkTemplate(syncPlan)
                        }
                }
            }
        } catch (t: Throwable) {
            syncInfoCollectorJob?.cancel()
            // Only the message is kept: the original exception type and stack trace are dropped,
            // and a null message becomes the text "null".
            throw Throwable(t.message.toString())
        } finally {
            // Stops the progress collector on both success and failure, so observeSyncPlan does
            // not outlive the import.
            syncInfoCollectorJob?.cancel()
        }
    }

}
