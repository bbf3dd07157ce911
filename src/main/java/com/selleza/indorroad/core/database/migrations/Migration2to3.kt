package com.selleza.indorroad.core.database.migrations

import android.annotation.SuppressLint
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.UUID

/**
 * [addNewColumnForMediaTable] Add new column to media table for external_id field
 *
 * [updateMediaTable] Update all media rows with external_id field to generate UUID for each media
 *
 * [reconstructIndex] Helper function for creating uniqueness index for external_id field in media table
 *
 */
object Migration2to3 : Migration(2, 3) {
    const val TAG = "Migration2to3"

    override fun migrate(db: SupportSQLiteDatabase) {
        Log.d(TAG, "migrate: Start DB migration 2 -> 3...")

        // The column add, the row fills and the index rebuild all run in this one transaction, so
        // a failure in any step rolls back the others.
        db.beginTransaction()

        try {
            Log.d(TAG, "migrate: 1. Add external_id field for MediaFile table...")
            db.addNewColumnForMediaTable()
            Log.d(TAG, "migrate: 2. Update new MediaFile table...")
            db.updateMediaTable()
            Log.d(TAG, "migrate: Success...")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }

        Log.d(TAG, "migrate: DB migration done.")
    }

    /**
     * Add new TEXT column "external_id" with default value "undefined" string.
     */
    private fun SupportSQLiteDatabase.addNewColumnForMediaTable() {
        // NOT NULL needs a default for rows that already exist; 'undefined' marks the rows that
        // updateMediaTable still has to fill.
        execSQL(
            "ALTER TABLE media_file ADD COLUMN external_id TEXT NOT NULL DEFAULT 'undefined'"
        )
    }

    /**
     * Update all previous rows for media table to fill external_id field with generated UUID
     */
    @SuppressLint("Range")
    private fun SupportSQLiteDatabase.updateMediaTable() {
        // Each existing row gets its own random UUID so the unique index built below does not fail
        // on duplicates.
        query("SELECT * FROM media_file WHERE external_id = 'undefined'").use { cursor ->
            while (cursor.moveToNext()) {
                // getColumnIndex returns -1 if "id" is absent; the lint check for that is
                // suppressed on this method.
                val mediaFileId = cursor.getLong(cursor.getColumnIndex("id"))
                val uuid = UUID.randomUUID().toString()

                execSQL("UPDATE media_file SET external_id = ? WHERE id = ?", arrayOf(uuid, mediaFileId))
            }
            execSQL("UPDATE `media_file` SET external_id = \"${UUID.randomUUID()}\" WHERE external_id IS 'undefined'")
        }

        // The index is built only after the fills, because a unique index over repeated
        // 'undefined' values would fail.
        reconstructIndex(
            indexName = "index_media_file_external_id",
            tableName = "media_file",
            columnName = "external_id",
            isUnique = true
        )
    }

    /**
     * Recreating index
     *
     * @param indexName index name
     * @param tableName table name where will be reconstructed index
     * @param columnName column name for which should index will be created
     * @param isUnique should index be unique or not
     */
    private fun SupportSQLiteDatabase.reconstructIndex(
        indexName: String,
        tableName: String,
        columnName: String,
        isUnique: Boolean = false
    ) {
        // The index is dropped first so creating it cannot collide with an index of the same name.
        execSQL("DROP INDEX IF EXISTS `$indexName`")
        if (isUnique) {
            execSQL("CREATE UNIQUE INDEX `$indexName` ON `$tableName` (`$columnName`)")
        } else {
            execSQL("CREATE INDEX `$indexName` ON `$tableName` (`$columnName`)")
        }
    }
}
