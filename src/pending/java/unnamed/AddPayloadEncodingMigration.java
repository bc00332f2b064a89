/*
 * Migration step that adds a TEXT column named payload_encoding to the events table; for a
 * database instance the statement runs through the SQLiteInstrumentation.execSQL wrapper.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class AddPayloadEncodingMigration implements SchemaManager.Migration {
  @Override
  public final void a(SQLiteDatabase sQLiteDatabase) {
    if (!(sQLiteDatabase instanceof SQLiteDatabase)) {
      sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
      return;
    }
    SQLiteInstrumentation.execSQL(sQLiteDatabase, "ALTER TABLE events ADD COLUMN payload_encoding TEXT");
  }
}
