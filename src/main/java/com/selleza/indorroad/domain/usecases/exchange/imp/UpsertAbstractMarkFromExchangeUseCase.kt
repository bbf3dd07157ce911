/*
 * Imports the abstract marks of an exchange document into a project, then copies their photo and
 * audio files from the unzipped cache folder into media storage and records them. invoke walks
 * each mark, maps its trace GUID to a local road, upserts the mark and then handles its media
 * list, using the stored mark id as the owner of each media record. fileInFolder keeps every media
 * path inside the unzip folder. The extracted files must already sit in that folder before invoke
 * runs.
 */
package com.selleza.indorroad.domain.usecases.exchange.imp

import android.net.Uri
import android.util.Log
import com.selleza.indorroad.common.toZonedDateTime
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.models.exchange.xml.IndorExchange
import com.selleza.indorroad.domain.usecases.documenttype.GetDocumentByExchangeDescriptionUseCase
import com.selleza.indorroad.domain.usecases.media.audio.AddAudioFileUseCase
import com.selleza.indorroad.domain.usecases.media.photo.AddPhotoFileUseCase
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.DeleteAbstractMarkByExternalIdUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.GetAbstractMarkByUUIDUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.UpsertAbstractMarkUseCase
import com.selleza.indorroad.utils.extensions.fromWindowsToUnixPath
import com.selleza.indorroad.utils.extensions.toUUIDFromExchangeString
import java.io.File
import java.time.ZonedDateTime
import java.util.UUID

