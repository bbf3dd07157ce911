/*
 * Builds the CSV export rows for one road's abstract marks and copies each mark's photo and audio
 * files into the export folder. The work is handed to createCsvRoadObjectFile, which receives two
 * lambdas. The first builds a header CsvExportColumn with every supplied field set to null. The
 * second adds one row per mark to the roadObjectInfo list it is given. csvFileProvider supplies
 * both the base export path and the file copying, so file locations and CSV rows are produced in
 * the same pass over abstractMarks.
 */
package com.selleza.indorroad.domain.usecases.csv

import android.net.Uri
import com.github.doyaaaaaken.kotlincsv.client.CsvWriter
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.domain.csv.CsvFileProvider
import com.selleza.indorroad.domain.models.worker.csv.AbstractMarkExportInfo
import com.selleza.indorroad.domain.models.worker.csv.CommonExportInfo
import com.selleza.indorroad.domain.models.worker.csv.CsvExportColumn
import com.selleza.indorroad.domain.usecases.media.GetAbstractMarkFilesByIdUseCase
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class CreateAbstractMarkCsvUseCase(
    private val csvFileProvider: CsvFileProvider,
    private val createCsvRoadObjectFile: CreateCsvRoadObjectFileUseCase,
    private val getAbstractMarkFilesByIdUseCase: GetAbstractMarkFilesByIdUseCase,
) {
    /**
     * csvFile and writer pass straight through to createCsvRoadObjectFile. abstractMarks sets how
     * many rows are added, one per element, and an empty list adds none.
     */
    suspend operator fun invoke(
        csvFile: File,
        writer: CsvWriter,
        project: ProjectDomain,
        road: RoadDomain,
        abstractMarks: List<AbstractMarkDomain>
    ) {
        createCsvRoadObjectFile.invoke(
            csvFile = csvFile,
            writer = writer,
            createCsvHeader = {
                CsvExportColumn(
                    commonExportInfo = CommonExportInfo(pipeId = null, distanceMarkId = null),
                    abstractMarkExportInfo = AbstractMarkExportInfo(
                        id = null,
                        projectId = null,
                        roadId = null
                    )
                )
            },
            doFillRoadObjectInfo = { roadObjectInfo ->
                withContext(Dispatchers.IO) {
                    // withContext waits for its child coroutines, so this launch finishes before
                    // the fill callback returns. All rows are therefore added before control goes
                    // back to createCsvRoadObjectFile.
                    launch {
                        // Marks are handled one at a time in list order, so the order of rows and
                        // the order of file copies follow abstractMarks.
                        abstractMarks.forEach { roadObject ->
                            val files = getAbstractMarkFilesByIdUseCase(roadObject.id)
                            // A null result is treated as an empty list. partition puts every file
                            // whose type is not PHOTO into audioFiles, not only audio files.
                            val (photoFiles, audioFiles) = files.orEmpty().partition { it.fileType == FileType.PHOTO }
                            // Copies the media files into the export folder; the saved paths are not written to the CSV.
                            photoFiles.map {
                                // Photos go to a folder for each mark. For example, a mark with id
                                // 7 on a road whose fullName is "A1" gets
                                // "<pathToStoreCsv>/A1/abstractMark/7/photo".
                                csvFileProvider.saveFile(
                                    path = "${csvFileProvider.pathToStoreCsv}/${road.fullName}/abstractMark/${roadObject.id}/photo",
                                    Uri.parse(it.uri)
                                )
                            }
                            // Every non-photo file from the partition is copied to the mark's
                            // audio folder.
                            audioFiles.map {
                                csvFileProvider.saveFile(
                                    path = "${csvFileProvider.pathToStoreCsv}/${road.fullName}/abstractMark/${roadObject.id}/audio",
                                    Uri.parse(it.uri)
                                )
                            }
                            // The CommonExportInfo and AbstractMarkExportInfo arguments are
                            // positional, so their order must match the constructors. description
                            // and externalId are turned into text with toString, so a null value
                            // becomes the text "null".
                            roadObjectInfo.add(
                                element = CsvExportColumn(
                                    commonExportInfo = CommonExportInfo(
                                        project.id.toString(),
                                        project.name,
                                        road.id.toString(),
                                        road.fullName,
                                        null,
                                        null,
                                        roadObject.id.toString()
                                    ),
                                    abstractMarkExportInfo = AbstractMarkExportInfo(
                                        null,
                                        roadObject.longitude.toString(),
                                        roadObject.latitude.toString(),
                                        null,
                                        null,
                                        roadObject.name,
                                        roadObject.description.toString(),
                                        roadObject.externalId.toString(),
                                    )
                                ).convertToListStr()
                            )
                        }
                    }
                }
            }
        )
    }
}
