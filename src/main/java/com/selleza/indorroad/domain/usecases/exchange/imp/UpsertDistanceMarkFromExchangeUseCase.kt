/*
 * Imports distance marks from a parsed exchange document into local storage, one item at a time.
 * For each item it resolves the road through the trace-UUID map and builds GNSS points. It then
 * builds a mark whose position comes from the kilometre point and whose comment comes from
 * attached text files, and upserts the mark and points together. The returned mark id links each
 * audio or photo file, which is copied from the unzipped exchange folder into the media folder and
 * registered. Every media path goes through exchangeFile, which rejects paths that resolve outside
 * that folder.
 */
package com.selleza.indorroad.domain.usecases.exchange.imp

import android.net.Uri
import android.util.Log
import com.selleza.indorroad.common.toZonedDateTime
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.core.model.PointType
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.models.exchange.xml.IndorExchange
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.usecases.distancemark.common.DeleteDistanceMarkByExternalIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarkByUUIDUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.UpsertDistanceMarkAndGnssPointUseCase
import com.selleza.indorroad.domain.usecases.documenttype.GetDocumentByExchangeDescriptionUseCase
import com.selleza.indorroad.domain.usecases.media.audio.AddAudioFileUseCase
import com.selleza.indorroad.domain.usecases.media.photo.AddPhotoFileUseCase
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.utils.extensions.fromWindowsToUnixPath
import com.selleza.indorroad.utils.extensions.toUUIDFromExchangeString
import java.io.File
import java.io.FileInputStream
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Holds no state between calls beyond the injected use cases and the file provider.
 */
