package com.selleza.indorroad.domain.workers.json.imports

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItem
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class JsonImportWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val gson: Gson,
    private val surveyRepository: SurveyRepository,
) : CoroutineWorker(appContext, params) {
    companion object {
        val TAG: String = JsonImportWorker::class.java.simpleName
    }

    /**
     * Must be assigned before any import runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var unzipFolderPath: String

    @Inject lateinit var importProject: SyncInfoItem
    @Inject lateinit var importSurvey: SyncInfoItem

    // Selects a file in the unzipped folder, converts its JSON to entities and inserts them,
    // returning the mapping of old ids to new ids.
    private suspend fun <T> importJson(
        doSelectFile: suspend () -> String?,
        doConvertJsonToEntity: suspend (String?) -> Array<T>,
        doInsert: suspend (Array<T>) -> Map<Int, Int>,
        updateSyncInfo: (suspend (state: SyncInfoItemState) -> Unit)? = null,
    ): Map<Int, Int> {
        // File reading and repository inserts run on the IO dispatcher so they do not block the
        // worker's calling thread.
        return withContext(Dispatchers.IO) {
            updateSyncInfo?.invoke(SyncInfoItemState.IN_PROGRESS)
            val fileName = doSelectFile()
            // When no file matches, the path is the folder itself, so reading fails and the
            // caller's catch reports it.
            val json = File(unzipFolderPath, fileName ?: "").readText()
            val result = doInsert(doConvertJsonToEntity(json))
            // Reached only on success; if any step throws, the sync item stays IN_PROGRESS.
            updateSyncInfo?.invoke(SyncInfoItemState.DONE)
            result
        }
    }

    private suspend fun importSurvey(syncPlan: SyncPlan): Map<Int, Int> {
        Log.i(TAG, "import: survey")
        return try {
            // Each survey is inserted with id 0 and the repository's returned id is kept, so the
            // map links file ids to database ids.
            importJson(
                doSelectFile = { File(unzipFolderPath).list()?.find { it.startsWith("survey") } ?: "" },
                doConvertJsonToEntity = { gson.fromJson(it, Array<SurveyDomain>::class.java) },
                doInsert = { input ->
                    input.associate { survey ->
                        val surveyToInsert = survey.copy(id = 0)
                        // -1 means the survey was not inserted; retry under a copy name
                        val surveyId = surveyRepository.createSurvey(surveyToInsert).toInt()
                            .let {
                                // Only one retry is made; the second result is kept even if it is
                                // -1 again.
                                if (it == -1) {
                                    surveyToInsert.copy(
                                        id = 0,
                                        name = surveyToInsert.name + " копия",
                                    ).let { copy -> surveyRepository.createSurvey(copy).toInt() }
                                } else it
                            }
                        // With duplicate ids in the file, associate keeps the last entry for that
                        // key.
                        survey.id to surveyId
                    }
                },
                updateSyncInfo = { state -> syncPlan.update(importSurvey.copy(state = state)) },
            )
        } catch (e: Throwable) {
            // Constraint errors keep their type so callers can tell them apart; every other error
            // is wrapped in a plain Throwable.
            if (e is SQLiteConstraintException)
                throw SQLiteConstraintException("Ошибка вставки в БД обследований. Доп. инф.: ${e.message}")
            throw Throwable("Ошибка при импорте обследований: $e")
        }
    }

    /**
     * surveyIds comes from importSurvey; a project whose survey id is not in it keeps its original
     * surveyId.
     */
    private suspend fun importProject(
        surveyIds: Map<Int, Int>, syncPlan: SyncPlan
    ): Map<Int, Int> {
        Log.i(TAG, "import: project")
        try {
            return importJson(
                doSelectFile = {
                    Log.i(TAG, "import: select project start")
                    val project = File(unzipFolderPath).list()?.find { it.startsWith("project") }
                    project
                },
                doConvertJsonToEntity = {
                    Log.i(TAG, "import: doConvertJsonToEntity project")
                    gson.fromJson(it, Array<ProjectDomain>::class.java) },
                doInsert = { projects ->
                    projects.associate { project ->
                        val projectId = projectRepository.createProject(
                            project.copy(id = 0, surveyId = surveyIds[project.surveyId] ?: project.surveyId)
                        ).toInt()
                        // For example, project 5 in the file inserted as row 12 gives the entry 5
                        // to 12.
                        project.id to projectId
                    }
                },
                updateSyncInfo = { state -> syncPlan.update(importProject.copy(state = state)) }
            )
        } catch (e: Throwable) {
            if (e is SQLiteConstraintException)
                throw SQLiteConstraintException("Имя импортируемого проекта должно быть уникальным. Ошибка: ${e.message}")
            throw Throwable("Ошибка при импорте проектов: $e")
        }
    }
}
