/*
 * Server class ids and portal localization ids for road objects. Defect sync compares INLET_PORTAL
 * with a defect's localization description.
 */
package com.selleza.indorroad.domain.workers.sync.road

const val PIPE_CLASS_ID = 21
const val ABSTRACT_MARK_CLASS_ID = 100116
const val DISTANCE_MARK_CLASS_ID = 67

const val IN_PORTAL_LOCALIZATION_TYPE_ID = 1
const val OUT_PORTAL_LOCALIZATION_TYPE_ID = 2
internal const val INLET_PORTAL = "Входной оголовок"
