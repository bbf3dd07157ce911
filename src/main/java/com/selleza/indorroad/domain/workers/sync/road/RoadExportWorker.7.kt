/*
 * Turns local road data into what the server expects: it maps local pipe, abstract-mark and
 * distance-mark models onto server records by copying each server record with local values, and it
 * uploads media files. Each file upload runs in two steps in a fixed order. The file itself is
 * sent first, either as a new file or as an update of one already mapped. The id that comes back
 * is then linked to a road object. Uploads run in the shared scope below, and the companion builds
 * the WorkManager request that runs the worker.
 */
package com.selleza.indorroad.domain.workers.sync.road

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.core.model.pipe.portal.WorkMode
import com.selleza.indorroad.core.network.model.get.AbstractMarkGet
import com.selleza.indorroad.core.network.model.get.DistanceMarkGet
import com.selleza.indorroad.core.network.model.get.RoadWaterPipeGet
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Its dependencies are injected by Dagger's assisted injection, while WorkManager supplies the
 * Context and WorkerParameters at run time.
 */
class RoadExportWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val uploadFileUseCase: UploadFileUseCase,
    private val uploadExcelUseCase: UploadExcelUseCase,
    private val mediaFilesRepository: MediaFileRepository,
    private val indorRoadApi: IndorRoadApi,
    private val pipesRepository: PipesRepository,
    private val roadBRepository: RoadBRepository,
    private val har1B2Repository: Har1B2Repository,
    private val roadFileMappingDao: RoadFileMappingDao,
    private val pipeRepository: PipeRepository,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Jobs launched here are not children of the worker's own coroutine, so they keep running
     * after doWork returns or the worker is cancelled. Join the returned Job to wait for an
     * upload. This scope has a SupervisorJob, so one failed upload ends only its own job and
     * does not cancel the other running uploads or later launches.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }
    )

    /**
     * Builds the server pipe record by copying pipeGet, so any field not named here keeps its
     * server value. leftPipe, rightPipe and elevationRoad are always set to null. Values come from
     * the main part's pipeInfo, from mainSegment, and from the left and right portals.
     */
    private suspend fun patchServerPipe(
        pipeGet: RoadWaterPipeGet,
        pipe: PipeDomain,
        pipeLength: Double,
        mainSegment: SegmentDomain
    ): RoadWaterPipeGet {
        // pipeInfo, its mode and its streamType are required, and a missing one throws
        // IllegalArgumentException before anything is copied. Every other source value is nullable
        // and passes through as null.
        val pipeInfo = requireNotNull(pipe.mainPart?.pipeInfo) { "Отсутствует modeTypeId" }

        // isTop is true only when the left portal exists and its mode is WorkMode.IN, so a missing
        // left portal gives false. Fields numbered 1 and 2 (ppz, ppo, ppsk) take the left and
        // right portal respectively.
        return pipeGet.copy(
            distance = pipe.shortGeometryDescription,
            waterMode = requireNotNull(pipeInfo.mode) { "Отсутствует modeTypeId" }.id,
            waterPipeType = requireNotNull(pipeInfo.streamType) { "Отсутствует streamTypeId" }.id,
            placementType = pipeInfo.placement?.id,
            state = pipeInfo.tonnage,
            isTop = pipe.leftPortal?.mode == WorkMode.IN,
            angle = pipeInfo.intersectionAngle,
            residentName = pipeInfo.riverName,
            mainCirclePipeLeftHeight = pipeInfo.embankmentHeight,
            elevationRoad = null,
            mainCirclePipeFrom = pipeInfo.km,
            mainCirclePipeTo = pipeInfo.meter,
            linkNumber = pipeInfo.isolation?.restId,
            diameter = mainSegment.diameter,
            stony1Name = pipeInfo.basisType?.description,
            stony2Name = pipeInfo.basisMaterial?.description,
            depth = pipeInfo.basisDepth,
            materialPivotType = pipeInfo.baseType?.id,
            soilIndicator = pipeInfo.segmentEarthType?.description,
            sectionShape = mainSegment.sectionType?.id,
            fortification = pipeInfo.fortification?.id,
            harnessType = mainSegment.material?.id,
            materialThickness = mainSegment.sideThickness,
            materialThickness2 = mainSegment.height,
            sideWallNumber = mainSegment.points,
            linkNumberFull = mainSegment.scheme,
            lengthWithSlope = pipeInfo.lengthWithPortals,
            numberOfSplices = mainSegment.numberOfLinks,
            stony1TypeId = pipeInfo.basisType?.id,
            stony2TypeId = pipeInfo.basisMaterial?.id,
            materialType = pipeInfo.segmentEarthType?.id,
            ppz1TypeId = pipe.leftPortal?.trayFortification?.id,
            ppz2TypeId = pipe.rightPortal?.trayFortification?.id,
            ppo1TypeId = pipe.leftPortal?.bedFortification?.id,
            ppo2TypeId = pipe.rightPortal?.bedFortification?.id,
            ppsk1TypeId = pipe.leftPortal?.slopeFortification?.id,
            ppsk2TypeId = pipe.rightPortal?.slopeFortification?.id,
            ppz1Name = pipe.leftPortal?.trayFortification?.description,
            ppz2Name = pipe.rightPortal?.trayFortification?.description,
            ppsk1Name = pipe.leftPortal?.slopeFortification?.description,
            ppsk2Name = pipe.rightPortal?.slopeFortification?.description,
            ppo1Name = pipe.leftPortal?.bedFortification?.description,
            ppo2Name = pipe.rightPortal?.bedFortification?.description,

            len = mainSegment.length,
            leftHeight = pipe.leftPortal?.sideThickness,
            leftChamfer = pipe.leftPortal?.portalTrumpetWidth,
            leftPipeSlopeType = pipe.leftPortal?.type?.id,
            leftPipeLength = pipe.leftPortal?.heightBeforeHole,
            leftPipeAngle=pipe.leftPortal?.portalTrumpetDepth,
            leftPipeMaterialType=pipe.leftPortal?.material?.id,
            leftPipeMaterialName = pipe.leftPortal?.material?.description,

            rightHeight = pipe.rightPortal?.sideThickness,
            rightChamfer = pipe.rightPortal?.portalTrumpetWidth,
            rightPipeSlopeType = pipe.rightPortal?.type?.id,
            rightPipeLength = pipe.rightPortal?.heightBeforeHole,
            rightPipeAngle=pipe.rightPortal?.portalTrumpetDepth,
            rightPipeMaterialType = pipe.rightPortal?.material?.id,
            rightPipeMaterialName = pipe.rightPortal?.material?.description,

            leftPipe = null,
            rightPipe = null,

        )
    }

    /**
     * Copies local name, description, link and coordinates onto the server abstract-mark record,
     * leaving its other fields unchanged.
     */
    private fun patchServerAbstractMark(
        abstractMarkGet: AbstractMarkGet,
        abstractMark: AbstractMarkDomain
    ): AbstractMarkGet {
        // linkId null becomes 0. position is longitude then latitude joined by one space, so
        // longitude 37.6 and latitude 55.7 give "37.6 55.7", and a null coordinate is written as
        // "null".
        return abstractMarkGet.copy(
            linkId = abstractMark.linkId ?: 0,
            userDefined = abstractMark.name,
            user = abstractMark.description,
            position = "${abstractMark.longitude} ${abstractMark.latitude}",
        )
    }

    /**
     * Copies local distance-mark values onto the server record. Placement and location type are
     * sent as their descriptions, not as ids.
     */
    private fun patchServerDistanceMark(
        distanceMarkGet: DistanceMarkGet,
        distanceMark: DistanceMarkDomain
    ): DistanceMarkGet {
        // kmValue null becomes 0. pkgTypeId falls back to 1 when locationType or its indorRoadId
        // is null. hMinus takes kmValueBack and hPlus takes distance.
        return distanceMarkGet.copy(
            kmKm = distanceMark.kmValue ?: 0,
            placement = distanceMark.placement?.description,
            hPlus = distanceMark.distance,
            locationType = distanceMark.locationType?.description,
            mmHeight = distanceMark.height,
            hMinus = distanceMark.kmValueBack,
            pkgTypeId = distanceMark.locationType?.indorRoadId ?: 1,
        )
    }

    /**
     * Starts the upload in the worker's scope and returns at once, so the caller must join the Job
     * to know it finished. Any exception is swallowed by the scope's handler, so a failure shows
     * only as a cancelled Job.
     */
    private fun upsertFileAsync(
        dbFile: MediaFileDomain,
        token: String,
        serverId: Int,
        roadObjectType: RoadObjectType,
        folderName: String,
        format: RoadDocumentFormat,
        roadObjectClass: Int? = null, // Идентификатор Класса файла (если нужно, иначе null)
        documentLinkClass: Int? = null // Класс местоположения на объекте (если нужно, иначе null)
    ): Job = scope.launch {
        // The lookup is keyed on the file's own roadObjectType and roadObject, not on the
        // roadObjectType parameter, which supplies only the server path and link object id.
        val mapping = roadFileMappingDao.findByTypeAndRoadId(
            dbFile.roadObjectType,
            dbFile.roadObject
        )
        // With a stored mapping, the mapping's serverId is sent in UPDATE_FILE_HEADER. A null id
        // in the response becomes -1, and that -1 is still passed to the link step.
        val uploadedFileId = if (mapping != null) {
            uploadFileUseCase(
                url = roadObjectType.uploadServerPath + "/down/indorroad/pic",
                path = UPSERT_FILE,
                name = dbFile.name,
                description = dbFile.description,
                pkgId = RoadDocumentFormat.fromInt(dbFile.pkgType).linkFormat,
                mediaType = dbFile.mediaType,
                natureType = 0,
                fileData = dbFile.fileData,
                token = token,
                headers = mapOf(
                    UPDATE_FILE_HEADER to "${mapping.serverId}"
                )
            ).id ?: -1
        } else {
            // Without a mapping the same request is sent with no extra headers. The upload's pkgId
            // comes from the file's own pkgType, while the link step below uses the format
            // parameter.
            uploadFileUseCase(
                url = roadObjectType.uploadServerPath + "/down/indorroad/pic",
                path = UPSERT_FILE,
                name = dbFile.name,
                description = dbFile.description,
                pkgId = RoadDocumentFormat.fromInt(dbFile.pkgType).linkFormat,
                mediaType = dbFile.mediaType,
                natureType = 0,
                fileData = dbFile.fileData,
                token = token
            ).id ?: -1
        }

        // Runs only after the upload call returns, because it needs uploadedFileId. Optional
        // classes default to -1, so roadObjectClass null sends -1 as the class id. The pipe-part
        // flag is always 1 and the meta id always 0.
        uploadExcelUseCase(
            url = roadObjectType.uploadServerPath,
            fileId = uploadedFileId,
            path = UPSERT_LINK,
            pkgTypeId = format.linkFormat,
            pkgMetaTypeId = format.metaFormat,
            token = token,
            filePairs = mapOf(
                UPSERT_LINK_HEADER_DOCUMENT_ID to serverId,
                UPSERT_LINK_HEADER_DOCUMENT_TYPE to roadObjectType.linkObjectId,
                UPSERT_LINK_HEADER_IS_PIPE_PART to 1,
                UPSERT_LINK_HEADER_CLASS_ID to (roadObjectClass ?: -1),
                UPSERT_LINK_HEADER_CLASS_DOC_LINK_ID to (documentLinkClass ?: -1),
                UPSERT_LINK_HEADER_PKG_META_ID to 0,
            ),
            isUpdate = true,
            packedFolder = folderName
        )
    }

    companion object {
        /**
         * Builds a one-time request whose network requirement is chosen by name.
         * NetworkType.valueOf throws IllegalArgumentException if networkType.name matches no
         * NetworkType constant.
         */
        fun getWorkRequest(
            networkType: WorkerConstrain
        ): OneTimeWorkRequest {
            // With LINEAR backoff, WorkManager multiplies the 1000 ms delay by the attempt count,
            // so retries wait about 1 s, 2 s, 3 s and so on. The input data carries only a
            // description string.
            return OneTimeWorkRequestBuilder<RoadExportWorker>()
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    1000L,
                    TimeUnit.MILLISECONDS
                )
                .setInputData(
                    workDataOf(
                        "description" to "Заливка файлов ГРОДН на портал"
                    )
                )
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(
                        NetworkType.valueOf(networkType.name)
                    ).build()
                ).build()
        }
    }
}
