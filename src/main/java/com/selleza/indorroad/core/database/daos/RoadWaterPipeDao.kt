/*
 * Declares Room access to the Pipe table. Pipes are written as entities and read by pipe_id,
 * external_id, road, project, link or project and road together. @Transaction reads load pipes
 * with their segments, their main segment or their synchronization results. A four-column
 * projection feeds synchronization, and two PipeExport projections with different column sets feed
 * export. The numbering queries return the highest stored number, defaulting to 0. Flow methods
 * re-emit after writes to Pipe and, for relation reads, to the related tables.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity
import com.selleza.indorroad.core.database.entities.SynchronizeEntity
import com.selleza.indorroad.core.database.entities.nested.PipeExport
import com.selleza.indorroad.core.database.entities.nested.PipeWithMainSegment
import com.selleza.indorroad.core.database.entities.nested.PipeWithSegmentsDefects
import com.selleza.indorroad.core.database.entities.nested.PipeWithSynchronizationResult
import java.util.UUID
import kotlinx.coroutines.flow.Flow

@Dao
interface RoadWaterPipeDao {
    /**
     * IGNORE keeps the existing pipe on a conflict and returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(roadWaterPipe: RoadWaterPipeEntity): Long

    /**
     * Inserts, or updates on a primary key or unique conflict, returning -1 in the update case.
     */
    @Upsert
    suspend fun upsert(roadWaterPipe: RoadWaterPipeEntity): Long

    @Update
    suspend fun update(roadWaterPipe: RoadWaterPipeEntity)

    @Delete
    suspend fun delete(roadWaterPipe: RoadWaterPipeEntity)

    @Query("SELECT * FROM Pipe where project_id = :id")
    suspend fun selectAllByProject(id: Int): List<RoadWaterPipeEntity>

    @Query("SELECT * FROM Pipe where project_id = :projectId")
    fun selectAlByProjectIdlAsFlow(projectId: Int): Flow<List<RoadWaterPipeEntity>>

    /**
     * selectAllPipesFromRoad, selectAllByRoad and selectFromRoad run the same query and return the
     * same rows.
     */
    @Query("SELECT * FROM Pipe where road_id = :roadId")
    suspend fun selectAllPipesFromRoad(roadId: Int): List<RoadWaterPipeEntity>

    @Query("SELECT * FROM Pipe where road_id = :roadId")
    suspend fun selectAllByRoad(roadId: Int): List<RoadWaterPipeEntity>

    @Query("SELECT * FROM Pipe where road_id = :roadId")
    suspend fun selectFromRoad(roadId: Int): List<RoadWaterPipeEntity>

    @Query("SELECT external_id FROM Pipe")
    suspend fun selectAllExternalIds(): List<UUID>

    /**
     * Returns null when no pipe has this pipe_id.
     */
    @Query("SELECT * FROM Pipe where pipe_id = :waterPipeId")
    suspend fun selectById(waterPipeId: Int): RoadWaterPipeEntity?

    @Query("SELECT * FROM Pipe where external_id = :externalId")
    suspend fun selectByExternalId(externalId: UUID): RoadWaterPipeEntity?

    @Query("SELECT * FROM Pipe where project_id = :projectId and road_id = :roadId")
    suspend fun selectAllByProjectRoad(projectId: Int, roadId: Int): List<RoadWaterPipeEntity>

    /**
     * selectAllByProjectAndRoadFlow below runs the same query.
     */
    @Query("SELECT * FROM Pipe where project_id = :projectId and road_id = :roadId")
    fun selectAllByProjectRoadAsFlow(projectId: Int, roadId: Int): Flow<List<RoadWaterPipeEntity>>

    @Query("SELECT * FROM Pipe where project_id = :projectId and road_id = :roadId")
    fun selectAllByProjectAndRoadFlow(projectId: Int, roadId: Int): Flow<List<RoadWaterPipeEntity>>

    /**
     * Not suspend, so it runs on the caller's thread and must be called off the main thread unless
     * the database allows main-thread queries.
     */
    @Query("SELECT pipe_id FROM Pipe where project_id = :projectId")
    fun selectAllIdsByProject(projectId: Int): List<Int>

    @Transaction
    @Query("SELECT * FROM Pipe where project_id = :projectId and road_id = :roadId")
    fun selectAllByProjectAndRoadWithSegmentsFlow(projectId: Int, roadId: Int): Flow<List<PipeWithSegmentsDefects>>

    /**
     * The same filter, loading each pipe with its main segment.
     */
    @Transaction
    @Query("SELECT * FROM Pipe where project_id = :projectId and road_id = :roadId")
    fun selectAllByProjectAndRoadWithMainSegmentFlow(projectId: Int, roadId: Int): Flow<List<PipeWithMainSegment>>

    /**
     * Every pipe of the project with its synchronization result, re-emitted when Pipe or the
     * related table changes.
     */
    @Transaction
    @Query("SELECT * FROM Pipe where project_id  = :projectId")
    fun selectWithIndorSynchronizationResultFlow(
        projectId: Int
    ): Flow<List<PipeWithSynchronizationResult>>

    /**
     * Limited to rows whose pipe_num is NULL.
     */
    @Transaction
    @Query("SELECT * FROM Pipe where project_id  = :projectId and pipe_num is null")
    suspend fun selectAllByProjectWithSegments(projectId: Int): List<PipeWithSegmentsDefects>

    /**
     * Null when no pipe has this pipe_id.
     */
    @Transaction
    @Query("SELECT * FROM Pipe where pipe_id  = :pipeId")
    suspend fun selectByIdWithSegmentsDefects(pipeId: Int): PipeWithSegmentsDefects?

    @Query("SELECT * FROM Pipe where link_id = :linkId")
    suspend fun selectByLinkId(linkId: Int): List<RoadWaterPipeEntity>

    /**
     * Returns the highest number among the project's pipes, not a row count: numbers 1, 2 and 5
     * give 5, and no pipes gives 0 through IFNULL.
     */
    @Query("SELECT IFNULL(MAX(number), 0) FROM Pipe where project_id = :projectId")
    suspend fun getPipesCountByProjectId(projectId: Int): Int

    /**
     * The same highest-number rule, scoped to one road.
     */
    @Query("SELECT IFNULL(MAX(number), 0) FROM Pipe where road_id = :roadId")
    suspend fun getPipesCountByRoadId(roadId: Int): Int

    @Query("SELECT COUNT(*) FROM Pipe WHERE survey_type_id = :surveyId")
    suspend fun selectCountBySurveyType(surveyId: Int): Int

    /**
     * The left portal mode is read from start_point_work_type, and getRightPortalWorkMode reads
     * finish_point_work_type.
     */
    @Query("SELECT start_point_work_type FROM Pipe where pipe_id = :id")
    suspend fun getLeftPortalWorkMode(id: Int): Int

    @Query("SELECT finish_point_work_type FROM Pipe where pipe_id = :id")
    suspend fun getRightPortalWorkMode(id: Int): Int

    @Query("DELETE FROM Pipe")
    suspend fun deleteAll()

    @Query("DELETE FROM Pipe where pipe_id = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM Pipe where external_id = :externalId")
    suspend fun deleteByExternalId(externalId: UUID)

    /**
     * True when at least one pipe on roadId in projectId refers through link_id to a Link whose
     * external_id equals externalLinkId; the INNER JOIN drops pipes without a matching link.
     */
    @Query(
        "SELECT EXISTS (" +
                "SELECT * FROM LINK " +
                "INNER JOIN Pipe on Link.link_id = Pipe.link_id " +
                "WHERE Pipe.road_id = :roadId AND Pipe.project_id = :projectId AND Link.external_id = :externalLinkId" +
                ")"
    )
    suspend fun isLinkForRoadExist(roadId: Int, projectId: Int, externalLinkId: UUID): Boolean


    // Synchronize
    @Query(
        "SELECT external_id as externalId, end_time as endTime, indor_id as indorId, project_id as projectId " +
                "FROM Pipe where project_id = :projectId"
    )
    /**
     * Maps four columns onto SynchronizeEntity; rows with an end_time are included.
     */
    suspend fun selectForSync(projectId: Int): List<SynchronizeEntity>

    /**
     * MAX gives NULL on an empty table, which COALESCE turns into 0.
     */
    @Query("SELECT COALESCE(MAX(road_pipe_id), 0) FROM Pipe")
    suspend fun selectMaxId(): Int

    /**
     * Returns road_pipe_id, not pipe_id.
     */
    @Query("SELECT road_pipe_id FROM Pipe where external_id = :externalId")
    suspend fun selectIdByExternalId(externalId: UUID): Int

    /**
     * Columns are aliased to PipeExport field names. Here indorId is read from indor_id.
     */
    @Query("SELECT road_pipe_id, external_id as externalId, " +
            "number AS pipeNumber, " +
            "distance_to_pipe AS distanceToPipe, " +
            "distance_to_mark AS distanceToMark, " +
            "distance_to_gps AS distanceToGps, " +
            "start_point_portal_type AS startPointPortalType, " +
            "pipe_configuration_left_id AS pipeConfigurationLeftId, " +
            "finish_point_portal_type AS finishPointPortalType, " +
            "pipe_construction_type_id AS pipeConstructionType, " +
            "pipe_shape_type AS pipeShapeType, " +
            "permeabilty_material_id AS permeabilityMaterialId, " +
            "pipe_hydromelioration_system_type AS pipeHydromeliorationSystemType, " +
            "sediment_type_id AS sedimentTypeId, " +
            "sediment_condition_id AS sedimentConditionId, " +
            "pipe_flow_condition_left AS pipeFlowCondition, " +
            "diameter_well AS diameterWell, " +
            "pipe_flow_size_left AS pipeFlowSize, " +
            "pipe_water_normative_state AS pipeWaterNormativeState, " +
            "pipe_mechanical_additions_type_id AS additionTypeId, " +
            "pipe_water_level_size AS pipeWaterLevelSize, " +
            "pipe_water_level_head AS pipeWaterLevelHead, " +
            "pipe_usage AS pipeUsage, " +
            "pipe_floating_debris AS pipeFloatingDebris, " +
            "pipe_smog AS pipeSmog, " +
            "indor_id AS indorId, " +
            "pipe_specification_diameter AS pipeSpecificationDiameter, " +
            "pipe_specification_length AS pipeSpecificationLength, " +
            "pipe_specification_material_id AS pipeSpecificationMaterialId, " +
            "pipe_specification_durability_id AS pipeSpecificationDurabilityId, " +
            "user_is_protect_anti_rodent AS userIsProtectAntiRodent, " +
            "number_of_floors AS numberOfFloors " +
            "FROM Pipe where project_id = :projectId and road_id = :roadId")
    /**
     * Filtered by both project and road; the column set has none of the coordinates, time
     * estimates or address fields that selectForExport reads.
     */
    suspend fun selectForCsvExport(projectId: Int, roadId: Int): List<PipeExport>

    /**
     * Reads a wider column set into the same PipeExport type, covering coordinates, road
     * placement, flow sizes, time estimates and address data, each aliased to its field name and
     * filtered by project and road.
     */
    @Query("SELECT road_pipe_id, external_id as externalId, " +
            "title, " +
            "subtitle, " +
            "purpose_type AS purposeType, " +
            "labyrinth_presence AS labyrinthPresence, " +
            "location_type AS locationType, " +
            "protective_construction AS protectiveConstruction, " +
            "project_id, " +
            "road_id, " +
            "indor_id AS indorId, " +
            "road_object_id AS roadObjectId, " +
            "drain_car_attachment_type_id AS drainCarAttachmentTypeId, " +
            "pipe_configuration_left_id AS pipeConfigurationLeftId, " +
            "pipe_screening_presence_id AS pipeScreeningPresenceId, " +
            "latitude_start AS latitudeStart, " +
            "longitude_start AS longitudeStart, " +
            "height_start AS heightStart, " +
            "latitude_end AS latitudeEnd, " +
            "longitude_end AS longitudeEnd, " +
            "height_end AS heightEnd, " +
            "road_part AS roadPart, " +
            "distance_to_pipe AS distanceToPipe, " +
            "distance_to_mark AS distanceToMark, " +
            "distance_to_gps AS distanceToGps, " +
            "pr AS pr, " +
            "pipe_flow_condition_left AS pipeFlowConditionLeft, " +
            "start_point_portal_type AS startPointPortalType, " +
            "pipe_configuration_left_id AS pipeConfigurationLeftId, " +
            "pipe_cut_off_left AS pipeCutOffLeft, " +
            "pipe_cut_off_right AS pipeCutOffRight, " +
            "diameter_well AS diameterWell, " +
            "finish_point_portal_type AS finishPointPortalType, " +
            "length AS length, " +
            "number AS number, " +
            "pipe_construction_type_id AS pipeConstructionTypeId, " +
            "pipe_shape_type AS pipeShapeType, " +
            "permeabilty_material_id AS permeabiltyMaterialId, " +
            "pipe_hydromelioration_system_type AS pipeHydromeliorationSystemType, " +
            "sediment_type_id AS sedimentTypeId, " +
            "sediment_condition_id AS sedimentConditionId, " +
            "pipe_flow_condition_top AS pipeFlowConditionTop, " +
            "pipe_flow_condition_left AS pipeFlowConditionLeft, " +
            "pipe_flow_condition_right AS pipeFlowConditionRight, " +
            "pipe_flow_size_top AS pipeFlowSizeTop, " +
            "pipe_flow_size_left AS pipeFlowSizeLeft, " +
            "pipe_flow_size_right AS pipeFlowSizeRight, " +
            "pipe_mechanical_additions_type_id AS pipeMechanicalAdditionsTypeId, " +
            "pipe_water_level_size AS pipeWaterLevelSize, " +
            "pipe_water_level_head AS pipeWaterLevelHead, " +
            "pipe_water_normative_state AS pipeWaterNormativeState, " +
            "pipe_usage AS pipeUsage, " +
            "pipe_floating_debris AS pipeFloatingDebris, " +
            "pipe_smog AS pipeSmog, " +
            "time_estimate AS timeEstimate, " +
            "time_estimate_updated AS timeEstimateUpdated, " +
            "street_name_id AS streetNameId, " +
            "distance_to_start_street AS distanceToStartStreet, " +
            "distance_to_end_street AS distanceToEndStreet, " +
            "address_method_id AS addressMethodId, " +
            "address AS address, " +
            "toponym_id AS toponymId, " +
            "await_properties_are_loaded_manually AS awaitPropertiesAreLoadedManually, " +
            "pipe_type AS pipeType, " +
            "user_is_protect_anti_rodent AS userIsProtectAntiRodent, " +
            "number_of_floors AS numberOfFloors " +
            "FROM Pipe where project_id = :projectId and road_id = :roadId")
    suspend fun selectForExport(projectId: Int, roadId: Int): List<PipeExport>

    /**
     * DISTINCT with ORDER BY lists each used number once, ascending: stored numbers 3, 1, 3 give
     * [1, 3]; Room binds the parameters by name, so their order does not matter.
     */
    @Query("SELECT DISTINCT number FROM Pipe where road_id = :roadId and project_id = :projectId ORDER BY number")
    suspend fun selectInspectorPipeNum(projectId: Int, roadId: Int): List<Int>

    /**
     * Runs the same query as getPipesCountByRoadId and returns 0 for a road with no pipes.
     */
    @Query("SELECT IFNULL(MAX(number), 0) FROM Pipe WHERE road_id = :roadId")
    suspend fun selectHighestPipeNumberByRoadId(roadId: Int): Int
}
