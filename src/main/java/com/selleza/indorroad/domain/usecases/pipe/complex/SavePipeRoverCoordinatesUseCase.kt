/*
 * Saves rover points for one pipe, found by the number carried in the first point. In order, the
 * pipe's stored point info is deleted and a SUCCESS state is recorded. Next, the first point's
 * latitude and longitude are written to the pipe's main part along with a fresh update time, and
 * finally all given points are stored. An empty point list or an unmatched number returns before
 * any write.
 */
package com.selleza.indorroad.domain.usecases.pipe.complex

import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.domain.usecases.rover.SaveRoverCoordinatesUseCase
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.AddPipeRoverPointsInDbUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.DeleteAllPipePointInfoByIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.InsertPipeGnssErrorUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpdatePipeUseCase
import java.time.ZonedDateTime

class SavePipeRoverCoordinatesUseCase(
    private val updatePipeUseCase: UpdatePipeUseCase,
    private val addPipeRoverPointsInDbUseCase: AddPipeRoverPointsInDbUseCase,
    private val deleteAllPipePointInfoByIdUseCase: DeleteAllPipePointInfoByIdUseCase,
    private val insertPipeGnssErrorUseCase: InsertPipeGnssErrorUseCase
) : SaveRoverCoordinatesUseCase<PipeDomain, PipeGnssPointDomain> {
    override suspend fun saveCoordinate(domainList: List<PipeDomain>,roverPoints:List<PipeGnssPointDomain> ) {
        // Only the first point is read for the match and for coordinates; the rest are just stored
        // at the end.
        val point = roverPoints.firstOrNull() ?: return
        val pipe = domainList.firstOrNull {
            it.mainPart?.additionalPipeInfo?.number == point.number } ?: return

        deleteAllPipePointInfoByIdUseCase.invoke(pipe)
        insertPipeGnssErrorUseCase.invoke(pipe.id, listOf(GnssPointImportState.SUCCESS))

        val updatedPipe = pipe.copy(
            mainPart = pipe.mainPart?.run {
                copy(
                    pipeInfo = pipeInfo.copy(
                        longitude = point?.longitude,
                        latitude = point?.latitude
                    )
                )
            } ,
            updatedTs = ZonedDateTime.now()
        )
        // Runs after the delete and the SUCCESS insert and before the points are added, all with
        // no transaction of its own here.
        updatePipeUseCase.invoke(updatedPipe)

        addPipeRoverPointsInDbUseCase.invoke(roverPoints)
    }
}
