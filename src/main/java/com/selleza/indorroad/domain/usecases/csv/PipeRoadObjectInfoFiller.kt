/*
 * Turns a list of pipes into CSV rows for road-object export and appends them to a caller-owned
 * list of rows. For each pipe, `fill` first copies its left-portal photos, right-portal photos and
 * audio into the CSV storage area through the use case's file provider. It then builds one
 * `CsvExportColumn` per additional segment, or a single row when there are none, and appends each
 * row as a string list. Project and road values are fixed for the whole run. The same
 * `roadObjectInfo` list is mutated in place, so the caller reads the result from that list after
 * `fill` returns.
 */
package com.selleza.indorroad.domain.usecases.csv

import android.net.Uri
import android.util.Log

import com.selleza.indorroad.core.model.ExchangeFileType
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.domain.models.worker.csv.CommonExportInfo
import com.selleza.indorroad.domain.models.worker.csv.CsvExportColumn
import com.selleza.indorroad.domain.models.worker.csv.PipeExportInfo
import com.selleza.indorroad.domain.models.worker.csv.PortalExportInfo
import com.selleza.indorroad.domain.models.worker.csv.SegmentExportInfo
import com.selleza.indorroad.feature.export.impl.domain.models.PipeExportDomain
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain

/**
 * Holds everything one export pass needs. `pipeWithSegmentsDomain` is the input. `useCase`
 * supplies the media lookups, path building and file saving. `roadObjectInfo` is the output that
 * rows are appended to. `project` and `road` supply the columns shared by every row.
 */
