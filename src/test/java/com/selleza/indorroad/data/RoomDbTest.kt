package com.selleza.indorroad.data

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.entities.DefectPipeEntity
import com.selleza.indorroad.core.database.entities.MainSegmentEntity
import com.selleza.indorroad.core.database.entities.ProjectEntity
import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity
import com.selleza.indorroad.core.database.entities.SegmentEntity
import com.selleza.indorroad.core.database.entities.address.RoadEntity
import com.selleza.indorroad.core.model.DefectPortalPositionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZonedDateTime
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDbTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun roadWithPipeIsStoredAndReadAfterReopening() = runBlocking(Dispatchers.IO) {
        val now = ZonedDateTime.now()
        var db = RoomDb.databaseBuilder(context)
        // The bundled database brings the fixed document types and the default survey 1.
        assertEquals(10, db.documentTypeDao().selectAll().size)
        val projectId = db.projectDao().insert(ProjectEntity(name = "P", updatedTs = now, startDate = now, externalId = UUID.randomUUID())).toInt()
        val roadId = db.roadDao().insert(RoadEntity(projectId = projectId, name = "R", statusId = 0, externalId = UUID.randomUUID(), updatedTs = now)).toInt()
        val pipeId = db.roadWaterPipeDao().insert(
            RoadWaterPipeEntity(projectId = projectId, position = 1.5, localRoadId = roadId, linkExternalId = UUID.randomUUID(), externalId = UUID.randomUUID(), updatedTs = now)
        ).toInt()
        val mainSegmentId = db.mainSegmentDao().insertSegment(MainSegmentEntity(pipeId = pipeId, length = 12.0)).toInt()
        db.segmentDao().insertSegment(SegmentEntity(mainSegmentId = mainSegmentId, length = 3.0, externalId = UUID.randomUUID(), updatedTs = now))
        db.defectPipeDao().insert(DefectPipeEntity(pipeId, 7, DefectPortalPositionType.LEFT_PORTAL))
        db.close()

        db = RoomDb.databaseBuilder(context)
        val pipe = db.roadWaterPipeDao().selectByIdWithSegmentsDefects(pipeId)!!
        assertEquals(roadId, pipe.pipe.localRoadId)
        assertEquals(12.0, pipe.segments.mainSegment.length)
        assertEquals(listOf(3.0), pipe.segments.additionalSegments.map { it.length })
        assertEquals(DefectPortalPositionType.LEFT_PORTAL, pipe.defects.single().defectPortalPositionType)
        assertEquals(1, db.roadWaterPipeDao().getPipesCountByRoadId(roadId))
        // Deleting the project cascades to its road and pipe.
        db.projectDao().deleteById(projectId)
        assertEquals(null, db.roadWaterPipeDao().selectById(pipeId))
        db.close()
    }

    @Test
    fun version2DatabaseIsMigratedToTheCurrentSchema() = runBlocking {
        // A version 2 file: the current schema without axis_points (added in 3) and without
        // media_file.external_id (added in 3), holding one photo row.
        val file = context.getDatabasePath("road_db")
        file.parentFile!!.mkdirs()
        context.assets.open("database/road.db").use { input -> file.outputStream().use { input.copyTo(it) } }
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            old.execSQL("DROP TABLE axis_points")
            old.execSQL("DROP INDEX index_media_file_external_id")
            old.execSQL("ALTER TABLE media_file DROP COLUMN external_id")
            old.execSQL("INSERT INTO media_file (uri, file_type, created_ts, document_type_id) VALUES ('content://photo/1', 'PHOTO', 0, 10)")
            old.version = 2
        }

        val db = RoomDb.databaseBuilder(context)
        val migrated = db.pipeFileDao().selectMediaFileByUri("content://photo/1")!!
        assertNotEquals("undefined", migrated.externalId.toString())
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM axis_points").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
        db.close()
    }
}
