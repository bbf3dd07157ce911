/*
 * Declares the Retrofit contract for the road REST service. Each suspend method maps to one HTTP
 * call, resolved against the base URL of the Retrofit instance that creates it; getAuthKey is the
 * exception and takes an absolute @Url. Every other method takes an Authorization header value as
 * its first argument, so callers need that value before anything else. address/ calls read roads,
 * paths, axes, junctions and links; objects/, diagnostics/ and documents/ calls read and write
 * markers, pipes, segments, points, defects and files. All results come wrapped in Retrofit
 * Response, so HTTP error statuses reach the caller as unsuccessful responses to check rather than
 * as exceptions.
 */
package com.selleza.indorroad.core.network

import com.selleza.indorroad.core.network.model.ListResult
import com.selleza.indorroad.core.network.model.PipeDefectPostResult
import com.selleza.indorroad.core.network.model.RoadAuthBody
import com.selleza.indorroad.core.network.model.RoadAuthResult
import com.selleza.indorroad.core.network.model.get.AbstractMarkDocumentGet
import com.selleza.indorroad.core.network.model.get.AbstractMarkGet
import com.selleza.indorroad.core.network.model.get.AxisResult
import com.selleza.indorroad.core.network.model.get.DistanceMarkGet
import com.selleza.indorroad.core.network.model.get.LinkResult
import com.selleza.indorroad.core.network.model.get.PathResult
import com.selleza.indorroad.core.network.model.get.PipeDefectGet
import com.selleza.indorroad.core.network.model.get.PipeDefectLocalizationGet
import com.selleza.indorroad.core.network.model.get.RoadDiagnosticsSegmentGet
import com.selleza.indorroad.core.network.model.get.RoadFileGet
import com.selleza.indorroad.core.network.model.get.RoadObjectDocumentGet
import com.selleza.indorroad.core.network.model.get.RoadResult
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
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds the implementation from the annotations alone. The method name never changes the
 * request, so two methods with identical annotations send identical requests.
 */
interface RoadRestInterface {

    //region token
    @POST
    @Headers("Content-Type: application/json")
    suspend fun getAuthKey(
        @Url
        url: String,
        @Body
        authBody: RoadAuthBody,
    ): Response<RoadAuthResult>
    //endregion

    //region dictionaries
    @GET("address/Roads?nocache=1")
    suspend fun getRoads(
        @Header("Authorization")
        token: String
    ): Response<ListResult<RoadResult>>

    /**
     * The id is placed inside the parentheses, so roadId 42 requests
     * address/Roads(42)/Paths?nocache=1; the fixed nocache=1 stays in place.
     */
    @GET("address/Roads({roadId})/Paths?nocache=1")
    suspend fun getPathsByRoadId(
        @Header("Authorization")
        token: String,
        @Path("roadId")
        roadId: Int,
    ): Response<ListResult<PathResult>>

    /**
     * Unscoped version of getPathsByRoadId, returning the same PathResult list.
     */
    @GET("address/Paths?nocache=1")
    suspend fun getPaths(
        @Header("Authorization")
        token: String,
    ): Response<ListResult<PathResult>>

    /**
     * Same pattern one level down: pathId 7 becomes address/Paths(7)/Axes?nocache=1.
     */
    @GET("address/Paths({pathId})/Axes?nocache=1")
    suspend fun getAxesByPathId(
        @Header("Authorization")
        token: String,
        @Path("pathId")
        pathId: Int,
    ): Response<ListResult<AxisResult>>

    @GET("address/Axes?nocache=1")
    suspend fun getAxes(
        @Header("Authorization")
        token: String
    ): Response<ListResult<AxisResult>>

    /**
     * Junctions are decoded into AxisResult, the same model as axes, so both JSON shapes must fit
     * that class.
     */
    @GET("address/Paths({pathId})/Junctions?nocache=1")
    suspend fun getJunctionsByPathId(
        @Header("Authorization")
        token: String,
        @Path("pathId")
        pathId: Int,
    ): Response<ListResult<AxisResult>>

