/*
 * Builds a version 2 database file by copying the bundled asset and removing what versions 3 and 4
 * added. It then opens the file through RoomDb so its migrations run, and checks the existing row
 * and the new table.
 */
package com.selleza.indorroad.data

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.selleza.indorroad.core.database.RoomDb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A database file of version 2 is opened by RoomDb through its migrations 2→3 and 3→4. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDbTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun version2DatabaseIsMigratedToTheCurrentSchema() = runBlocking {
        // A version 2 file: the bundled database without media_file.external_id (added in 3) and
        // without axis_points (added in 4), holding one photo row.
        val file = context.getDatabasePath("road_db")
        // getDatabasePath does not create the folder, so it is made before the copy writes into
        // it.
        file.parentFile!!.mkdirs()
        context.assets.open("database/road.db").use { input -> file.outputStream().use { input.copyTo(it) } }
        // use closes this raw handle before Room opens the same file.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            old.execSQL("DROP TABLE axis_points")
            old.execSQL("DROP INDEX index_media_file_external_id")
            old.execSQL("ALTER TABLE media_file DROP COLUMN external_id")
            old.execSQL("INSERT INTO media_file (uri, file_type, created_ts, document_type_id) VALUES ('content://photo/1', 'PHOTO', 0, 10)")
            // Setting version writes the file's user_version, which Room reads to run the
            // migrations starting from 2.
            old.version = 2
        }

        val db = RoomDb.databaseBuilder(context)
        // This first DAO query opens the database, and opening is when the migrations run.
        val migrated = db.pipeFileDao().selectMediaFileByUri("content://photo/1")!!
        // The row inserted before migration must come back with an external id whose text differs
        // from undefined.
        assertNotEquals("undefined", migrated.externalId.toString())
        // A readable, empty table shows the 3→4 step created axis_points.
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM axis_points").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
        db.close()
    }
}
