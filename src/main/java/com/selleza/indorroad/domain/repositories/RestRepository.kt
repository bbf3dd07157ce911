/*
 * Declares the remote API as suspend calls returning Retrofit Response wrappers, so callers check
 * the HTTP status and body themselves, since non-success codes are not thrown. Login takes a base
 * URL and auth data, and every other call takes a token string first. For each resource, reads go
 * by id or filter string, creates send a Post model and get back the Get model, and updates send a
 * full Get model with an id. List reads come wrapped in ListResult.
 */
package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.core.network.model.ListResult
import com.selleza.indorroad.core.network.model.PipeDefectPostResult
import com.selleza.indorroad.core.network.model.RoadAuthResult
import com.selleza.indorroad.core.network.model.get.AbstractMarkGet
import com.selleza.indorroad.core.network.model.get.DistanceMarkGet
import com.selleza.indorroad.core.network.model.get.LinkResult
import com.selleza.indorroad.core.network.model.get.PipeDefectGet
import com.selleza.indorroad.core.network.model.get.PipeDefectLocalizationGet
import com.selleza.indorroad.core.network.model.get.RoadDiagnosticsSegmentGet
import com.selleza.indorroad.core.network.model.get.RoadFileGet
import com.selleza.indorroad.core.network.model.get.RoadWaterPipeGet
import com.selleza.indorroad.core.network.model.get.RoadWaterPipePointGet
import com.selleza.indorroad.core.network.model.get.WaterPipeAdditionalSegmentGet
import com.selleza.indorroad.core.network.model.post.AbstractMarkPost
import com.selleza.indorroad.core.network.model.post.DistanceMarkPost
import com.selleza.indorroad.core.network.model.post.PipeDefectLocalizationPost
import com.selleza.indorroad.core.network.model.post.PipeDefectPost
import com.selleza.indorroad.core.network.model.post.PointsWithIdPost
import com.selleza.indorroad.core.network.model.post.RoadDiagnosticsSegmentPost
import com.selleza.indorroad.core.network.model.post.RoadFilePost
import com.selleza.indorroad.core.network.model.post.RoadFilePostResult
import com.selleza.indorroad.core.network.model.post.RoadObjectGeometryPut
import com.selleza.indorroad.core.network.model.post.RoadWaterPipePost
import com.selleza.indorroad.core.network.model.post.WaterPipeAdditionalSegmentPost
import com.selleza.indorroad.domain.models.rest.AuthDomain
import retrofit2.Response

interface RestRepository {

    // Authorization

    suspend fun login(
        baseUrl: String,
        authData: AuthDomain,
    ): Response<RoadAuthResult>

    // Files

    suspend fun getDocumentById(
        token: String,
        filter: String,
    ): Response<RoadFileGet>

    /**
     * Takes a RoadFilePost named audioFilePost and yields a RoadFilePostResult rather than a
     * RoadFileGet.
     */
    suspend fun createPipeFile(
        token: String,
        audioFilePost: RoadFilePost,
    ): Response<RoadFilePostResult>

    // GeoRoad

    suspend fun getLinkByLatLong(
        token: String,
        lat: Double,
        longitude: Double,
    ): Response<LinkResult>

    // WaterPipes

    suspend fun getWaterPipe(
        token: String,
        pipeId: Int,
    ): Response<RoadWaterPipeGet>

    /**
     * Update needs a whole RoadWaterPipeGet, such as one from getWaterPipe, together with the
     * object id, rather than a Post model.
     */
    suspend fun updateWaterPipe(
        token: String,
        objectId: Int,
        updatedPipe: RoadWaterPipeGet,
    ): Response<RoadWaterPipeGet>

    /**
     * Create sends the Post model and receives a RoadWaterPipeGet.
     */
    suspend fun createWaterPipe(
        token: String,
        entity: RoadWaterPipePost,
    ): Response<RoadWaterPipeGet>

    // WaterPipesPoint

    suspend fun createRoadWaterPipePoints(
        token: String,
        pointsWithIdPost: PointsWithIdPost,
    ): Response<RoadWaterPipePointGet>

    // AbstractMarks

    suspend fun createAbstractMark(
        token: String,
        entity: AbstractMarkPost,
    ): Response<AbstractMarkGet>

