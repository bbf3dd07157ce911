/*
 * Writes pipe defects to a CSV file by handing a header factory and a row-filling callback to
 * CreateCsvRoadObjectFileUseCase, which receives the file and writer unchanged. The header comes
 * from a CsvExportColumn built with default defect info and null mark ids. Each row is built from
 * the project, the road, one pipe and one of its defects, turned into a string list and appended
 * to the roadObjectInfo list the callback is given. Row building runs on Dispatchers.IO inside
 * withContext, which returns only once its launched child has finished.
 */
package com.selleza.indorroad.domain.usecases.csv

import android.util.Log
import com.github.doyaaaaaken.kotlincsv.client.CsvWriter
import com.selleza.indorroad.core.model.pipe.defect.Defect
import com.selleza.indorroad.domain.models.worker.csv.CommonExportInfo
import com.selleza.indorroad.domain.models.worker.csv.CsvExportColumn
import com.selleza.indorroad.domain.models.worker.csv.DefectExportInfo
import com.selleza.indorroad.feature.export.impl.domain.models.PipeExportDomain
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Holds no state beyond the injected file use case, so separate invoke calls share nothing.
 */
class CreatePipeDefectCsvUseCase(
    private val createCsvRoadObjectFile: CreateCsvRoadObjectFileUseCase,
) {
    companion object {
        /**
         * Log tag, taken from the class's simple name.
         */
        private val TAG = CreatePipeDefectCsvUseCase::class.simpleName
    }

    /**
     * Two pipes with two defects and no defects give two rows, both carrying the first pipe's id
     * and the same project and road values.
     */
    suspend operator fun invoke(
        csvFile: File,
        writer: CsvWriter,
        project: ProjectDomain,
        road: RoadDomain,
        pipeWithSegmentsDomain: List<PipeExportDomain>,
    ) {
        // The mark id columns are always null here, both in the mapped column and in each
        // defect row.
        createCsvRoadObjectFile(
            csvFile = csvFile,
            writer = writer,
            createCsvHeader = {
                CsvExportColumn(
                    commonExportInfo = CommonExportInfo(
                        distanceMarkId = null,
                        abstractMarkId = null,
                    ),
                    defectExportInfo = DefectExportInfo(),
                )
            },
            doFillRoadObjectInfo = { roadObjectInfo ->
                Log.i(TAG, "doFillRoadObjectInfo DEFECT")

                withContext(Dispatchers.IO) {
                    // The launched job is a child of the withContext scope, so the callback
                    // returns only after every row has been added. getOrNull never yields null
                    // here, because each index comes from the same list's indices.
                    launch {
                        // Each defect of each pipe adds one row carrying the pipe id as
                        // pipeId, so a pipe with no defects adds no row. Rows keep pipe order,
                        // then defect order.
                        pipeWithSegmentsDomain.forEach { pipeWithSegments ->
                            pipeWithSegments.defects.indices.forEach { index ->
                                pipeWithSegments.defects.getOrNull(index)?.let { fractionWithSurfaceType ->
                                    roadObjectInfo.add(
                                        CsvExportColumn(
                                            commonExportInfo = CommonExportInfo(
                                                projectId = project.id.toString(),
                                                projectName = project.name,
                                                roadId = road.id.toString(),
                                                roadName = road.fullName,
                                                pipeId = pipeWithSegments.pipe.id.toString(),
                                                distanceMarkId = null,
                                                abstractMarkId = null,
                                            ),
                                            defectExportInfo = DefectExportInfo(
                                                defectId = fractionWithSurfaceType.defectId.toString(),
                                                defectName = Defect.getDefectById(fractionWithSurfaceType.defectId).description,
                                                defectPortalPositionType = fractionWithSurfaceType.defectPortalPositionType.description,
                                            ),
                                        ).convertToListStr(),
                                    )
                                }
                            }
                            // Runs once per pipe and prints the whole list so far, so later
                            // entries repeat rows logged earlier.
                            Log.i(TAG, "doFillRoadObjectInfo DEFECT $roadObjectInfo")
                        }
                    }
                }
            },
        )
    }
}
