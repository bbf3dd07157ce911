package com.selleza.indorroad.data.examples

import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity
import com.selleza.indorroad.core.database.entities.embedded.PipeInfo
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Every pipe gets its own random linkExternalId, so these values differ from each other and
 * from testRoad1's externalId, despite localRoadId 1.
 */
val testWaterPipe1Info =
    RoadWaterPipeEntity(
        id = 1,
        position = 0.0,
        linkExternalId = UUID.randomUUID(),
        externalId = UUID.randomUUID(),
        updatedTs = ZonedDateTime.now(),
        pipeInfo =
            PipeInfo(
                maintenancePositionKm = 1,
                maintenancePositionM = 104126.35,
            ),
        localRoadId = 1,
        projectId = 1,
    )

/**
 * A negative maintenancePositionM, sharing maintenancePositionKm 1 with pipe 1, covers an offset behind its point.
 */
val testWaterPipe2Info =
    RoadWaterPipeEntity(
        id = 2,
        position = 0.0,
        linkExternalId = UUID.randomUUID(),
        externalId = UUID.randomUUID(),
        updatedTs = ZonedDateTime.now(),
        pipeInfo =
            PipeInfo(
                maintenancePositionKm = 1,
                maintenancePositionM = -1147.95,
            ),
        localRoadId = 1,
        projectId = 1,
    )

val testWaterPipe3Info =
    RoadWaterPipeEntity(
        id = 3,
        position = 0.0,
        linkExternalId = UUID.randomUUID(),
        externalId = UUID.randomUUID(),
        updatedTs = ZonedDateTime.now(),
        pipeInfo =
            PipeInfo(
                maintenancePositionKm = 4,
                maintenancePositionM = 147.95,
            ),
        localRoadId = 1,
        projectId = 1,
    )

val testWaterPipe4Info =
    RoadWaterPipeEntity(
        id = 4,
        position = 0.0,
        linkExternalId = UUID.randomUUID(),
        externalId = UUID.randomUUID(),
        updatedTs = ZonedDateTime.now(),
        pipeInfo =
            PipeInfo(
                maintenancePositionKm = 6,
                maintenancePositionM = 235.55,
            ),
        localRoadId = 1,
        projectId = 1,
    )

/**
 * Listed by id, maintenancePositionM values run 104126.35, -1147.95, 147.95, 235.55, so sorting by maintenancePositionM
 * reorders them.
 */
val testWaterPipesList1 =
    listOf(
        testWaterPipe1Info,
        testWaterPipe2Info,
        testWaterPipe3Info,
        testWaterPipe4Info,
    )
