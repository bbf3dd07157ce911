/*
 * Builds the culvert items for the exchange export of one road. For each pipe selected by project
 * and road, it copies the pipe's photo and audio files into an exchange folder tree and maps the
 * pipe's parameters, segments, portals, defects and GNSS points into one Culvert.Items.Item. Per
 * pipe, invoke fetches the media, saves each file through ExchangeFileProvider under a path from
 * getFilePathByIdsAndFileType, and records a Media entry per copied file. It then picks two
 * reference points with getPipePointsForExport and wraps each non-null domain value in its XML
 * type. A failing media file is logged and skipped; any other exception in the mapping reaches the
 * caller.
 */
package com.selleza.indorroad.domain.usecases.exchange.exp

import android.net.Uri
import android.util.Log

import com.selleza.indorroad.common.getFileName
import com.selleza.indorroad.common.toLong
import com.selleza.indorroad.core.model.ExchangeFileType
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.model.PointType
import com.selleza.indorroad.core.model.pipe.defect.Defect
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.models.exchange.xml.project.common.ExternalId
import com.selleza.indorroad.domain.models.exchange.xml.project.common.GNSSPoints
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.MediaList
import com.selleza.indorroad.domain.models.exchange.xml.project.common.MediaList.Media
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Point
import com.selleza.indorroad.domain.models.exchange.xml.project.common.TraceGuid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.UpdateTsFld
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Version
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe.Culvert
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe.Defects
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe.PortalInfo
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe.Segment
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe.Segments
import com.selleza.indorroad.domain.usecases.documenttype.GetDocumentExchangeDescriptionByIdUseCase
import com.selleza.indorroad.domain.usecases.media.audio.GetAudioFilesByPipeIdUseCase
import com.selleza.indorroad.domain.usecases.media.photo.GetPhotoFilesByPipeIdAndPartUseCase
import com.selleza.indorroad.feature.export.impl.domain.models.PipeExportDomain
import com.selleza.indorroad.feature.export.impl.domain.usecases.SelectPipesByProjectAndRoadForExportUseCase
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PortalDomain
import com.selleza.indorroad.utils.extensions.toExchangeStringFromUUID

import java.util.UUID

/**
 * Holds no state between calls apart from its injected collaborators. Every call to invoke queries
 * the pipes again and calls saveFile again for every media file, so repeating an export writes the
 * files once more.
 */
