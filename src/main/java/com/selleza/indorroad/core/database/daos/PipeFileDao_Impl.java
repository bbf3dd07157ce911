/*
 * Maps PipeFileEntity objects to and from rows of the SQLite table media_file through Room,
 * implementing the PipeFileDao operations. The constructor builds the write helpers once. Writes
 * bind entity fields or arguments into those helpers and run inside a database transaction. Reads
 * bind arguments into a pooled RoomSQLiteQuery, walk a Cursor and rebuild entities column by
 * column. Suspending calls hand their work to CoroutinesRoom.execute, Flow calls hand it to
 * CoroutinesRoom.createFlow, which re-runs the query when media_file changes, and two plain calls
 * query on the caller's thread. PipePart, time and UUID values pass through DbConverters, FileType
 * through the two private name switches at the end.
 */
package com.selleza.indorroad.core.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selleza.indorroad.core.database.entities.PipeFileEntity;
import com.selleza.indorroad.core.database.utility.DbConverters;
import com.selleza.indorroad.core.model.FileType;
import com.selleza.indorroad.core.model.PipePart;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Final Room implementation of PipeFileDao bound to one RoomDatabase. Every helper it writes with
 * is a final field created in the constructor, and reads create their query objects per call, so
 * the instance keeps no mutable state of its own between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PipeFileDao_Impl implements PipeFileDao {
  // Database that every adapter, shared statement and query in this class runs against.
  // Transactions are opened and closed on it directly, and CoroutinesRoom uses it to choose its
  // executors and, for the Flow methods, to watch media_file for changes.
  private final RoomDatabase __db;

  // Writes one entity with INSERT OR REPLACE and is used only by insert. A row that clashes on a
  // unique or primary key is removed and the new row is written in its place, instead of the
  // insert failing.
  private final EntityInsertionAdapter<PipeFileEntity> __insertionAdapterOfPipeFileEntity;

  // Rewrites all twelve columns of the row whose id equals the entity's id; used only by update.
  // The row is located by id alone, so changing any other field never moves the update to a
  // different row.
  private final EntityDeletionOrUpdateAdapter<PipeFileEntity> __updateAdapterOfPipeFileEntity;

  // Reusable compiled DELETE keyed by pipe_id and part. SharedSQLiteStatement lends out one
  // compiled statement at a time, so each user must acquire, bind, execute and release it in that
  // order, as the delete methods below do.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByPipeIdAndPart;

  // Reusable DELETE on an exact uri match, used by deleteByUri. A NULL argument matches no row,
  // because uri = NULL is never true in SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUri;

  // The next three statements delete by uri together with one owner column (pipe_id,
  // distance_mark_id or abstract_mark_id). Rows that share the uri but belong to another owner
  // survive.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUriAndPipeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUriAndDistanceMarkId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUriAndAbstractMarkId;

  // Deletes every row of one pipe, whatever its file_type or part.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFilesByPipeId;

  // The three file-type deletes compare file_type against enum name text. Their argument must
  // therefore be converted by __FileType_enumToString, exactly as the write adapters store it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFilesByPipeIdAndFileType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFilesByDistanceMarkIdAndFileType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFilesByAbstractMarkIdAndFileType;

  // Deletes by info_object_id. A row holding NULL in that column can never equal a bound integer,
  // so such rows are never removed by it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFileByInfoObjectId;

  // Rewrites uri on every row holding the old value and touches no other column; the only shared
  // UPDATE statement in this class.
  private final SharedSQLiteStatement __preparedStmtOfChangePipeFileUri;

  // Upsert helper that pairs a plain INSERT with a plain UPDATE. It is kept separate from the
  // insert-or-replace adapter because the upsert path needs the INSERT to fail on a conflict
  // instead of silently replacing the row.
  private final EntityUpsertionAdapter<PipeFileEntity> __upsertionAdapterOfPipeFileEntity;

  // Builds every write helper from the given database. Each helper only returns its SQL text from
  // createQuery, and the library compiles that text when the helper is first used, so constructing
  // this object runs no SQL.
  public PipeFileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insert adapter whose bind fills the twelve placeholders of createQuery. A column
    // added to the table must be added to both the column list and bind at the same position, and
    // likewise in the three other entity adapters below.
    this.__insertionAdapterOfPipeFileEntity = new EntityInsertionAdapter<PipeFileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column, so an entity
        // built with id 0 never stores the literal key 0. Any other id, say 42, is written as 42
        // and, under OR REPLACE, displaces an existing row with id 42 if one exists.
        return "INSERT OR REPLACE INTO `media_file` (`id`,`pipe_id`,`distance_mark_id`,`abstract_mark_id`,`document_type_id`,`uri`,`part`,`file_type`,`created_ts`,`document_indor_road_id`,`info_object_id`,`external_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by fixed 1-based position matching the column list: 1 id, 2 pipe_id, 3
      // distance_mark_id, 4 abstract_mark_id, 5 document_type_id, 6 uri, 7 part, 8 file_type, 9
      // created_ts, 10 document_indor_road_id, 11 info_object_id, 12 external_id.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PipeFileEntity entity) {
        // id is bound without a null check and always as a number. The nullif in the SQL, not this
        // line, decides whether 0 becomes NULL.
        statement.bindLong(1, entity.getId());
        // Nullable Integer columns get an explicit bindNull, because unboxing a null Integer into
        // bindLong would throw NullPointerException. Each optional id below follows the same
        // check-then-bind shape.
        if (entity.getPipeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPipeId());
        }
        if (entity.getDistanceMarkId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDistanceMarkId());
        }
        if (entity.getAbstractMarkId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAbstractMarkId());
        }
        // getDocumentFileId fills the document_type_id column, and every reader maps that column
        // back into the same fifth constructor argument. The two names therefore carry one value.
        if (entity.getDocumentFileId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDocumentFileId());
        }
        // uri is bound as TEXT when present and as NULL otherwise. A row stored with NULL here can
        // never be found by the uri-based deletes and selects, since they compare with =.
        if (entity.getUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUri());
        }
        // part always receives a number, because pipePartToNumber returns a primitive int. This
        // column is therefore never bound NULL by the adapters.
        final int _tmp = DbConverters.INSTANCE.pipePartToNumber(entity.getPart());
        statement.bindLong(7, _tmp);
        // file_type is stored as the enum constant's name text. __FileType_enumToString throws
        // IllegalArgumentException for a constant it does not list, which aborts the whole write.
        statement.bindString(8, __FileType_enumToString(entity.getFileType()));
        // The created_ts converter yields a nullable Long. A null result is bound as NULL, so a
        // missing timestamp is stored as NULL rather than as 0.
        final Long _tmp_1 = DbConverters.INSTANCE.zonedDateToString(entity.getCreatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getDocumentIndorRoadId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDocumentIndorRoadId());
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInfoObjectId());
        }
        // external_id is stored as the TEXT produced by uuidToString; a null result leaves the
        // column NULL.
        final String _tmp_2 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
      }
    };
    // Update adapter. handle(file) binds the entity and executes the statement once; the row is
    // matched on id only.
    this.__updateAdapterOfPipeFileEntity = new EntityDeletionOrUpdateAdapter<PipeFileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation and undoes that
        // statement's change. Setting id = ? to the same value as the WHERE id leaves the key as
        // it was.
        return "UPDATE OR ABORT `media_file` SET `id` = ?,`pipe_id` = ?,`distance_mark_id` = ?,`abstract_mark_id` = ?,`document_type_id` = ?,`uri` = ?,`part` = ?,`file_type` = ?,`created_ts` = ?,`document_indor_road_id` = ?,`info_object_id` = ?,`external_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PipeFileEntity entity) {
        // Positions 1 to 12 are bound exactly as in the insert adapter. The SET list and the
        // insert column list must therefore stay in the same order.
        statement.bindLong(1, entity.getId());
        if (entity.getPipeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPipeId());
        }
        if (entity.getDistanceMarkId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDistanceMarkId());
        }
        if (entity.getAbstractMarkId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAbstractMarkId());
        }
        if (entity.getDocumentFileId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDocumentFileId());
        }
        if (entity.getUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUri());
        }
        final int _tmp = DbConverters.INSTANCE.pipePartToNumber(entity.getPart());
        statement.bindLong(7, _tmp);
        statement.bindString(8, __FileType_enumToString(entity.getFileType()));
        // Same created_ts handling as on insert. An update with a null timestamp overwrites a
        // stored time with NULL rather than keeping the old value.
        final Long _tmp_1 = DbConverters.INSTANCE.zonedDateToString(entity.getCreatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getDocumentIndorRoadId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDocumentIndorRoadId());
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInfoObjectId());
        }
        final String _tmp_2 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        // Position 13 repeats the id for the WHERE clause. An entity with id 7 updates row 7, and
        // an entity whose id matches no row changes nothing and raises no error.
        statement.bindLong(13, entity.getId());
      }
    };
    // Statement for deleteAllByPipeIdAndPart. part is compared as the integer from
    // DbConverters.pipePartToNumber, matching how the adapters store it.
    this.__preparedStmtOfDeleteAllByPipeIdAndPart = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media_file WHERE pipe_id = ? AND part = ?";
        return _query;
      }
    };
    // Statement for deleteByUri. It removes every row with that uri, whichever owner the row
    // belongs to.
    this.__preparedStmtOfDeleteByUri = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media_file WHERE uri = ?";
        return _query;
      }
    };
    // Statement for deleteByUriAndPipeId. Example: with rows (uri a, pipe 3) and (uri a, pipe 5),
    // binding a and 3 removes only the first row.
    this.__preparedStmtOfDeleteByUriAndPipeId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media_file WHERE uri = ? AND pipe_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUriAndDistanceMarkId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media_file WHERE uri = ? AND distance_mark_id = ?";
        return _query;
      }
    };
    // Abstract-mark variant. Only rows whose abstract_mark_id matches are removed; rows with the
    // same uri under a pipe or a distance mark remain.
    this.__preparedStmtOfDeleteByUriAndAbstractMarkId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media_file WHERE uri = ? AND abstract_mark_id = ?";
        return _query;
      }
    };
    // Deletes every media_file row of a pipe in one statement: all file types and all parts.
    this.__preparedStmtOfDeleteFilesByPipeId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media_file WHERE pipe_id = ?";
        return _query;
      }
    };
    // Pipe plus file type. Example: pipe 12 with PHOTO deletes its PHOTO rows and keeps its
    // DOCUMENT and AUDIO rows.
    this.__preparedStmtOfDeleteFilesByPipeIdAndFileType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media_file WHERE pipe_id = ? AND file_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFilesByDistanceMarkIdAndFileType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media_file WHERE distance_mark_id = ? AND file_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFilesByAbstractMarkIdAndFileType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media_file WHERE abstract_mark_id = ? AND file_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFileByInfoObjectId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media_file WHERE info_object_id = ?";
        return _query;
      }
    };
    // Bulk change of a stored location. The new uri fills the first placeholder (SET) and the old
    // uri the second (WHERE), in the order they appear in the text.
    this.__preparedStmtOfChangePipeFileUri = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE media_file SET uri = ? WHERE uri = ?";
        return _query;
      }
    };
    // Built from two anonymous adapters. EntityUpsertionAdapter first tries the insert helper and,
    // when SQLite reports a uniqueness conflict, runs the update helper on the same entity
    // instead.
    this.__upsertionAdapterOfPipeFileEntity = new EntityUpsertionAdapter<PipeFileEntity>(new EntityInsertionAdapter<PipeFileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate key raises a constraint exception.
        // That exception is the signal the upsertion adapter catches to switch to UPDATE. INSERT
        // OR REPLACE here would replace the row and never reach the update branch.
        return "INSERT INTO `media_file` (`id`,`pipe_id`,`distance_mark_id`,`abstract_mark_id`,`document_type_id`,`uri`,`part`,`file_type`,`created_ts`,`document_indor_road_id`,`info_object_id`,`external_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same twelve-position binding as the other adapters. Id 0 again becomes NULL through
      // nullif, so an entity with id 0 cannot reach the update branch through an id clash.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PipeFileEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPipeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPipeId());
        }
        if (entity.getDistanceMarkId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDistanceMarkId());
        }
        if (entity.getAbstractMarkId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAbstractMarkId());
        }
        if (entity.getDocumentFileId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDocumentFileId());
        }
        if (entity.getUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUri());
        }
        final int _tmp = DbConverters.INSTANCE.pipePartToNumber(entity.getPart());
        statement.bindLong(7, _tmp);
        statement.bindString(8, __FileType_enumToString(entity.getFileType()));
        // created_ts binding is identical in all four adapters. A change to how time is stored has
        // to be made in each of them and in every reader's longToZonedDate path.
        final Long _tmp_1 = DbConverters.INSTANCE.zonedDateToString(entity.getCreatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getDocumentIndorRoadId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDocumentIndorRoadId());
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInfoObjectId());
        }
        final String _tmp_2 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<PipeFileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE without a conflict keyword uses SQLite's default ABORT behaviour, so it acts like
        // the update adapter's UPDATE OR ABORT. It is keyed by id at position 13.
        return "UPDATE `media_file` SET `id` = ?,`pipe_id` = ?,`distance_mark_id` = ?,`abstract_mark_id` = ?,`document_type_id` = ?,`uri` = ?,`part` = ?,`file_type` = ?,`created_ts` = ?,`document_indor_road_id` = ?,`info_object_id` = ?,`external_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PipeFileEntity entity) {
        // Binding order matches this UPDATE's SET list. A mismatch would silently write values
        // into the wrong columns, since most of them are integers.
        statement.bindLong(1, entity.getId());
        if (entity.getPipeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPipeId());
        }
        if (entity.getDistanceMarkId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDistanceMarkId());
        }
        if (entity.getAbstractMarkId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAbstractMarkId());
        }
        if (entity.getDocumentFileId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDocumentFileId());
        }
        if (entity.getUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUri());
        }
        final int _tmp = DbConverters.INSTANCE.pipePartToNumber(entity.getPart());
        statement.bindLong(7, _tmp);
        statement.bindString(8, __FileType_enumToString(entity.getFileType()));
        // A null created_ts on the upsert's update path also overwrites any stored time with NULL.
        final Long _tmp_1 = DbConverters.INSTANCE.zonedDateToString(entity.getCreatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getDocumentIndorRoadId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDocumentIndorRoadId());
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInfoObjectId());
        }
        final String _tmp_2 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        // WHERE id = ? receives the entity id again. If the insert conflicted on a column other
        // than id, this update matches by id only, so it may hit another row or no row at all.
        statement.bindLong(13, entity.getId());
      }
    });
  }

  // Suspends until the row is written, then yields the row id reported for the insert.
  @Override
  public Object insert(final PipeFileEntity file, final Continuation<? super Long> $completion) {
    // The true flag sends the callable to Room's transaction executor; the explicit begin and end
    // below then run on that executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Explicit transaction: setTransactionSuccessful must run before endTransaction for the
        // insert to commit. If insertAndReturnId throws, the finally ends the transaction without
        // it and nothing is kept.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the rowid SQLite reports for the inserted row, boxed to Long
          // for the suspend result.
          final Long _result = __insertionAdapterOfPipeFileEntity.insertAndReturnId(file);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction in finally commits when the success flag was set and rolls back
          // otherwise. Room's change notification for media_file follows the end of the
          // transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends while the update runs in its own transaction. It returns Unit, so the caller cannot
  // tell whether any row matched.
  @Override
  public Object update(final PipeFileEntity file, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and executes the UPDATE. Its affected-row count is not passed
          // on to the caller.
          __updateAdapterOfPipeFileEntity.handle(file);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every row of the given pipe id with the given part. Both arguments are bound before
  // the transaction opens.
  @Override
  public Object deleteAllByPipeIdAndPart(final int id, final PipePart part,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire lends out the shared compiled statement. It is matched by release in the outer
        // finally, which runs whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByPipeIdAndPart.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // part is converted with the same pipePartToNumber the writers use, so the integer
        // compared here is the one stored for that part.
        final int _tmp = DbConverters.INSTANCE.pipePartToNumber(part);
        _stmt.bindLong(_argIndex, _tmp);
        try {
          // The transaction sits inside the try whose finally releases the statement, so the
          // statement is handed back even when beginTransaction or the delete fails.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, and that number is dropped.
            // Deleting from a pipe that has no files is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returning the statement lets the next call on this helper reuse the compiled SQL
          // instead of preparing it again.
          __preparedStmtOfDeleteAllByPipeIdAndPart.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes all rows with the given uri in one transaction and returns Unit.
  @Override
  public Object deleteByUri(final String uri, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUri.acquire();
        int _argIndex = 1;
        // A null uri is bound as NULL. Since uri = NULL never evaluates true, the call then
        // deletes nothing, not the rows whose uri is NULL.
        if (uri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uri);
        }
        try {
          __db.beginTransaction();
          try {
            // Any number of rows may go here: if three owners stored the same uri, all three rows
            // are removed together.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByUri.release(_stmt);
        }
      }
    }, $completion);
  }

  // uri goes to position 1 and the pipe id to position 2, following placeholder order in the SQL.
  @Override
  public Object deleteByUriAndPipeId(final String uri, final int id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUriAndPipeId.acquire();
        int _argIndex = 1;
        if (uri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uri);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Runs after both bindings; a failure rolls back through endTransaction, and the
            // statement is still released by the outer finally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByUriAndPipeId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Variant keyed on distance_mark_id, with the same null-uri rule: a null uri removes no row.
  @Override
  public Object deleteByUriAndDistanceMarkId(final String uri, final int id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUriAndDistanceMarkId.acquire();
        int _argIndex = 1;
        if (uri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uri);
        }
        // The second placeholder is the distance mark id. Rows whose distance_mark_id is NULL
        // never match it, whatever id is passed.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByUriAndDistanceMarkId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Variant keyed on abstract_mark_id. It runs in its own transaction and releases its shared
  // statement in the outer finally.
  @Override
  public Object deleteByUriAndAbstractMarkId(final String uri, final int id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUriAndAbstractMarkId.acquire();
        int _argIndex = 1;
        if (uri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uri);
        }
        // Example: rows (uri b, abstract mark 4) and (uri b, distance mark 4) exist. Passing b and
        // 4 here removes only the abstract-mark row.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByUriAndAbstractMarkId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes all files of one pipe in a single transaction. Flows watching media_file are notified
  // once the whole delete has committed, not row by row.
  @Override
  public Object deleteFilesByPipeId(final int pipeId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilesByPipeId.acquire();
        int _argIndex = 1;
        // pipeId is the only bound value; the statement's other rows are untouched because the
        // WHERE clause has no further terms.
        _stmt.bindLong(_argIndex, pipeId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFilesByPipeId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one file type from a pipe across all its parts.
  @Override
  public Object deleteFilesByPipeIdAndFileType(final int pipeId, final FileType fileType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilesByPipeIdAndFileType.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pipeId);
        _argIndex = 2;
        // The enum goes in as its name text, matching the file_type strings the adapters write. A
        // null FileType fails inside the switch before the delete runs.
        _stmt.bindString(_argIndex, __FileType_enumToString(fileType));
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFilesByPipeIdAndFileType.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same per-type delete scoped to a distance mark instead of a pipe.
  @Override
  public Object deleteFilesByDistanceMarkIdAndFileType(final int distanceMarkId,
      final FileType fileType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilesByDistanceMarkIdAndFileType.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, distanceMarkId);
        _argIndex = 2;
        // Example: distance mark 30 with AUDIO removes the mark's AUDIO rows; its PHOTO rows and
        // any pipe's AUDIO rows stay.
        _stmt.bindString(_argIndex, __FileType_enumToString(fileType));
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFilesByDistanceMarkIdAndFileType.release(_stmt);
        }
      }
    }, $completion);
  }

  // Per-type delete scoped to an abstract mark. Rows of other marks or of pipes are untouched even
  // when they have the same file type.
  @Override
  public Object deleteFilesByAbstractMarkIdAndFileType(final int abstractMarkId,
      final FileType fileType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilesByAbstractMarkIdAndFileType.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, abstractMarkId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, __FileType_enumToString(fileType));
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFilesByAbstractMarkIdAndFileType.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row pointing at the given info object id. More than one row may match, since
  // nothing in the SQL limits it to one.
  @Override
  public Object deleteFileByInfoObjectId(final int infoObjectId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFileByInfoObjectId.acquire();
        int _argIndex = 1;
        // Passing 0 deletes rows whose info_object_id is 0 and leaves NULL ones, because NULL
        // never equals 0.
        _stmt.bindLong(_argIndex, infoObjectId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFileByInfoObjectId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Points every row that stored oldUri at newUri in one UPDATE, so all owners of a moved file
  // change together.
  @Override
  public Object changePipeFileUri(final String oldUri, final String newUri,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangePipeFileUri.acquire();
        int _argIndex = 1;
        // newUri fills the SET placeholder at position 1. A null newUri writes NULL into uri on
        // each matched row.
        if (newUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newUri);
        }
        _argIndex = 2;
        // oldUri fills the WHERE placeholder. A null oldUri matches no row, so the call then
        // changes nothing.
        if (oldUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldUri);
        }
        try {
          __db.beginTransaction();
          try {
            // Example: rows (uri x, pipe 1) and (uri x, mark 2) with x renamed to y both end with
            // uri y in one statement.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfChangePipeFileUri.release(_stmt);
        }
      }
    }, $completion);
  }

  // Insert-or-update in one transaction, returning the adapter's id result.
  @Override
  public Object upsert(final PipeFileEntity file, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // upsertAndReturnId returns the new rowid when the INSERT succeeds. When it falls back
          // to UPDATE after a uniqueness conflict, Room's adapter returns -1, so the value is then
          // not a row id.
          final Long _result = __upsertionAdapterOfPipeFileEntity.upsertAndReturnId(file);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // A conflict that is not a uniqueness violation propagates out of upsertAndReturnId, and
          // this endTransaction then rolls the attempt back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending existence check on uri. It resolves to true or false, and to null only when the
  // query gives no usable value.
  @Override
  public Object isFileUriExistInDb(final String uri,
      final Continuation<? super Boolean> $completion) {
    // EXISTS yields exactly one row holding 1 or 0; the inner SELECT * only has to find one
    // matching row.
    final String _sql = "SELECT EXISTS(SELECT * FROM media_file WHERE uri = ?)";
    // RoomSQLiteQuery.acquire takes a query object from Room's shared pool, sized here for one
    // argument. It must go back through release, done in the cursor's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    // The signal is created on the calling side before execute takes over the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read on Room's query executor, outside a transaction, while the
    // caller suspends.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        // DBUtil.query runs the bound statement. The false argument leaves the cursor as returned
        // instead of copying it into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // moveToFirst reports whether a row exists; with EXISTS it reaches the single result
          // row.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // 1 becomes true and 0 becomes false; a NULL column stays null instead of defaulting
            // to false.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, both in finally, so an
          // exception while reading still returns the query to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking read of one pipe's files for one part and one type. It runs on the calling thread and
  // returns a fully built list.
  @Override
  public List<PipeFileEntity> selectAllByPipeIdPartFileType(final int pipeId, final PipePart part,
      final FileType fileType) {
    final String _sql = "SELECT * FROM media_file WHERE pipe_id = ? AND part = ? AND file_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    _argIndex = 2;
    // part is matched as its converted integer and fileType as its name text, the same encodings
    // the writers use, so a row written by insert is found here.
    final int _tmp = DbConverters.INSTANCE.pipePartToNumber(part);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    // Room's guard against running this blocking query from a coroutine context inherited from a
    // suspending transaction; it throws IllegalStateException in that case.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously; unlike the suspend methods, nothing moves it off the current
    // thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the mapping holds whatever order
      // SELECT * returns. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
      final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
      final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
      // The document_type_id column feeds the entity's documentFileId argument, matching the
      // writer adapters.
      final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
      final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
      final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      // The list is pre-sized to the row count. No matching rows gives an empty list, never null.
      final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PipeFileEntity _item;
        final int _tmpId;
        // id is read with getInt and no null check, consistent with the writers always binding it.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpPipeId;
        if (_cursor.isNull(_cursorIndexOfPipeId)) {
          _tmpPipeId = null;
        } else {
          // Each optional id is tested with isNull first because getInt returns a number even for
          // NULL, which would turn a missing pipe into a real-looking id.
          _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
        }
        final Integer _tmpDistanceMarkId;
        if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
          _tmpDistanceMarkId = null;
        } else {
          _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
        }
        final Integer _tmpAbstractMarkId;
        if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
          _tmpAbstractMarkId = null;
        } else {
          _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
        }
        final Integer _tmpDocumentFileId;
        if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
          _tmpDocumentFileId = null;
        } else {
          _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          // uri comes back as stored, or null for a NULL column.
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final PipePart _tmpPart;
        final int _tmp_1;
        // part is read as a plain int and handed to numberToPipePart. There is no NULL branch for
        // this column, unlike the optional ids.
        _tmp_1 = _cursor.getInt(_cursorIndexOfPart);
        _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp_1);
        final FileType _tmpFileType;
        // file_type text goes straight into __FileType_stringToEnum. A stored value other than
        // AUDIO, DOCUMENT or PHOTO throws IllegalArgumentException and fails the whole read, not
        // just that row.
        _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
        final ZonedDateTime _tmpCreatedTs;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedTs);
        }
        // created_ts is read as a nullable Long first, so a NULL reaches longToZonedDate as null
        // rather than as 0.
        _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
        final Integer _tmpDocumentIndorRoadId;
        if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
          _tmpDocumentIndorRoadId = null;
        } else {
          _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
        }
        final Integer _tmpInfoObjectId;
        if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
          _tmpInfoObjectId = null;
        } else {
          _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
        }
        final UUID _tmpExternalId;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
        }
        // external_id text, or null for NULL, is turned back into a UUID by stringToUUID.
        _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
        // Twelve values are passed by position. Reordering PipeFileEntity's constructor parameters
        // would silently swap the same-typed Integer values here.
        _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
        _result.add(_item);
      }
      // Rows arrive in whatever order SQLite scans them, since the SQL has no ORDER BY.
      return _result;
    } finally {
      // Both cursor and pooled query are released here because this read runs once; the Flow
      // readers below keep their query alive instead.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of the previous read. The Flow emits the current list when collected and again
  // each time media_file is reported changed.
  @Override
  public Flow<List<PipeFileEntity>> selectAllByPipeIdPartFileTypeAsFlow(final int pipeId,
      final PipePart part, final FileType fileType) {
    // Same text and bindings as the blocking variant, so both return the same rows for the same
    // arguments at a given moment.
    final String _sql = "SELECT * FROM media_file WHERE pipe_id = ? AND part = ? AND file_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    _argIndex = 2;
    final int _tmp = DbConverters.INSTANCE.pipePartToNumber(part);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    // createFlow watches the listed table. A write to any media_file row, even one belonging to
    // another pipe, re-runs this query and emits its result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        // Each run reuses the same bound _statement, which is why the arguments are bound once
        // outside the callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          // Every run builds a new list, so collectors receive complete snapshots rather than
          // changes.
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPart);
            // The converters run on every emission, once per row, on Room's query executor rather
            // than on the collector's thread.
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp_1);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query is still needed for the next re-run.
          _cursor.close();
        }
      }

      // The pooled query is released when the callable is garbage collected, tying its lifetime to
      // the Flow rather than to one run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of one pipe's files of one type, all parts included.
  @Override
  public Flow<List<PipeFileEntity>> selectFilesByPipeIdAndFileTypeAsFlow(final int pipeId,
      final FileType fileType) {
    final String _sql = "SELECT * FROM media_file WHERE pipe_id = ? AND file_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    // Read-only flow (false) over media_file. The callable rebuilds the whole list on each
    // notification.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            // A bad file_type string here ends the run with an exception, which reaches the Flow's
            // collector.
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the two-argument query once this flow's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending read with the same filter as the flow above. The list is built once and
  // the pooled query released in finally.
  @Override
  public Object selectFilesByPipeIdAndFileType(final int pipeId, final FileType fileType,
      final Continuation<? super List<PipeFileEntity>> $completion) {
    final String _sql = "SELECT * FROM media_file WHERE pipe_id = ? AND file_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read without a transaction; the caller suspends until the complete
    // list is returned.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          // An empty list, not null, comes back when the pipe has no files of this type.
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here, unlike in the flow variant, because this query object serves exactly
          // one execution.
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot read of a distance mark's files of one type.
  @Override
  public Object selectFilesByDistanceMarkIdAndFileType(final int distanceMarkId,
      final FileType fileType, final Continuation<? super List<PipeFileEntity>> $completion) {
    // Rows linked to a pipe or abstract mark but with a NULL distance_mark_id never match,
    // whatever the argument.
    final String _sql = "SELECT * FROM media_file WHERE distance_mark_id = ? AND file_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, distanceMarkId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          // Capacity comes from getCount, which for a read like this is the number of matching
          // rows, so the list never has to grow while filling.
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot read of an abstract mark's files of one type, the suspending counterpart of the
  // abstract-mark flows below.
  @Override
  public Object selectFilesByAbstractMarkIdAndFileType(final int abstractMarkId,
      final FileType fileType, final Continuation<? super List<PipeFileEntity>> $completion) {
    // Example: abstract mark 9 with PHOTO returns rows whose abstract_mark_id is 9 and whose
    // file_type text is PHOTO; rows of mark 9 with DOCUMENT are left out.
    final String _sql = "SELECT * FROM media_file WHERE abstract_mark_id = ? AND file_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, abstractMarkId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Because release happens in finally, a cancelled or failing read still returns the
          // query to the pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same query text and binding as selectFilesByPipeIdAndFileTypeAsFlow. Each call acquires its
  // own pooled query, so the two flows are independent.
  @Override
  public Flow<List<PipeFileEntity>> selectAllByPipeIdAndFileTypeAsFlow(final int pipeId,
      final FileType fileType) {
    final String _sql = "SELECT * FROM media_file WHERE pipe_id = ? AND file_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    // Any media_file change triggers a run, so collectors may receive an equal list again after
    // writes that touch other pipes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            // A NULL created_ts stays a null argument to longToZonedDate instead of becoming the
            // time 0.
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of one abstract mark's files of one type, with the same SQL as
  // selectFilesByAbstractMarkIdAndFileTypeAsFlow.
  @Override
  public Flow<List<PipeFileEntity>> selectAllByAbstractMarkIdAndFileTypeAsFlow(
      final int abstractMarkId, final FileType fileType) {
    final String _sql = "SELECT * FROM media_file WHERE abstract_mark_id = ? AND file_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, abstractMarkId);
    _argIndex = 2;
    // Both arguments are fixed for the lifetime of this Flow; watching another type needs a new
    // call.
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            // The UUID conversion runs per row and per emission, so its cost grows with both table
            // activity and row count.
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of every file of a pipe with no type or part filter. The same SQL backs
  // selectFilesByPipeIdFlow and the one-shot selectFilesByPipeId.
  @Override
  public Flow<List<PipeFileEntity>> selectFilesByPipeIdAsFlow(final int pipeId) {
    final String _sql = "SELECT * FROM media_file WHERE pipe_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    // The single-argument query stays bound to pipeId for the Flow's lifetime; a different pipe
    // needs a new call and a new Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Until this runs, the query object stays out of Room's pool, so flows that are created
        // but never dropped keep one query each.
        _statement.release();
      }
    });
  }

  // Flow of every file tied to a distance mark, any type.
  @Override
  public Flow<List<PipeFileEntity>> selectFilesByDistanceMarkIdAsFlow(final int distanceMarkId) {
    final String _sql = "SELECT * FROM media_file WHERE distance_mark_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Example: distance mark 15 emits all its PHOTO, DOCUMENT and AUDIO rows in one list.
    _statement.bindLong(_argIndex, distanceMarkId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of one distance mark's files of one type; the observable counterpart of
  // selectFilesByDistanceMarkIdAndFileType.
  @Override
  public Flow<List<PipeFileEntity>> selectFilesByDistanceMarkIdAndFileTypeAsFlow(
      final int distanceMarkId, final FileType fileType) {
    final String _sql = "SELECT * FROM media_file WHERE distance_mark_id = ? AND file_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, distanceMarkId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            // The rebuilt ZonedDateTime comes solely from the stored Long, so two emissions of the
            // same row give equal times.
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of every file of an abstract mark, any type.
  @Override
  public Flow<List<PipeFileEntity>> selectFilesByAbstractMarkIdFlow(final int abstractMarkId) {
    final String _sql = "SELECT * FROM media_file WHERE abstract_mark_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Rows with a NULL abstract_mark_id never appear, whatever mark id is bound.
    _statement.bindLong(_argIndex, abstractMarkId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow filtered by abstract mark and type. The query and mapping are the same as in
  // selectAllByAbstractMarkIdAndFileTypeAsFlow.
  @Override
  public Flow<List<PipeFileEntity>> selectFilesByAbstractMarkIdAndFileTypeAsFlow(
      final int abstractMarkId, final FileType fileType) {
    final String _sql = "SELECT * FROM media_file WHERE abstract_mark_id = ? AND file_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, abstractMarkId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            // Rows are built independently, so one row's NULL columns never affect the next row's
            // values.
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of every file of a pipe; same query text as selectFilesByPipeIdAsFlow.
  @Override
  public Flow<List<PipeFileEntity>> selectFilesByPipeIdFlow(final int pipeId) {
    final String _sql = "SELECT * FROM media_file WHERE pipe_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as the other flows: the query is held until the callable is garbage
        // collected.
        _statement.release();
      }
    });
  }

  // Blocking read of every row of one file type across all owners. Like the other blocking read,
  // it must not be called from a suspending transaction's inherited context.
  @Override
  public List<PipeFileEntity> selectAllByFileType(final FileType fileType) {
    final String _sql = "SELECT * FROM media_file WHERE file_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only fileType is bound, so the whole table is scanned for that text; the result can include
    // pipe, distance-mark and abstract-mark rows together.
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
      final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
      final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
      final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
      final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
      final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      // May be large: every row of the type is built into memory before the method returns.
      final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PipeFileEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpPipeId;
        if (_cursor.isNull(_cursorIndexOfPipeId)) {
          _tmpPipeId = null;
        } else {
          _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
        }
        final Integer _tmpDistanceMarkId;
        if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
          _tmpDistanceMarkId = null;
        } else {
          _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
        }
        final Integer _tmpAbstractMarkId;
        if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
          _tmpAbstractMarkId = null;
        } else {
          _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
        }
        final Integer _tmpDocumentFileId;
        if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
          _tmpDocumentFileId = null;
        } else {
          _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final PipePart _tmpPart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPart);
        _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
        final FileType _tmpFileType;
        _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
        final ZonedDateTime _tmpCreatedTs;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
        }
        _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
        final Integer _tmpDocumentIndorRoadId;
        if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
          _tmpDocumentIndorRoadId = null;
        } else {
          _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
        }
        final Integer _tmpInfoObjectId;
        if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
          _tmpInfoObjectId = null;
        } else {
          _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
        }
        final UUID _tmpExternalId;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
        }
        _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
        _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending read of the info object ids used by files of one type.
  @Override
  public Object selectAllObjectId(final FileType fileType,
      final Continuation<? super List<Integer>> $completion) {
    // info_object_id > 0 drops rows whose id is NULL, zero or negative: values 5, 0, NULL and 8
    // yield [5, 8], in scan order and with duplicates kept.
    final String _sql = "SELECT info_object_id FROM media_file WHERE file_type = ? AND info_object_id > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result has only column 0, so it is read by index rather than by name.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // The NULL check is kept per row; a NULL column would add null to the list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup of a single file by document_indor_road_id, returning null when no row
  // matches.
  @Override
  public Object selectFileByDocumentIndorRoadId(final int documentIndorRoadId,
      final Continuation<? super PipeFileEntity> $completion) {
    final String _sql = "SELECT * FROM media_file WHERE document_indor_road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, documentIndorRoadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PipeFileEntity>() {
      @Override
      @Nullable
      public PipeFileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final PipeFileEntity _result;
          // Only the first row is mapped. If several rows share the id the rest are ignored, and
          // without ORDER BY which one comes first is up to SQLite.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _result = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
          } else {
            // No row gives null, so callers must handle a missing file.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of every row with the given uri, as a list; an empty list means none.
  @Override
  public Object selectFileByUri(final String uri,
      final Continuation<? super List<PipeFileEntity>> $completion) {
    final String _sql = "SELECT * FROM media_file WHERE uri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uri binds NULL and matches no row, giving an empty list.
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          // Several rows may share a uri, for instance one per owner, and all of them are
          // returned.
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same uri query as selectFileByUri but keeps only one row, or null.
  @Override
  public Object selectMediaFileByUri(final String uri,
      final Continuation<? super PipeFileEntity> $completion) {
    final String _sql = "SELECT * FROM media_file WHERE uri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PipeFileEntity>() {
      @Override
      @Nullable
      public PipeFileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final PipeFileEntity _result;
          // If the uri appears on several rows, only the first one returned is built, so which
          // owner's row comes back is not fixed.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _result = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
          } else {
            // Null covers both a uri that is absent and a null argument.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending count of media_file rows for a pipe. The filter is pipe_id alone, so rows of every
  // file_type and part are counted.
  @Override
  public Object getNumberOfPhotoByPipeId(final int pipeId,
      final Continuation<? super Integer> $completion) {
    // COUNT(*) always returns one row, so the result is a number, 0 for a pipe with no files,
    // rather than null.
    final String _sql = "SELECT COUNT(*) FROM media_file WHERE pipe_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst reaches the single COUNT row; the null branches apply only to an empty
          // cursor or a NULL value.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Count of rows for an abstract mark across all file types; e.g. 3 photos and 1 document give 4.
  @Override
  public Object getNumberOfPhotoByAbstractMarkId(final int abstractMarkId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM media_file WHERE abstract_mark_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The count matches the length of the list selectFilesByAbstractMarkId returns for the same id
    // at the same moment, since the WHERE clauses are identical.
    _statement.bindLong(_argIndex, abstractMarkId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow of one file type restricted to rows that have an abstract mark. Rows owned only by a pipe
  // or a distance mark are excluded by IS NOT NULL.
  @Override
  public Flow<List<PipeFileEntity>> selectAllAbstractMarkFilesByTypeAsFlow(
      final FileType fileType) {
    // Any non-NULL abstract_mark_id qualifies, including 0; a row with both a pipe and an abstract
    // mark is included.
    final String _sql = "SELECT * FROM media_file WHERE file_type = ? AND abstract_mark_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of every row of one file type regardless of owner, the observable form of
  // selectAllByFileType.
  @Override
  public Flow<List<PipeFileEntity>> selectAllByFileTypeAsFlow(final FileType fileType) {
    final String _sql = "SELECT * FROM media_file WHERE file_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Example: with PHOTO bound, adding a photo to any pipe or mark triggers a fresh emission that
    // includes it.
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of one file type for rows that carry a distance mark id.
  @Override
  public Flow<List<PipeFileEntity>> selectAllDistanceMarkFilesByTypeAsFlow(
      final FileType fileType) {
    // IS NOT NULL selects rows with any mark, which distance_mark_id = ? cannot express. A row
    // with mark 0 still passes, since 0 is not NULL.
    final String _sql = "SELECT * FROM media_file WHERE file_type = ? AND distance_mark_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __FileType_enumToString(fileType));
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of all files of a distance mark, any type.
  @Override
  public Object selectFilesByDistanceMarkId(final int distanceMarkId,
      final Continuation<? super List<PipeFileEntity>> $completion) {
    final String _sql = "SELECT * FROM media_file WHERE distance_mark_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, distanceMarkId);
    // Created on the calling side, like every one-shot read here, before execute moves the work to
    // the query executor.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot read of all files of an abstract mark, any type.
  @Override
  public Object selectFilesByAbstractMarkId(final int abstractMarkId,
      final Continuation<? super List<PipeFileEntity>> $completion) {
    final String _sql = "SELECT * FROM media_file WHERE abstract_mark_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, abstractMarkId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot read of all files of a pipe, using the same WHERE clause that
  // getNumberOfPhotoByPipeId counts.
  @Override
  public Object selectFilesByPipeId(final int pipeId,
      final Continuation<? super List<PipeFileEntity>> $completion) {
    final String _sql = "SELECT * FROM media_file WHERE pipe_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          // With no concurrent writes, this list's size equals the count getNumberOfPhotoByPipeId
          // returns for the same pipe.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow over the whole media_file table with no filter. Every write to the table triggers a full
  // reload of all rows.
  @Override
  public Flow<List<PipeFileEntity>> selectAllAsFlow() {
    final String _sql = "SELECT * FROM media_file";
    // Zero arguments are reserved, so nothing is bound; the query still comes from the pool and is
    // released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"media_file"}, new Callable<List<PipeFileEntity>>() {
      @Override
      @NonNull
      public List<PipeFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfAbstractMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_mark_id");
          final int _cursorIndexOfDocumentFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type_id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfDocumentIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_indor_road_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PipeFileEntity> _result = new ArrayList<PipeFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDocumentFileId;
            if (_cursor.isNull(_cursorIndexOfDocumentFileId)) {
              _tmpDocumentFileId = null;
            } else {
              _tmpDocumentFileId = _cursor.getInt(_cursorIndexOfDocumentFileId);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final PipePart _tmpPart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPart);
            _tmpPart = DbConverters.INSTANCE.numberToPipePart(_tmp);
            final FileType _tmpFileType;
            _tmpFileType = __FileType_stringToEnum(_cursor.getString(_cursorIndexOfFileType));
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final Integer _tmpDocumentIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfDocumentIndorRoadId)) {
              _tmpDocumentIndorRoadId = null;
            } else {
              _tmpDocumentIndorRoadId = _cursor.getInt(_cursorIndexOfDocumentIndorRoadId);
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            _item = new PipeFileEntity(_tmpId,_tmpPipeId,_tmpDistanceMarkId,_tmpAbstractMarkId,_tmpDocumentFileId,_tmpUri,_tmpPart,_tmpFileType,_tmpCreatedTs,_tmpDocumentIndorRoadId,_tmpInfoObjectId,_tmpExternalId);
            // The list grows with the whole table, and each emission rebuilds every entity.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Tells Room this DAO needs no externally supplied type converter instances; the converters it
  // uses are reached through DbConverters.INSTANCE directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each FileType to the exact text stored in file_type. The strings equal the constant
  // names, so renaming a constant without migrating rows makes existing rows unreadable by
  // __FileType_stringToEnum.
  private String __FileType_enumToString(@NonNull final FileType _value) {
    switch (_value) {
      case AUDIO: return "AUDIO";
      case DOCUMENT: return "DOCUMENT";
      case PHOTO: return "PHOTO";
      // Reached only by a FileType constant missing from the cases above. Adding a constant to
      // FileType requires a case here and in the reverse switch.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the switch above, used by every reader for the file_type column. The match is
  // case-sensitive, so stored text in another case is rejected.
  private FileType __FileType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "AUDIO": return FileType.AUDIO;
      case "DOCUMENT": return FileType.DOCUMENT;
      case "PHOTO": return FileType.PHOTO;
      // Unknown text throws IllegalArgumentException. A null value never gets here, because
      // switching on a null String throws NullPointerException first.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
