/*
 * Implements RestRepository as a thin layer over the Retrofit RoadRestInterface: every method
 * forwards its arguments to one api call and returns the Retrofit Response untouched, so status
 * checks and body handling fall to the caller. Except for login, every call takes the auth token
 * as its first argument. The class keeps no state, so callers must hold the token themselves and
 * pass it on each request. Most objects follow a create, get, update pattern, where create sends a
 * Post model and get and update work with the matching Get model.
 */
package com.selleza.indorroad.data.repositories

import android.util.Log
import com.selleza.indorroad.core.network.RoadRestInterface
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
import com.selleza.indorroad.data.mappers.toAuthBody
import com.selleza.indorroad.domain.models.rest.AuthDomain
import com.selleza.indorroad.domain.repositories.RestRepository
import retrofit2.Response

/**
 * Holds no cache or retry logic: a network failure in a suspend Retrofit call surfaces as an
 * exception to the caller, while a non-2xx reply comes back as a Response whose isSuccessful is
 * false.
 */
internal class RestRepositoryImpl(
    private val api: RoadRestInterface
) : RestRepository {
    companion object {
        private const val TAG = "RestRepositoryImpl"
    }

    /**
     * The login URL is built from baseUrl, so the server can be chosen at runtime. The project
     * card passes its URL with a trailing '/', which is dropped so that the path gets no double
     * slash ("//security/account/login"). Login is the only call here without a token.
     */
    override suspend fun login(baseUrl: String, authData: AuthDomain): Response<RoadAuthResult> {
        val formUrl = "${baseUrl.trimEnd('/')}/security/account/login"
        // authData is turned into the request body by the toAuthBody mapper, and the full URL
        // built above is handed to the api as an argument.
        return api.getAuthKey(formUrl, authData.toAuthBody())
    }


    override suspend fun createWaterPipe(
        token: String,
        entity: RoadWaterPipePost
    ): Response<RoadWaterPipeGet> {
        // Logs only the method name, never the token or the pipe payload.
        Log.i(TAG, "createWaterPipe: work")
        return api.createRoadWaterPipe(token, entity)
    }

    override suspend fun getWaterPipe(token: String, pipeId: Int): Response<RoadWaterPipeGet> {
        return api.getRoadWaterPipe(token, pipeId)
    }

    /**
     * Takes the Get model rather than the Post model, so an update sends a whole object for
     * objectId, not only the changed fields.
     */
    override suspend fun updateWaterPipe(
        token: String,
        objectId: Int,
        updatedPipe: RoadWaterPipeGet
    ): Response<RoadWaterPipeGet> {
        return api.updateRoadWaterPipe(token, objectId, updatedPipe)
    }

    override suspend fun getLinkByLatLong(
        token: String,
        lat: Double,
        long: Double
    ): Response<LinkResult> {
        return api.getLinkByLatLong(token, lat, long)
    }

    /**
     * filter is passed through verbatim, so the caller builds its query syntax, as it does for the
     * other filter-string lookups below.
     */
    override suspend fun getDocumentById(token: String, filter: String): Response<RoadFileGet> {
        return api.getDocumentById(token, filter)
    }

    override suspend fun createPipeFile(
        token: String,
        audioFilePost: RoadFilePost
    ): Response<RoadFilePostResult> {
        return api.createPipeFile(token, audioFilePost)
    }

    override suspend fun createRoadWaterPipePoints(
        token: String,
        pointsWithIdPost: PointsWithIdPost
    ): Response<RoadWaterPipePointGet> {
        return api.createRoadWaterPipePoints(token, pointsWithIdPost)
    }

    override suspend fun getSegmentsByPipeId(
        token: String,
        filterByPipeIdString: String
    ): Response<ListResult<WaterPipeAdditionalSegmentGet>> {
        return api.getSegmentsByPipeId(token, filterByPipeIdString)
    }

    /**
     * Returns Response<String>, like sendRoadObjectGeometry, so the caller gets no typed model
     * back for the deletion.
     */
    override suspend fun deleteSegmentById(
        token: String,
        segmentId: Int
    ): Response<String> {
        return api.deleteSegmentById(token, segmentId)
    }

    override suspend fun createRoadAdditionalSegment(
        token: String,
        segment: WaterPipeAdditionalSegmentPost
    ): Response<WaterPipeAdditionalSegmentGet> {
        // The create call returns the Get model of the new segment, which is the same type that
        // updateAdditionalSegment later takes.
        return api.createRoadAdditionalSegment(token, segment)
    }

    override suspend fun getAdditionalSegment(
        token: String,
        segmentId: Int
    ): Response<WaterPipeAdditionalSegmentGet> {
        return api.getAdditionalSegment(token, segmentId)
    }

    override suspend fun updateAdditionalSegment(
        token: String,
        segmentId: Int,
        updatedSegment: WaterPipeAdditionalSegmentGet
    ): Response<WaterPipeAdditionalSegmentGet> {
        return api.updateAdditionalSegment(token, segmentId, updatedSegment)
    }

    override suspend fun createAbstractMark(
        token: String,
        entity: AbstractMarkPost
    ): Response<AbstractMarkGet> {
        Log.i(TAG, "createAbstractMark: work...")
        return api.createAbstractMark(token, entity)
    }

    override suspend fun getAbstractMark(
        token: String,
        abstractMarkId: Int
    ): Response<AbstractMarkGet> {
        return api.getAbstractMark(token, abstractMarkId)
    }

    override suspend fun updateAbstractMark(
        token: String,
        objectId: Int,
        updateAbstractMark: AbstractMarkGet
    ): Response<AbstractMarkGet> {
        return api.updateAbstractMark(token, objectId, updateAbstractMark)
    }

    override suspend fun createDistanceMark(
        token: String,
        entity: DistanceMarkPost
    ): Response<DistanceMarkGet> {
        Log.i(TAG, "createDistanceMark: work...")
        return api.createDistanceMark(token, entity)
    }

    override suspend fun getDistanceMark(
        token: String,
        distanceMarkId: Int): Response<DistanceMarkGet>
    {
        // The repository's getDistanceMark maps onto api.getRoadDistanceMark; the names differ,
        // but both perform the same lookup by distanceMarkId.
        return api.getRoadDistanceMark(token, distanceMarkId)
    }

    override suspend fun updateDistanceMark(
        token: String,
        objectId: Int,
        updatedDistanceMark: DistanceMarkGet
    ): Response<DistanceMarkGet> {
        return api.updateDistanceMark(token, objectId, updatedDistanceMark)
    }

    override suspend fun sendRoadObjectGeometry(
        token: String,
        geometryPut: RoadObjectGeometryPut
    ): Response<String> {
        return api.sendRoadObjectGeometry(token, geometryPut)
    }

    override suspend fun sendPipeDefects(
        token: String,
        pipeDefectPost: PipeDefectPost
    ): Response<PipeDefectPostResult> {
        // Returns PipeDefectPostResult, a result type of its own, rather than a Get model as most
        // create calls here do.
        return api.sendPipeDefects(token, pipeDefectPost)
    }

    override suspend fun getRoadDiagnosticsSegments(
        token: String,
        filter: String
    ): Response<ListResult<RoadDiagnosticsSegmentGet>> {
        return api.getRoadDiagnosticsSegments(token, filter)
    }

    override suspend fun createRoadDiagnosticsSegment(
        token: String,
        diagnosticsSegment: RoadDiagnosticsSegmentPost
    ): Response<RoadDiagnosticsSegmentGet> {
        return api.createRoadDiagnosticsSegment(token, diagnosticsSegment)
    }

    override suspend fun createDefectLocalization(
        token: String,
        defectLocalization: PipeDefectLocalizationPost
    ): Response<PipeDefectLocalizationGet> {
        return api.createDefectLocalization(token, defectLocalization)
    }

    override suspend fun updateDefectLocalization(
        token: String,
        defectLocalizationId: Int,
        defectLocalization: PipeDefectLocalizationGet
    ): Response<PipeDefectLocalizationGet> {
        return api.updateDefectLocalization(token, defectLocalizationId, defectLocalization)
    }

    override suspend fun getPipeDefect(
        token: String,
        filter: String
    ): Response<ListResult<PipeDefectGet>> {
        // Forwards to api.getPipeDefects and, despite the singular name, returns a ListResult of
        // the defects that match filter.
        return api.getPipeDefects(token, filter)
    }

    override suspend fun getDefectLocalization(
        token: String,
        defectId: Int
    ): Response<ListResult<PipeDefectLocalizationGet>> {
        // Looks up by defectId and returns a ListResult, so one defect can come back with several
        // localizations.
        return api.getDefectLocalization(token, defectId)
    }
}