class UpsertDistanceMarkFromExchangeUseCase(
    private val exchangeFileProvider: ExchangeFileProvider,
    private val deleteDistanceMarkByExternalIdUseCase: DeleteDistanceMarkByExternalIdUseCase,
    private val upsertDistanceMarkAndGnssPointUseCase: UpsertDistanceMarkAndGnssPointUseCase,
    private val addPhotoFileUseCase: AddPhotoFileUseCase,
    private val addAudioFileUseCase: AddAudioFileUseCase,
    private val getDocumentByExchangeDescriptionUseCase: GetDocumentByExchangeDescriptionUseCase,
    private val getDistanceMarkByUUIDUseCase: GetDistanceMarkByUUIDUseCase
) {
    /**
     * Items are processed one after another. An exception from any item stops the whole loop,
     * after earlier items have already been upserted; this covers a bad path, an unreadable text
     * file or a failed media copy. projectInDb may be null and is only read for surveyId.
     */
    suspend operator fun invoke(
        traceUuidAndRoadId: Map<UUID, Int>,
        exchangeInfo: IndorExchange,
        projectInDb: ProjectDomain?,
        projectId: Int,
    ) {
        Log.i(TAG, "upsert distanceMark start")
        // Media paths in the exchange are resolved relative to this folder.
        val unzipPath = exchangeFileProvider.unzipFolderInCachePath

        // A null at any level of this chain means there are no distance marks, and the call
        // returns without doing anything.
        exchangeInfo.project.facilities?.lists?.distanceMark?.items?.items?.forEach { item ->
            val roadId = traceUuidAndRoadId[item.traceGuid.traceGuid.toUUIDFromExchangeString()] ?: return@forEach

            //existing for upsert
            val existing = getDistanceMarkByUUIDUseCase(item.externalId.externalId.toUUIDFromExchangeString())

            // Missing coordinates or altitude become 0.0. Each point gets its own random
            // external id and an update time of now.
            val gnssPoints =
                item.gnssPoints?.points?.points?.map { point ->
                    DistanceMarkGnssPointDomain(
                        distanceMarkId = 0,
                        pointString = point.name?.name.orEmpty(),
                        latitude = point.modelPos?.y ?: 0.0,
                        longitude = point.modelPos?.x ?: 0.0,
                        altitude = point.altitude?.alitude ?: 0.0,
                        pointType = PointType.fromExchangeDescription(point.pointType?.pointType),
                        externalId = UUID.randomUUID(),
                        updatedTs = ZonedDateTime.now()
                    )
                } ?: listOf()

            // The first KM_POINT supplies the mark's coordinates. For points [other, KM_POINT at
            // (55.1, 37.2), KM_POINT], the mark gets 55.1/37.2. With no KM_POINT, latitude and
            // longitude stay null.
            val kmCoordinate = gnssPoints.firstOrNull { it.pointType == PointType.KM_POINT }
            // Stays empty when there are no text documents. Two files reading "a" and "b" give the
            // comment "a\nb\n".
            val textContentBuilder = StringBuilder()

            // Text documents attached to the mark are collected into a single text
            item.mediaList?.mediaList?.filter { it.fileType?.fileType == FileType.DOCUMENT.exchangeDescription }
                ?.forEach { media ->
                    if (media.fileName.path?.fromWindowsToUnixPath()?.substringAfterLast(".") == "txt") {
                        // Only ".txt" documents are read. Their contents are joined, each followed
                        // by a newline, and stored as the mark's comment.
                        val file = exchangeFile("$unzipPath", media.fileName.path)
                        // A missing or unreadable file throws here unwrapped, unlike in the media
                        // step below. A path outside the unzip folder throws
                        // IllegalArgumentException from exchangeFile. The reader is closed by use.
                        textContentBuilder.append("${FileInputStream(file).bufferedReader(Charsets.UTF_8).use { it.readText() }}\n")
                    }
                }

            // The id is passed as 0, and the real id is taken from the upsert's return value.
            // updatedTs falls back to the current time when the item has no update timestamp.
            val distanceMarkDomain = DistanceMarkDomain(
                id = 0,
                longitude = kmCoordinate?.longitude,
                latitude = kmCoordinate?.latitude,
                externalId = existing?.let { UUID.randomUUID() }
                    ?: item.externalId.externalId.toUUIDFromExchangeString(),
                projectId = projectId,
                roadId = roadId,
                surveyId = projectInDb?.surveyId ?: 2,//TODO подумать над Поисковой партией
                placement = PlacementDistanceMark.fromExchangeDescription(item.placement?.placement),
                distance = item.edgeDistance?.edgeDistance,
                locationType = LocationType.fromExchangeDescription(item.locationType?.locationType),
                height = item.height?.height,
                kmValue = item.kmValue?.kmValue,
                comment = textContentBuilder.toString(),
                updatedTs = item.updateTsFld?.updateTs?.toZonedDateTime() ?: ZonedDateTime.now()
            )

            // Must run before the media loop, because every MediaFileDomain links to the returned
            // id.
            val distanceMarkId = upsertDistanceMarkAndGnssPointUseCase(
                distanceMarkDomain = distanceMarkDomain,
                distanceMarkPoints = gnssPoints
            )

            // All media are walked again, including the documents read above. Types that
            // fromExchangeDescription can't map are skipped, and only AUDIO and PHOTO end up
            // copied and stored.
            item.mediaList?.mediaList?.forEach { media ->
                val type = FileType.fromExchangeDescription(media.fileType?.fileType) ?: return@forEach
                val asset = when (type) {

                    FileType.AUDIO -> {
                        // Any failure, including the exchangeFile path check, is rethrown as a
                        // plain Exception. The original exception appears only in its message text
                        // and is not attached as a cause; the photo branch does the same.
                        try {
                            val file = exchangeFile("$unzipPath", media.fileName.path)
                            exchangeFileProvider.saveAudioInMediaFolder(
                                uri = Uri.fromFile(file),
                                name = file.name
                            )
                        } catch (ex: Exception) {
                            throw Exception("Ошибка при импорте аудио км столба. $ex")
                        }
                    }

                    FileType.PHOTO -> {
                        try {
                            val file = exchangeFile("$unzipPath", media.fileName.path)
                            exchangeFileProvider.savePhotoInMediaFolder(
                                uri = Uri.fromFile(file),
                                name = file.name
                            )
                        } catch (ex: Exception) {
                            throw Exception("Ошибка при импорте фото км столба. $ex")
                        }
                    }

                    else -> Uri.EMPTY
                }

                // uri is the string form of the saved asset URI. createdTs falls back to now, and
                // externalId is null when the media carries none.
                val mediaDomain = MediaFileDomain(
                    id = 0,
                    distanceMarkId = distanceMarkId,
                    documentFileId = media.documentType?.documentType?.let {
                        // An unknown document description leaves documentFileId null.
                        getDocumentByExchangeDescriptionUseCase(it)?.id
                    },
                    uri = asset.toString(),
                    part = null,
                    fileType = type,
                    createdTs = media.updateTsFld?.updateTs?.toZonedDateTime() ?: ZonedDateTime.now(),
                    externalId = media.externalId?.externalId?.toUUIDFromExchangeString()
                )
                Log.i(TAG, "media domain: $mediaDomain")
                // Routes the record to the store matching its type. Other types, whose asset was
                // Uri.EMPTY, are not stored.
                when (mediaDomain.fileType) {
                    FileType.AUDIO -> addAudioFileUseCase(mediaDomain)
                    FileType.PHOTO -> addPhotoFileUseCase(mediaDomain)
                    else -> return@forEach
                }
            }
        }
    }

    /**
     * Builds a file under unzipPath from the exchange path after converting Windows separators to
     * Unix ones. Its canonical path must be the folder itself or lie inside it.
     */
    private fun exchangeFile(unzipPath: String, path: String?): File {
        val file = File("$unzipPath/${path?.fromWindowsToUnixPath()}")
        val basePath = File(unzipPath).canonicalPath
        val filePath = file.canonicalPath
        // Trimming the trailing separator and adding exactly one means "/cache/unzip" accepts
        // "/cache/unzip/a.jpg" but not "/cache/unzip2/a.jpg". The path "..\\x.jpg" becomes
        // "/cache/unzip/../x.jpg", whose canonical form "/cache/x.jpg" fails with
        // IllegalArgumentException.
        require(filePath == basePath || filePath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)) {
            "File $path is outside the exchange folder"
        }
        return file
    }

    companion object {
        /**
         * Log tag shared by the start message and the per-media log lines.
         */
        private val TAG = UpsertDistanceMarkFromExchangeUseCase::class.simpleName
    }
}
