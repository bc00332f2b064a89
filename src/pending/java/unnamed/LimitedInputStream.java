/*
 * Caps how many bytes can be read or skipped after mark(n) at n, and lifts the cap on reset.
 * Without a mark, reads pass straight through.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Bytes left before the cap; Integer.MIN_VALUE means there is no cap.
     */
    public int remaining;

    public LimitedInputStream(SourceStream stream) {
        super(stream);
        this.remaining = Integer.MIN_VALUE;
    }

    /**
     * Returns -1 when the cap is used up, otherwise the request cut down to what remains; for
     * example, 5 left and 64 asked gives 5.
     */
    public final long clampToLimit(long j) {
        int i = this.remaining;
        if (i == 0) {
            return -1L;
        }
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : i;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        int i = this.remaining;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    /**
     * Counts nothing when there is no cap, or when the underlying read hit end of stream and
     * returned -1.
     */
    public final void consume(long j) {
        int i = this.remaining;
        if (i == Integer.MIN_VALUE || j == -1) {
            return;
        }
        this.remaining = (int) (i - j);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int i) {
        super.mark(i);
        this.remaining = i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consume(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        this.remaining = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        if (clampToLimit == -1) {
            return 0L;
        }
        long skip = super.skip(clampToLimit);
        consume(skip);
        return skip;
    }

    /**
     * Example: after mark(10), a 64-byte request reads at most 10 bytes. If all 10 arrive, each
     * later read returns -1 until reset.
     */
    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int clampToLimit = (int) clampToLimit(i2);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(bArr, i, clampToLimit);
        consume(read);
        return read;
    }
}