    /**
     * Unlike the path-scoped junction query, this URL carries no nocache=1.
     */
    @GET("address/Junctions")
    suspend fun getJunctions(
        @Header("Authorization")
        token: String
    ): Response<ListResult<AxisResult>>

    /**
     * Carriageway axes for one path, also decoded as AxisResult.
     */
    @GET("address/Paths({pathId})/CarriagewayAxes?nocache=1")
    suspend fun getCarriagewayByPathId(
        @Header("Authorization")
        token: String,
        @Path("pathId")
        pathId: Int,
    ): Response<ListResult<AxisResult>>


    /**
     * No nocache=1 here, in contrast with getCarriagewayByPathId.
     */
    @GET("address/CarriagewayAxes")
    suspend fun getCarriageway(
        @Header("Authorization")
        token: String,
    ): Response<ListResult<AxisResult>>


    /**
     * Returns LinkResult, the model shared by every link query in this interface.
     */
    @GET("address/CarriagewayAxes({carriagewayAxisId})/Links")
    suspend fun getCarriagewayAxisLinks(
        @Header("Authorization")
        token: String,
        @Path("carriagewayAxisId")
        carriagewayAxisId: Int,
    ): Response<ListResult<LinkResult>>

    //endregion

    //region objects

    // for road diagnostics
    @GET("objects/RoadDiagnosticsSegments?nocache=1")
    suspend fun getRoadDiagnosticsSegments(
        @Header("Authorization")
        token: String,
        @Query("\$filter", encoded = true)
        filter: String
    ): Response<ListResult<RoadDiagnosticsSegmentGet>>

    /**
     * Sends the Post model and expects the created segment back in the Get shape that the filtered
     * listing also returns.
     */
    @POST("objects/RoadDiagnosticsSegments")
    suspend fun createRoadDiagnosticsSegment(
        @Header("Authorization")
        token: String,
        @Body
        diagnosticsSegment: RoadDiagnosticsSegmentPost
    ): Response<RoadDiagnosticsSegmentGet>



    /**
     * With encoded = true Retrofit inserts the filter verbatim, so the caller must already
     * percent-encode spaces, quotes and other reserved characters. The backslash in \$filter only
     * keeps Kotlin from reading $filter as a string template.
     */
    @GET("objects/RoadDistanceMarks?nocache=1")
    suspend fun getRoadDistanceMarks(
        @Header("Authorization")
        token: String,
        @Query("\$filter", encoded = true)
        filterString: String
    ): Response<ListResult<DistanceMarkGet>>

    /**
     * distanceMarkId 15 yields objects/RoadDistanceMarks(15)?nocache=1 and a single object, not a
     * ListResult.
     */
    @GET("objects/RoadDistanceMarks({id})?nocache=1")
    suspend fun getRoadDistanceMark(
        @Header("Authorization")
        token: String,
        @Path("id")
        distanceMarkId: Int
    ): Response<DistanceMarkGet>


    /**
     * The returned DistanceMarkGet is the type that updateDistanceMark later sends back as its
     * body.
     */
    @POST("objects/RoadDistanceMarks")
    suspend fun createDistanceMark(
        @Header("Authorization") token: String,
        @Body distanceMarkPost: DistanceMarkPost,
    ): Response<DistanceMarkGet>

    /**
     * PATCH carries the whole DistanceMarkGet. objectId in the path and any id inside the body are
     * separate arguments, so the caller keeps them matching.
     */
    @PATCH("objects/RoadDistanceMarks({id})")
    suspend fun updateDistanceMark(
        @Header("Authorization") token: String,
        @Path("id") objectId: Int,
        @Body updatedDistanceMark: DistanceMarkGet,
    ): Response<DistanceMarkGet>

