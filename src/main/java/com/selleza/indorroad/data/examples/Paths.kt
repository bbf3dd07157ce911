package com.selleza.indorroad.data.examples

import com.selleza.indorroad.core.database.entities.address.PathEntity

/**
 * testPath1 and testPath2 share name and pathType, so only roadId tells them apart.
 */
val testPath1 = PathEntity(id = 1, projectId = 4, name = "Основное направление", pathType = 1, roadId = 1, infoObjectId = 0)
val testPath2 = PathEntity(id = 2, projectId = 4, name = "Основное направление", pathType = 1, roadId = 2, infoObjectId = 0)
/**
 * Road 255 holds three paths, and pathType 1 there belongs to the highest id, 261.
 */
val testPath4 = PathEntity(id = 4, projectId = 4, name = "Подъезд к с.Никольское", pathType = 2, roadId = 255, infoObjectId = 0)
val testPath7 = PathEntity(id = 7, projectId = 4, name = "Подъезд к с.Иштан", pathType = 2, roadId = 255, infoObjectId = 0)
val testPath261 = PathEntity(id = 261, projectId = 4, name = "Основное направление", pathType = 1, roadId = 255, infoObjectId = 0)
