/*
 * Writes one CSV row per pipe point for a given project and road by handing the file and writer to
 * createCsvRoadObjectFile along with two lambdas. The first builds the header from a
 * CsvExportColumn with the mark ids and the point-level pipeId set to null. The second appends
 * rows to the list it receives. That fill lambda walks pipes in list order and, within each pipe,
 * points by index, so rows come out in that order. Every row repeats the project and road id and
 * name and the owning pipe's id alongside the point's own fields.
 */
package com.selleza.indorroad.domain.usecases.csv

import com.github.doyaaaaaken.kotlincsv.client.CsvWriter
import com.selleza.indorroad.feature.export.impl.domain.models.PipeExportDomain
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class CreatePipeGnssCsvUseCase(
    private val createCsvRoadObjectFile: CreateCsvRoadObjectFileUseCase
) {

    /**
     * Returns whatever createCsvRoadObjectFile returns, with the project, road and pipe list
     * captured by the fill lambda.
     */
    suspend operator fun invoke(
        csvFile: File,
        writer: CsvWriter,
        project: ProjectDomain,
        road: RoadDomain,
        pipeWithSegmentsDomain: List<PipeExportDomain>
    ) = createCsvRoadObjectFile(
        csvFile = csvFile,
        writer = writer,
        createCsvHeader = {
            com.selleza.indorroad.domain.models.worker.csv.CsvExportColumn(
                commonExportInfo = com.selleza.indorroad.domain.models.worker.csv.CommonExportInfo(
                    distanceMarkId = null,
                    abstractMarkId = null
                ),
                pipePointExportInfo = com.selleza.indorroad.domain.models.worker.csv.PipePointExportInfo(
                    pipeId = null
                )
            )
        },
        doFillRoadObjectInfo = { roadObjectInfo: MutableList<List<String>> ->
            withContext(Dispatchers.IO) {
                // withContext does not return until this launched child finishes, so every row is
                // in roadObjectInfo before the fill lambda returns.
                launch {
                    pipeWithSegmentsDomain.forEach { pipe ->
                        for (i in 0..pipe.points.size) {
                            val point = pipe.points.getOrNull(i) ?: continue

                            // Mark id fields and the point's pipeId stay null, so those columns are
                            // empty in every point row.
                            roadObjectInfo.add(
                                com.selleza.indorroad.domain.models.worker.csv.CsvExportColumn(
                                    commonExportInfo = com.selleza.indorroad.domain.models.worker.csv.CommonExportInfo(
                                        projectId = project.id.toString(),
                                        projectName = project.name,
                                        roadId = road.id.toString(),
                                        roadName = road.fullName,
                                        pipeId = pipe.pipe.id.toString(),
                                        distanceMarkId = null,
                                        abstractMarkId = null
                                    ),
                                    pipePointExportInfo = com.selleza.indorroad.domain.models.worker.csv.PipePointExportInfo(
                                        pipePointId = point.id.toString(),
                                        pipeId = null,
                                        pipePointString = point.pointString,
                                        pipePointNumber = point.number.toString(),
                                        pipePointLatitude = point.latitude.toString(),
                                        pipePointLongitude = point.longitude.toString(),
                                        pipePointAlitude = point.altitude.toString(),
                                        pipePointType = point.pointType.description,
                                        externalId = point.externalId.toString()
                                    )
                                ).convertToListStr()
                            )
                        }
                    }
                }

            }
        }
    )
}
