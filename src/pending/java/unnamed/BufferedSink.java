/*
 * Chainable byte-writing contract that is both a Sink and a WritableByteChannel. Each write method
 * returns a BufferedSink so calls can be chained, and every write, emit and flush method may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferedSink emit() throws IOException;

    BufferedSink emitCompleteSegments() throws IOException;

    @Override
    void flush() throws IOException;

    OutputStream outputStream();

    /**
     * The offset and byteCount come before the source array, unlike the order in
     * OutputStream.write(byte[], int, int).
     */
    BufferedSink write(int offset, int byteCount, byte[] source) throws IOException;

    long writeAll(Source source) throws IOException;

    BufferedSink write(byte[] source) throws IOException;

    BufferedSink write(ByteString byteString) throws IOException;

    BufferedSink writeByte(int b) throws IOException;

    BufferedSink writeDecimalLong(long v) throws IOException;

    BufferedSink writeInt(int i) throws IOException;

    BufferedSink writeLong(long v) throws IOException;

    BufferedSink writeShort(int s) throws IOException;

    BufferedSink writeUtf8(String string) throws IOException;

    /**
     * The index bounds also come before the string here.
     */
    BufferedSink writeUtf8(int beginIndex, int endIndex, String string) throws IOException;
}
