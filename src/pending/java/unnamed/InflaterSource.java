package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import okio.BufferedSource;

/**
 * A source that uses DEFLATE to decompress data read from another source.
 */
public final class InflaterSource implements n0a {
    public final Inflater inflater;
    public final ys8 source;
    public boolean closed;
    public int pendingInput;

  public InflaterSource(ys8 source, Inflater inflater) {
    this.source = source;
    this.inflater = inflater;
  }

  public InflaterSource(n0a source, Inflater inflater) {
    this(v85.e(source), inflater);
  }

  /**
   * Keeps inflating until bytes are produced, the inflated stream ends, or the source runs out.
   */
  @Override public long read(fs0 sink, long byteCount) throws IOException {
    do {
      long bytesRead = inflateInto(sink, byteCount);
      if (bytesRead > 0) return bytesRead;

      // Zero bytes with neither condition means more input is needed, so the loop checks the
      // source and tries again.
      if (inflater.finished() || inflater.needsDictionary()) return -1;
      if (source.o0()) throw new EOFException("source exhausted prematurely");
    } while (true);
  }

  public long inflateInto(fs0 buffer, long byteCount) throws IOException {
    if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    if (closed) throw new IllegalStateException("closed");
    if (byteCount == 0) return 0;

    try {
      lj9 tail = buffer.L(1);
      // Caps the request at the free room in the tail segment, e.g. tail.c of 8000 leaves 192
      // bytes.
      int toRead = (int) Math.min(byteCount, 8192 - tail.c);

      // If the inflater needs input, hand it the bytes of the source's head segment.
      if (inflater.needsInput() && !source.o0()) {
        lj9 head = source.d().a;
            pendingInput = head.c - head.b;
        inflater.setInput(head.a, head.b, pendingInput);
      }

      // Decompress the inflater's compressed data into the sink.
      int bytesInflated = inflater.inflate(tail.a, tail.c, toRead);
      // Skips only the bytes the inflater consumed, e.g. 100 given and 30 remaining skips 70 from
      // the source.
      if (pendingInput != 0) {
        int bytesRemoved = pendingInput - inflater.getRemaining();
        pendingInput -= bytesRemoved;
        source.skip(bytesRemoved);
      }

      if (bytesInflated > 0) {
        tail.c += bytesInflated;
        buffer.b += bytesInflated;
        return bytesInflated;
      } else if (tail.b == tail.c) {
        // We allocated a tail segment, but didn't end up needing it.
        buffer.a = tail.a();
        nj9.a(tail);
      }
      return 0;
    } catch (DataFormatException e) {
      throw new IOException(e);
    }
  }

  @Override public dua timeout() {
    return source.timeout();
  }

  @Override public void close() throws IOException {
    // Close is idempotent; the inflater is ended before the source is closed.
    if (closed) return;
    inflater.end();
    closed = true;
    source.close();
  }
}
