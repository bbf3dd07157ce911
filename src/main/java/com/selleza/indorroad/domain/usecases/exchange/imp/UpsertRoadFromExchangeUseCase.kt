/*
 * Imports an exchange document's roads into one project and returns a map from each trace UUID to
 * the id of the road that holds it. Each road element becomes a RoadDomain, with missing fields
 * replaced by defaults, and is written through the upsert use case. The lookup by external id only
 * decides whether the road keeps the exchange id or gets a random one.
 */
package com.selleza.indorroad.domain.usecases.exchange.imp

import android.util.Log
import com.selleza.indorroad.common.toZonedDateTime
import com.selleza.indorroad.core.model.RoadCategory
import com.selleza.indorroad.core.model.RoadClass
import com.selleza.indorroad.core.model.RoadStatus
import com.selleza.indorroad.domain.models.exchange.xml.IndorExchange
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByExternalIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.UpsertRoadUseCase
import com.selleza.indorroad.utils.extensions.toUUIDFromExchangeString
import java.time.ZonedDateTime
import java.util.UUID

class UpsertRoadFromExchangeUseCase(
    private val getRoadByExternalIdUseCase: GetRoadByExternalIdUseCase,
    private val upsertRoadUseCase: UpsertRoadUseCase,
) {
    suspend operator fun invoke(
        exchangeInfo: IndorExchange,
        projectId: Int,
    ): MutableMap<UUID, Int> {
        Log.i(TAG, "start upsert road")
        val traceToRoadId = mutableMapOf<UUID, Int>()
        // With no roads element, nothing is written and an empty map is returned.
        val roadList = exchangeInfo.project.roads?.roadList ?: return traceToRoadId
        // Roads are handled one at a time in list order, so each lookup and upsert finishes before
        // the next road starts.
        roadList.map {
            val oldRoad = getRoadByExternalIdUseCase(it.externalId.externalId.toUUIDFromExchangeString())
            val isNewRoad = oldRoad != null
            // A missing name gets a placeholder here, while fullName stays null.
            val name = it.name?.name ?: "без названия"
            val description = it.name?.name
            // A road with this external id is already stored, so the imported one gets a fresh id
            val externalId = (if (isNewRoad) UUID.randomUUID() else it.externalId.externalId.toUUIDFromExchangeString())
            val accountNumber = it.accountNumFld?.accountNumFld ?: ""
            val cipher = it.cipherFld?.cipherFld ?: ""
            // A missing or unrecognised status name gives status id 0.
            val statusId = (RoadStatus.fromName(it.statusFld?.statusFld ?: "") ?: 0)
            val statusName = it.statusFld?.statusFld ?: ""
            val categoryId = RoadCategory.fromName(it.categoryFld?.categoryFld ?: "")
            val categoryName = it.categoryFld?.categoryFld ?: ""
            val classId = RoadClass.fromName(it.classFld?.classFld ?: "")
            val className = it.classFld?.classFld ?: ""
            // A road without an update timestamp is stamped with the current import time.
            val updateTs = it.updateTsFld?.updateTs?.toZonedDateTime() ?: ZonedDateTime.now()
            val road = RoadDomain(
                id = 0,
                projectId = projectId,
                name = name,
                fullName = description,
                accountNumber = accountNumber,
                cipherId = cipher,
                statusId = statusId,
                statusString = statusName,
                categoryId = categoryId,
                categoryDescription = categoryName,
                classId = classId,
                roadClass = className,
                externalId = externalId,
                updatedTs = updateTs,
            )

            // The id returned by the upsert, not the 0 passed in, is what the traces are linked
            // to.
            val roadId = upsertRoadUseCase(road).toInt()

            it.paths?.path?.map { path ->
                path.traces?.guid?.map {
                    // If two roads list the same trace guid, the road processed later overwrites
                    // the earlier entry.
                    traceToRoadId[it.guid.toUUIDFromExchangeString()] = roadId
                }
            }
        }
        return traceToRoadId
    }

    companion object {
        private const val TAG = "UpsertRoadFromExchangeUseCase"
    }
}