class UpsertAbstractMarkFromExchangeUseCase(
    private val exchangeFileProvider: ExchangeFileProvider,
    private val deleteAbstractMarkByExternalIdUseCase: DeleteAbstractMarkByExternalIdUseCase,
    private val upsertAbstractMarkUseCase: UpsertAbstractMarkUseCase,
    private val addPhotoFileUseCase: AddPhotoFileUseCase,
    private val addAudioFileUseCase: AddAudioFileUseCase,
    private val getDocumentByExchangeDescriptionUseCase: GetDocumentByExchangeDescriptionUseCase,
    private val getAbstractMarkByUUIDUseCase: GetAbstractMarkByUUIDUseCase,
) {
    companion object {
        private val TAG = UpsertAbstractMarkFromExchangeUseCase::class.java.simpleName
    }

    /**
     * traceUuidAndRoadId maps trace GUIDs from the exchange to local road ids. If the exchange has
     * no abstract mark items at any level, the method returns before writing anything.
     */
    suspend operator fun invoke(
        traceUuidAndRoadId: Map<UUID, Int>,
        exchangeInfo: IndorExchange,
        projectId: Int
    ) {
        Log.i(TAG, "upsert abstract mark start")
        // The folder path is read once, and every media path in the loop is resolved against it.
        val tempCacheFolder = exchangeFileProvider.unzipFolderInCachePath

        // ---- обрабатываем все абстрактные точки ----
        val abstractMarks =
            exchangeInfo.project.facilities?.lists?.abstractMark?.items?.items ?: return

        for (abstractMarkData in abstractMarks) {
            val uuidTrace = abstractMarkData.traceGuid.traceGuid.toUUIDFromExchangeString()
            // A mark whose trace is missing from the map is skipped and never saved.
            val mapTraceId = traceUuidAndRoadId[uuidTrace] ?: continue

            // A non-null result means a mark with this external id already exists. In that case
            // the imported mark gets a fresh random UUID instead of the exchange one.
            val id = getAbstractMarkByUUIDUseCase(
                abstractMarkData.externalId.externalId.toUUIDFromExchangeString()
            )

            // уже существующая метка получает новый UUID
            val uuid = if (id != null) {
                UUID.randomUUID()
            } else {
                abstractMarkData.externalId.externalId.toUUIDFromExchangeString()
            }

            // id is 0 here. When the exchange gives no update timestamp, updatedTs falls back to
            // the current time.
            val abstractMark = AbstractMarkDomain(
                id = 0,
                projectId = projectId,
                roadId = mapTraceId.toInt(),
                longitude = abstractMarkData.longitude?.description,
                latitude = abstractMarkData.latitude?.description,
                name = abstractMarkData.name.name,
                description = abstractMarkData.description?.description,
                externalId = uuid,
                updatedTs = abstractMarkData.updateTsFld?.updateTs?.toZonedDateTime()
                    ?: ZonedDateTime.now()
            )
            // The returned id becomes abstractMarkId on every media record of this mark.
            val abstractMarkId = upsertAbstractMarkUseCase(abstractMark)

            // если медиа списка нет — пропускаем дальше
            val mediaList = abstractMarkData.mediaList?.mediaList ?: continue

            for (media in mediaList) {
                // A media entry whose file type is missing or not recognised is skipped entirely.
                val mediaFileType = FileType.fromExchangeDescription(
                    media.fileType?.fileType
                ) ?: continue

                // Any failure while copying, including a path rejected by fileInFolder, is
                // rethrown as a plain Exception that carries the original error text. This stops
                // the whole import, and marks already upserted earlier in the loop stay saved.
                val uri: Uri = when (mediaFileType) {
                    FileType.AUDIO -> try {
                        val pathConvert =
                            "${media.fileName.path?.fromWindowsToUnixPath()}"
                        val file = fileInFolder(tempCacheFolder, pathConvert)
                        val audioUri = Uri.fromFile(file)
                        exchangeFileProvider.saveAudioInMediaFolder(
                            audioUri,
                            file.name
                        )
                    } catch (e: Exception) {
                        throw Exception("Ошибка при импорте аудио абстрактной метки. $e")
                    }

                    FileType.PHOTO -> try {
                        Log.i(TAG, "path ${media.fileName.path?.fromWindowsToUnixPath()}")
                        val file = fileInFolder(
                            tempCacheFolder, media.fileName.path?.fromWindowsToUnixPath()
                        )
                        val imageUri = Uri.fromFile(file)
                        exchangeFileProvider.savePhotoInMediaFolder(
                            imageUri,
                            file.name
                        )
                    } catch (e: Exception) {
                        throw Exception("Ошибка при импорте фото абстрактной метки. $e")
                    }

                    else -> Uri.EMPTY
                }

                val mediaFile = MediaFileDomain(
                    id = 0,
                    abstractMarkId = abstractMarkId.toInt(),
                    documentFileId = media.documentType?.documentType?.let { exchangeDescription ->
                        getDocumentByExchangeDescriptionUseCase(exchangeDescription)?.id
                    },
                    uri = uri.toString(),
                    part = null,
                    fileType = mediaFileType,
                    createdTs = media.updateTsFld?.updateTs?.toZonedDateTime() ?: ZonedDateTime.now(),
                    externalId = media.externalId?.externalId?.toUUIDFromExchangeString()
                )

                // Only PHOTO and AUDIO records reach storage.
                when (mediaFile.fileType) {
                    FileType.PHOTO -> addPhotoFileUseCase(mediaFile)
                    FileType.AUDIO -> addAudioFileUseCase(mediaFile)
                    else -> {}
                }
            }
        }
    }

    /**
     * Both the base and the target are canonicalized, so any ".." segments are resolved before the
     * check. For example, folder "/cache/unzip" with relativePath "../x.jpg" resolves to
     * "/cache/x.jpg", which lies outside the base, so require throws IllegalArgumentException.
     * Path.startsWith compares whole name components, so "/cache/unzip2/a" does not count as
     * inside "/cache/unzip".
     */
    private fun fileInFolder(folder: String?, relativePath: String?): File {
        val base = File("$folder/").canonicalFile
        val file = File(folder + "/" + relativePath)
        require(file.canonicalFile.toPath().startsWith(base.toPath())) {
            "Путь к файлу выходит за пределы папки импорта: $relativePath"
        }
        // The file is returned with its uncanonicalized path. Only the check uses the canonical
        // form.
        return file
    }
}