    /**
     * Same update pattern as water pipes: object id plus a full AbstractMarkGet.
     */
    suspend fun updateAbstractMark(
        token: String,
        objectId: Int,
        updateAbstractMark: AbstractMarkGet,
    ): Response<AbstractMarkGet>

    /**
     * Single read by id, with no filter string.
     */
    suspend fun getAbstractMark(
        token: String,
        abstractMarkId: Int,
    ): Response<AbstractMarkGet>

    // DistanceMark
    
    suspend fun createDistanceMark(
        token: String,
        entity: DistanceMarkPost,
    ): Response<DistanceMarkGet>

    /**
     * Update takes the object id and a full DistanceMarkGet.
     */
    suspend fun updateDistanceMark(
        token: String,
        objectId: Int,
        updatedDistanceMark: DistanceMarkGet,
    ): Response<DistanceMarkGet>

    /**
     * Single read by id, matching getAbstractMark.
     */
    suspend fun getDistanceMark(
        token: String,
        distanceMarkId: Int,
    ): Response<DistanceMarkGet>

    // DiagnosticsSegment

    suspend fun getRoadDiagnosticsSegments(
        token: String,
        filter: String,
    ): Response<ListResult<RoadDiagnosticsSegmentGet>>

    /**
     * Create returns a single RoadDiagnosticsSegmentGet, while the read above returns a
     * ListResult.
     */
    suspend fun createRoadDiagnosticsSegment(
        token: String,
        diagnosticsSegment: RoadDiagnosticsSegmentPost,
    ): Response<RoadDiagnosticsSegmentGet>

    // Additional Segments

    suspend fun getSegmentsByPipeId(
        token: String,
        filterByPipeIdString: String,
    ): Response<ListResult<WaterPipeAdditionalSegmentGet>>

    /**
     * Create sends a Post model and returns one WaterPipeAdditionalSegmentGet.
     */
    suspend fun createRoadAdditionalSegment(
        token: String,
        segment: WaterPipeAdditionalSegmentPost,
    ): Response<WaterPipeAdditionalSegmentGet>

    /**
     * Update takes the segment id and a full WaterPipeAdditionalSegmentGet.
     */
    suspend fun updateAdditionalSegment(
        token: String,
        segmentId: Int,
        updatedSegment: WaterPipeAdditionalSegmentGet,
    ): Response<WaterPipeAdditionalSegmentGet>

    /**
     * Single read by segment id, while getSegmentsByPipeId lists by a filter string.
     */
    suspend fun getAdditionalSegment(
        token: String,
        segmentId: Int,
    ): Response<WaterPipeAdditionalSegmentGet>

    /**
     * Delete returns a String-typed Response rather than a model.
     */
    suspend fun deleteSegmentById(
        token: String,
        segmentId: Int,
    ): Response<String>

    /**
     * Sends a PipeDefectPost and yields a PipeDefectPostResult, while defect reads go through
     * getPipeDefect with a filter string.
     */
    suspend fun sendPipeDefects(
        token: String,
        pipeDefectPost: PipeDefectPost,
    ): Response<PipeDefectPostResult>

    // Defect Localizations

    suspend fun getDefectLocalization(
        token: String,
        defectId: Int,
    ): Response<ListResult<PipeDefectLocalizationGet>>

    /**
     * Create returns one PipeDefectLocalizationGet, though reads for a defect id return a
     * ListResult.
     */
    suspend fun createDefectLocalization(
        token: String,
        defectLocalization: PipeDefectLocalizationPost,
    ): Response<PipeDefectLocalizationGet>

    /**
     * Update takes the localization id and a full PipeDefectLocalizationGet.
     */
    suspend fun updateDefectLocalization(
        token: String,
        defectLocalizationId: Int,
        defectLocalization: PipeDefectLocalizationGet,
    ): Response<PipeDefectLocalizationGet>

    // Defects

    suspend fun getPipeDefect(
        token: String,
        filter: String,
    ): Response<ListResult<PipeDefectGet>>

    /**
     * Sends RoadObjectGeometryPut and, like deleteSegmentById, yields a String-typed Response.
     */
    suspend fun sendRoadObjectGeometry(
        token: String,
        geometryPut: RoadObjectGeometryPut,
    ): Response<String>
}