    /**
     * Reads one GeoMarkers entry by key, decoded as AbstractMarkGet.
     */
    @GET("objects/GeoMarkers({id})?nocache=1")
    suspend fun getAbstractMark(
        @Header("Authorization")
        token: String,
        @Path("id")
        abstractMarkId: Int
    ): Response<AbstractMarkGet>

    @GET("objects/GeoMarkers?nocache=1")
    suspend fun getAbstractMarks(
        @Header("Authorization")
        token: String,
        @Query("\$filter", encoded = true)
        filterString: String
    ): Response<ListResult<AbstractMarkGet>>

    /**
     * The created marker comes back as AbstractMarkGet, the body type updateAbstractMark expects.
     */
    @POST("objects/GeoMarkers")
    suspend fun createAbstractMark(
        @Header("Authorization")
        token: String,
        @Body
        abstractMarkPost: AbstractMarkPost,
    ): Response<AbstractMarkGet>

    /**
     * Like updateDistanceMark, the whole Get object is sent, keyed by objectId in the path.
     */
    @PATCH("objects/GeoMarkers({id})")
    suspend fun updateAbstractMark(
        @Header("Authorization")
        token: String,
        @Path("id")
        objectId: Int,
        @Body
        updateAbstractMark: AbstractMarkGet
    ): Response<AbstractMarkGet>

    /**
     * Geometry arrives as a raw String body, so parsing its format is up to the caller.
     */
    @GET("objects/GeoMarkers({objectId})/Geometry")
    suspend fun getAbstractMarkGeometryText(
        @Header("Authorization")
        token: String,
        @Path("objectId")
        objectId: Int
    ): Response<String>

    /**
     * Annotated identically to getAbstractMarkGeometryText, so both send the same GET and return
     * the same String.
     */
    @GET("objects/GeoMarkers({objectId})/Geometry")
    suspend fun getAbstractMarkGeometry(
        @Header("Authorization")
        token: String,
        @Path("objectId")
        objectId: Int
    ): Response<String>

    /**
     * Marker document links decode as AbstractMarkDocumentGet, not the RoadObjectDocumentGet used
     * for pipes and distance marks.
     */
    @GET("objects/GeoMarkers({objectId})/DocumentLinks?nocache=1")
    suspend fun getAbstractMarkDocuments(
        @Header("Authorization") token: String,
        @Path("objectId") objectId: Int,
    ): Response<ListResult<AbstractMarkDocumentGet>>

    @GET("objects/RoadWaterPipes?nocache=1")
    suspend fun getRoadWaterPipes(
        @Header("Authorization") token: String,
        @Query("\$filter", encoded = true) filterString: String
    ): Response<ListResult<RoadWaterPipeGet>>

    /**
     * pipeId 3 requests objects/RoadWaterPipes(3)?nocache=1.
     */
    @GET("objects/RoadWaterPipes({id})?nocache=1")
    suspend fun getRoadWaterPipe(
        @Header("Authorization") token: String,
        @Path("id") pipeId: Int
    ): Response<RoadWaterPipeGet>

    /**
     * The path carries no object id, so any tie between the uploaded file and a pipe can only come
     * from the RoadFilePost body.
     */
    @POST("documents/save")
    suspend fun createPipeFile(
        @Header("Authorization") token: String,
        @Body fileBody: RoadFilePost
    ): Response<RoadFilePostResult>

    @GET("objects/RoadWaterPipes({objectId})/DocumentLinks?nocache=1")
    suspend fun getPipeDocuments(
        @Header("Authorization") token: String,
        @Path("objectId") objectId: Int,
    ): Response<ListResult<RoadObjectDocumentGet>>


    @GET("documents/download")
    @Streaming
    suspend fun getRoadObjectDocumentData(
        @Header("Authorization") token: String,
        @Query("Id", encoded = true) documentId: Int,
    ): Response<ResponseBody>

    /**
     * This $filter lacks encoded = true, so Retrofit percent-encodes it and the caller passes
     * plain text. The response is a single RoadFileGet, not a list.
     */
    @GET("documents/documents?nocache=1")
    suspend fun getDocumentById(
        @Header("Authorization") token: String,
        @Query("\$filter") filterString: String
    ): Response<RoadFileGet>

