/*
 * Declares a sized, labelled target for single bytes and byte-array ranges, readable back into
 * arrays.
 */
package unnamed;

public interface ByteSink {

    int size();

    String getLabel();

    void writeByte(byte in);

    void writeBytes(int inputOffset, int outputOffset, byte[] input);

    int readInto(int offset, byte[] output);
}
