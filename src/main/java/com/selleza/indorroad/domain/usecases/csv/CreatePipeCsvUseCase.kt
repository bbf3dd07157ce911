package com.selleza.indorroad.domain.usecases.csv

import com.github.doyaaaaaken.kotlincsv.client.CsvWriter
import com.selleza.indorroad.core.model.ExchangeFileType
import com.selleza.indorroad.domain.csv.CsvFileProvider
import com.selleza.indorroad.domain.models.worker.csv.CommonExportInfo
import com.selleza.indorroad.domain.models.worker.csv.CsvExportColumn
import com.selleza.indorroad.domain.models.worker.csv.PipeExportInfo
import com.selleza.indorroad.domain.models.worker.csv.PortalExportInfo
import com.selleza.indorroad.domain.models.worker.csv.SegmentExportInfo
import com.selleza.indorroad.domain.usecases.media.audio.GetAudioFilesByPipeIdUseCase
import com.selleza.indorroad.domain.usecases.media.photo.GetPhotoFilesByPipeIdAndPartUseCase
import com.selleza.indorroad.feature.export.impl.domain.models.PipeExportDomain
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Writes the pipe CSV of one road: one row per additional segment of every pipe (one row for a
 * pipe without them), and copies each pipe's portal photos and audio next to the CSV.
 */
class CreatePipeCsvUseCase(
    internal val csvFileProvider: CsvFileProvider,
    private val createCsvRoadObjectFileUseCase: CreateCsvRoadObjectFileUseCase,
    internal val getPhotoFilesByPipeIdAndPartUseCase: GetPhotoFilesByPipeIdAndPartUseCase,
    internal val getAudioFilesByPipeIdUseCase: GetAudioFilesByPipeIdUseCase,
) {
    companion object {
        internal val TAG = CreatePipeCsvUseCase::class.simpleName
    }

    suspend operator fun invoke(
        csvFile: File,
        writer: CsvWriter,
        project: ProjectDomain,
        road: RoadDomain,
        pipeWithSegmentsDomain: List<PipeExportDomain>,
    ) {
        // The header has the same columns as the rows: the mark ids of the common part and the
        // pipe id of the pipe part (already in the common part) are left out.
        createCsvRoadObjectFileUseCase(
            csvFile = csvFile,
            writer = writer,
            createCsvHeader = {
                CsvExportColumn(
                    commonExportInfo = CommonExportInfo(
                        distanceMarkId = null,
                        abstractMarkId = null,
                    ),
                    pipeExportInfo = PipeExportInfo(pipeId = null),
                    portalExportInfo = PortalExportInfo(),
                    segmentExportInfo = SegmentExportInfo(),
                )
            }
        ) { roadObjectInfo ->
            withContext(Dispatchers.IO) {
                launch {
                    PipeRoadObjectInfoFiller(
                        pipeWithSegmentsDomain,
                        this@CreatePipeCsvUseCase,
                        roadObjectInfo,
                        project,
                        road,
                    ).fill()
                }
            }
        }
    }

    /**
     * Folder of a pipe's media relative to the CSV store, with a leading slash, e.g.
     * "/Road/pipe/17/LeftPhoto".
     */
    internal fun getFilePathByIdsAndFileType(
        roadName: String,
        pipeId: Int,
        fileType: ExchangeFileType,
    ): String = "/$roadName/pipe/$pipeId/${fileType.description}"
}
