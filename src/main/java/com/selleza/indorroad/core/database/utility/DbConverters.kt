/*
 * Converts model values to column-friendly forms and back: Date and ZonedDateTime to epoch
 * milliseconds, UUID to string, model enum types to their id numbers, and JTS geometries to WKB
 * bytes. The number-to-type lookups scan the type's entries and return null when no entry has that
 * id.
 */
package com.selleza.indorroad.core.database.utility

import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.model.PlacementDistanceMark
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.UUID
import kotlin.jvm.Throws
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.io.ParseException
import org.locationtech.jts.io.WKBReader
import org.locationtech.jts.io.WKBWriter

object DbConverters {

    @JvmStatic
    fun dateToLong(date: Date?): Long? {
        return date?.time
    }

    @JvmStatic
    fun longToDate(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @JvmStatic
    fun stringToUUID(value: String?): UUID? {
        // UUID.fromString throws IllegalArgumentException on malformed text instead of returning
        // null.
        return value?.let { UUID.fromString(it) }
    }

    @JvmStatic
    fun uuidToString(uuid: UUID?): String? {
        return uuid?.toString()
    }

    /**
     * Null stores as 0, so on reading back it becomes whichever entry has id 0, or null if none
     * does.
     */
    fun pipePartToNumber(pipePart: PipePart?): Int {
        return pipePart?.id ?: 0
    }

    fun numberToPipePart(number: Int): PipePart? {
        return PipePart.entries.find { it.id == number }
    }

    fun defectPortalPositionTypeToNumber(defectPortalPositionType: DefectPortalPositionType): Int {
        return defectPortalPositionType.id
    }

    fun numberToDefectPortalPositionType(id: Int): DefectPortalPositionType? {
        return DefectPortalPositionType.entries.find { it.id == id }
    }

    fun placementDistanceMarkToNumber(placementDistanceMark: PlacementDistanceMark?): Int? {
        return placementDistanceMark?.id
    }

    fun numberToPlacementDistanceMark(id: Int?): PlacementDistanceMark? {
        return PlacementDistanceMark.entries.find { it.id == id }
    }

    fun locationTypeToNumber(locationType: LocationType): Int {
        return locationType.id
    }

    fun numberToLocationType(id: Int): LocationType? {
        return LocationType.entries.find { it.id == id }
    }

    /**
     * A fresh WKBReader is made per call, and malformed bytes raise ParseException instead of
     * returning null.
     */
    @Throws(ParseException::class)
    fun dbToGeometry(byteArray: ByteArray): Geometry {
        return WKBReader().read(byteArray)
    }

    fun geometryToDb(geometry: Geometry?): ByteArray? {
        return geometry?.let { WKBWriter().write(it) }
    }

    /**
     * The stored instant is restored in the device's current default zone, so the zone it was
     * written in is not recovered.
     */
    fun longToZonedDate(value: Long?): ZonedDateTime? {
        return value?.let {
            ZonedDateTime.ofInstant(
                Date(it).toInstant(),
                ZoneId.systemDefault()
            )
        }
    }

    /**
     * The zone is dropped and only the instant is kept, as epoch milliseconds; longToZonedDate
     * then attaches the system zone.
     */
    fun zonedDateToString(time: ZonedDateTime?): Long? {
        if (time != null) {
            // Stored as epoch milliseconds, so 12:00:00.750 is read back as 12:00:00.750.
            return time.toInstant().toEpochMilli()
        }
        return null
    }

}
