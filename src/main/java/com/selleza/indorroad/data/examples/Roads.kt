package com.selleza.indorroad.data.examples

import com.selleza.indorroad.core.database.entities.address.RoadEntity
import java.time.ZonedDateTime
import java.util.UUID

/**
 * uniqueRegistryId and createdAt are generated anew on each run, so tests should match roads by
 * id, not by these fields.
 */
val testRoad1 = RoadEntity(
    id = 1,
    projectId = 4,
    registryNumber = "9007 Подъезд к д.Старосайнаково",
    designation = "Подъезд к д.Старосайнаково",
    code = "9007",
    categoryCode = 2,
    category = "Региональная (межмуниципальная)",
    uniqueRegistryId = UUID.randomUUID(),
    createdAt = ZonedDateTime.now(),
)

val testRoad2 = RoadEntity(
    id = 2,
    projectId = 4,
    registryNumber = "9004 Новокривошеино - Малиновка",
    designation = "Новокривошеино - Малиновка",
    code = "9004",
    categoryCode = 2,
    category = "Региональная (межмуниципальная)",
    uniqueRegistryId = UUID.randomUUID(),
    createdAt = ZonedDateTime.now(),
)

val testRoad255 = RoadEntity(
    id = 255,
    projectId = 4,
    registryNumber = "9002 Володино - Красный Яр",
    designation = "Володино - Красный Яр",
    code = "9002",
    categoryCode = 2,
    category = "Региональная (межмуниципальная)",
    uniqueRegistryId = UUID.randomUUID(),
    createdAt = ZonedDateTime.now(),
)

/**
 * Every path's roadId equals its key road's id: road 255 has three paths, roads 1 and 2 one each.
 */
val testRoadsAndPathMap =
    mapOf(
        testRoad1 to listOf(testPath1),
        testRoad2 to listOf(testPath2),
        testRoad255 to listOf(testPath4, testPath7, testPath261),
    )

/**
 * Sorting by id keeps the result ascending even if map order changes.
 */
val testRoads = testRoadsAndPathMap.keys.toList().sortedBy { it.id }

val testPaths = listOf(testPath1, testPath2, testPath4, testPath7, testPath261)
