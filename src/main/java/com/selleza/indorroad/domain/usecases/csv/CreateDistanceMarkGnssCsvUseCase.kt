/*
 * Writes the GNSS points of distance marks into a CSV file, one row per point. The header and the
 * rows are both shaped by CsvExportColumn. Only the common and distance mark point column groups
 * are filled, and the same groups are used for the header. The file handling is delegated to
 * CreateCsvRoadObjectFileUseCase, which gets a header lambda and a callback that fills the row
 * list it passes in.
 */
package com.selleza.indorroad.domain.usecases.csv

import com.github.doyaaaaaken.kotlincsv.client.CsvWriter
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkWithGnssPoints
import com.selleza.indorroad.domain.models.worker.csv.CommonExportInfo
import com.selleza.indorroad.domain.models.worker.csv.CsvExportColumn
import com.selleza.indorroad.domain.models.worker.csv.DistanceMarkPointExportInfo
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own, only the injected file-writing use case, so one instance can serve
 * repeated exports.
 */
class CreateDistanceMarkGnssCsvUseCase(
    private val createCsvRoadObjectFile: CreateCsvRoadObjectFileUseCase
) {
    /**
     * Suspends until every row has been added, because the callback's withContext block does not
     * return before its launched child completes.
     */
    suspend operator fun invoke(
        csvFile: File,
        writer: CsvWriter,
        project: ProjectDomain,
        road: RoadDomain,
        distanceMarks: List<DistanceMarkWithGnssPoints>
    ) {
        // Header column set: only the common and the distance mark point columns are exported
        val header = {
            CsvExportColumn(
                commonExportInfo = CommonExportInfo(
                    pipeId = null,
                    abstractMarkId = null
                ),
                distanceMarkPointExportInfo = DistanceMarkPointExportInfo(
                    distanceMarkId = null
                )
            )
        }

        // The header is passed as a lambda, not a built column, so createCsvRoadObjectFile decides
        // when to build it.
        createCsvRoadObjectFile(
            csvFile = csvFile,
            writer = writer,
            createCsvHeader = header
        ) { roadObjectInfo ->
            withContext(Dispatchers.IO) {
                // Because withContext waits for its children, this launch still finishes before
                // the callback returns and the rows are added on the IO dispatcher.
                launch {
                    // Rows go into roadObjectInfo in the order of distanceMarks, then in each
                    // mark's gnssPoints order. The range is inclusive, so with 3 points the
                    // indices run 0 to 3.
                    distanceMarks.forEach { distanceMarkWithPoints ->
                        (0..distanceMarkWithPoints.gnssPoints.size).forEach { index ->
                            val distanceMarkWithGnssPoint =
                                distanceMarkWithPoints.gnssPoints.getOrNull(index)
                            // The final index equals the list size, so getOrNull returns null
                            // there and no row is added for it.
                            if (distanceMarkWithGnssPoint != null) {
                                // The pipe and abstract mark ids stay null to match the header columns. Ids
                                // and numbers are written with toString().
                                val roadObjectRow = CsvExportColumn(
                                    commonExportInfo = CommonExportInfo(
                                        projectId = project.id.toString(),
                                        projectName = project.name,
                                        roadId = road.id.toString(),
                                        roadName = road.fullName,
                                        pipeId = null,
                                        distanceMarkId = distanceMarkWithPoints.distanceMark.id.toString(),
                                        abstractMarkId = null
                                    ),
                                    distanceMarkPointExportInfo = DistanceMarkPointExportInfo(
                                        distanceMarkPointId = distanceMarkWithGnssPoint.id.toString(),
                                        distanceMarkId = null,
                                        distanceMarkPointLatitude = distanceMarkWithGnssPoint.latitude.toString(),
                                        distanceMarkPointLongitude = distanceMarkWithGnssPoint.longitude.toString(),
                                        distanceMarkPointAlitude = distanceMarkWithGnssPoint.altitude.toString(),
                                        distanceMarkPointType = distanceMarkWithGnssPoint.pointType.description.toString(),
                                        distanceMarkPointNumber = distanceMarkWithGnssPoint.number.toString(),
                                        distanceMarkPointString = distanceMarkWithGnssPoint.pointString,
                                        externalId = distanceMarkWithGnssPoint.externalId.toString()
                                    )
                                )
                                // Each point adds exactly one row of strings; a mark with no
                                // points adds none.
                                roadObjectInfo.add(roadObjectRow.convertToListStr())
                            }
                        }
                    }
                }
            }
        }
    }
}
