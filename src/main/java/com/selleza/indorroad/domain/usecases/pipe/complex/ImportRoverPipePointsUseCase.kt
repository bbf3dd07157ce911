/*
 * Imports rover survey points for pipes from a delimited stream. Rows are read and filtered, then
 * grouped by the pipe number in each point name and matched to a known pipe. Each group's points
 * are counted by type and checked against that pipe's stored position and main segment. The checks
 * give a list of import states per pipe: stored error states are replaced, and rover points are
 * saved only when the list is SUCCESS. Everything runs in one runAsTransaction call, and one
 * WaterPipe result comes back per group, matched or not.
 */
package com.selleza.indorroad.domain.usecases.pipe.complex

import android.util.Log
import com.selleza.indorroad.common.kmPlusStringFromPipe
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.core.model.PointType
import com.selleza.indorroad.csvloader.readAndFilterRoverData
import com.selleza.indorroad.domain.usecases.kmlcalc.GetGeodesicDistanceUseCase
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssErrorRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.AddPipeRoverPointsInDbUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.DeleteAllPipePointInfoByIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetMainSegmentByPipeIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.InsertPipeGnssErrorUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.SetRoadFileNameUseCase
import com.selleza.indorroad.presentation.ui.road.imports.rover.ImportRoverRoadException
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.WaterPipe
import org.locationtech.jts.geom.Coordinate
import java.io.InputStream
import java.time.format.DateTimeFormatter

private const val MINIMAL_VALIDATION_DISTANCE = 100.0
/**
 * Passed to readAndFilterRoverData as the definition that selects the pipe rows.
 */
private const val ROVER_PIPE_DEFINITION = "tr"
/**
 * Rows carry six columns, read by index below as row number, point name, latitude, longitude,
 * altitude and point type description.
 */
private const val NUMBER_OF_COLUMNS = 6


private const val DATE_PATTERN = "yyyy-MM-dd hh:mm:ss.s"

/**
 * Needs all its collaborators at construction; invoke is the only entry point, and getAllErrors is
 * its per-pipe validation step.
 */
