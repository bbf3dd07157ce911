package com.selleza.indorroad.data.examples

import com.selleza.indorroad.core.database.entities.address.PathEntity

/**
 * testPath1 and testPath2 share name and pathNumber, so only roadId tells them apart.
 */
val testPath1 = PathEntity(id = 1, projectId = 4, name = "Основное направление", pathNumber = 1, roadId = 1)
val testPath2 = PathEntity(id = 2, projectId = 4, name = "Основное направление", pathNumber = 1, roadId = 2)
/**
 * Road 255 holds three paths, and pathNumber 1 there belongs to the highest id, 261.
 */
val testPath4 = PathEntity(id = 4, projectId = 4, name = "Подъезд к с.Никольское", pathNumber = 2, roadId = 255)
val testPath7 = PathEntity(id = 7, projectId = 4, name = "Подъезд к с.Иштан", pathNumber = 2, roadId = 255)
val testPath261 = PathEntity(id = 261, projectId = 4, name = "Основное направление", pathNumber = 1, roadId = 255)
