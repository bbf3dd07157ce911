/*
 * Declares the app's Room database: the set of entity tables, the DAO accessors through which
 * other code reads and writes them, and a factory that opens the database file. Room generates the
 * concrete subclass at build time, and every DAO comes from an instance returned by the factory.
 * On first open the file is copied from a bundled asset, and registered migrations then bring
 * older files up to DB_VERSION. TransactionProvider takes a RoomDb so that several DAO calls can
 * run in one transaction.
 */
package com.selleza.indorroad.core.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.selleza.indorroad.core.database.daos.AbstractMarkDao
import com.selleza.indorroad.core.database.daos.AxisDao
import com.selleza.indorroad.core.database.daos.AxisPointsDao
import com.selleza.indorroad.core.database.daos.CommentDao
import com.selleza.indorroad.core.database.daos.DefectPipeDao
import com.selleza.indorroad.core.database.daos.DistanceMarkDao
import com.selleza.indorroad.core.database.daos.DistanceMarkGnssErrorDao
import com.selleza.indorroad.core.database.daos.DistanceMarkGnssPointDao
import com.selleza.indorroad.core.database.daos.DistanceMarkTemplateDao
import com.selleza.indorroad.core.database.daos.DocumentTypeDao
import com.selleza.indorroad.core.database.daos.IndorRoadDao
import com.selleza.indorroad.core.database.daos.KmlSetDao
import com.selleza.indorroad.core.database.daos.LinkDao
import com.selleza.indorroad.core.database.daos.MainSegmentDao
import com.selleza.indorroad.core.database.daos.PathDao
import com.selleza.indorroad.core.database.daos.PipeFileDao
import com.selleza.indorroad.core.database.daos.PipeGnssErrorDao
import com.selleza.indorroad.core.database.daos.PipeGnssPointDao
import com.selleza.indorroad.core.database.daos.ProjectDao
import com.selleza.indorroad.core.database.daos.RoadDao
import com.selleza.indorroad.core.database.daos.RoadWaterPipeDao
import com.selleza.indorroad.core.database.daos.RoadWaterPipeTemplateDao
import com.selleza.indorroad.core.database.daos.SegmentDao
import com.selleza.indorroad.core.database.daos.SurveyDao
import com.selleza.indorroad.core.database.daos.SynchronizationResultDao
import com.selleza.indorroad.core.database.entities.*
import com.selleza.indorroad.core.database.entities.address.*
import com.selleza.indorroad.core.database.migrations.Migration2to3

/**
 * Each class listed here becomes one table. Adding or removing an entity, or changing its columns,
 * changes the schema, so DB_VERSION must be raised along with a matching migration. exportSchema
 * makes Room write each version's schema to a JSON file at build time.
 */
@Database(
    entities = [
        IndorRoadEntity::class,
        ProjectEntity::class,
        MainSegmentEntity::class,
        SegmentEntity::class,
        PathEntity::class,
        LinkEntity::class,
        DistanceMarkEntity::class,
        DistanceMarkGnssPointEntity::class,
        DistanceMarkTemplateEntity::class,
        DistanceMarkGnssErrorEntity::class,
        RoadEntity::class,
        AxisEntity::class,
        AbstractMarkEntity::class,
        CommentEntity::class,
        RoadWaterPipeEntity::class,
        RoadWaterPipeTemplateEntity::class,
        DocumentTypeEntity::class,
        PipeFileEntity::class,
        PipeGnssPointEntity::class,
        PipeGnssErrorEntity::class,
        DefectPipeEntity::class,
        AxisPointsEntity::class,
        KmlSetEntity::class,
        SurveyEntity::class,
        SynchronizationResultEntity::class,
    ],
    version = DB_VERSION,
    exportSchema = true,
)
/**
 * Abstract so that Room can generate the implementation; each abstract method returns the
 * generated implementation of that DAO interface.
 */
abstract class RoomDb : RoomDatabase() {
    abstract fun indorRoadDao(): IndorRoadDao
    abstract fun projectDao(): ProjectDao
    abstract fun segmentDao(): SegmentDao
    abstract fun mainSegmentDao(): MainSegmentDao
    abstract fun pathDao(): PathDao
    abstract fun linkDao(): LinkDao
    /**
     * Accessor names do not always match the DAO type: this one returns PipeGnssPointDao, and
     * distanceMarkPointDao returns DistanceMarkGnssPointDao.
     */
    abstract fun pipePointDao(): PipeGnssPointDao
    abstract fun pipeGnssErrorDao(): PipeGnssErrorDao
    abstract fun roadWaterPipeDao(): RoadWaterPipeDao
    abstract fun distanceMarkPointDao(): DistanceMarkGnssPointDao
    abstract fun distanceMarkGnssErrorDao(): DistanceMarkGnssErrorDao
    abstract fun distanceMarkTemplateDao(): DistanceMarkTemplateDao
    /**
     * Returns DistanceMarkDao, the DAO for distance_mark_table.
     */
    abstract fun roadDistanceMarkDao(): DistanceMarkDao
    abstract fun defectPipeDao(): DefectPipeDao
    abstract fun abstractMarkDao(): AbstractMarkDao
    abstract fun commentDao(): CommentDao
    abstract fun documentTypeDao(): DocumentTypeDao
    abstract fun pipeFileDao(): PipeFileDao
    abstract fun roadDao(): RoadDao
    abstract fun axisDao(): AxisDao
    abstract fun roadWaterPipeTemplateDao(): RoadWaterPipeTemplateDao
    abstract fun axisPointsDao(): AxisPointsDao
    abstract fun surveyDao(): SurveyDao
    abstract fun kmlSetDao(): KmlSetDao
    /**
     * Returns SynchronizationResultDao despite the accessor's name.
     */
    abstract fun roadSynchronizationErrorDao(): SynchronizationResultDao

    companion object {
        /**
         * File name under the app's databases directory; changing it makes Room open a different,
         * empty file.
         */
        private const val DB_FILE = "road_db"

        /**
         * Builds a new RoomDb on every call, so callers decide how many instances exist.
         */
        fun databaseBuilder(appContext: Context): RoomDb {
            // createFromAsset copies the prepackaged file only when no file named DB_FILE exists
            // yet. Migrations are matched by start and end version, and Migration2to3 covers only
            // the step from 2 to 3.
            return Room.databaseBuilder(
                appContext,
                RoomDb::class.java,
                DB_FILE
            )
                .createFromAsset("database/road.db")
                .addMigrations(Migration2to3)
                .build()
        }
    }
}

/**
 * Room stores this number in the file and compares it on open to decide whether migrations must
 * run.
 */
const val DB_VERSION = 4