    /**
     * Same document-link listing as getPipeDocuments, keyed to a distance mark.
     */
    @GET("objects/RoadDistanceMarks({objectId})/DocumentLinks?nocache=1")
    suspend fun getDistanceMarkDocuments(
        @Header("Authorization") token: String,
        @Path("objectId") objectId: Int,
    ): Response<ListResult<RoadObjectDocumentGet>>

    @POST("objects/WaterPipeAdditionalSegments")
    suspend fun createRoadAdditionalSegment(
        @Header("Authorization") token: String,
        @Body
        segment: WaterPipeAdditionalSegmentPost
    ): Response<WaterPipeAdditionalSegmentGet>

    /**
     * Uses PUT with the complete segment object, keyed by segmentId, where pipes and marks use
     * PATCH.
     */
    @PUT("objects/WaterPipeAdditionalSegments({id})")
    suspend fun updateAdditionalSegment(
        @Header("Authorization") token: String,
        @Path("id") segmentId: Int,
        @Body
        updatedSegment: WaterPipeAdditionalSegmentGet
    ): Response<WaterPipeAdditionalSegmentGet>

    /**
     * Same URL and filter handling as getAdditionalSegments. The pipe condition exists only in the
     * string the caller builds.
     */
    @GET("objects/WaterPipeAdditionalSegments?nocache=1")
    suspend fun getSegmentsByPipeId(
        @Header("Authorization") token: String,
        @Query("\$filter", encoded = true) filterByPipeIdString: String
    ): Response<ListResult<WaterPipeAdditionalSegmentGet>>

    @GET("objects/WaterPipeAdditionalSegments?nocache=1")
    suspend fun getAdditionalSegments(
        @Header("Authorization") token: String,
        @Query("\$filter", encoded = true) filterString: String
    ): Response<ListResult<WaterPipeAdditionalSegmentGet>>

    /**
     * segmentId 9 gives objects/WaterPipeAdditionalSegments(9)?nocache=1.
     */
    @GET("objects/WaterPipeAdditionalSegments({id})?nocache=1")
    suspend fun getAdditionalSegment(
        @Header("Authorization") token: String,
        @Path("id") segmentId: Int
    ): Response<WaterPipeAdditionalSegmentGet>

    /**
     * Success is read from the Response status code; the String body is secondary.
     */
    @DELETE("objects/WaterPipeAdditionalSegments({segmentId})")
    suspend fun deleteSegmentById(
        @Header("Authorization") token: String,
        @Path("segmentId") segmentId: Int,
    ) : Response<String>

    /**
     * The created pipe returns as RoadWaterPipeGet, the body type updateRoadWaterPipe sends.
     */
    @POST("objects/RoadWaterPipes")
    suspend fun createRoadWaterPipe(
        @Header("Authorization") token: String,
        @Body
        pipeWithMainSegment: RoadWaterPipePost
    ): Response<RoadWaterPipeGet>

    /**
     * PATCH with the whole pipe object, keyed by objectId.
     */
    @PATCH("objects/RoadWaterPipes({id})")
    suspend fun updateRoadWaterPipe(
        @Header("Authorization") token: String,
        @Path("id") objectId: Int,
        @Body
        updatedPipe: RoadWaterPipeGet
    ): Response<RoadWaterPipeGet>

    /**
     * This single-point lookup has no nocache=1, unlike the filtered point listing.
     */
    @GET("objects/RoadWaterPipePoints({id})")
    suspend fun getRoadWaterPipePoint(
        @Header("Authorization") token: String,
        @Path("id") pointId: Int
    ): Response<RoadWaterPipePointGet>

    /**
     * Posts a PointsWithIdPost and receives one RoadWaterPipePointGet, not a list.
     */
    @POST("objects/setCulvertPoints")
    suspend fun createRoadWaterPipePoints(
        @Header("Authorization") token: String,
        @Body
        body: PointsWithIdPost,
    ) : Response<RoadWaterPipePointGet>

