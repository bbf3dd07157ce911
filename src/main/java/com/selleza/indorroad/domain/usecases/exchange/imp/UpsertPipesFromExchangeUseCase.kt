/*
 * Imports culvert records from a parsed exchange document into the local pipe tables, together
 * with their GNSS points and media files. The invoke operator sorts the exchange pipes by
 * maintenance position. It keeps only those whose trace guid maps to a known road and builds a
 * pipe entity, a main segment with additional segments and a defect list for each. The upsert use
 * case stores these and returns the pipe id, which then links every point and media record written
 * afterwards. Media files are copied out of the unzipped exchange folder, and resolveInUnzipFolder
 * refuses any path that resolves outside that folder.
 */
package com.selleza.indorroad.domain.usecases.exchange.imp

import android.net.Uri
import android.util.Log
import com.selleza.indorroad.common.toZonedDateTime
import com.selleza.indorroad.core.database.entities.MainSegmentEntity
import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity
import com.selleza.indorroad.core.database.entities.SegmentEntity
import com.selleza.indorroad.core.database.entities.embedded.AdditionalPipeInfo
import com.selleza.indorroad.core.database.entities.embedded.PipeInfo
import com.selleza.indorroad.core.database.entities.embedded.Portal
import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.model.PointType
import com.selleza.indorroad.core.model.pipe.body.BaseType
import com.selleza.indorroad.core.model.pipe.body.BasisMaterial
import com.selleza.indorroad.core.model.pipe.body.BasisType
import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.EarthType
import com.selleza.indorroad.core.model.pipe.body.Fortification
import com.selleza.indorroad.core.model.pipe.body.Section
import com.selleza.indorroad.core.model.pipe.defect.Defect
import com.selleza.indorroad.core.model.pipe.info.Isolation
import com.selleza.indorroad.core.model.pipe.info.Mode
import com.selleza.indorroad.core.model.pipe.info.Placement
import com.selleza.indorroad.core.model.pipe.info.StreamType
import com.selleza.indorroad.core.model.pipe.portal.PortalMaterial
import com.selleza.indorroad.core.model.pipe.portal.Type
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.models.exchange.xml.IndorExchange
import com.selleza.indorroad.domain.usecases.documenttype.GetDocumentByExchangeDescriptionUseCase
import com.selleza.indorroad.domain.usecases.media.audio.AddAudioFileUseCase
import com.selleza.indorroad.domain.usecases.media.photo.AddPhotoFileUseCase
import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.impl.data.toDomain
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.AddPipeRoverPointsInDbUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByExternalIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpsertPipeWithSegmentsDefectsUseCase
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.utils.extensions.fromWindowsToUnixPath
import com.selleza.indorroad.utils.extensions.toUUIDFromExchangeString
import java.io.File
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Holds only the injected collaborators and no mutable state, so each invocation depends solely on
 * its arguments and on what the collaborators read or write.
 */
