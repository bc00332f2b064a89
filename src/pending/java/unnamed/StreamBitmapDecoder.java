/*
 * Decodes a bitmap from an InputStream by wrapping it in layers before the downsampler reads it: a
 * PooledBufferedInputStream buffer, then a SafeInputStream taken from a shared static pool, then a
 * LimitedInputStream read by the image reader. DecodeCallbacks lets the downsampler fix the
 * buffer's mark limit and rethrow a stored read exception. After decoding, whether it succeeds or
 * throws, the SafeInputStream is cleared and returned to the pool, and a buffer created by this
 * call is released.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Decodes Bitmaps from InputStreams with a {@link Downsampler}.
 */
public final class StreamBitmapDecoder implements ResourceDecoder {
  public final Downsampler downsampler;
  public final ArrayPool byteArrayPool;

  public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
    this.downsampler = downsampler;
    this.byteArrayPool = byteArrayPool;
  }

  /**
   * Accepts every stream.
   */
  @Override
  public final boolean handles(Object source, Options options)
      throws IOException {
    // Returns true for any source and options.
    return true;
  }

  /**
   * Returns a decoded downsampled Bitmap from the given stream.
   */
  @Override
  public final Resource decode(
      Object source, int width, int height, Options options)
      throws IOException {
    InputStream stream = (InputStream) source;
    final PooledBufferedInputStream bitmapSource;
    final boolean ownsBitmapSource;
    // A stream that is already buffered belongs to the caller and is not released here; only a
    // buffer created in this call is released.
    if (stream instanceof PooledBufferedInputStream) {
      bitmapSource = (PooledBufferedInputStream) stream;
      ownsBitmapSource = false;
    } else {
      bitmapSource = new PooledBufferedInputStream(stream, byteArrayPool);
      ownsBitmapSource = true;
    }

    ArrayDeque pool = SafeInputStream.pool;
    SafeInputStream pooled;
    // The pool is shared by all decoders, so every poll and offer synchronizes on it; an empty
    // pool yields a fresh wrapper.
    synchronized (pool) {
      pooled = (SafeInputStream) pool.poll();
    }
    SafeInputStream exceptionStream = pooled == null ? new SafeInputStream() : pooled;
    exceptionStream.source = bitmapSource;

    final LimitedInputStream verifiableStream = new LimitedInputStream(exceptionStream);

    DecodeCallbacks callbacks = new DecodeCallbacks(bitmapSource, exceptionStream);
    ImageReader.StreamImageReader imageReader =
        new ImageReader.StreamImageReader(downsampler.arrayPool, verifiableStream, downsampler.parsers);
    try {
      return downsampler.decode(imageReader, width, height, options, callbacks);
    } finally {
      // Clearing both references before pooling keeps the pooled wrapper from carrying this stream
      // or a stale exception into the next decode.
      exceptionStream.exception = null;
      exceptionStream.source = null;
      synchronized (pool) {
        pool.offer(exceptionStream);
      }
      if (ownsBitmapSource) {
        bitmapSource.release();
      }
    }
  }

  public static final class DecodeCallbacks implements Downsampler.DecodeListener {
    public final PooledBufferedInputStream bitmapSource;
    public final SafeInputStream exceptionHolder;

    public DecodeCallbacks(
        PooledBufferedInputStream bitmapSource,
        SafeInputStream exceptionHolder) {
      this.bitmapSource = bitmapSource;
      this.exceptionHolder = exceptionHolder;
    }

    @Override
    public final void onObtainBounds() {
      PooledBufferedInputStream source = bitmapSource;
      // Fix the mark limit to the current buffer size.
      synchronized (source) {
        source.markLimit = source.buffer.length;
      }
    }

    @Override
    public final void onDecodeComplete(Bitmap downsampled, BitmapPool bitmapPool)
        throws IOException {
      // If the wrapper holds an IOException, the decoded bitmap goes back to the pool and the
      // exception is thrown, so a failed read is reported even though decoding returned a bitmap.
      IOException e = exceptionHolder.exception;
      if (e != null) {
        if (downsampled != null) {
          bitmapPool.put(downsampled);
        }

        throw e;
      }
    }
  }
}