    @GET("objects/RoadWaterPipePoints?nocache=1")
    suspend fun getGNSSPointsByPipe(
        @Header("Authorization") token: String,
        @Query("\$filter", encoded = true) filterString: String
    ): Response<ListResult<RoadWaterPipePointGet>>

    /**
     * Reads the GeometryText sub-resource as a raw String, not the Geometry path used for
     * GeoMarkers.
     */
    @GET("objects/RoadDistanceMarks({objectId})/GeometryText?nocache=1")
    suspend fun getDistanceMarkGnssPoints(
        @Header("Authorization") token: String,
        @Path("objectId") objectId: Int,
    ): Response<String>

    /**
     * Sends the same request as getPipeDefects; any defect-type restriction lives only in the
     * caller's filter.
     */
    @GET("diagnostics/RoadRealDefects?nocache=1")
    suspend fun getPipeDefectByDefectType(
        @Header("Authorization") token: String,
        @Query("\$filter", encoded = true) filter: String
    ): Response<ListResult<PipeDefectGet>>

    @GET("diagnostics/RoadRealDefects?nocache=1")
    suspend fun getPipeDefects(
        @Header("Authorization") token: String,
        @Query("\$filter", encoded = true) filter: String
    ): Response<ListResult<PipeDefectGet>>

    /**
     * The path has no id, so the target object is identified only through the
     * RoadObjectGeometryPut body.
     */
    @PUT("objects/SetGeometry")
    suspend fun sendRoadObjectGeometry(
        @Header("Authorization") token: String,
        @Body geometryPut: RoadObjectGeometryPut
    ): Response<String>

    /**
     * defectId fills the parentheses, listing that defect's localizations.
     */
    @GET("diagnostics/RoadRealDefects({defectId})/Localizations?nocache=1")
    suspend fun getDefectLocalization(
        @Header("Authorization")
        token: String,
        @Path("defectId")
        defectId: Int,
    ): Response<ListResult<PipeDefectLocalizationGet>>

    /**
     * Returns the created localization in the Get shape that updateDefectLocalization takes.
     */
    @POST("diagnostics/DefectLocalizations")
    suspend fun createDefectLocalization(
        @Header("Authorization")
        token: String,
        @Body
        defectLocalization: PipeDefectLocalizationPost
    ): Response<PipeDefectLocalizationGet>

    /**
     * PUT with the full localization, keyed by defectLocalizationId.
     */
    @PUT("diagnostics/DefectLocalizations({id})")
    suspend fun updateDefectLocalization(
        @Header("Authorization")
        token: String,
        @Path("id")
        defectLocalizationId: Int,
        @Body
        defectLocalization: PipeDefectLocalizationGet
    ): Response<PipeDefectLocalizationGet>

    /**
     * Returns PipeDefectPostResult, a different model from the PipeDefectGet the listings decode.
     */
    @POST("diagnostics/createDefect")
    suspend fun sendPipeDefects(
        @Header("Authorization")
        token: String,
        @Body
        pipeDefectPost: PipeDefectPost
    ): Response<PipeDefectPostResult>
    //endregion

    @GET("address/Axes({axisId})/Links")
    suspend fun getAxisLinksByAxisId(
        @Header("Authorization")
        token: String,
        @Path("axisId")
        axisId: Int,
    ): Response<ListResult<LinkResult>>

    /**
     * The filter is appended verbatim after nocache=1.
     */
    @GET("address/JunctionLinks?nocache=1")
    suspend fun getJunctionLinksByAxisId(
        @Header("Authorization") token: String,
        @Query("\$filter", encoded = true) filterString: String,
    ): Response<ListResult<LinkResult>>

    /**
     * junctionId fills the parentheses; this path has no nocache=1.
     */
    @GET("address/Junctions({junctionId})/Links")
    suspend fun getJunctionLinksByJunctionId(
        @Header("Authorization") token: String,
        @Path("junctionId") junctionId: Int,
    ): Response<ListResult<LinkResult>>

