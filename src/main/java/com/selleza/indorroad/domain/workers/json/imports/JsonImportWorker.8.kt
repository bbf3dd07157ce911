package com.selleza.indorroad.domain.workers.json.imports

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.repositories.PhotoRepository
import com.selleza.indorroad.domain.workers.sync.common.Action
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItem
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import java.io.File
import java.net.URLDecoder
import java.util.UUID

class JsonImportWorker(
    context: Context,
    params: WorkerParameters,
    private val repair: RepairDefectReportProtocol,
    private val jsonFileProvider: JsonFileProvider,
    private val gson: Gson,
    private val photoRepository: PhotoRepository,
    private val unzipFolderPath: String,
) : CoroutineWorker(context, params) {

    private suspend fun importPhotoDistanceMark(distanceMarkMap: Map<Int, Int>, syncPlan: SyncPlan) {
        Log.i(TAG, "import: photo")
        try {
            importJson(
                fileName = {
                    File(unzipFolderPath).list()?.firstOrNull {
                        // Takes the first matching name in File.list() order; a missing folder
                        // gives null.
                        it.startsWith("photosDistanceMark")
                    }
                },
                transformJson = { json ->
                    gson.fromJson(
                        json,
                        Array<MediaFileDomain>::class.java
                    )
                },
                importJson = { photos ->
                    // Copies each photo into the app's photo folder and stores it under the new distance mark id
                    photos.associate {
                        val imageUri = jsonFileProvider.saveFile(
                            folderTo = jsonFileProvider.getPhotoFileDir(),
                            uriFrom = Uri.fromFile(resolvePhotoFile(URLDecoder.decode(it.uri.substringAfterLast("photo/"), "UTF-8"))),
                        )
                        // A distance mark id missing from the map becomes 0 rather than failing
                        // the import.
                        val distanceMarkId = distanceMarkMap[it.distanceMarkId] ?: 0
                        // The id is reset to 0 so the repository assigns a new one; the map pairs
                        // the old id with that new id.
                        it.id to photoRepository.addFile(
                            it.copy(
                                id = 0,
                                distanceMarkId = distanceMarkId,
                                uri = imageUri.toString(),
                                externalId = it.externalId ?: UUID.randomUUID()
                            )
                        ).toInt()
                    }
                },
                insertDataToDb = { items ->
                    insertItemsWithRetry(
                        items = items,
                        insertBlock = {
                            addImportedPhotoDistanceMarks(it, syncPlan)
                        }
                    )
                }
            )
        } catch (e: Throwable) {
            // Constraint failures keep their type so callers can tell them apart; every other
            // error becomes a plain Throwable.
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД фото км столбов. Доп. инф.: ${e.message}")
            }
            throw Throwable("Ошибка при импорте фото км столбов: $e")
        }
    }

    private fun resolvePhotoFile(name: String): File {
        val baseDir = File(unzipFolderPath + "/media/photo").canonicalFile
        val file = File(unzipFolderPath + "/media/photo/" + name)
        // Canonical paths resolve "..", so a decoded name that climbs out of media/photo fails
        // here instead of being copied; a failed require is then wrapped by the catch below.
        require(file.canonicalFile.toPath().startsWith(baseDir.toPath())) {
            "Недопустимый путь к фото: $name"
        }
        // Returns the path as built, not the canonical form; only the check uses canonical paths.
        return file
    }

    private fun addImportedPhotoDistanceMarks(
        photos: Map<Int, Int>,
        syncPlan: SyncPlan
    ) {
        // Only the new ids (map values) go into the sync plan.
        syncPlan.importedPhotoDistanceMark.addAll(
            photos.map { (_, value) ->
                SyncInfoItem(
                    id = value,
                    action = Action.Import
                )
            }
        )
    }

    private suspend fun importAbstractMark(
        projectMap: Map<Int, Int>,
        roadMap: Map<Int, Int>,
        syncPlan: SyncPlan
    ): Map<Int, Int> {
        Log.i(TAG, "import: abstractMark")
        return try {
            importJson(
                fileName = { File(unzipFolderPath).list()?.firstOrNull {
                    it.startsWith("abstractMark")
                } },
                transformJson =  {json -> gson.fromJson(json, Array<AbstractMarkDomain>::class.java)},
                importJson = { abstractMarks ->
                    abstractMarks.associate {
                        // Keyed by the id from the file, so later imports can map old abstract
                        // mark ids to repaired ones.
                        it.id to
                                repair.repairAbstractMark(
                                    newAbstractMark = it.copy(
                                    projectId = projectMap[it.projectId.id]?.toUUID() ?: it.projectId,
                                    roadId = roadMap[it.roadId] ?: it.roadId,
                                )
                                )
                    }
                },
                insertDataToDb = { items ->
                                  insertItemsWithRetry(
                                      items = items,
                                      insertBlock = {
                                          addImportedAbstractMarks(it, syncPlan)
                                      }
                                  )
                }
            )
        } catch (e: Throwable) {
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД абстрактных меток. Ошибка: ${e.message}")
            }
            throw Throwable("Ошибка при импорте абстрактных меток: $e")
        }
    }

    private fun addImportedAbstractMarks(
        abstractMarks: Map<Int, Int>,
        syncPlan: SyncPlan
    ) {
        // As with photos, only the repaired ids are recorded.
        syncPlan.importAbstractMark.addAll(
            abstractMarks.map { (_, value) ->
                SyncInfoItem(
                    id = value,
                    action = Action.Import
                )
            }
        )
    }

    companion object {
        private val TAG = JsonImportWorker::class.java.simpleName
    }
}