class ImportRoverPipePointsUseCase(
    private val deleteAllPipePointInfoByIdUseCase: DeleteAllPipePointInfoByIdUseCase,
    private val setRoadFileNameUseCase: SetRoadFileNameUseCase,
    private val addPipeRoverPointsInDbUseCase: AddPipeRoverPointsInDbUseCase,
    private val transactionProvider: TransactionProvider,
    private val insertPipeGnssErrorUseCase: InsertPipeGnssErrorUseCase,
    private val getMainSegmentByPipeIdUseCase: GetMainSegmentByPipeIdUseCase,
    private val getGeodesicDistance: GetGeodesicDistanceUseCase,
    private val pipeGnssErrorRepository: PipeGnssErrorRepository,
) {
    private val roverDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss.s")

    suspend operator fun invoke(
        roadId: Int,
        stream: InputStream,
        fileName: String,
        delimiter: Char,
        pipes: List<PipeDomain>
    ): List<WaterPipe> = transactionProvider.runAsTransaction {
        val linesPipeTr = readAndFilterRoverData(
            stream = stream,
            numberOfColumns = NUMBER_OF_COLUMNS,
            definition = ROVER_PIPE_DEFINITION,
            delimiter = delimiter
        )

        // The key is the point name up to its first underscore, so a name like "tr12_3" falls in
        // group "tr12" and gives pipe number 12; every prefix must contain digits, or toInt
        // throws.
        val mapNumberRoverWaterPipes = linesPipeTr
            .groupBy { it[1].split("_")[0] }

        mapNumberRoverWaterPipes
            .map { (number, data) ->
                // Pipe number is made of the digits of the point name prefix
                val number = number
                    .filter { it.isDigit() }
                    .toInt()

                // A pipe matches only through its main part's additional info number; pipes
                // without a main part never match.
                val localPipe =
                    pipes.firstOrNull { p -> p.mainPart?.additionalPipeInfo?.number == number }

                // The 0 fallback is never passed on, because localPipeId is used only inside the
                // localPipe != null branches.
                val localPipeId = localPipe?.id ?: 0

                var countAxisPipePoint = 0
                var countAxisBodyPoint = 0
                var countAxisRoadPoint = 0
                var countEdgePoint = 0
                var countTransPoint = 0
                var countPipeTrumpetPoint = 0
                var rover: List<PipeGnssPointDomain>? = null
                var errors: List<GnssPointImportState> = emptyList()

                // With no matching pipe, rover stays null and errors stays empty, which the result
                // below turns into PIPE_NOT_FOUND.
                if (localPipe != null) {
                    rover = data
                        .map { list ->
                            val description =
                                PointType.entries.find { it.description == list[5] } ?: PointType.OTHER

                            // Each row raises at most one counter; five slope, bed and transverse
                            // types all share countTransPoint, and unknown descriptions fall to
                            // OTHER and count nothing.
                            when (description) {
                                PointType.PIPE_AXIS_POINT -> countAxisPipePoint++
                                PointType.ROAD_AXIS_POINT -> countAxisRoadPoint++
                                PointType.ROAD_BED_POINT -> countEdgePoint++
                                PointType.SLOPE_BOTTOM_POINT -> countTransPoint++
                                PointType.SLOPE_FORTIFICATION_POINT -> countTransPoint++
                                PointType.TRAY_CLEAR_POINT_BED -> countTransPoint++
                                PointType.BED_BOTTOM_FORTIFICATION_POINT -> countTransPoint++
                                PointType.TRANSVERSE_POINT -> countTransPoint++
                                PointType.PORTAL_POINT -> countPipeTrumpetPoint++
                                PointType.PIPE_AXIS_BODY_POINT -> countAxisBodyPoint++
                                else -> {}
                            }
                            // The point type is looked up again the same way as description above;
                            // dateTime is left blank.
                            PipeGnssPointDomain(
                                pipeId = localPipe.id,
                                rowNumber = list[0].toInt(),
                                pointString = list[1],
                                number = number,
                                latitude = list[2].toDouble(),
                                longitude = list[3].toDouble(),
                                altitude = list[4].toDouble(),
                                dateTime = "",
                                pointType = PointType.entries.find { it.description == list[5] }
                                    ?: PointType.OTHER
                            )
                        }

                    // Only the first row of the group feeds the distance check; groupBy never
                    // makes an empty group, so data[0] exists.
                    val roverFirstPoint = data[0]
                    val roverLatitude = roverFirstPoint[2].toDoubleOrNull()
                    val roverLongitude = roverFirstPoint[3].toDoubleOrNull()

                    val localPipeLatitude = localPipe.mainPart?.pipeInfo?.latitude
                    val localPipeLongitude = localPipe.mainPart?.pipeInfo?.longitude

                    // Null when the pipe has no main segment, which turns off the body point check
                    // in getAllErrors.
                    val localPipeSpotCount = getMainSegmentByPipeIdUseCase(localPipeId)?.points

                    val roverDate = ""

                    errors = getAllErrors(
                        roverLatitude,
                        roverLongitude,
                        localPipeLatitude,
                        localPipeLongitude,
                        roverDate,
                        countAxisPipePoint,
                        countEdgePoint,
                        countAxisRoadPoint,
                        countTransPoint,
                        countAxisBodyPoint,
                        localPipeSpotCount,
                        countPipeTrumpetPoint,
                    ) { firstCoordinate, secondCoordinate ->
                        getGeodesicDistance(firstCoordinate, secondCoordinate)
                    }
                }

                // Runs for every group, matched or not, so the road gets the same file name once
                // per group.
                setRoadFileNameUseCase(roadId, fileName)

                if (localPipe != null) {
                    Log.i(TAG, "localPipeId: $localPipeId")
                    // Stored points are replaced only when the new rover data passed every check;
                    // the stored errors are always replaced by this import's errors.
                    if (errors.contains(GnssPointImportState.SUCCESS)) {
                        deleteAllPipePointInfoByIdUseCase(localPipe)
                    } else {
                        pipeGnssErrorRepository.deleteAllErrorByRoadObject(localPipeId)
                    }
                    insertPipeGnssErrorUseCase(localPipeId, errors)

                    // When the list is SUCCESS, rover is non-null here, because it was built in
                    // the same localPipe branch.
                    if (errors.contains(GnssPointImportState.SUCCESS)) {
                        addPipeRoverPointsInDbUseCase(rover ?: emptyList())
                    }
                }

                // Result order follows the groups' first appearance in the file;
                // kmPlusStringFromPipe may receive a null pipe for unmatched groups.
                WaterPipe(
                    pipeNumber = number,
                    kmPlus = kmPlusStringFromPipe(localPipe),
                    roverInfo = rover,
                    errors = errors.ifEmpty { listOf(GnssPointImportState.PIPE_NOT_FOUND) }
                )
            }
    }

    /**
     * Adds one state per failed check and SUCCESS only when no check failed. Example: 2 pipe axis,
     * 2 edge, 1 road axis and 0 transverse points with a 3-spot segment needs 6 body points, so 5
     * body points gives only AXIS_BODY_ROVER_NOT_FOUND.
     */
    private fun getAllErrors(
        roverLatitude: Double?,
        roverLongitude: Double?,
        localPipeLatitude: Double?,
        localPipeLongitude: Double?,
        roverDate: String,
        countAxisPipePoint: Int,
        countEdgePoint: Int,
        countAxisRoadPoint: Int,
        countTransPoint: Int,
        countAxisBodyPoint: Int,
        localPipeSpotCount: Int?,
        countPipeTrumpetPoint: Int,
        getGeodesicDistance: (Coordinate, Coordinate) -> Double,
    ) = buildList {
        // Missing rover values become states, but when both are present and out of range (latitude
        // 95.0, say) an ImportRoverRoadException stops the whole import, not just this pipe.
        if (roverLatitude == null && roverLongitude == null) {
            add(GnssPointImportState.ROVER_COORD_NOT_FOUND)
        } else if (roverLatitude == null) {
            add(GnssPointImportState.LAT_ROVER_NOT_FOUND)
        } else if (roverLongitude == null) {
            add(GnssPointImportState.LON_ROVER_NOT_FOUND)
        } else if (roverLatitude !in -90.0..90.0 || !isValidCoordinate(roverLongitude)) {
            throw ImportRoverRoadException()
        }

        if (localPipeLatitude == null && localPipeLongitude == null) {
            add(GnssPointImportState.LOCAL_COORD_NOT_FOUND)
        } else if (localPipeLatitude == null) {
            add(GnssPointImportState.LAT_LOCAL_NOT_FOUND)
        } else if (localPipeLongitude == null) {
            add(GnssPointImportState.LON_LOCAL_NOT_FOUND)
        }

        // The distance is measured only when all four values are present; a missing one has
        // already added its own state above.
        if (localPipeLatitude != null && localPipeLongitude != null && roverLatitude != null && roverLongitude != null) {
            // JTS Coordinate takes x then y, so longitude goes first and latitude second.
            val localCoord = Coordinate(localPipeLongitude, localPipeLatitude)
            val roverCoord = Coordinate(roverLongitude, roverLatitude)

            val distance = getGeodesicDistance(localCoord, roverCoord)

            // Compared in whatever unit the passed getGeodesicDistance returns; exactly 100 still
            // passes.
            if (distance > 100) {
                add(GnssPointImportState.COORDINATES_DISTANCE_INVALID)
            }
        }

        if (countAxisPipePoint < 2) {
            add(GnssPointImportState.AXIS_PIPE_ROVER_NOT_FOUND)
        }

        if (countEdgePoint < 2) {
            add(GnssPointImportState.EDGE_ROVER_NOT_FOUND)
        }

        if (countAxisRoadPoint < 1) {
            add(GnssPointImportState.AXIS_ROAD_ROVER_NOT_FOUND)
        }

        // Only exactly one transverse type point is flagged; zero or two or more pass this check.
        if (countTransPoint == 1) {
            add(GnssPointImportState.BED_ROVER_NOT_FOUND)
        }

        // A segment with one spot skips the check; otherwise two body points per spot are needed,
        // so 4 spots needs 8.
        if (localPipeSpotCount != null && localPipeSpotCount != 1 && countAxisBodyPoint < localPipeSpotCount * 2) {
            add(GnssPointImportState.AXIS_BODY_ROVER_NOT_FOUND)
        }

        // As with transverse points, only a single portal point fails; zero or two pass.
        if (countPipeTrumpetPoint == 1) {
            add(GnssPointImportState.TRUMPET_ROVER_NOT_FOUND)
        }

        if (isEmpty()){
            add(GnssPointImportState.SUCCESS)
        }
    }

    /**
     * Longitude is checked against this range; latitude is limited to plus or minus 90.
     */
    private fun isValidCoordinate(coordinate: Double): Boolean {
        // Bounds are inclusive, so 180.0 and -180.0 are accepted.
        return coordinate in -180.0..180.0
    }

    companion object {
        private const val TAG = "ImportRoverPipePointsUseCase"
    }
}
