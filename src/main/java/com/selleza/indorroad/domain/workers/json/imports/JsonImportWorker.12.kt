package com.selleza.indorroad.domain.workers.json.imports

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import java.io.File

class JsonImportWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val pipeTemplateRepository: PipeTemplateRepository
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private val TAG = JsonImportWorker::class.java.simpleName
    }

    /**
     * Both lateinit fields must be set before importing.
     */
    internal lateinit var unzipFolderPath: String
    private lateinit var gson: Gson

    // Reads the template file, inserts the pipe templates under new ids and
    // hands the old-to-new id map over to the sync plan.
    private suspend fun importPipeTemplate(uniqueIdInitializer: SyncPlan) {

        Log.i(TAG, "import: template")
        try {
            importJson(
                findFile = {
                    File(unzipFolderPath).list()?.firstOrNull {
                        // The first matching name in File.list() order is taken, and that order is
                        // unspecified. A null listing yields no file.
                        it.startsWith("template") || it.startsWith(
                            "templatePipe"
                        )
                    }
                },
                fromJson = { gson.fromJson(it, Array<PipeTemplateDomain>::class.java) },
                findExistUniqueIdBlock = {
                    val oldIdToNewId = mutableMapOf<Int, Int>()

                    it.forEach { jsonItem ->
                        val preparedJsonItem = jsonItem.copy(
                            id = 0,
                        )
                        // The id is reset to 0 so the repository assigns a fresh one, and the id
                        // from the file is kept only as the map key.
                        val preparedItemInsertId = pipeTemplateRepository.insert(preparedJsonItem).toInt()
                        // A failed insert (-1) is retried with a renamed copy
                        val preparedItemInsertIdCorrected = if(preparedItemInsertId == -1) {
                            pipeTemplateRepository.insert(
                                preparedJsonItem.copy(
                                    name = "${preparedJsonItem.name} копия"
                                )
                            ).toInt()
                        } else {
                            preparedItemInsertId
                        }
                        // If the renamed insert also returns -1, that -1 is stored. A repeated id
                        // in the file keeps only the last mapping.
                        oldIdToNewId[jsonItem.id] = preparedItemInsertIdCorrected
                    }

                    oldIdToNewId
                },
                updateUniqueIdsAction = {
                    uniqueIdInitializer.templatePipeIdChangePlan = it as Map<Int, Int>
                }
            )
        } catch (e: Throwable) {
            // Constraint failures keep their exception type. Anything else becomes a plain
            // Throwable that carries only the original's text.
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД шаблонов. Доп. инф.: ${e.message}")
            }
            throw Throwable("Ошибка при импорте шаблонов: $e")
        }
    }
}