class UpsertPipesFromExchangeUseCase(
    private val exchangeFileProvider: ExchangeFileProvider,
    private val addPipeRoverPointsInDbUseCase: AddPipeRoverPointsInDbUseCase,
    private val upsertPipeWithSegmentsDefectsUseCase: UpsertPipeWithSegmentsDefectsUseCase,
    private val addPhotoFileUseCase: AddPhotoFileUseCase,
    private val addAudioFileUseCase: AddAudioFileUseCase,
    private val getDocumentByExchangeDescriptionUseCase: GetDocumentByExchangeDescriptionUseCase,
    private val getPipeByExternalIdUseCase: GetPipeByExternalIdUseCase,
) {
    /**
     * Processes pipes one after another inside a single coroutine. traceUuidAndRoadId maps a trace
     * UUID to a local road id, and a pipe whose trace is absent from the map is skipped without a
     * log entry. projectInDb may be null, in which case surveyId falls back to 2. A failed media
     * copy throws out of this method and stops the remaining pipes, while pipes already upserted
     * stay written.
     */
    suspend operator fun invoke(
        traceUuidAndRoadId: Map<UUID, Int>,
        exchangeInfo: IndorExchange,
        projectInDb: ProjectDomain?,
        projectId: Int,
    ) {
        Log.i(TAG, "upsert pipe start")
        // Read once and reused as the root folder for every media path of every pipe in this run.
        val folderPath = exchangeFileProvider.unzipFolderInCachePath

        // If any step of this nullable chain is null, nothing is imported and the method returns
        // normally. compareBy puts null keys before non-null ones, so km values (null, 3, 1) sort
        // as null, 1, 3, and ties on km are broken by meters. The index from mapIndexed therefore
        // follows the sorted order, not the document order. The list that mapIndexed produces is
        // discarded; it serves only as a loop.
        exchangeInfo.project.facilities?.lists?.culvert?.items?.items?.let { pipes ->
            pipes.sortedWith(
                compareBy(
                    { it.maintenancePositionKm?.maintenancePositionKm },
                    { it.maintenancePositionM?.maintenancePositionM },
                )
            )
                .mapIndexed { index, exchangePipe ->
                    traceUuidAndRoadId[exchangePipe.traceGuid.traceGuid.toUUIDFromExchangeString()]?.let { roadId ->
                        val existingPipe =
                            getPipeByExternalIdUseCase(exchangePipe.externalId.externalId.toUUIDFromExchangeString())
                        // Position is always 0.0. The angle is converted from radians, so an
                        // exchange value of 1.5708 becomes about 90 degrees. leftPortalIsInlet is
                        // true only for the exact case-sensitive string "Left", and a missing
                        // value gives false. elevatedPortal is true whenever heightPortal has a
                        // value, and that same value becomes the diameter. Both length and
                        // lengthWithPortal take the same exchange length. Latitude and longitude
                        // come from point1's y and x. A missing pipe number becomes index + 1, so
                        // the first pipe in sorted order gets 1. A missing update time becomes the
                        // current time.
                        val pipeEntity = RoadWaterPipeEntity(
                            projectId = projectId,
                            surveyId = projectInDb?.surveyId ?: 2,
                            position = 0.0,
                            localRoadId = roadId,
                            linkExternalId = exchangePipe.traceGuid.traceGuid.toUUIDFromExchangeString(),
                            pipeInfo = PipeInfo(
                                placementId = Placement.fromExchangeDescription(exchangePipe.placement?.placement),
                                modeTypeId = Mode.fromExchangeDescription(exchangePipe.modeType?.modeType),
                                streamTypeId = StreamType.fromExchangeDescription(exchangePipe.streamType?.streamType),
                                mainSegmentScheme = exchangePipe.mainSegment.scheme?.scheme ?: "",
                                isolationTypeId = Isolation.fromExchangeDescription(exchangePipe.isolationType?.isolationType),
                                embankmentHeight = exchangePipe.embankmentHeight?.embankmentHeight,
                                lengthWithPortal = exchangePipe.length?.length,
                                slope = exchangePipe.slope?.slope,
                                intersectionAngle = exchangePipe.angle?.angle?.let { Math.toDegrees(it) },
                                riverName = exchangePipe.riverName?.riverName,
                                tonnage = exchangePipe.tonnage?.tonnage,
                                length = exchangePipe.length?.length,
                                longitude = exchangePipe.point1?.modelPos?.x,
                                latitude = exchangePipe.point1?.modelPos?.y,
                                maintenancePositionKm = exchangePipe.maintenancePositionKm?.maintenancePositionKm,
                                maintenancePositionM = exchangePipe.maintenancePositionM?.maintenancePositionM,
                                leftPortalIsInlet = exchangePipe.inletPortal?.inletPortal == "Left",
                                segmentBasisTypeId = BasisType.fromExchangeDescription(exchangePipe.mainSegment.basisType?.segmentBasisType),
                                segmentBasisMaterialId = BasisMaterial.fromExchangeDescription(exchangePipe.mainSegment.basisMaterial?.segmentBasisMaterial),
                                segmentBasisDepth = exchangePipe.mainSegment.basisDepth?.segmentBasisDepth,
                                segmentBaseTypeId = BaseType.fromExchangeDescription(exchangePipe.mainSegment.baseType?.segmentBaseType),
                                segmentEarthTypeId = EarthType.fromExchangeDescription(exchangePipe.mainSegment.earthType?.segmentEarthType),
                                segmentBottomFortificationId = Fortification.fromExchangeDescription(exchangePipe.mainSegment.bottomFortification?.segmentBottomFortification),
                            ),
                            leftPortal = Portal(
                                portalMaterialId = PortalMaterial.fromExchangeDescription(exchangePipe.left?.material?.material),
                                portalTypeId = Type.fromExchangeDescription(exchangePipe.left?.portalType?.type),
                                portalConsolidationId = Fortification.fromExchangeDescription(exchangePipe.left?.portalConoslidation?.portalConoslidation),
                                slopeConsolidationId = Fortification.fromExchangeDescription(exchangePipe.left?.slopeConsolidation?.slopeConsolidation),
                                pipeBedConsolidationId = Fortification.fromExchangeDescription(exchangePipe.left?.pipeBedConsolidation?.pipeBedConsolidation),
                                portalWidth = exchangePipe.left?.sideThickness?.sideThickness,
                                portalTrumpetWidth = exchangePipe.left?.portalTrumpetWidth?.portalTrumpetWidth,
                                portalTrumpetDepth = exchangePipe.left?.portalTrumpetDepth?.portalTrumpetDepth,
                                portalHeightAboveHole = exchangePipe.left?.heightBeforeHole?.heightBeforeHole,
                                elevatedPortal = exchangePipe.left?.heightPortal?.heightPortal != null,
                                elevatedPortalDiameter = exchangePipe.left?.heightPortal?.heightPortal,
                                openersThickness = exchangePipe.left?.openersThickness?.openersThickness,
                                portalThickness = exchangePipe.left?.portalThickness?.portalThickness,
                            ),
                            rightPortal = Portal(
                                portalMaterialId = PortalMaterial.fromExchangeDescription(exchangePipe.right?.material?.material),
                                portalConsolidationId = Fortification.fromExchangeDescription(exchangePipe.right?.portalConoslidation?.portalConoslidation),
                                slopeConsolidationId = Fortification.fromExchangeDescription(exchangePipe.right?.slopeConsolidation?.slopeConsolidation),
                                pipeBedConsolidationId = Fortification.fromExchangeDescription(exchangePipe.right?.pipeBedConsolidation?.pipeBedConsolidation),
                                portalTypeId = Type.fromExchangeDescription(exchangePipe.right?.portalType?.type),
                                portalWidth = exchangePipe.right?.sideThickness?.sideThickness,
                                portalTrumpetWidth = exchangePipe.right?.portalTrumpetWidth?.portalTrumpetWidth,
                                portalTrumpetDepth = exchangePipe.right?.portalTrumpetDepth?.portalTrumpetDepth,
                                portalHeightAboveHole = exchangePipe.right?.heightBeforeHole?.heightBeforeHole,
                                elevatedPortal = exchangePipe.right?.heightPortal?.heightPortal != null,
                                elevatedPortalDiameter = exchangePipe.right?.heightPortal?.heightPortal,
                                openersThickness = exchangePipe.right?.openersThickness?.openersThickness,
                                portalThickness = exchangePipe.right?.portalThickness?.portalThickness
                            ),
                            additionalInfo = AdditionalPipeInfo(
                                notes = exchangePipe.note?.note,
                                number = exchangePipe.pipeNum?.pipeNum ?: (index + 1)
                            ),
                            // A pipe that already exists gets a fresh external id instead of the imported one
                            externalId =
                                if (existingPipe != null)
                                    UUID.randomUUID()
                                else exchangePipe.externalId.externalId.toUUIDFromExchangeString(),
                            updatedTs = exchangePipe.updateTsFld?.updateTs?.toZonedDateTime() ?: ZonedDateTime.now()
                        ).toDomain()

                        // tallDiameter is stored as radius. The same projectId that identifies the
                        // project is also passed in as pipeId here.
                        val mainSegment = MainSegmentEntity(
                            materialId = BodyMaterial.fromExchangeDescription(exchangePipe.mainSegment.material?.material),
                            sectionTypeId = Section.fromExchangeDescription(exchangePipe.mainSegment.crossSection?.sectionType),
                            length = exchangePipe.mainSegment.length?.length,
                            spotCount = exchangePipe.mainSegment.spotCount?.spotCount,
                            scheme = exchangePipe.mainSegment.scheme?.scheme,
                            thickness = exchangePipe.mainSegment.thickness?.thickness,
                            radius = exchangePipe.mainSegment.tallDiameter?.tallDiameter,
                            diameter = exchangePipe.mainSegment.diameter?.diameter,
                            height = exchangePipe.mainSegment.height?.height,
                            gap = exchangePipe.mainSegment.gap?.gap,
                            pipeId = projectId,
                        )
                        // Stays null when the exchange pipe has no segment list. When the pipe
                        // already exists, each segment also gets a random external id, matching
                        // the pipe's own id choice. updatedTs is always the import time and never
                        // the exchange timestamp.
                        val segments = exchangePipe.segments?.segmentList?.map {
                            SegmentEntity(
                                materialId = BodyMaterial.fromExchangeDescription(it.material?.material),
                                sectionTypeId = Section.fromExchangeDescription(it.crossSection?.sectionType),
                                length = it.length?.length,
                                spotCount = it.spotCount?.spotCount,
                                scheme = it.scheme?.scheme,
                                thickness = it.thickness?.thickness,
                                radius = it.tallDiameter?.tallDiameter,
                                diameter = it.diameter?.diameter,
                                height = it.height?.height,
                                gap = it.gap?.gap,
                                mainSegmentId = projectId,
                                externalId =
                                    if (existingPipe != null)
                                        UUID.randomUUID()
                                    else it.externalId.externalId.toUUIDFromExchangeString(),
                                updatedTs = ZonedDateTime.now(),
                            )
                        }

                        // A missing segment list becomes an empty list of additional segments, so
                        // the upsert always receives a non-null list.
                        val mainSegmentWithAdditionalSegments = MainSegmentWithAdditionalSegmentsDomain(
                            mainSegment = mainSegment.toDomain(),
                            additionalSegments =
                            segments?.map { it.toDomain() }
                                ?: listOf()
                        )

                        // A defect type with no known mapping falls back to the fixed code 10315.
                        // waterPipeId starts at 0 for every defect built here.
                        val defects = exchangePipe.defects?.defectList?.map {
                            PipeSegmentsDefectsDomain(
                                defectId = Defect.fromExchangeDescription(it.defectType?.defectType) ?: 10315,
                                waterPipeId = 0,
                                defectPortalPositionType = DefectPortalPositionType.fromExchangeDescription(it.defectPlacement?.defectPlacement),
                            )
                        } ?: listOf()

                        // The returned id is the only link from the rows written below to this
                        // pipe. Points and media must therefore be added after this call and never
                        // before it.
                        val pipeId = upsertPipeWithSegmentsDefectsUseCase(
                            pipe = pipeEntity,
                            segments = mainSegmentWithAdditionalSegments,
                            defects = defects
                        )

                        // Only marks the start of point import in the log and has no effect on the
                        // data.
                        Log.i(TAG, "upsertPoints start")
                        // point1 becomes a POINT_1 record with altitude 0.0. Unlike the general
                        // GNSS list, its modelPos is read without a null check. The same
                        // coordinates were already copied into the pipe's latitude and longitude.
                        exchangePipe.point1?.let { exchangePoint1 ->
                            addPipeRoverPointsInDbUseCase(
                                listOf(
                                    PipeGnssPointDomain(
                                        pipeId = pipeId,
                                        pointString = "point1",
                                        latitude = exchangePoint1.modelPos.y,
                                        longitude = exchangePoint1.modelPos.x,
                                        altitude = 0.0,
                                        pointType = PointType.POINT_1,
                                        updatedTs = ZonedDateTime.now(),
                                        externalId = UUID.randomUUID()
                                    )
                                )
                            )
                        }

                        // Mirrors point1 for point2, with type POINT_2. Each point gets a newly
                        // generated external id rather than one taken from the exchange data.
                        exchangePipe.point2?.let { exchangePoint2 ->
                            addPipeRoverPointsInDbUseCase(
                                listOf(
                                    PipeGnssPointDomain(
                                        pipeId = pipeId,
                                        pointString = "point2",
                                        latitude = exchangePoint2.modelPos.y,
                                        longitude = exchangePoint2.modelPos.x,
                                        altitude = 0.0,
                                        pointType = PointType.POINT_2,
                                        updatedTs = ZonedDateTime.now(),
                                        externalId = UUID.randomUUID()
                                    )
                                )
                            )
                        }

                        // Called even when the exchange has no GNSS list, in which case an empty
                        // list is passed. A missing position gives 0.0 for latitude or longitude,
                        // and a missing altitude gives 0.0. Every point's timestamp is the import
                        // time.
                        addPipeRoverPointsInDbUseCase(
                            exchangePipe.gnssPoints?.points?.points?.map {
                                PipeGnssPointDomain(
                                    pipeId = pipeId,
                                    pointString = it.name?.name ?: "",
                                    latitude = it.modelPos?.y ?: 0.0,
                                    longitude = it.modelPos?.x ?: 0.0,
                                    altitude = it.altitude?.alitude ?: 0.0,
                                    pointType = PointType.fromExchangeDescription(it.pointType?.pointType),
                                    updatedTs = ZonedDateTime.now(),
                                    externalId = UUID.randomUUID()
                                )
                            } ?: emptyList()
                        )

                        // Only marks the start of media import in the log.
                        Log.i(TAG, "upsertMedia start")
                        // map is used purely for iteration, and the result is discarded.
                        // return@map skips only the current media item, not the pipe.
                        exchangePipe.mediaList?.mediaList?.map { media ->
                            val doc = media.documentType?.documentType?.let {
                                // The fallback to the "Other" document applies both when the media
                                // has no document type and when this lookup returns null. The
                                // fallback itself may still yield null, which later leaves
                                // documentFileId and part null.
                                getDocumentByExchangeDescriptionUseCase(it)
                            } ?: getDocumentByExchangeDescriptionUseCase("Other")
                            // Logs the whole media object through its string form, once per item.
                            Log.i(TAG, "mediaFile $media")
                            // An unrecognised or missing file type skips the item before any file
                            // is touched.
                            val fileType = FileType.fromExchangeDescription(media.fileType?.fileType)
                                ?: return@map
                            Log.i(TAG, "fileType $fileType")
                            // Audio and photo files are copied into the app's media folder, and
                            // the resulting Uri is stored as a string. Any other recognised type
                            // gets Uri.EMPTY's string form and copies nothing.
                            val fileToSave =
                                when (fileType) {
                                    // The stored Windows-style relative path is converted to Unix
                                    // separators before resolution. If the path is missing, the
                                    // literal text null becomes the file name, which is then
                                    // checked like any other name.
                                    FileType.AUDIO ->
                                        try {
                                            // A path that escapes the unzip folder throws
                                            // IllegalArgumentException here. The catch below turns
                                            // that into a generic Exception.
                                            val file = resolveInUnzipFolder(folderPath, media.fileName?.path?.fromWindowsToUnixPath())
                                            exchangeFileProvider.saveAudioInMediaFolder(Uri.fromFile(file), file.name)
                                        } catch (e: Exception) {
                                            // Wraps any failure, whether a rejected path, a
                                            // missing file or a failed copy, in a plain Exception
                                            // whose message carries the original exception text.
                                            // This ends the whole import.
                                            throw Exception("Ошибка при импорте аудио файла для трубы. $e")
                                        }

                                    // Same resolution and wrapping as the audio branch, but the
                                    // file is copied into the photo media folder.
                                    FileType.PHOTO ->
                                        try {
                                            val file = resolveInUnzipFolder(folderPath, media.fileName?.path?.fromWindowsToUnixPath())
                                            exchangeFileProvider.savePhotoInMediaFolder(Uri.fromFile(file), file.name)
                                        } catch (e: Exception) {
                                            // Same rethrow rule as audio: a single bad photo
                                            // aborts all later media items and pipes.
                                            throw Exception("Ошибка при импорте фото трубы. $e")
                                        }

                                    else -> Uri.EMPTY
                                }.toString()

                            // documentFileId and part stay null when no document was found.
                            // createdTs uses the exchange update time or, when that is missing,
                            // the current time. The external id is taken from the exchange even
                            // when the pipe already existed, unlike the pipe and segment ids.
                            val mediaFile = MediaFileDomain(
                                pipeId = pipeId,
                                documentFileId = doc?.id,
                                part = doc?.part,
                                uri = fileToSave,
                                fileType = fileType,
                                createdTs = media.updateTsFld?.updateTs?.toZonedDateTime() ?: ZonedDateTime.now(),
                                externalId = media.externalId?.externalId?.toUUIDFromExchangeString(),
                            )
                            // Photos and audio go to separate use cases. Any other type was
                            // already reduced to Uri.EMPTY and is not stored, although its
                            // document was still looked up.
                            when (mediaFile.fileType) {
                                // A photo whose document belongs to the pipe body is passed with
                                // part set to BODY. Every other photo is passed as built.
                                FileType.PHOTO ->
                                    if (doc?.part == PipePart.BODY)
                                        addPhotoFileUseCase(mediaFile.copy(part = PipePart.BODY))
                                    else addPhotoFileUseCase(mediaFile)

                                // Audio is stored with the document part taken directly from the
                                // lookup, with no BODY check.
                                FileType.AUDIO -> addAudioFileUseCase(mediaFile)
                                else -> Unit
                            }
                        }
                    }
                }
        }
    }

    /**
     * Joins the folder and the relative path as text, then canonicalises both, resolving dot
     * segments and symlinks. It accepts the file only if the canonical file path starts with the
     * canonical base. Path.startsWith compares whole name elements, so a file under a sibling
     * folder named unzip2 does not match a base named unzip. For example, a relativePath of
     * ../x.txt resolves above the base and throws. Resolving the canonical files can itself throw
     * IOException. The returned File is the joined, non-canonical path.
     */
    private fun resolveInUnzipFolder(folderPath: Any, relativePath: String?): File {
        val file = File("$folderPath/$relativePath")
        val base = File(folderPath.toString()).canonicalFile.toPath()
        if (!file.canonicalFile.toPath().startsWith(base)) {
            throw IllegalArgumentException("File is outside the exchange folder: $relativePath")
        }
        return file
    }

    companion object {
        /**
         * Tag shared by every Log.i call in this class.
         */
        private const val TAG = "UpsertPipesFromExchangeUseCase"
    }
}
