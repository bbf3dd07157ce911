/*
 * Builds three sample roads for project 4 and pairs each road with its sample paths, then derives
 * from that pairing a road list sorted by id and a flat path list. Roads 1 and 2 each get one
 * path, while road 255 gets three.
 */
package com.selleza.indorroad.data.examples

import com.selleza.indorroad.core.database.entities.address.RoadEntity
import java.time.ZonedDateTime
import java.util.UUID

/**
 * externalId and updatedTs are generated anew on each run, so tests should match roads by
 * id, not by these fields.
 */
val testRoad1 = RoadEntity(
    id = 1,
    projectId = 4,
    fullName = "9007 Подъезд к д.Старосайнаково",
    name = "Подъезд к д.Старосайнаково",
    cipherId = "9007",
    categoryId = 2,
    categoryDescription = "Региональная (межмуниципальная)",
    statusId = 0,
    externalId = UUID.randomUUID(),
    updatedTs = ZonedDateTime.now(),
)

val testRoad2 = RoadEntity(
    id = 2,
    projectId = 4,
    fullName = "9004 Новокривошеино - Малиновка",
    name = "Новокривошеино - Малиновка",
    cipherId = "9004",
    categoryId = 2,
    categoryDescription = "Региональная (межмуниципальная)",
    statusId = 0,
    externalId = UUID.randomUUID(),
    updatedTs = ZonedDateTime.now(),
)

val testRoad255 = RoadEntity(
    id = 255,
    projectId = 4,
    fullName = "9002 Володино - Красный Яр",
    name = "Володино - Красный Яр",
    cipherId = "9002",
    categoryId = 2,
    categoryDescription = "Региональная (межмуниципальная)",
    statusId = 0,
    externalId = UUID.randomUUID(),
    updatedTs = ZonedDateTime.now(),
)

val testRoadsAndPathMap =
    mapOf(
        testRoad1 to listOf(testPath1),
        testRoad2 to listOf(testPath2),
        testRoad255 to listOf(testPath4, testPath7, testPath261),
    )

/**
 * The map keeps insertion order (1, 2, 255), so sorting changes nothing today, but it keeps id
 * order if entries are added out of order.
 */
val testRoads = testRoadsAndPathMap.keys.toList().sortedBy { it.id }

/**
 * This list repeats the map's path values in the same order, so a path added to the map must also
 * be added here.
 */
val testPaths = listOf(testPath1, testPath2, testPath4, testPath7, testPath261)
