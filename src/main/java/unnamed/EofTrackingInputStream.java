/*
 * Wraps another stream and forwards the three read overloads, skip and close to it. A read that
 * gets -1 from the wrapped stream sets remainingBytes to 0, and that is the only place in this
 * class where the count changes after construction.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reports a large available() count until the wrapped stream reaches its end, then zero.
 */
public final class EofTrackingInputStream extends InputStream {

  public int remainingBytes;
  public final InputStream wrapped;

  public EofTrackingInputStream(InputStream in) {
    this.remainingBytes = 1073741824;
    this.wrapped = in;
  }

  @Override
  public final int available() {
    return remainingBytes;
  }

  @Override
  public final void close() throws IOException {
    this.wrapped.close();
  }

  @Override
  public final int read() throws IOException {
    int res = wrapped.read();
    if (res == -1) {
      remainingBytes = 0;
    }
    return res;
  }

  @Override
  public final long skip(long n) throws IOException {
    // Skipping never updates remainingBytes, even when it reaches the end of the wrapped stream.
    return wrapped.skip(n);
  }

  @Override
  public final int read(byte[] b) throws IOException {
    int res = wrapped.read(b);
    if (res == -1) {
      remainingBytes = 0;
    }
    return res;
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    int res = wrapped.read(b, off, len);
    if (res == -1) {
      remainingBytes = 0;
    }
    return res;
  }
}
