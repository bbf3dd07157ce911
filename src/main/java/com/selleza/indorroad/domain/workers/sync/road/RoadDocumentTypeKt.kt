/*
 * Declares a top-level constant, exposed to Java through a class named RoadDocumentTypeKt.
 */
@file:JvmName("RoadDocumentTypeKt")

package com.selleza.indorroad.domain.workers.sync.road

const val LAST_INLET_PORTAL_ID = 4
