/*
 * Builds the export records for every distance mark of one project road. Marks and their GNSS
 * points come from one query, and each mark's photo and audio files are then copied into a
 * per-road, per-mark folder under the exchange storage path. A non-empty comment is written out as
 * a text document, and each copied file or written comment becomes an entry in the mark's media
 * list. Media steps fail one at a time: an error is logged and only that entry is dropped, so the
 * mark still gets an item.
 */
package com.selleza.indorroad.domain.usecases.exchange.exp

import android.net.Uri
import android.util.Log
import com.selleza.indorroad.common.toLong
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.PointType
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.models.exchange.xml.project.common.ExternalId
import com.selleza.indorroad.domain.models.exchange.xml.project.common.GNSSPoints
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.MediaList
import com.selleza.indorroad.domain.models.exchange.xml.project.common.TraceGuid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.UpdateTsFld
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Version
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.distacemark.DistanceMark
import com.selleza.indorroad.domain.usecases.distancemark.common.GetAudioFilesByDistanceMarkIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetPhotoFilesByDistanceMarkIdUseCase
import com.selleza.indorroad.utils.extensions.toExchangeStringFromUUID
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.UUID

class GetAllDistanceMarkForExchangeExportUseCase(
    private val exchangeFileProvider: ExchangeFileProvider,
    private val getDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase: GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase,
    private val getPhotoFilesByDistanceMarkIdUseCase: GetPhotoFilesByDistanceMarkIdUseCase,
    private val getAudioFilesByDistanceMarkIdUseCase: GetAudioFilesByDistanceMarkIdUseCase,
) {
    companion object{
        private const val TAG = "GetAllDistanceMarkForExchangeExportUseCase"
    }

    /**
     * Returns one item per mark, in the order the mark query returns them, and an empty list when
     * the road has no marks. roadInDbIx indexes traceUUIDs outside any try block. An index out of
     * range throws and aborts the whole call, not just one mark.
     */
    suspend operator fun invoke(
        roadInDbIx: Int,
        projectId: Int,
        roadId: Int,
        traceUUIDs: List<UUID>
    ): List<DistanceMark.Items.Item> {
        return getDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase(
            projectId = projectId,
            roadId = roadId
        ).map { (distanceMark, gnssPointList) ->
            val mediaItems = mutableListOf<MediaList.Media>()
            // These lookups sit outside the try blocks, so a failure here propagates out of invoke
            // rather than being logged.
            val photos = getPhotoFilesByDistanceMarkIdUseCase(distanceMark.id)
            val audios = getAudioFilesByDistanceMarkIdUseCase(distanceMark.id)
            // Each photo has its own try block, so one failed copy skips only that photo.
            photos.map { photo ->
                try {
                    // The file is copied into the photo folder of this road and mark, and the
                    // returned URI's last segment names the entry. For example, with roadId 3,
                    // mark id 12 and a returned URI ending in a.jpg, fileName becomes
                    // /exchange/3/distanceMark/12/photo/a.jpg. That path is relative to
                    // storeExchangeFolderPath, matching where the file was saved.
                    val fileUri = exchangeFileProvider.saveFile(
                        path = "${exchangeFileProvider.storeExchangeFolderPath}/exchange/$roadId/distanceMark/${distanceMark.id}/photo",
                        uri = Uri.parse(photo.uri)
                    )
                    // Both guid and externalId come from the photo's externalId. A null
                    // lastPathSegment throws inside the try, so the photo is logged and skipped. A
                    // null createdTs leaves updateTsFld null.
                    mediaItems.add(
                        MediaList.Media(
                            guid = Guid(photo.externalId.toExchangeStringFromUUID()),
                            externalId = ExternalId(photo.externalId.toExchangeStringFromUUID()),
                            fileName = "/exchange/$roadId/distanceMark/${distanceMark.id}/photo/${
                                fileUri.lastPathSegment ?: throw Exception("так не должно было быть")
                            }".let { MediaList.Media.FileName(it) },
                            documentType = null,
                            fileType = photo.fileType
                                .exchangeDescription
                                .let { MediaList.Media.FileType(it) },
                            updateTsFld = photo.createdTs
                                ?.toLong()
                                ?.let { UpdateTsFld(it) }
                        )
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "dist. mark photo: $e")
                }
            }

            audios.map { audio ->
                try {
                    // Works like the photo branch but targets the audio subfolder, so a photo and
                    // an audio file with the same name never collide.
                    val fileUri = exchangeFileProvider.saveFile(
                        path = "${exchangeFileProvider.storeExchangeFolderPath}/exchange/$roadId/distanceMark/${distanceMark.id}/audio",
                        uri = Uri.parse(audio.uri)
                    )

                    mediaItems.add(
                        MediaList.Media(
                            guid = Guid(audio.externalId.toExchangeStringFromUUID()),
                            externalId = ExternalId(audio.externalId.toExchangeStringFromUUID()),
                            fileName = "/exchange/$roadId/distanceMark/${distanceMark.id}/audio/${
                                fileUri.lastPathSegment ?: throw Exception("так не должно было быть")
                            }".let { fileName -> MediaList.Media.FileName(fileName) },
                            documentType = null,
                            fileType = audio.fileType
                                .exchangeDescription
                                .let { MediaList.Media.FileType(it) },
                            updateTsFld = audio.createdTs
                                ?.toLong()
                                ?.let { UpdateTsFld(it) }
                        )
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "dist. mark audio: $e")
                }
            }

            // Both null and empty comments are skipped, so no document entry or comment.txt is
            // produced for them.
            if (!distanceMark.comment.isNullOrEmpty()) {
                try {
                    // The nested folders are created first because FileWriter cannot create
                    // missing parent directories. If creation fails, the FileWriter below throws
                    // and the catch logs it.
                    File("${exchangeFileProvider.storeExchangeFolderPath}/exchange/$roadId/distanceMark/${distanceMark.id}/document/").mkdirs()
                    // FileWriter truncates any existing comment.txt, so a repeated export replaces
                    // the old comment rather than appending to it.
                    val writer: BufferedWriter = BufferedWriter(
                        FileWriter(
                            "${exchangeFileProvider.storeExchangeFolderPath}/exchange/$roadId/distanceMark/${distanceMark.id}/document/comment.txt"
                        )
                    )
                    // use closes the writer even when write throws, and the media entry below is
                    // added only after a successful write.
                    writer.use { it.write(distanceMark.comment) }
                    // The document entry reuses the mark's own externalId as guid and externalId,
                    // so it carries the same identifier as the item built below. It has no
                    // timestamp.
                    mediaItems.add(
                        MediaList.Media(
                            guid = Guid(distanceMark.externalId.toExchangeStringFromUUID()),
                            externalId = ExternalId(distanceMark.externalId.toExchangeStringFromUUID()),
                            fileName = "/exchange/$roadId/distanceMark/${distanceMark.id}/document/comment.txt".let { fileName ->
                                MediaList.Media.FileName(fileName)
                            },
                            documentType = null,
                            fileType = FileType.DOCUMENT.exchangeDescription.let { fileType ->
                                MediaList.Media.FileType(fileType)
                            },
                            updateTsFld = null
                        )
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "dist. mark txt: $e")
                }
            }

            // Fallback point from the phone's own coordinates, used when the mark has no GNSS points
            val point = if (distanceMark.longitude==null || distanceMark.latitude==null) listOf() else listOf( GNSSPoints.Points.Point(
                name = GNSSPoints.Points.Point.Name("КМ координата телефона"),
                modelPos = GNSSPoints.Points.Point.ModelPos(
                    x = distanceMark.longitude ?: 0.0,
                    y = distanceMark.latitude ?: 0.0
                ),
                altitude = null,
                pointType= GNSSPoints.Points.Point.PointType(PointType.KM_POINT.exchangeFormatDescription),
                externalId = GNSSPoints.Points.Point.ExternalId(UUID.randomUUID().toExchangeStringFromUUID())))

            // Stored points always get an Altitude wrapper, unlike the phone-coordinate fallback,
            // which has none.
            val localPoints: List<GNSSPoints.Points.Point> = gnssPointList.map { localPoint ->
                GNSSPoints.Points.Point(
                    name = GNSSPoints.Points.Point.Name(localPoint.pointString),
                    modelPos = GNSSPoints.Points.Point.ModelPos(
                        x = localPoint.longitude,
                        y = localPoint.latitude
                    ),
                    altitude = GNSSPoints.Points.Point.Altitude(localPoint.altitude),
                    pointType= GNSSPoints.Points.Point.PointType(localPoint.pointType.exchangeFormatDescription),
                    externalId = GNSSPoints.Points.Point.ExternalId(localPoint.externalId.toExchangeStringFromUUID()),
                )
            }


            // Every item of the call shares one traceGuid, taken from traceUUIDs[roadInDbIx]. The
            // optional fields are left null whenever the matching mark value is null.
            DistanceMark.Items.Item(
                guid = Guid(distanceMark.externalId.toExchangeStringFromUUID()),
                externalId = ExternalId(distanceMark.externalId.toExchangeStringFromUUID()),
                traceGuid = TraceGuid(traceUUIDs[roadInDbIx].toExchangeStringFromUUID()),
                kmValue = distanceMark.kmValue?.let { DistanceMark.Items.Item.KmValue(kmValue = it) },
                kmValueBack = distanceMark.kmValueBack?.let { DistanceMark.Items.Item.KmValueBack(kmValueBack = it) },
                placement = distanceMark.placement?.exchangeDescription?.let { DistanceMark.Items.Item.Placement(it) },
                edgeDistance = distanceMark.distance?.let { DistanceMark.Items.Item.EdgeDistance(it) },
                height = distanceMark.height?.let { DistanceMark.Items.Item.Height(it) },
                locationType = distanceMark.locationType?.exchangeDescription?.let {
                    // The location type is exported through its exchangeDescription text, so it is
                    // null whenever the mark has no location type.
                    DistanceMark.Items.Item.LocationType(it)
                },
                gnssPoints = GNSSPoints(
                    GNSSPoints.Points(
                        points = if (localPoints.isNotEmpty()) localPoints else point
                    )
                ),
                mediaList = MediaList(mediaItems.toList()),
                updateTsFld = distanceMark.updatedTs
                    ?.toLong()
                    ?.let {
                        // updatedTs is converted with toLong before wrapping. A null updatedTs
                        // leaves updateTsFld null.
                        UpdateTsFld(it)
                    },
                version = Version()
            )
        }
    }
}
