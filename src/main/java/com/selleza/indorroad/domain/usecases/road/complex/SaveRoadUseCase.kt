/*
 * Checks that a road's full name is unique within its project and then upserts it. Before saving,
 * a fixed external UUID is replaced with a random one. It returns either a conflict error or the
 * road's id.
 */
package com.selleza.indorroad.domain.usecases.road.complex

import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetAllRoadNamesUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.UpsertRoadUseCase
import com.selleza.indorroad.util.Resource
import java.util.UUID

class SaveRoadUseCase(
    private val getAllRoadNamesUseCase: GetAllRoadNamesUseCase,
    private val getRoadUseCase: GetRoadByIdUseCase,
    private val upsertRoadUseCase: UpsertRoadUseCase,
) {
    suspend operator fun invoke(roadDomain: RoadDomain): Resource<Int> {
        val existingRoad = getRoadUseCase(roadDomain.id)
        val existingRoadNames = getAllRoadNamesUseCase(roadDomain.projectId)
        val isRoadNameExist = existingRoadNames.contains(roadDomain.fullName)
        // A new road (id 0) conflicts whenever its name is already used in the project.
        val isConflictOnCreation = roadDomain.id == 0 && isRoadNameExist
        // An update may keep its current name: renaming "A" to "B" fails if "B" exists, while
        // saving "A" unchanged passes. With no stored road this reduces to isRoadNameExist.
        val isConflictOnUpdate = roadDomain.fullName != existingRoad?.fullName && isRoadNameExist
        return if (isConflictOnCreation || isConflictOnUpdate) {
            Resource.Error("Дорога с названием \"${roadDomain.fullName}\" уже существует")
        } else {
            // Only an externalId equal to this fixed value is swapped for a random UUID; any other
            // value is kept.
            val newExternalId = if (roadDomain.externalId == UUID.fromString("00000000-0000-0000-0000-000000000000")) UUID.randomUUID() else roadDomain.externalId
            val roadId = upsertRoadUseCase(roadDomain.copy(externalId = newExternalId)).toInt()
            // New roads return the id produced by the upsert; existing roads return their own id
            // and ignore the upsert result.
            if (roadDomain.id == 0) {
                Resource.Success(roadId)
            } else {
                Resource.Success(roadDomain.id)
            }
        }
    }
}