class GetAllPipeForExchangeExportUseCase(
    private val exchangeFileProvider: ExchangeFileProvider,
    private val selectPipesByProjectAndRoadUseCase: SelectPipesByProjectAndRoadForExportUseCase,
    private val getPhotoFilesByPipeIdAndPartUseCase: GetPhotoFilesByPipeIdAndPartUseCase,
    private val getAudioFilesByPipeIdUseCase: GetAudioFilesByPipeIdUseCase,
    private val getDocumentExchangeDescriptionByIdUseCase: GetDocumentExchangeDescriptionByIdUseCase
) {
    /**
     * The lowercase constants are the folder names that getFilePathByIdsAndFileType joins with "/"
     * into relative exchange paths. TAG labels every log line this class writes.
     */
    companion object {
        private const val TAG = "GetAllPipeForExchangeExportUseCase"
        private const val PIPE = "pipe"
        private const val EXCHANGE = "exchange"
        private const val LEFT = "left"
        private const val RIGHT = "right"
        private const val AUDIO = "audio"
    }

    /**
     * roadInDbIx selects the trace GUID for every item from traceUUIDs, so it must be a valid
     * index into that list or the first pipe throws IndexOutOfBoundsException. roadId goes into
     * the folder paths, and projectId together with roadId picks the pipes. The result has one
     * item per selected pipe, in the order the selection returns them; no pipes gives an empty
     * list.
     */
    suspend operator fun invoke(
        roadInDbIx: Int,
        projectId: Int,
        roadId: Int,
        traceUUIDs: List<UUID>
    ): List<Culvert.Items.Item> {
        // Each PipeExportDomain bundles a pipe with its GNSS points, its main and additional
        // segments and its defects, and every part of the item below is read from it.
        val pipeDomains: List<PipeExportDomain> =
            selectPipesByProjectAndRoadUseCase(projectId, roadId)
        // Items are appended by side effect from inside the map below. The list that map returns
        // is discarded, and this list is what invoke returns.
        val listPipes: MutableList<Culvert.Items.Item> = mutableListOf()
        // All work for one pipe runs sequentially inside this lambda, including the suspend calls.
        // Any exception outside the per-file try blocks aborts the whole export, not just this
        // pipe.
        pipeDomains.map { pipeSegmentsDefectsDomain: PipeExportDomain ->
            val pipeId = pipeSegmentsDefectsDomain.pipe.id
            // Created fresh for each pipe, so media of one pipe never show up in another pipe's
            // item. The four loops below fill it in a fixed order: left photos, right photos, body
            // photos, then audio.
            val mediaList: MutableList<MediaList.Media> = mutableListOf()

            // The three photo queries differ only in the PipePart, and the part decides which
            // exchange folder a photo is copied to below.
            val photoListLeft = getPhotoFilesByPipeIdAndPartUseCase.invoke(pipeId, PipePart.LEFT_PORTAL)
            val photoListRight = getPhotoFilesByPipeIdAndPartUseCase.invoke(pipeId, PipePart.RIGHT_PORTAL)
            val photoBody = getPhotoFilesByPipeIdAndPartUseCase.invoke(pipeId, PipePart.BODY)
            // Audio is looked up by pipe only, with no part, and all of it goes to the single
            // audio folder.
            val audioFiles = getAudioFilesByPipeIdUseCase.invoke(pipeId)

            // Runs only for its side effects on disk and on mediaList; each element of createLeft
            // is just the Unit or Int the block ends with. The try covers one file at a time, so
            // one failing photo is logged and the rest still get exported.
            val createLeft = photoListLeft.map {
                try {
                    // The absolute target is the provider's exchange root plus the relative path,
                    // e.g. root + "/exchange/5/pipe/12/left/" for roadId 5 and pipeId 12.
                    val pathToLeftPhoto = exchangeFileProvider.storeExchangeFolderPath.plus(
                        getFilePathByIdsAndFileType(roadId, pipeId, ExchangeFileType.LEFT_PHOTO)
                    )
                    // saveFile takes the source from the photo's stored URI string and returns the
                    // URI of the copy. The name is read from that copy, not from the source.
                    val finalFilePath: Uri =
                        exchangeFileProvider.saveFile(pathToLeftPhoto, Uri.parse(it.uri))
                    // The file name is resolved through the provider's ContentResolver, so the
                    // exported name is whatever the stored copy is called.
                    val fileName = finalFilePath.getFileName(exchangeFileProvider.contentResolver)
                    // externalId and guid are built from the same UUID, so the two always match
                    // for a media entry. fileName is the relative folder path plus the resolved
                    // name, e.g. "/exchange/5/pipe/12/left/" + "a.jpg". documentType stays null
                    // when the photo has no documentFileId or when the description lookup returns
                    // null. updateTsFld stays null when createdTs.toLong() gives null.
                    mediaList.add(
                        Media(
                            externalId = it.externalId.toExchangeStringFromUUID()
                                .let { externalId -> ExternalId(externalId) },
                            guid = it.externalId.toExchangeStringFromUUID()
                                .let { guid -> Guid(guid) },
                            fileName = (getFilePathByIdsAndFileType(
                                roadId,
                                pipeId,
                                ExchangeFileType.LEFT_PHOTO
                            ) + fileName)
                                .let { fileName -> Media.FileName(fileName) },
                            documentType = it.documentFileId?.let { documentFileId ->
                                getDocumentExchangeDescriptionByIdUseCase.invoke(documentFileId)
                                    ?.let { documentDescription ->
                                        MediaList.Media.DocumentType(
                                            documentDescription
                                        )
                                    }
                            },
                            fileType = Media.FileType(it.fileType.exchangeDescription),
                            updateTsFld = it.createdTs.toLong()?.let { createdTs ->
                                UpdateTsFld(
                                    createdTs
                                )
                            }
                        )
                    )
                } catch (e: Exception) {
                    // The exception is only logged, so a photo that fails here simply has no Media
                    // entry in the item.
                    Log.e(TAG, "pipe left: $e")
                }
            }
            Log.i(TAG, "createLeft")
            // Same steps as the left loop, but it writes to and references the right-portal
            // folder. Its result is discarded in the same way.
            val right = photoListRight.map {
                try {
                    val pathToRightPhoto = exchangeFileProvider.storeExchangeFolderPath.plus(
                        getFilePathByIdsAndFileType(roadId, pipeId, ExchangeFileType.RIGHT_PHOTO)
                    )
                    val finalFilePath: Uri =
                        exchangeFileProvider.saveFile(pathToRightPhoto, Uri.parse(it.uri))
                    val fileName = finalFilePath.getFileName(exchangeFileProvider.contentResolver)
                    mediaList.add(
                        Media(
                            externalId = it.externalId.toExchangeStringFromUUID()
                                .let { externalId -> ExternalId(externalId) },
                            guid = it.externalId.toExchangeStringFromUUID()
                                .let { guid -> Guid(guid) },
                            fileName = (getFilePathByIdsAndFileType(
                                roadId,
                                pipeId,
                                ExchangeFileType.RIGHT_PHOTO
                            ) + fileName)
                                .let { fileName -> Media.FileName(fileName) },
                            documentType = it.documentFileId?.let { documentFileId ->
                                getDocumentExchangeDescriptionByIdUseCase.invoke(documentFileId)
                                    ?.let { documentDescription ->
                                        MediaList.Media.DocumentType(
                                            documentDescription
                                        )
                                    }
                            },
                            fileType = Media.FileType(it.fileType.exchangeDescription),
                            updateTsFld = it.createdTs.toLong()?.let { createdTs ->
                                UpdateTsFld(
                                    createdTs
                                )
                            }
                        )
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "pipe right: $e")
                }
            }
            Log.i(TAG, "right")
            // Body photos are saved into both portal folders and referenced by the right one
            val body = photoBody.map {
                // The copy into the right folder comes first because its returned URI supplies the
                // file name. An exception in either save skips the Media entry for this photo.
                try {
                    val pathToRightPhoto = exchangeFileProvider.storeExchangeFolderPath.plus(
                        getFilePathByIdsAndFileType(roadId, pipeId, ExchangeFileType.RIGHT_PHOTO)
                    )
                    val finalRightFilePath: Uri =
                        exchangeFileProvider.saveFile(pathToRightPhoto, Uri.parse(it.uri))
                    val pathToLeftPhoto = exchangeFileProvider.storeExchangeFolderPath.plus(
                        getFilePathByIdsAndFileType(roadId, pipeId, ExchangeFileType.LEFT_PHOTO)
                    )
                    // The URI this second copy returns is not read. The left copy only puts the
                    // file on disk, and no Media entry points at it.
                    exchangeFileProvider.saveFile(pathToLeftPhoto, Uri.parse(it.uri))
                    val fileName = finalRightFilePath.getFileName(exchangeFileProvider.contentResolver)
                    mediaList.add(
                        Media(
                            externalId = it.externalId.toExchangeStringFromUUID()
                                .let { externalId -> ExternalId(externalId) },
                            guid = it.externalId.toExchangeStringFromUUID()
                                .let { guid -> Guid(guid) },
                            fileName = (getFilePathByIdsAndFileType(
                                roadId,
                                pipeId,
                                ExchangeFileType.RIGHT_PHOTO
                            ) + fileName)
                                .let { fileName -> Media.FileName(fileName) },
                            documentType = it.documentFileId?.let { documentFileId ->
                                getDocumentExchangeDescriptionByIdUseCase.invoke(documentFileId)
                                    ?.let { documentDescription ->
                                        MediaList.Media.DocumentType(
                                            documentDescription
                                        )
                                    }
                            },
                            fileType = Media.FileType(it.fileType.exchangeDescription),
                            updateTsFld = it.createdTs.toLong()?.let { createdTs ->
                                UpdateTsFld(
                                    createdTs
                                )
                            }
                        )
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "pipe body: $e")
                }
            }
            // Follows the photo pattern but writes into the audio folder. One failing audio file
            // is logged and skipped, like the photos.
            val audio = audioFiles.map {
                try {
                    val audioFilePath =
                        exchangeFileProvider.storeExchangeFolderPath.plus(
                            getFilePathByIdsAndFileType(
                                roadId,
                                pipeId,
                                ExchangeFileType.AUDIO
                            )
                        )
                    val finalAudioFilePath: Uri =
                        exchangeFileProvider.saveFile(audioFilePath, Uri.parse(it.uri))
                    val fileName = finalAudioFilePath.getFileName(exchangeFileProvider.contentResolver)
                    // Unlike the photo entries, the audio timestamp is multiplied by 1000 before
                    // it is wrapped: a createdTs that converts to 1700 becomes 1700000. The Long
                    // product would overflow only for values far beyond ordinary timestamps.
                    mediaList.add(
                        Media(
                            externalId = it.externalId.toExchangeStringFromUUID()
                                .let { externalId -> ExternalId(externalId) },
                            guid = it.externalId.toExchangeStringFromUUID()
                                .let { guid -> Guid(guid) },
                            fileName = (getFilePathByIdsAndFileType(
                                roadId,
                                pipeId,
                                ExchangeFileType.AUDIO
                            ) + fileName)
                                .let { fileName -> Media.FileName(fileName) },
                            documentType = it.documentFileId?.let { documentFileId ->
                                getDocumentExchangeDescriptionByIdUseCase.invoke(documentFileId)
                                    ?.let { documentDescription ->
                                        MediaList.Media.DocumentType(
                                            documentDescription
                                        )
                                    }
                            },
                            fileType = Media.FileType(it.fileType.exchangeDescription),
                            updateTsFld = it.createdTs.toLong()?.let { createdTs ->
                                UpdateTsFld(
                                    createdTs * 1000
                                )
                            }
                        )
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "pipe audio: $e")
                }
            }
            Log.i(TAG, "audio")

            // These points feed two outputs: getPipePointsForExport picks point1 and point2 from
            // them by type, and the gnssPoints list below is built from them after a filter by
            // name.
            val pipeGnssPoints = pipeSegmentsDefectsDomain.points

            // Both coordinates are null when the pipe has no main part or no pipeInfo, and then
            // the pipe-coordinate fallback in getPipePointsForExport cannot apply.
            val pipeLong = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.longitude
            val pipeLat = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.latitude

            // The result is used as point1 and point2 of the item. Either one, or both, can be
            // null.
            val firstAndSecondPoints = getPipePointsForExport(
                pipePoints = pipeGnssPoints,
                pipeLong = pipeLong,
                pipeLat = pipeLat
            )

            //Defects
            val defectsXml = pipeSegmentsDefectsDomain.defects.map { defect ->
                Defects.Defect(
                    defectPlacement = Defects.Defect.DefectPlacement(defect.defectPortalPositionType.exchangeFormatDescription),
                    defectType = Defects.Defect.DefectType(Defect.getDefectById(defect.defectId).exchangeFormatDescription)
                )
            }

            //Points
            val filteredGnssPoints = pipeSegmentsDefectsDomain.points.filterNot {
                // The match is on the exact, case-sensitive name, not on pointType. A point named
                // "Point1", or one of type POINT_1 with another name, stays in the list.
                it.pointString == "point1"
                        || it.pointString == "point2"
            }

            // Coordinates go in as (longitude, latitude), matching the x = longitude, y = latitude
            // order of the reference points below.
            val gnssPoints = filteredGnssPoints.map { it ->
                GNSSPoints.Points.Point(
                    modelPos = GNSSPoints.Points.Point.ModelPos(it.longitude, it.latitude),
                    altitude = GNSSPoints.Points.Point.Altitude(it.altitude),
                    name = GNSSPoints.Points.Point.Name(it.pointString),
                    pointType = GNSSPoints.Points.Point.PointType(it.pointType.exchangeFormatDescription),
                    externalId = GNSSPoints.Points.Point.ExternalId(it.externalId.toExchangeStringFromUUID())
                )
            }

            //Additional Segments
            val additionalSegments = pipeSegmentsDefectsDomain.segments.additionalSegments

            // Additional segments carry no basis, base, earth or bottom-fortification fields;
            // those are read from pipeInfo and set only on the main segment. An empty scheme
            // string becomes null rather than an empty Scheme. Each segment keeps its own stored
            // externalId, so these IDs stay stable between exports.
            val additionalSegmentsXml = additionalSegments.map {
                Segment(
                    material = it.material?.exchangeFormatDescription?.let(Segment::Material),
                    crossSection = it.sectionType?.exchangeFormatDescription?.let(Segment::SectionType),
                    spotCount = Segment.SpotCount(it.points),
                    length = it.length?.let(Segment::Length),
                    thickness = it.sideThickness?.let(Segment::Thickness),
                    diameter = it.diameter?.let(Segment::Diameter),
                    height = it.height?.let(Segment::Height),
                    tallDiameter = it.radius?.let(Segment::TallDiameter),
                    basisType = null,
                    basisMaterial = null,
                    basisDepth = null,
                    baseType = null,
                    earthType = null,
                    bottomFortification = null,
                    linkLength = it.linkLength?.let(Segment::LinkLength),
                    numberOfLinks = it.numberOfLinks?.let(Segment::NumberOfLinks),
                    gap = it.gap?.let(Segment::Gap),
                    scheme = if (it.scheme.isNotEmpty()) Segment.Scheme(it.scheme) else null,
                    externalId = it.externalId.toExchangeStringFromUUID().let(Segment::ExternalId)
                )
            }

            //Portals
            val leftPortal =
                pipeSegmentsDefectsDomain.pipe.leftPortal.let { leftPortal: PortalDomain? ->
                    PortalInfo(
                        material = leftPortal?.material?.exchangeFormatDescription?.let { desc ->
                            PortalInfo.Material(desc)
                        },
                        portalConoslidation = leftPortal?.trayFortification?.exchangeFormatDescription?.let { desc ->
                            PortalInfo.PortalConoslidation(desc)
                        },
                        slopeConsolidation = leftPortal?.slopeFortification?.exchangeFormatDescription?.let { desc ->
                            PortalInfo.SlopeConsolidation(desc)
                        },
                        pipeBedConsolidation = leftPortal?.bedFortification?.exchangeFormatDescription?.let { desc ->
                            PortalInfo.PipeBedConsolidation(desc)
                        },
                        portalType = leftPortal?.type?.exchangeFormatDescription?.let { desc ->
                            PortalInfo.PortalType(desc)
                        },
                        portalWidth = leftPortal?.sideThickness?.let(PortalInfo::PortalWidth),
                        heightPortal = leftPortal?.portalHeight?.let(PortalInfo::HeightPortal),
                        portalThickness = leftPortal?.portalThickness?.let(PortalInfo::PortalThickness),
                        heightBeforeHole = leftPortal?.heightBeforeHole?.let(PortalInfo::HeightBeforeHole),
                        openersThickness = leftPortal?.openersThickness?.let {
                            // leftPortal is a nullable PortalDomain, so when the pipe has no left
                            // portal every field comes out null, but a PortalInfo object is still
                            // built and exported.
                            PortalInfo.OpenersThickness(it)
                        },
                        portalTrumpetDepth = leftPortal?.portalTrumpetDepth?.let { deepTrumpet: Double? ->
                            PortalInfo.PortalTrumpetDepth(deepTrumpet)
                        },
                        portalTrumpetWidth = leftPortal?.portalTrumpetWidth?.let { widthTrumpet: Double? ->
                            PortalInfo.PortalTrumpetWidth(widthTrumpet)
                        },
                        sideThickness = leftPortal?.sideThickness?.let { wallThickness: Double? ->
                            PortalInfo.SideThickness(wallThickness)
                        }
                    )
                }

            // Field-for-field the same mapping as the left portal, applied to the right one. The
            // two blocks have to be edited together to keep both sides alike.
            val rightPortal =
                pipeSegmentsDefectsDomain.pipe.rightPortal.let { rightPortal: PortalDomain? ->
                    PortalInfo(
                        material = rightPortal?.material?.exchangeFormatDescription?.let { desc ->
                            PortalInfo.Material(desc)
                        },
                        portalConoslidation = rightPortal?.trayFortification?.exchangeFormatDescription?.let { desc ->
                            PortalInfo.PortalConoslidation(desc)
                        },
                        slopeConsolidation = rightPortal?.slopeFortification?.exchangeFormatDescription?.let { desc ->
                            PortalInfo.SlopeConsolidation(desc)
                        },
                        pipeBedConsolidation = rightPortal?.bedFortification?.exchangeFormatDescription?.let { desc ->
                            PortalInfo.PipeBedConsolidation(desc)
                        },
                        portalType = rightPortal?.type?.exchangeFormatDescription?.let { desc ->
                            PortalInfo.PortalType(desc)
                        },
                        portalWidth = rightPortal?.sideThickness?.let(PortalInfo::PortalWidth),
                        heightPortal = rightPortal?.portalHeight?.let(PortalInfo::HeightPortal),
                        portalThickness = rightPortal?.portalThickness?.let(PortalInfo::PortalThickness),
                        heightBeforeHole = rightPortal?.heightBeforeHole?.let(PortalInfo::HeightBeforeHole),
                        openersThickness = rightPortal?.openersThickness?.let {
                            PortalInfo.OpenersThickness(it)
                        },
                        portalTrumpetDepth = rightPortal?.portalTrumpetDepth?.let { deepTrumpet: Double? ->
                            PortalInfo.PortalTrumpetDepth(deepTrumpet)
                        },
                        portalTrumpetWidth = rightPortal?.portalTrumpetWidth?.let { widthTrumpet: Double? ->
                            PortalInfo.PortalTrumpetWidth(widthTrumpet)
                        },
                        sideThickness = rightPortal?.sideThickness?.let { wallThickness: Double? ->
                            PortalInfo.SideThickness(
                                wallThickness
                            )
                        }
                    )
                }

            //Main Segment
            val mainSegment = pipeSegmentsDefectsDomain.segments.mainSegment
            // Apart from the segment dimensions, this is the only place that reads basis, base,
            // earth and fortification data from pipeInfo. Its externalId is a new random UUID on
            // every call, so the main segment gets a different ID in each export, unlike the
            // additional segments.
            val mainSegmentXml = Segment(
                material = mainSegment.material?.exchangeFormatDescription?.let(Segment::Material),
                crossSection = mainSegment.sectionType?.exchangeFormatDescription?.let(Segment::SectionType),
                spotCount = Segment.SpotCount(mainSegment.points),
                length = mainSegment.length?.let(Segment::Length),
                thickness = mainSegment.sideThickness?.let(Segment::Thickness),
                diameter = mainSegment.diameter?.let(Segment::Diameter),
                height = mainSegment.height?.let(Segment::Height),
                linkLength = mainSegment.linkLength?.let(Segment::LinkLength),
                numberOfLinks = mainSegment.numberOfLinks?.let(Segment::NumberOfLinks),
                gap = mainSegment.gap?.let(Segment::Gap),
                tallDiameter = mainSegment.radius?.let(Segment::TallDiameter),
                basisType = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.basisType?.exchangeFormatDescription?.let(
                    Segment::BasisType
                ),
                basisMaterial = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.basisMaterial?.exchangeFormatDescription?.let(
                    Segment::BasisMaterial
                ),
                basisDepth = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.basisDepth?.let(
                    Segment::BasisDepth
                ),
                baseType = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.baseType?.exchangeFormatDescription?.let(
                    Segment::BaseType
                ),
                earthType = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.segmentEarthType?.exchangeFormatDescription?.let {
                    Segment.EarthType(
                        it
                    )
                },
                bottomFortification = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.fortification?.exchangeFormatDescription?.let {
                    Segment.BottomFortification(
                        it
                    )
                },
                scheme = mainSegment.scheme.run {
                    // Logs the whole main segment each time a pipe is exported, before the scheme
                    // is checked.
                    Log.i(TAG, mainSegment.toString())
                    // Inside run, this is the scheme string: a non-empty value is wrapped, and an
                    // empty one becomes null.
                    if (isNotEmpty()) {
                        Segment.Scheme(this)
                    } else {
                        null
                    }
                },
                externalId = UUID.randomUUID()
                    .toExchangeStringFromUUID()
                    .let(Segment::ExternalId)
            )

            // guid and externalId are built from the same value, mainPart.externalId, so they are
            // always equal.
            listPipes.add(Culvert.Items.Item(
                guid = pipeSegmentsDefectsDomain.pipe.mainPart?.externalId
                    .toExchangeStringFromUUID()
                    .let(::Guid),
                externalId = pipeSegmentsDefectsDomain.pipe.mainPart?.externalId
                    .toExchangeStringFromUUID()
                    .let(::ExternalId),
                traceGuid = traceUUIDs[roadInDbIx]
                    .toExchangeStringFromUUID()
                    .let(::TraceGuid),
                geometryKinds = Culvert.Items.Item.GeometryKinds("Parameters"),
                angle = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.intersectionAngle?.let {
                    // The stored intersection angle is converted from degrees to radians, e.g. 90
                    // becomes about 1.5708. The field stays null when the pipe has no main part,
                    // no pipeInfo or no angle.
                    Culvert.Items.Item.Angle(
                        angle = Math.toRadians(it.toDouble())
                    )
                },
                junctionGuid = Culvert.Items.Item.JunctionGuid("00000000-0000-0000-0000-000000000000"),

                modeType = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.mode?.exchangeFormatDescription?.let(
                    Culvert.Items.Item::ModeType
                ),
                streamType = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.streamType?.exchangeFormatDescription?.let(
                    Culvert.Items.Item::StreamType
                ),
                isolationType = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.isolation?.exchangeFormatDescription?.let(
                    Culvert.Items.Item::IsolationType
                ),
                embankmentHeight = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.embankmentHeight?.let(
                    Culvert.Items.Item::EmbankmentHeight
                ),
                riverName = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.riverName?.let(Culvert.Items.Item::RiverName),
                inletPortal = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.let {
                    // Exactly one portal is named as the inlet, "Left" when leftPortalIsInlet is
                    // true and "Right" otherwise. The field is null only when pipeInfo itself is
                    // missing.
                    Culvert.Items.Item.InletPortal(if (it.leftPortalIsInlet) "Left" else "Right")
                },
                note = pipeSegmentsDefectsDomain.pipe.mainPart?.additionalPipeInfo?.notes?.let(Culvert.Items.Item::Note),
                placement = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.placement?.exchangeFormatDescription?.let(
                    Culvert.Items.Item::Placement
                ),
                slope = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.angle?.let(
                    Culvert.Items.Item::Slope
                ),
                pipeNum = pipeSegmentsDefectsDomain.pipe.mainPart?.additionalPipeInfo?.number?.let(
                    Culvert.Items.Item::PipeNum
                ),
                material = mainSegment.material?.exchangeFormatDescription?.let {
                    // Unlike the main segment's material, which may be null, the item always
                    // carries a material: "Other" replaces a missing value. The cross-section
                    // below uses the same "Other" fallback.
                    Culvert.Items.Item.Material(
                        it
                    )
                } ?: Culvert.Items.Item.Material("Other"),
                crossection = mainSegment.sectionType?.exchangeFormatDescription?.let {
                    Culvert.Items.Item.Crossection(
                        it
                    )
                } ?: Culvert.Items.Item.Crossection("Other"),
                fullLength = null,
                spotCount = Culvert.Items.Item.SpotCount(mainSegment.points),
                length = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.lengthWithPortals?.let(
                    Culvert.Items.Item::Length
                ),
                mainSegmentScheme = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.mainSegmentScheme?.let(
                    Culvert.Items.Item::MainSegmentScheme
                ),
                thickness = mainSegment.sideThickness?.let(
                    Culvert.Items.Item::Thickness
                ),
                diameter = mainSegment.diameter?.let(Culvert.Items.Item::Diameter),
                height = mainSegment.height?.let(Culvert.Items.Item::Height),
                linkLength = mainSegment.linkLength?.let(Culvert.Items.Item::LinkLength),
                numberOfLinks = mainSegment.numberOfLinks?.let(Culvert.Items.Item::NumberOfLinks),
                gap = mainSegment.gap?.let(Culvert.Items.Item::Gap),
                tallDiameter = mainSegment.radius?.let(Culvert.Items.Item::TallDiameter),
                mainSegment = mainSegmentXml,
                segments = Segments(additionalSegmentsXml),
                mediaList = MediaList(mediaList.toList()),
                right = rightPortal,
                left = leftPortal,
                defects = Defects(defectsXml),
                gnssPoints = GNSSPoints(GNSSPoints.Points(gnssPoints)),
                point1 = firstAndSecondPoints.first,
                point2 = firstAndSecondPoints.second,
                maintenancePositionKm = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.km?.let(
                    Culvert.Items.Item::MaintenancePositionKm
                ),
                maintenancePositionM = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.meter?.let(
                    Culvert.Items.Item::MaintenancePositionM
                ),
                tonnage = pipeSegmentsDefectsDomain.pipe.mainPart?.pipeInfo?.tonnage?.let(
                    Culvert.Items.Item::Tonnage
                ),
                updateTsFld = pipeSegmentsDefectsDomain.pipe.updatedTs.toLong()?.let { UpdateTsFld(it) },
                version = Version()
            ))
        }
        // Holds one item per pipe whose mapping did not throw. An exception outside the media try
        // blocks ends invoke before this point, so there is no partial result.
        return listPipes
    }

    /**
     * Возвращает пару сконвертированных точек (Point?)
     * */
    private fun getPipePointsForExport(
        pipePoints: List<PipeGnssPointDomain>,
        pipeLong: Double?,
        pipeLat: Double?
    ): Pair<Point?, Point?> {
        // The three lists split the points by type. A point whose type is none of the three
        // appears in none of them, and the order within each list follows pipePoints.
        val points = pipePoints.filter {
            it.pointType == PointType.PIPE_AXIS_POINT
        }
        // Read only in the second and fourth branches below, where its first element is used.
        val firstPointList = pipePoints.filter {
            it.pointType == PointType.POINT_1
        }
        val secondPointList = pipePoints.filter {
            it.pointType == PointType.POINT_2
        }

        Log.i(TAG, "points : $points")
        Log.i(TAG, "firstPoint : $firstPointList")
        Log.i(TAG, "secondPoint : $secondPointList")

        // The branches are tried in order and the first match wins, so more axis points win over
        // POINT_1, and POINT_1 wins over a single axis point. For example, three axis points
        // export the first two and drop the third, and one axis point plus a POINT_1 exports the
        // POINT_1 and drops the axis point. The result's second point is set only in the first
        // branch.
        val exportPoints: Pair<Point?, Point?> =
            when {
                // 2 точки ось
                points.size > 1 -> {
                    // Point guid and externalId come from the same stored UUID, so they match and
                    // stay stable between exports, unlike in the pipe-coordinate fallback.
                    val firstPoint: Point = Point(
                        guid = points[0].externalId
                            .toExchangeStringFromUUID()
                            .let(::Guid),
                        externalId = points[0].externalId
                            .toExchangeStringFromUUID()
                            .let(::ExternalId),
                        kinds = Point.Kinds(),
                        modelPos = Point.ModelPos(
                            x = points[0].longitude,
                            y = points[0].latitude,
                        ),
                        version = Version()
                    )
                    val secondPoint: Point = Point(
                        guid = points[1].externalId
                            .toExchangeStringFromUUID()
                            .let(::Guid),
                        externalId = points[1].externalId
                            .toExchangeStringFromUUID()
                            .let(::ExternalId),
                        kinds = Point.Kinds(),
                        modelPos = Point.ModelPos(
                            x = points[1].longitude,
                            y = points[1].latitude,
                        ),
                        version = Version()
                    )
                    Pair(firstPoint, secondPoint)
                }
                // одна точка оси, но первая точка есть
                points.size == 1 && firstPointList.isNotEmpty() -> {
                    // The single axis point matched by the branch condition is not used here; only
                    // the first POINT_1 is exported.
                    val firstPoint: Point = Point(
                        guid = firstPointList[0].externalId
                            .toExchangeStringFromUUID()
                            .let(::Guid),
                        externalId = firstPointList[0].externalId
                            .toExchangeStringFromUUID()
                            .let(::ExternalId),
                        kinds = Point.Kinds(),
                        modelPos = Point.ModelPos(
                            x = firstPointList[0].longitude,
                            y = firstPointList[0].latitude,
                        ),
                        version = Version()
                    )
                    Pair(firstPoint, null)
                }
                //только ось
                points.size == 1 -> {
                    // Reached only when exactly one axis point exists and there is no POINT_1.
                    val firstPoint: Point = Point(
                        guid = points[0].externalId
                            .toExchangeStringFromUUID()
                            .let(::Guid),
                        externalId = points[0].externalId
                            .toExchangeStringFromUUID()
                            .let(::ExternalId),
                        kinds = Point.Kinds(),
                        modelPos = Point.ModelPos(
                            x = points[0].longitude,
                            y = points[0].latitude,
                        ),
                        version = Version()
                    )
                    Pair(firstPoint, null)
                }
                //только первая точка
                firstPointList.isNotEmpty() -> {
                    // No axis point exists here, because a non-empty points list would have
                    // matched an earlier branch. The first POINT_1 is used and any further ones
                    // are ignored.
                    val firstPoint: Point = Point(
                        guid = firstPointList[0].externalId
                            .toExchangeStringFromUUID()
                            .let(::Guid),
                        externalId = firstPointList[0].externalId
                            .toExchangeStringFromUUID()
                            .let(::ExternalId),
                        kinds = Point.Kinds(),
                        modelPos = Point.ModelPos(
                            x = firstPointList[0].longitude,
                            y = firstPointList[0].latitude,
                        ),
                        version = Version()
                    )
                    Pair(firstPoint, null)
                }
                // создание на основе координат трубы
                pipeLong != null && pipeLat != null -> {
                    // Built from the pipe's own coordinates. guid and externalId come from two
                    // separate random UUIDs, so they differ from each other and change on every
                    // export.
                    val point: Point = Point(
                        guid = UUID.randomUUID()
                            .toExchangeStringFromUUID()
                            .let(::Guid),
                        externalId = UUID.randomUUID()
                            .toExchangeStringFromUUID()
                            .let(::ExternalId),
                        kinds = Point.Kinds(),
                        modelPos = Point.ModelPos(
                            x = pipeLong,
                            y = pipeLat,
                        ),
                        version = Version()
                    )
                    Pair(point, null)
                }
                else -> Pair(null, null)
            }

        // Both sides are null only when there are no usable points and at least one pipe
        // coordinate is missing.
        return exportPoints
    }

    /**
     * Returns a relative path that starts and ends with "/". For roadId 5, pipeId 12 and AUDIO it
     * gives "/exchange/5/pipe/12/audio/". invoke puts the exchange root in front of it when
     * saving, and a file name after it in the Media entries.
     */
    private fun getFilePathByIdsAndFileType(
        roadId: Int,
        pipeId: Int,
        fileType: ExchangeFileType
    ): String {
        // The shared prefix has no leading slash; each branch below adds it together with the
        // trailing one.
        val baseDirPathPlusIdPlus = EXCHANGE + "/" + roadId + "/" + PIPE + "/" + pipeId

        // Only LEFT_PHOTO, RIGHT_PHOTO and AUDIO have a folder. Any other ExchangeFileType throws,
        // and at the calls in invoke that exception would be caught by the surrounding try and
        // logged.
        return when (fileType) {
            ExchangeFileType.LEFT_PHOTO -> "/" + baseDirPathPlusIdPlus + "/" + LEFT + "/"
            ExchangeFileType.RIGHT_PHOTO -> "/" + baseDirPathPlusIdPlus + "/" + RIGHT + "/"
            ExchangeFileType.AUDIO -> "/" + baseDirPathPlusIdPlus + "/" + AUDIO + "/"
            else -> throw Exception("Такого типа файла у труб нету.")
        }
    }
}
