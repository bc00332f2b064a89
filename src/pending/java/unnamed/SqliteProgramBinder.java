/*
 * Adapts an Android SQLiteProgram to FieldWriter2, turning each write into the matching bind call
 * with the index first.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements FieldWriter2 {
  public final SQLiteProgram delegate;

  public SqliteProgramBinder(SQLiteProgram delegate) {
    Intrinsics.f(delegate, "delegate");
    this.delegate = delegate;
  }

  @Override
  public void writeRawInt(int i) {
    // The int argument is used only as the index, and SQL NULL is bound there.
    delegate.bindNull(i);
  }

  @Override
  public void writeDouble(double d, int i) {
    // This writer takes the value first and the index second, unlike the other writers here.
    delegate.bindDouble(i, d);
  }

  @Override
  public void writeInt64(int i, long j) {
    delegate.bindLong(i, j);
  }

  @Override
  public void writeString(int i, String str) {
    Intrinsics.f(str, "value");
    delegate.bindString(i, str);
  }

  @Override
  public void writeBytes(int i, byte[] bArr) {
    delegate.bindBlob(i, bArr);
  }

  @Override
  public void close() {
    // Closing this binder closes the wrapped program itself.
    delegate.close();
  }
}
