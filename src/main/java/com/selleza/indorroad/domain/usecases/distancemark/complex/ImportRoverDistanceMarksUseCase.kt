/*
 * Imports a delimited rover file of GNSS points for distance marks inside one transaction. Rows
 * are grouped by point name, and each group is matched to a distance mark by the digits in its
 * name. The first row of the group is checked against the mark's stored coordinates. The mark's
 * stored points are replaced only when that check yields SUCCESS, and every outcome is recorded as
 * GnssPointImportState rows. One DistanceMark result is returned per group, in the order each
 * group first appears in the file.
 */
package com.selleza.indorroad.domain.usecases.distancemark.complex

import android.util.Log
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.core.model.PointType
import com.selleza.indorroad.csvloader.readAndFilterRoverData
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssErrorRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.InsertDistanceMarkGnssErrorUseCase
import com.selleza.indorroad.domain.usecases.kmlcalc.GetGeodesicDistanceUseCase
import com.selleza.indorroad.domain.usecases.rover.complex.AddDistanceMarkPointsInDbUseCase
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.road.impl.domain.usecase.SetRoadFileNameUseCase
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.DistanceMark
import java.io.InputStream
import java.time.format.DateTimeFormatter
import org.locationtech.jts.geom.Coordinate

private const val DATE_PATTERN = "yyyy-MM-dd hh:mm:ss.s"

private const val MINIMAL_VALIDATION_DISTANCE = 100.0

/**
 * Passed as the definition argument of readAndFilterRoverData, together with the column count and
 * the caller's delimiter.
 */
private const val ROVER_PIPE_DEFINITION = "km"

/**
 * The point mapping reads indices 0 through 5, so every row that reaches it must have at least
 * this many fields.
 */
private const val NUMBER_OF_COLUMNS = 6

/**
 * Combines CSV parsing, coordinate validation and the repository and use case writes for one
 * road's distance marks; the distance function is injected so getAllErrors can run without
 * GetGeodesicDistanceUseCase.
 */
