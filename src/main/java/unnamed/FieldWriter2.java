/*
 * Declares a closeable sink for numbered fields; writeDouble takes the value before the field
 * number, unlike the other field writers.
 */
package unnamed;

import java.io.Closeable;

public interface FieldWriter2 extends Closeable {
  void writeBytes(int fieldNumber, byte[] value);

  void writeDouble(double value, int fieldNumber);

  void writeInt64(int fieldNumber, long value);

  void writeRawInt(int value);

  void writeString(int fieldNumber, String value);
}
