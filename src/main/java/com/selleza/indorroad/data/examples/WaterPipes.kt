package com.selleza.indorroad.data.examples

import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity
import com.selleza.indorroad.core.database.entities.embedded.PipeInfo
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Every pipe gets its own random roadUniqueRegistryId, so these values differ from each other and
 * from testRoad1's uniqueRegistryId, despite roadId 1.
 */
val testWaterPipe1Info =
    RoadWaterPipeEntity(
        id = 1,
        position = 0.0,
        roadUniqueRegistryId = UUID.randomUUID(),
        uniqueRegistryId = UUID.randomUUID(),
        createdAt = ZonedDateTime.now(),
        pipeInfo =
            PipeInfo(
                pointId = 1,
                kilometer = 104126.35,
            ),
        roadId = 1,
        projectId = 1,
    )

/**
 * A negative kilometer, sharing pointId 1 with pipe 1, covers an offset behind its point.
 */
val testWaterPipe2Info =
    RoadWaterPipeEntity(
        id = 2,
        position = 0.0,
        roadUniqueRegistryId = UUID.randomUUID(),
        uniqueRegistryId = UUID.randomUUID(),
        createdAt = ZonedDateTime.now(),
        pipeInfo =
            PipeInfo(
                pointId = 1,
                kilometer = -1147.95,
            ),
        roadId = 1,
        projectId = 1,
    )

val testWaterPipe3Info =
    RoadWaterPipeEntity(
        id = 3,
        position = 0.0,
        roadUniqueRegistryId = UUID.randomUUID(),
        uniqueRegistryId = UUID.randomUUID(),
        createdAt = ZonedDateTime.now(),
        pipeInfo =
            PipeInfo(
                pointId = 4,
                kilometer = 147.95,
            ),
        roadId = 1,
        projectId = 1,
    )

val testWaterPipe4Info =
    RoadWaterPipeEntity(
        id = 4,
        position = 0.0,
        roadUniqueRegistryId = UUID.randomUUID(),
        uniqueRegistryId = UUID.randomUUID(),
        createdAt = ZonedDateTime.now(),
        pipeInfo =
            PipeInfo(
                pointId = 6,
                kilometer = 235.55,
            ),
        roadId = 1,
        projectId = 1,
    )

/**
 * Listed by id, kilometers run 104126.35, -1147.95, 147.95, 235.55, so sorting by kilometer
 * reorders them.
 */
val testWaterPipesList1 =
    listOf(
        testWaterPipe1Info,
        testWaterPipe2Info,
        testWaterPipe3Info,
        testWaterPipe4Info,
    )
