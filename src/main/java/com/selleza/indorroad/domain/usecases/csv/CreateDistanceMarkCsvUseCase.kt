/*
 * Exports a road's distance marks to CSV. For each mark it fetches the mark's photo and audio
 * files, copies them into a per-mark folder under the CSV storage path, and adds one row of
 * project, road and mark fields. Building the header and writing the file are handed to
 * CreateCsvRoadObjectFileUseCase, which gets a header factory and a block that fills the row
 * collection. The row-filling work runs on the IO dispatcher.
 */
package com.selleza.indorroad.domain.usecases.csv

import android.net.Uri
import com.github.doyaaaaaken.kotlincsv.client.CsvWriter
import com.selleza.indorroad.domain.csv.CsvFileProvider
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkWithGnssPoints
import com.selleza.indorroad.domain.models.worker.csv.CommonExportInfo
import com.selleza.indorroad.domain.models.worker.csv.CsvExportColumn
import com.selleza.indorroad.domain.models.worker.csv.DistanceMarkExportInfo
import com.selleza.indorroad.domain.usecases.distancemark.common.GetAudioFilesByDistanceMarkIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetPhotoFilesByDistanceMarkIdUseCase
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The four dependencies are used only inside invoke, and the class keeps no mutable state of its
 * own.
 */
class CreateDistanceMarkCsvUseCase(
    private val csvFileProvider: CsvFileProvider,
    private val createCsvRoadObjectFile: CreateCsvRoadObjectFileUseCase,
    private val getPhotoFilesByDistanceMarkIdUseCase: GetPhotoFilesByDistanceMarkIdUseCase,
    private val getAudioFilesByDistanceMarkIdUseCase: GetAudioFilesByDistanceMarkIdUseCase,
) {

    /**
     * The caller supplies the target file and writer, and rows follow the order of distanceMarks.
     * An empty list adds no data rows, so only what the delegate writes for the header remains.
     */
    suspend operator fun invoke(
        csvFile: File,
        writer: CsvWriter,
        project: ProjectDomain,
        road: RoadDomain,
        distanceMarks: List<DistanceMarkWithGnssPoints>,
    ) {
        // The header lambda returns a CsvExportColumn, the same type each data row is built from,
        // with the id fields left null.
        createCsvRoadObjectFile(
            csvFile = csvFile,
            writer = writer,
            // Column layout used for the header row
            createCsvHeader = {
                CsvExportColumn(
                    commonExportInfo = CommonExportInfo(
                        pipeId = null,
                        abstractMarkId = null,
                    ),
                    distanceMarkExportInfo = DistanceMarkExportInfo(
                        null,
                        projectId = null,
                        roadId = null,
                    ),
                )
            }
        ) { csvData ->

            withContext(Dispatchers.IO) {

                // withContext does not return until the launched child finishes, so every row is
                // in csvData before this block returns to the delegate.
                launch {

                    // Marks are handled one at a time, so each mark's media lookups and copies
                    // finish before its row is added.
                    distanceMarks.forEachIndexed { index, item ->

                        val photoFiles = getPhotoFilesByDistanceMarkIdUseCase(
                            distanceMarkId = item.distanceMark.id
                        )

                        // Both lookups use the same distanceMark.id, and that id also names the
                        // folder the copies go into. For example, mark id 7 on a road whose
                        // fullName is A-1 gets its photos under
                        // pathToStoreCsv/A-1/distanceMark/7/photo.
                        val audioFiles = getAudioFilesByDistanceMarkIdUseCase(
                            distanceMarkId = item.distanceMark.id
                        )

                        // Copy the media files next to the exported CSV
                        val photoFilesPaths = photoFiles.map { photoFile ->
                            csvFileProvider.saveFile(
                                path = "${csvFileProvider.pathToStoreCsv}/${road.fullName}/distanceMark/${item.distanceMark.id}/photo",
                                uri = Uri.parse(photoFile.uri)
                            )
                        }

                        // Audio goes to an audio folder beside that mark's photo folder, which
                        // keeps the two media kinds apart. Each stored uri string is parsed with
                        // Uri.parse before saveFile receives it.
                        val audioFilesPaths = audioFiles.map { audioFile ->
                            csvFileProvider.saveFile(
                                path = "${csvFileProvider.pathToStoreCsv}/${road.fullName}/distanceMark/${item.distanceMark.id}/audio",
                                uri = Uri.parse(audioFile.uri)
                            )
                        }

                        // The project and road columns repeat on every row. Each mark value
                        // becomes text through toString, so if one of these properties is
                        // nullable, a null is written as the text null rather than as an empty
                        // cell.
                        csvData.add(
                            CsvExportColumn(
                                commonExportInfo = CommonExportInfo(
                                    projectId = project.id.toString(),
                                    projectName = project.name,
                                    roadId = road.id.toString(),
                                    roadName = road.fullName,
                                    pipeId = null,
                                    distanceMarkId = item.distanceMark.id.toString(),
                                    abstractMarkId = null,
                                ),
                                distanceMarkExportInfo = DistanceMarkExportInfo(
                                    null,
                                    longitude = item.distanceMark.longitude.toString(),
                                    latitude = item.distanceMark.latitude.toString(),
                                    projectId = null,
                                    roadId = null,
                                    kmValue = item.distanceMark.kmValue.toString(),
                                    placement = item.distanceMark.placement.toString(),
                                    distance = item.distanceMark.distance.toString(),
                                    locationType = item.distanceMark.locationType.toString(),
                                    height = item.distanceMark.height.toString(),
                                    kmValueBack = item.distanceMark.kmValueBack.toString(),
                                    comment = item.distanceMark.comment.toString(),
                                    externalId = item.distanceMark.externalId.toString()
                                ),
                            ).convertToListStr()
                        )
                    }
                }
            }
        }
    }
}