class ImportRoverDistanceMarksUseCase(
    private val deleteAllDistanceMarkPointInfoByIdUseCase: DeleteAllDistanceMarkPointInfoByIdUseCase,
    private val setRoadFileNameUseCase: SetRoadFileNameUseCase,
    private val addDistanceMarkPointsInDbUseCase: AddDistanceMarkPointsInDbUseCase,
    private val transactionProvider: TransactionProvider,
    private val insertDistanceMarkGnssErrorUseCase: InsertDistanceMarkGnssErrorUseCase,
    private val getGeodesicDistanceUseCase: GetGeodesicDistanceUseCase,
    private val distanceMarkGnssErrorRepository: DistanceMarkGnssErrorRepository,
) {

    private val roverDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss.s")

    /**
     * All work runs inside runAsTransaction, and exceptions from parsing propagate out of it.
     * setRoadFileNameUseCase is called once per group with the same roadId and fileName, so an
     * empty file never sets the name.
     */
    suspend operator fun invoke(
        roadId: Int,
        stream: InputStream,
        fileName: String,
        delimiter: Char,
        distanceMarks: List<DistanceMarkDomain>,
    ): List<DistanceMark> {

        return transactionProvider.runAsTransaction {

            val cleanData: List<List<String>> = readAndFilterRoverData(
                stream = stream,
                numberOfColumns = NUMBER_OF_COLUMNS,
                definition = ROVER_PIPE_DEFINITION,
                delimiter = delimiter,
            )

            //Группировка данных из файла по дистанционным отметкам
            val groupedData: Map<String, List<List<String>>> = cleanData.groupBy { roverData -> roverData[1].split("_")[0] }
            // groupBy keeps first-appearance order, e.g. "KM12_1", "KM12_2", "KM13_1" give keys
            // "KM12" then "KM13"; a name without "_" becomes its own key.
            val processedData: MutableList<DistanceMark> = ArrayList(groupedData.size)

            for ((distanceMarkName: String, points: List<List<String>>) in groupedData) {

                // All digits are concatenated, so "KM12" gives 12 and "K1M2" also gives 12. A key
                // with no digits, or too many, makes toInt throw. Two keys with the same digits
                // hit the same mark, and the later successful group replaces the earlier one's
                // points.
                val distanceMarkNumber: Int = distanceMarkName.filter(Char::isDigit).toInt()
                // If several marks share a kmValue, only the first in the list is used.
                val localDistanceMark: DistanceMarkDomain? = distanceMarks
                    .firstOrNull { distanceMarkDomain -> distanceMarkDomain.kmValue == distanceMarkNumber }

                val roadFileUploadStatus: List<GnssPointImportState>
                // An empty status here is later turned into DISTANCE_MARK_NOT_FOUND at the ifEmpty
                // step.
                val mockGnssErrors: List<GnssPointImportState> = listOf()

                val roverData: List<DistanceMarkGnssPointDomain>?
                //Разбираем данные для текущей дистанционной отметки
                if (localDistanceMark != null) {
                    roverData = points.map { roverPointData: List<String> ->
                        val roverDate: String = roverPointData[1]

                        // Columns are read by position: 0 is the point number, 1 is the point
                        // name, 2 latitude, 3 longitude, 4 height and 5 the point type description.
                        // Non-numeric values in columns 0 and 2 to 4 throw here. An unknown type
                        // maps to OTHER.
                        DistanceMarkGnssPointDomain(
                            distanceMarkId = localDistanceMark.id,
                            rowNumber = roverPointData[0].toInt(),
                            pointString = roverDate,
                            number = distanceMarkNumber,
                            latitude = roverPointData[2].toDouble(),
                            longitude = roverPointData[3].toDouble(),
                            altitude = roverPointData[4].toDouble(),
                            dateTime = "",
                            pointType = PointType.entries.firstOrNull { type -> type.description == roverPointData[5] } ?: PointType.OTHER,
                        )
                    }
                    //Валидация отметки
                    roadFileUploadStatus = getAllErrors(
                        roverLatitude = points[0][2].toDoubleOrNull(), //Данные для проверки координат берем из первых строк данных дистанционной отметки
                        roverLongitude = points[0][3].toDoubleOrNull(),
                        localPipeLatitude = localDistanceMark.latitude,
                        localPipeLongitude = localDistanceMark.longitude,
                        roverDateString = "",
                        getGeodesicDistance = { firstCoordinate: Coordinate, secondCoordinate: Coordinate ->
                            getGeodesicDistanceUseCase(firstCoordinate, secondCoordinate)
                        },
                    )
                } else {
                    // With no matching mark nothing is written for this group, and the result
                    // carries null roverInfo.
                    roverData = null
                    roadFileUploadStatus = mockGnssErrors
                }

                // -----------------------------------------------------------------------
                // ---------------- ЧТО ДЕЛАЕМ С РЕЗУЛЬТАТОМ ДЕКОДИРОВАНИЯ ---------------
                // -----------------------------------------------------------------------

                setRoadFileNameUseCase(
                    roadId = roadId,
                    name = fileName,
                )

                // On success the mark's point info is deleted before new points are added further
                // down. On failure only the error repository is called, so this method leaves
                // earlier points in place. In both cases the new states are then inserted.
                if (localDistanceMark != null) {
                    Log.i(TAG, "localDistanceMark: ${localDistanceMark.id}")
                    //Точки отметки в БД заменяются только данными, прошедшими валидацию
                    if (roadFileUploadStatus.contains(GnssPointImportState.SUCCESS)) {
                        deleteAllDistanceMarkPointInfoByIdUseCase(localDistanceMark)
                    } else {
                        distanceMarkGnssErrorRepository.deleteAllErrorByRoadObject(localDistanceMark.id)
                    }
                    //Добавление в таблицу DistanceMarkGnssError данных о валидации считанных в отметке
                    insertDistanceMarkGnssErrorUseCase(
                        distanceMarkId = localDistanceMark.id,
                        states = roadFileUploadStatus,
                    )
                }

                // getAllErrors adds SUCCESS only to an otherwise empty list, so this is true
                // exactly when the status is [SUCCESS]. That only happens for a found mark, so
                // roverData is non-null here.
                val shouldFillDistanceMark: Boolean = roadFileUploadStatus.contains(GnssPointImportState.SUCCESS)
                if (shouldFillDistanceMark) {
                    addDistanceMarkPointsInDbUseCase(
                        points = roverData ?: emptyList(),
                    )
                }

                // Only the not-found branch can be empty, because getAllErrors always returns at
                // least one state.
                val gnssPointImportStateErrors: List<GnssPointImportState> = roadFileUploadStatus
                    .ifEmpty { listOf(GnssPointImportState.DISTANCE_MARK_NOT_FOUND) }

                processedData.add(
                    DistanceMark(
                        kmValue = distanceMarkNumber,
                        roverInfo = roverData,
                        errors = gnssPointImportStateErrors,
                    )
                )
            }

            // The list becomes the transaction block's result and thus the return value of invoke.
            processedData
        }
    }

    /**
     * Rover and local checks each add at most one missing-coordinate state. Example: rover
     * latitude null and both local values null gives [LAT_ROVER_NOT_FOUND, LOCAL_COORD_NOT_FOUND].
     * The distance check runs only when all four values are present.
     */
    internal fun getAllErrors(
        roverLatitude: Double?,
        roverLongitude: Double?,
        localPipeLatitude: Double?,
        localPipeLongitude: Double?,
        roverDateString: String,
        getGeodesicDistance: (firstCoordinate: Coordinate, secondCoordinate: Coordinate) -> Double
    ): MutableList<GnssPointImportState> {
        val errors = mutableListOf<GnssPointImportState>()

        if (roverLatitude == null && roverLongitude == null) {
            errors.add(GnssPointImportState.ROVER_COORD_NOT_FOUND)
        } else if (roverLatitude == null) {
            errors.add(GnssPointImportState.LAT_ROVER_NOT_FOUND)
        } else if (roverLongitude == null) {
            errors.add(GnssPointImportState.LON_ROVER_NOT_FOUND)
        }

        if (localPipeLatitude == null && localPipeLongitude == null) {
            errors.add(GnssPointImportState.LOCAL_COORD_NOT_FOUND)
        } else if (localPipeLatitude == null) {
            errors.add(GnssPointImportState.LAT_LOCAL_NOT_FOUND)
        } else if (localPipeLongitude == null) {
            errors.add(GnssPointImportState.LON_LOCAL_NOT_FOUND)
        }

        if (localPipeLatitude != null && localPipeLongitude != null && roverLatitude != null && roverLongitude != null) {
            // JTS Coordinate takes x then y, so longitude goes first and latitude second.
            val localCoordinate = Coordinate(localPipeLongitude, localPipeLatitude)
            val roverCoordinate = Coordinate(roverLongitude, roverLatitude)
            val distance = getGeodesicDistance(localCoordinate, roverCoordinate)

            Log.i(TAG, "=======================================================================")
            Log.i(TAG, "****************** IMPORT ROVER ROAD VIEWMODEL ************************")
            Log.i(TAG, "localCoordinate = $localCoordinate, roverCoordinate = $roverCoordinate}")
            Log.i(TAG, "distance = $distance")
            Log.i(TAG, "distance > MINIMAL_VALIDATION_DISTANCE = ${distance > 100.0}")
            Log.i(TAG, "=======================================================================")

            // The comparison is strict, so a distance of exactly 100.0 still passes.
            if (distance > 100.0) {
                errors.add(GnssPointImportState.COORDINATES_DISTANCE_INVALID)
            }
        }

        // SUCCESS is never mixed with error states.
        if (errors.isEmpty()) {
            errors.add(GnssPointImportState.SUCCESS)
        }

        return errors
    }

    companion object {
        /**
         * Tag used by the Log.i calls in invoke and getAllErrors.
         */
        private val TAG = "ImportRoverDistanceMarksUseCase"
    }
}
