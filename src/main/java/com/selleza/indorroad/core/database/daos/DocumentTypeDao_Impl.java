/*
 * Implements DocumentTypeDao over Room for the document_type table, whose rows map to
 * DocumentTypeEntity through the columns id, part, description and exchange_description. The
 * constructor builds three reusable statements: an insert-or-replace, an update keyed by id, and a
 * delete of every row. The suspending insert, update and deleteAll methods each wrap one of these
 * in a write transaction run through CoroutinesRoom. Reads build a fresh RoomSQLiteQuery on each
 * call; selectAllAsFlow re-runs its query whenever Room reports that document_type changed, while
 * the other selects block the calling thread. The part column holds a nullable integer that is
 * translated to and from PipePart through DbConverters on every write and read.
 */
package com.selleza.indorroad.core.database.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selleza.indorroad.core.database.entities.DocumentTypeEntity;
import com.selleza.indorroad.core.database.utility.DbConverters;
import com.selleza.indorroad.core.model.PipePart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentTypeDao_Impl implements DocumentTypeDao {
  // Database shared by every adapter and query below; it owns the transactions opened in the write
  // methods and is the source of the table-change notifications that drive the flow.
  private final RoomDatabase db;

  // Built once and reused by insert; it binds the four columns in the order of its VALUES list.
  private final EntityInsertionAdapter<DocumentTypeEntity> insertionAdapterOfDocumentTypeEntity;

  // Used by update; the entity's id is bound both as the new value and as the WHERE key, so this
  // path never moves a row to a different id.
  private final EntityDeletionOrUpdateAdapter<DocumentTypeEntity> updateAdapterOfDocumentTypeEntity;

  // Single shared DELETE statement; deleteAll must acquire it and hand it back with release so
  // that later calls can reuse it.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public DocumentTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfDocumentTypeEntity = new EntityInsertionAdapter<DocumentTypeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity without an assigned id is not stored
        // under key 0; OR REPLACE means a row that collides on a key is removed and this one
        // written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `document_type` (`id`,`part`,`description`,`exchange_description`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DocumentTypeEntity entity) {
        statement.bindLong(1, entity.getId());
        // The converter may yield null for a part, which is stored as SQL NULL; the read paths
        // turn NULL back into a null part.
        final Integer _tmp = DbConverters.INSTANCE.pipePartToNumber(entity.getPart());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getExchangeDescription());
      }
    };
    this.updateAdapterOfDocumentTypeEntity = new EntityDeletionOrUpdateAdapter<DocumentTypeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and raise an error; when no row
        // has the given id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `document_type` SET `id` = ?,`part` = ?,`description` = ?,`exchange_description` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DocumentTypeEntity entity) {
        statement.bindLong(1, entity.getId());
        final Integer _tmp = DbConverters.INSTANCE.pipePartToNumber(entity.getPart());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getExchangeDescription());
        // The fifth placeholder is the WHERE id; for example, an entity with id 7 rewrites only
        // the row whose id is 7.
        statement.bindLong(5, entity.getId());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM document_type";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because DbConverters is called here through its INSTANCE rather than handed to this
    // DAO as a converter class.
    return Collections.emptyList();
  }

  @Override
  public Object insert(final DocumentTypeEntity file,
      final Continuation<? super Long> continuation) {
    // Passing true sends the callable down Room's transaction path; the explicit begin,
    // setTransactionSuccessful and end commit only when insertAndReturnId returns without
    // throwing, and endTransaction in finally rolls back otherwise.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // The row id of the written row, which becomes the value the suspending call resumes
          // with.
          final Long _result = insertionAdapterOfDocumentTypeEntity.insertAndReturnId(file);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DocumentTypeEntity file,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle yields the number of changed rows, which is dropped here; an update whose id
          // matches no row finishes normally and changes nothing.
          updateAdapterOfDocumentTypeEntity.handle(file);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction opens and released in the outer finally, so the shared
        // statement goes back even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<DocumentTypeEntity>> selectAllAsFlow() {
    final String _sql = "SELECT * FROM document_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means the read opens no transaction; the table list tells Room which
    // invalidations make the flow query again, so any write to document_type, including the ones
    // above, emits a fresh full list.
    return CoroutinesRoom.createFlow(db, false, new String[] {"document_type"}, new Callable<List<DocumentTypeEntity>>() {
      @Override
      @NonNull
      public List<DocumentTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExchangeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_description");
          // Presized from the row count; an empty table yields an empty list, not null.
          final List<DocumentTypeEntity> _result = new ArrayList<DocumentTypeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DocumentTypeEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final PipePart _tmpPart;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPart);
            }
            // A NULL part stays null without calling the converter; a non-null number goes through
            // numberToPipePart, and a null result from it is also kept as a null part.
            final PipePart _tmp_1 = _tmp == null ? null : DbConverters.INSTANCE.numberToPipePart(_tmp);
            if (_tmp_1 == null) {
              _tmpPart = null;
            } else {
              _tmpPart = _tmp_1;
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpExchangeDescription;
            _tmpExchangeDescription = _cursor.getString(_cursorIndexOfExchangeDescription);
            _item = new DocumentTypeEntity(_tmpId,_tmpPart,_tmpDescription,_tmpExchangeDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every run of the flow shares this query object, so it cannot be released after one read;
      // it is handed back only when the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DocumentTypeEntity> selectAll() {
    final String _sql = "SELECT * FROM document_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room raises an error here if this blocking read is made from inside a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExchangeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_description");
      final List<DocumentTypeEntity> _result = new ArrayList<DocumentTypeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DocumentTypeEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final PipePart _tmpPart;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPart);
        }
        final PipePart _tmp_1 = _tmp == null ? null : DbConverters.INSTANCE.numberToPipePart(_tmp);
        if (_tmp_1 == null) {
          _tmpPart = null;
        } else {
          _tmpPart = _tmp_1;
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpExchangeDescription;
        _tmpExchangeDescription = _cursor.getString(_cursorIndexOfExchangeDescription);
        _item = new DocumentTypeEntity(_tmpId,_tmpPart,_tmpDescription,_tmpExchangeDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the flow's query, this one serves a single read, so it is released together with
      // the cursor.
      _statement.release();
    }
  }

  @Override
  public String selectNameById(final int id) {
    // Reads the description column; only the first matching row is used, and null comes back when
    // no row has this id.
    final String _sql = "SELECT description FROM document_type WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String selectExchangeDescriptionById(final int id) {
    // The result is null both when no row has this id and when that row's exchange_description is
    // NULL, so a caller cannot tell the two cases apart from the result.
    final String _sql = "SELECT exchange_description FROM document_type WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DocumentTypeEntity selectByDescription(final String description) {
    // Matches on exchange_description, not on description; if several rows share the value, only
    // the first row the cursor returns is mapped, and null is returned when none match.
    final String _sql = "SELECT * FROM document_type WHERE exchange_description=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, description);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExchangeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_description");
      final DocumentTypeEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final PipePart _tmpPart;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPart);
        }
        final PipePart _tmp_1 = _tmp == null ? null : DbConverters.INSTANCE.numberToPipePart(_tmp);
        if (_tmp_1 == null) {
          _tmpPart = null;
        } else {
          _tmpPart = _tmp_1;
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpExchangeDescription;
        _tmpExchangeDescription = _cursor.getString(_cursorIndexOfExchangeDescription);
        _result = new DocumentTypeEntity(_tmpId,_tmpPart,_tmpDescription,_tmpExchangeDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
