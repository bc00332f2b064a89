/*
 * Callable that runs a prepared query against the DAO's database and returns the int in the first
 * column of every row as a list of Integer.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MessageIdsQuery implements Callable {
   public final QueryDao dao;
   public final RoomSQLiteQuery statement;

   public MessageIdsQuery(QueryDao dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() throws Exception {
      RoomDatabase database = dao.database;
      RoomSQLiteQuery statement = this.statement;
      Cursor cursor = DBUtil.C(database, statement, false);
      ArrayList result;
      try {
         // The list is sized from the row count, so a query with no rows returns an empty list.
         result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            result.add(Integer.valueOf(cursor.getInt(0)));
         }
      } finally {
         cursor.close();
         statement.release();
      }
      return result;
   }
}
