package com.selleza.indorroad.domain.workers.json.imports

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File

class JsonImportWorker @AssistedInject constructor(
    @Assisted
    appContext: Context,

    @Assisted
    params: WorkerParameters,

    // used repositories
    private val distanceMarkTemplateRepository: DistanceMarkTemplateRepository,

) : CoroutineWorker(appContext, params) {

    private val gson: Gson = Gson()
    /**
     * Must be assigned before importDistanceMarkTemplate runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var unzipFolderPath: String

    private suspend fun importDistanceMarkTemplate(syncPlan: SyncPlan) {

        Log.i(TAG, "import: importDistanceMarkTemplate")

        try {
            importJson(
                fileNameFactory = {
                    File(unzipFolderPath).list()?.firstOrNull {
                        // Takes the first file in the folder whose name starts with this prefix.
                        // If the folder cannot be listed, list() returns null and so does the
                        // factory.
                        it.startsWith("templateDistanceMark")
                    }
                },
                stringToEntity = {
                    gson.fromJson(it, Array<DistanceMarkTemplateDomain>::class.java)
                },
                importAllFunc = { templates ->
                    // словарь старый_айди / новый_айди
                    val idDictionary: MutableMap<Int, Int> = mutableMapOf()

                    // В итоге все старые Id стали новыми

                    for (copy in templates) {

                        // The id is reset to 0 so the insert yields a fresh row id. The original
                        // copy.id stays the key in idDictionary, so dependent records can be
                        // remapped to the new id.
                        val tempWithNewId = copy.copy(id = 0)

                        var updatedTemp = tempWithNewId

                        when (val id =
                            distanceMarkTemplateRepository.insert(updatedTemp).toInt()) {

                            -1 -> {
                                // insert Failed, Повторная вставка в БД с новым именем
                                updatedTemp = updatedTemp.copy(name = updatedTemp.name + " копия")
                                // A -1 result means the first insert failed. The insert is retried
                                // once with " копия" appended to the name, and this second result
                                // is stored without being checked.
                                val anotherId = distanceMarkTemplateRepository.insert(updatedTemp)
                                    .toInt()
                                idDictionary[copy.id] = anotherId
                            }

                            else -> {
                                // значит никаких ошибок, заносим запись со старым Id и новый Id
                                idDictionary[copy.id] = id
                            }
                        }
                    }
                    idDictionary
                },
                doWhatWithImportedIds = { importedIds ->
                    // передаём словарь старый_айди / новый_айди дальше для привязки зависимых записей
                    this@JsonImportWorker.importDistanceMark(syncPlan, importedIds)
                }
            )
        }
        catch (throwable: Throwable) {
            // Constraint errors keep their type. Everything else becomes a plain Throwable. Only
            // the message is carried over, not the cause.
            when (throwable) {
                is SQLiteConstraintException -> throw SQLiteConstraintException("Ошибка вставки в БД км шаблонов. Доп. инф.: ${throwable.message}")
                else -> throw Throwable("Ошибка при импорте шаблонов км столбов: $throwable")
            }
        }
    }

    companion object {
        private val TAG: String = JsonImportWorker::class.java.simpleName
    }
}
