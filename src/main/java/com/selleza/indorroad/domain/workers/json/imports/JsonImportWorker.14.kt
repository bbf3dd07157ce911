package com.selleza.indorroad.domain.workers.json.imports

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import java.io.File
import java.io.FileNotFoundException

class JsonImportWorker(
    context: Context,
    params: WorkerParameters,
    private val pipeRepository: PipeRepository,
    private val kmlFileProvider: KmlFileProvider,
    private val kmlSetRepository: KmlSetRepository,
    private val unzipFolderPath: String
) : CoroutineWorker(context, params) {

    private val gson: Gson = Gson()

    private suspend fun importKML(
        projectMap: Map<Int, Int>,
        syncPlan: SyncPlan
    ): Map<Int, Int> {
        Log.i(TAG, "import: kml")
        return try {
            // Uses the first entry in the unzip folder whose name starts with "kml".
            importJson(
                findKml = {
                    File(unzipFolderPath).list()?.find { it.startsWith("kml") }
                },
                parse = { json ->
                    gson.fromJson(json, Array<KmlSetDomain>::class.java)
                },
                save = { kmls ->
                    kmls.associate { kmlSet ->
                        val filePath = Uri.parse(
                            "${unzipFolderPath}/${kmlSet.fileUri}"
                        ).path ?: throw FileNotFoundException(
                            "Во время импорта kml не был найден файл ${kmlSet.name}"
                        )

                        // Canonical paths are compared before the file is used, so a fileUri with
                        // "..", or one leading through a symlink, cannot pick a file outside the
                        // unzip folder.
                        if (!isInsideFolder(File(filePath), File(unzipFolderPath)) || !File(filePath).exists()) {
                            throw FileNotFoundException(
                                "Во время импорта kml не был найден файл в разархивированной папке${kmlSet.name}"
                            )
                        }
                        val kmlFileUri = Uri.fromFile(File(filePath))
                        // Taking only .name drops any directory parts in kmlSet.name, so the saved
                        // copy gets a bare file name.
                        val destinationFileName = File(
                            kmlSet.name + '.' + kmlSet.originName.substringAfterLast('.')
                        ).name

                        val newUri = kmlFileProvider.saveFile(
                            kmlFileUri,
                            destinationFileName
                        ) ?: throw Exception("Uri сохраненного файла не был получен")

                        // id 0 makes the insert assign a new row id, and the returned map pairs
                        // each old id with its new one. Unmapped project ids become 0.
                        kmlSet.copy(
                            id = 0,
                            projectId = projectMap[kmlSet.projectId] ?: 0,
                            fileUri = newUri.toString()
                        ).let {
                            kmlSet.id to kmlSetRepository.insert(it)
                        }
                    }
                },
                sync = { kmlIdMap ->
                    if (!syncPlan.isSyncNeedForKmlFile) syncPlan.syncKmlFiles = kmlIdMap.values.toList()
                }
            )
        } catch (t: Throwable) {
            // Constraint errors stay SQLiteConstraintException with extra context; any other
            // failure is rethrown as a plain Throwable carrying its text.
            when (t) {
                is SQLiteConstraintException -> throw SQLiteConstraintException("Ошибка вставки в БД KML. Доп. инф.: ${t.message}")
                else -> throw Throwable("Ошибка при импорте KML: $t")
            }
        }
    }

    private fun isInsideFolder(file: File, folder: File): Boolean {
        val basePath = folder.canonicalFile.path
        val targetPath = file.canonicalFile.path
        // A separator is added so "/x/unzip2/a" does not count as inside "/x/unzip"; the folder
        // itself also counts as inside.
        return targetPath == basePath ||
            targetPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }

    private fun deleteFolder(path: String) {
        val folder = File(path)
        // Cleanup failures are only printed, never propagated.
        try {
            folder.deleteRecursively()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun checkPipeWithMainSegmentInsert(
        pipeIds: Map<Int, Int>
    ) {
        pipeIds.forEach { entry ->
            val pipeId = entry.value
            pipeRepository.selectByIdWithSegmentsDefects(pipeId)
        }
    }

    companion object {
        val TAG: String = JsonImportWorker::class.java.simpleName
    }
}