internal class PipeRoadObjectInfoFiller(
    private val pipeWithSegmentsDomain: List<PipeExportDomain>,
    private val useCase: CreatePipeCsvUseCase,
    private val roadObjectInfo: MutableList<List<String>>,
    private val project: ProjectDomain,
    private val road: RoadDomain
) {
    /**
     * Processes pipes in list order and finishes all of one pipe's file copies before writing that
     * pipe's rows, so row order follows input order. It is declared suspend and must be called
     * from a coroutine. Nothing is cleared first, so calling it twice on the same list appends the
     * rows twice.
     */
    suspend fun fill() {
        pipeWithSegmentsDomain.forEach { pipeWithSegments ->
            val pipe = pipeWithSegments.pipe
            // Photos are fetched once per portal side so each set can be stored under its own
            // exchange file type.
            val photosLeft = useCase.getPhotoFilesByPipeIdAndPartUseCase(pipe.id, PipePart.LEFT_PORTAL)
            // Right-portal photos use the same lookup as the left, with `PipePart.RIGHT_PORTAL`
            // selecting the other side.
            val photosRight = useCase.getPhotoFilesByPipeIdAndPartUseCase(pipe.id, PipePart.RIGHT_PORTAL)
            // Audio is fetched by pipe id only, with no part, so all of a pipe's audio is stored
            // under a single `AUDIO` file type.
            val audio = useCase.getAudioFilesByPipeIdUseCase(pipe.id)
            // Each photo is copied from its stored URI string to `pathToStoreCsv` plus a relative
            // path built from the road name, pipe id and `LEFT_PHOTO`. The road name is `fullName`
            // when it is non-null, otherwise `name`. The `roadName` column below takes `fullName`
            // with no such fallback.
            val createLeft = photosLeft.map {
                useCase.csvFileProvider.saveFile(
                    useCase.csvFileProvider.pathToStoreCsv+ useCase.getFilePathByIdsAndFileType(road.fullName ?: road.name,
                    pipeWithSegments.pipe.id, ExchangeFileType.LEFT_PHOTO), Uri.parse(it.uri)
                ) }
            // Logs only that the left-portal copies finished; the copied paths are not included in
            // the message.
            Log.i(CreatePipeCsvUseCase.TAG,"createLeft")
            // Right-portal copies follow the same path rule as the left, with `RIGHT_PHOTO` as the
            // file type.
            val right = photosRight.map {
                useCase.csvFileProvider.saveFile(
                    useCase.csvFileProvider.pathToStoreCsv+
                    useCase.getFilePathByIdsAndFileType(road.fullName ?: road.name,
                    pipeWithSegments.pipe.id, ExchangeFileType.RIGHT_PHOTO), Uri.parse(it.uri)
                ) }
            // Marks the end of the right-portal copies; audio copies follow.
            Log.i(CreatePipeCsvUseCase.TAG,"right")
            // Audio copies follow the same path rule with `ExchangeFileType.AUDIO`. Every path
            // takes the same road name, pipe id and type for a given category, so any variation
            // between files has to come from `getFilePathByIdsAndFileType` or `saveFile`.
            val audio1 = audio.map {
                useCase.csvFileProvider.saveFile(
                    useCase.csvFileProvider.pathToStoreCsv+
                    useCase.getFilePathByIdsAndFileType(road.fullName ?: road.name,
                    pipeWithSegments.pipe.id, ExchangeFileType.AUDIO), Uri.parse(it.uri)
                ) }
            // One row per additional segment; a pipe without additional segments still gets one row
            for (i in 0..pipeWithSegments.segments.additionalSegments.size) {
                // The loop range is inclusive, so `i` reaches `size`, which is one past the last
                // index. `getOrNull` returns null there instead of throwing.
                val segment = pipeWithSegments.segments.additionalSegments.getOrNull(i)
                // With 0 additional segments, only `i = 0` runs and `segment` is null, so one row
                // is written with empty additional-segment columns. With 3 segments, `i = 0..2`
                // write rows and `i = 3` gets null and is skipped, giving 3 rows. `pipe.id` goes
                // into `CommonExportInfo.pipeId`, while `PipeExportInfo.pipeId`, `distanceMarkId`
                // and `abstractMarkId` are always passed null. `datePipe` is the plain `toString`
                // of `updatedTs`.
                if (i == 0 || segment != null) {
                    // Project, road, pipe, portal and main-segment values are the same on every
                    // row of a pipe; only the additional-segment columns change. Missing nullable
                    // values become "". The exceptions are externalPipeId and
                    // segmentPoints, which call toString on a nullable value and so produce
                    // the text "null".
                    val csv = CsvExportColumn(
                        commonExportInfo = CommonExportInfo(
                            projectId = project.id.toString(),
                            projectName = project.name,
                            roadId = road.id.toString(),
                            roadName = road.fullName,
                            pipeId = pipe.id.toString(),
                            distanceMarkId = null,
                            abstractMarkId = null
                        ),
                        pipeExportInfo = PipeExportInfo(
                            pipeId = null,
                            position = pipe.position.toString(),
                            placement = pipe.mainPart?.pipeInfo?.placement?.description?:
                            "",
                            km = pipe.mainPart?.pipeInfo?.km?.toString()?: "",
                            meter = pipe.mainPart?.pipeInfo?.meter?.toString()?: "",
                            streamType = pipe.mainPart?.pipeInfo?.streamType?.description?:""
                            ,
                            workMode = pipe.mainPart?.pipeInfo?.mode?.description?:"",
                            riverName = pipe.mainPart?.pipeInfo?.riverName?:"",
                            lengthWithPortals = pipe.mainPart?.pipeInfo?.lengthWithPortals?.toString()?:"",
                            angle = pipe.mainPart?.pipeInfo?.angle?.toString()?:"",
                            intersectionAngle = pipe.mainPart?.pipeInfo?.intersectionAngle?.toString()?:"",
                            embankmentHeight = pipe.mainPart?.pipeInfo?.embankmentHeight?.toString()?: "",
                            tonnage = pipe.mainPart?.pipeInfo?.tonnage?.toString()?:"",
                            isolation = pipe.mainPart?.pipeInfo?.isolation?.description?:"",
                            mainSegmentScheme = pipe.mainPart?.pipeInfo?.mainSegmentScheme?:"",
                            baseType = pipe.mainPart?.pipeInfo?.baseType?.description?:"",
                            segmentEarthType = pipe.mainPart?.pipeInfo?.segmentEarthType?.description?:"",
                            bottomFortification = pipe.mainPart?.pipeInfo?.fortification?.description?:"",
                            basisType = pipe.mainPart?.pipeInfo?.basisType?.description?:"",
                            basisDepth = pipe.mainPart?.pipeInfo?.basisDepth?.toString()?:"",
                            basisMaterial = pipe.mainPart?.pipeInfo?.basisMaterial?.description?:"",
                            longitude = pipe.mainPart?.pipeInfo?.longitude?.toString()?:"",
                            latitude = pipe.mainPart?.pipeInfo?.latitude?.toString()?:"",
                            notes = pipe.mainPart?.additionalPipeInfo?.notes?:"",
                            inspectorPipeNum = pipe.mainPart?.additionalPipeInfo?.number?.toString()?:"",
                            status = pipe.mainPart?.additionalPipeInfo?.status?.toString()?:"",
                            infoObjectId = pipe.mainPart?.infoObjectId?.toString()?:"",
                            externalPipeId = pipe.mainPart?.externalId.toString(),
                            datePipe = pipe.updatedTs.toString()
                        ),
                        portalExportInfo = PortalExportInfo(
                            leftPortalMode = pipe.leftPortal?.mode?.description?:"",
                            leftPortalIsDestroyed = pipe.leftPortal?.isDestroyed?.toString()?:"",
                            leftPortalType = pipe.leftPortal?.type?.description?:"",
                            leftPortalMaterial = pipe.leftPortal?.material?.description?:"",
                            leftPortalSlopeFortification = pipe.leftPortal?.slopeFortification?.description?:"",
                            leftPortalTrayFortification = pipe.leftPortal?.trayFortification?.description?:"",
                            leftPortalBedFortification = pipe.leftPortal?.bedFortification?.description?:"",
                            leftPortalHeight = pipe.leftPortal?.portalHeight?.toString()?:"",
                            leftPortalTrumpetWidth = pipe.leftPortal?.portalTrumpetWidth?.toString()?:"",
                            leftPortalTrumpetDepth = pipe.leftPortal?.portalTrumpetDepth?.toString()?:"",
                            leftPortalOppenersThickness = pipe.leftPortal?.openersThickness?.toString()?:"",
                            leftPortalThickness = pipe.leftPortal?.portalThickness?.toString()?:"",
                            rightPortalMode = pipe.rightPortal?.mode?.description?:"",
                            rightPortalIsDestroyed = pipe.rightPortal?.isDestroyed?.toString()?:"",
                            rightPortalType = pipe.rightPortal?.type?.description?:"",
                            rightPortalMaterial = pipe.rightPortal?.material?.description?:"",
                            rightPortalSlopeFortification = pipe.rightPortal?.slopeFortification?.description?:"",
                            rightPortalTrayFortification = pipe.rightPortal?.trayFortification?.description?:"",
                            rightPortalBedFortification = pipe.rightPortal?.bedFortification?.description?:"",
                            rightPortalHeight = pipe.rightPortal?.portalHeight?.toString()?:"",
                            rightPortalTrumpetWidth = pipe.rightPortal?.portalTrumpetWidth?.toString()?:"",
                            rightPortalTrumpetDepth = pipe.rightPortal?.portalTrumpetDepth?.toString()?:"",
                            rightPortalOppenersThickness = pipe.rightPortal?.openersThickness?.toString()?:"",
                            rightPortalThickness = pipe.rightPortal?.portalThickness?.toString()?:"",
                        ),
                        segmentExportInfo = SegmentExportInfo(
                            segmentMainId = pipeWithSegments.segments.mainSegment.id.toString(),
                            segmentMainSectionType = pipeWithSegments.segments.mainSegment.sectionType?.description?:"",
                            segmentMainMaterial = pipeWithSegments.segments.mainSegment.material?.description?:"",
                            segmentMainDiameter = pipeWithSegments.segments.mainSegment.diameter?.toString()?:"",
                            segmentMainPoints = pipeWithSegments.segments.mainSegment.points.toString(),
                            segmentMainLength = pipeWithSegments.segments.mainSegment.length?.toString()?:"",
                            segmentMainRadius = pipeWithSegments.segments.mainSegment.radius?.toString()?:"",
                            segmentMainHeight = pipeWithSegments.segments.mainSegment.height?.toString()?:"",
                            segmentMainScheme = pipeWithSegments.segments.mainSegment.scheme,
                            segmentMainSideThickness = pipeWithSegments.segments.mainSegment.sideThickness?.toString()?:"",
                            segmentMainGap = pipeWithSegments.segments.mainSegment.gap?.toString()?:"",
                            segmentId = segment?.id?.toString()?:"",
                            segmentSectionType = segment?.sectionType?.description?:"",
                            segmentMaterial = segment?.material?.description?:"",
                            segmentDiameter = segment?.diameter?.toString()?:"",
                            segmentPoints = segment?.points.toString(),
                            segmentLength = segment?.length?.toString()?:"",
                            segmentRadius = segment?.radius?.toString()?:"",
                            segmentHeight = segment?.height?.toString()?:"",
                            segmentScheme = segment?.scheme?:"",
                            segmentSideThickness = segment?.sideThickness?.toString()?:"",
                            segmentGap = segment?.gap?.toString()?:"",
                        )
                    )
                    // `convertToListStr` flattens the column groups into one list of strings. It
                    // is added to the shared list passed in the constructor, so every row of every
                    // pipe ends up in that single list in creation order.
                    roadObjectInfo.add(csv.convertToListStr())
                    // Logs the whole accumulated list, not just the new row, so each message grows
                    // with every row written.
                    Log.i(CreatePipeCsvUseCase.TAG, "doFillRoadObjectInfo PIPE $roadObjectInfo")
                }
            }
        }
    }
}
