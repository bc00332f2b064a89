/*
 * Room data-access object for ActivityStorage rows in SeldevelDatabase, with each operation run as
 * a suspend call through CoroutinesRoom. Inserts go through insertAdapter inside an explicit
 * transaction, and deletes are handed to DeleteActivityCallable. getAll reads every row ordered by
 * created and maps each cursor row to an ActivityStorage. All three operations share the one
 * database given to the constructor.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.seldevel.data.local.room.SeldevelDatabase;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ActivityStorageDao implements ActivityDao {
   public final RoomDatabase database;
   public final ActivityInsertAdapter insertAdapter;
   public final ActivityDeleteAdapter deleteAdapter;

   public ActivityStorageDao(SeldevelDatabase database) {
      this.database = database;
      // Both adapters are built on the same database that the queries use.
      this.insertAdapter = new ActivityInsertAdapter(database);
      this.deleteAdapter = new ActivityDeleteAdapter(database);
   }

   @Override
   public final Object insert(final ActivityStorage[] activities, Continuation<? super Unit> continuation) {
      final ActivityStorageDao dao = this;
      return CoroutinesRoom.execute(this.database, new Callable() {
         @Override
         public final Object call() throws Exception {
            final RoomDatabase database = dao.database;
            // All rows in the array go in one transaction. If any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
            database.beginTransaction();

            Object result;
            try {
               dao.insertAdapter.insert(activities);
               database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               // endTransaction runs in finally, so the transaction is closed even when the insert
               // fails.
               database.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public final Object delete(ActivityStorage activity, ContinuationImpl continuation) {
      // Delete work runs in DeleteActivityCallable, executed by CoroutinesRoom just like insert.
      return CoroutinesRoom.execute(this.database, new DeleteActivityCallable(this, activity), continuation);
   }

   @Override
   public final Object getAll(Continuation<? super List<ActivityStorage>> continuation) {
      // The query has no bind arguments, hence 0. Rows come back oldest first, and SQLite sorts
      // rows with a NULL created ahead of the rest in ascending order.
      final SqlQuery _statement = SqlQuery.acquire(0, "SELECT * FROM ActivityStorage ORDER BY created");
      CancellationSignal signal = new CancellationSignal();
      return CoroutinesRoom.executeQuery(this.database, false, signal, new Callable() {
         @Override
         public List call() throws Exception {
            Cursor _cursor = DbUtil.query(ActivityStorageDao.this.database, _statement, false);

            ArrayList result;
            try {
               int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
               int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
               int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
               int _cursorIndexOfUserSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "userSignature");
               int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
               // Sized to the row count so the list does not need to grow while reading.
               ArrayList _result = new ArrayList(_cursor.getCount());

               // Each column is checked for NULL before it is read, so a NULL maps to a null field
               // rather than 0 or an empty string.
               while(_cursor.moveToNext()) {
                  UUID requestId;
                  if (_cursor.isNull(_cursorIndexOfRequestId)) {
                     requestId = null;
                  } else {
                     byte[] _tmpByteArray = _cursor.getBlob(_cursorIndexOfRequestId);
                     KotlinRuntime.checkParameter(_tmpByteArray, "bytes");
                     // The blob is read as two big-endian longs, ByteBuffer's default order: the
                     // first 8 bytes give the most significant bits and the next 8 the least. A
                     // blob shorter than 16 bytes throws BufferUnderflowException.
                     ByteBuffer buffer = ByteBuffer.wrap(_tmpByteArray);
                     long _tmpMostSigBits = buffer.getLong();
                     long _tmpLeastSigBits = buffer.getLong();
                     requestId = new UUID(_tmpMostSigBits, _tmpLeastSigBits);
                  }

                  UUID _tmpRequestId = requestId;
                  String _tmpAccountId;
                  if (_cursor.isNull(_cursorIndexOfAccountId)) {
                     _tmpAccountId = null;
                  } else {
                     _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                  }

                  String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                  String _tmpData;
                  if (_cursor.isNull(_cursorIndexOfData)) {
                     _tmpData = null;
                  } else {
                     _tmpData = _cursor.getString(_cursorIndexOfData);
                  }

                  String _tmpUserSignature;
                  if (_cursor.isNull(_cursorIndexOfUserSignature)) {
                     _tmpUserSignature = null;
                  } else {
                     _tmpUserSignature = _cursor.getString(_cursorIndexOfUserSignature);
                  }

                  Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfCreated)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(_cursorIndexOfCreated);
                  }

                  // created holds epoch milliseconds, turned back into a Date; a NULL column gives
                  // a null Date.
                  Date _tmpCreated = _tmp != null ? new Date(_tmp) : null;
                  ActivityStorage item = new ActivityStorage(_tmpRequestId, _tmpAccountId, _tmpUserId, _tmpData, _tmpUserSignature, _tmpCreated);
                  _result.add(item);
               }

               result = _result;
            } finally {
               // The cursor is closed and the statement released even when mapping throws.
               _cursor.close();
               _statement.release();
            }
            return result;
         }
      }, continuation);
   }

}