    @GET("address/Links?nocache=1")
    suspend fun getLinksByAxisId(
        @Header("Authorization") token: String,
        @Query("\$filter", encoded = true) filterString: String,
    ): Response<ListResult<LinkResult>>

    /**
     * Both Doubles are written in their toString form. For example, 55.5 and 37.25 give
     * address/linkByCoords?nocache=1&Latitude=55.5&Longitude=37.25, and the result is one
     * LinkResult.
     */
    @GET("address/linkByCoords?nocache=1")
    suspend fun getLinkByLatLong(
        @Header("Authorization") token: String,
        @Query("Latitude") latitude: Double,
        @Query("Longitude") longitude: Double,
    ): Response<LinkResult>

    /**
     * Overloads the path-based getAxisLinksByAxisId. A String argument selects this filtered
     * AxisLinks query, while an Int selects Axes({axisId})/Links.
     */
    @GET("address/AxisLinks?nocache=1")
    suspend fun getAxisLinksByAxisId(
        @Header("Authorization") token: String,
        @Query("\$filter", encoded = true) filterString: String,
    ): Response<ListResult<LinkResult>>

    @GET("address/AxisLinks?nocache=1")
    suspend fun getAxisLinks(
        @Header("Authorization")
        token: String,
    ): Response<ListResult<LinkResult>>

    /**
     * linkId fills the AxisLinks key and returns one LinkResult.
     */
    @GET("address/AxisLinks({linkId})?nocache=1")
    suspend fun getAxisLink(
        @Header("Authorization")
        token: String,
        @Path("linkId")
        linkId: Int,
    ): Response<LinkResult>

    /**
     * The static Content-Type header is sent on a GET without a body. The geometry comes back as a
     * raw String.
     */
    @GET("address/AxisLinks({objectId})/GeometryText?nocache=1")
    @Headers("Content-Type: application/json; charset=utf8")
    suspend fun getAxisLinksGeometry(
        @Header("Authorization")
        token: String,
        @Path("objectId")
        objectId: Int,
    ): Response<String>

    @GET("address/Links?nocache=1")
    suspend fun getLinks(
        @Header("Authorization")
        token: String,
    ): Response<ListResult<LinkResult>>

    /**
     * Single link by key, e.g. linkId 5 gives address/Links(5)?nocache=1.
     */
    @GET("address/Links({linkId})?nocache=1")
    suspend fun getLink(
        @Header("Authorization")
        token: String,
        @Path("linkId")
        linkId: Int,
    ): Response<LinkResult>

    /**
     * Same geometry-text pattern as getAxisLinksGeometry, for plain links.
     */
    @GET("address/Links({objectId})/GeometryText?nocache=1")
    @Headers("Content-Type: application/json; charset=utf8")
    suspend fun getLinksGeometry(
        @Header("Authorization")
        token: String,
        @Path("objectId")
        objectId: Int,
    ): Response<String>

    @GET("address/JunctionLinks?nocache=1")
    suspend fun getJunctionLinks(
        @Header("Authorization")
        token: String,
    ): Response<ListResult<LinkResult>>

    /**
     * Single junction link by key, decoded as LinkResult.
     */
    @GET("address/JunctionLinks({linkId})?nocache=1")
    suspend fun getJunctionLink(
        @Header("Authorization")
        token: String,
        @Path("linkId")
        linkId: Int,
    ): Response<LinkResult>

    /**
     * Junction-link geometry as raw String text, with the same static Content-Type header as the
     * other GeometryText calls.
     */
    @GET("address/JunctionLinks({objectId})/GeometryText?nocache=1")
    @Headers("Content-Type: application/json; charset=utf8")
    suspend fun getJunctionLinksGeometry(
        @Header("Authorization")
        token: String,
        @Path("objectId")
        objectId: Int,
    ): Response<String>

}
