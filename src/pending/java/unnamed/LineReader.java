/*
 * Reads US-ASCII lines from a file stream through an 8192-byte buffer, splitting on LF and
 * dropping a CR just before it. Unread bytes are buffer[pos, end), and each readLine consumes
 * through the next LF, leaving the rest for the next call. A null buffer marks the reader as
 * closed. readLine and close both lock on the input stream, so calls from several threads run one
 * at a time.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;
    public int end;
    public int pos;
    public final InputStream input;

    public LineReader(FileInputStream input, Charset charset) {
        if (charset == null) {
            // throw null raises a NullPointerException.
            throw null;
        } else if (!charset.equals(CharsetConstants2.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.input = input;
            this.charset = charset;
            buffer = new byte[8192];
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.input) {
            byte[] buf;
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                // Refills only after every buffered byte has been consumed; a read of -1 throws
                // EOFException.
                if (this.pos >= this.end) {
                    buf = this.buffer;
                    int read = this.input.read(buf, 0, buf.length);
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.end = read;
                }
                for (int i = this.pos; i != this.end; i++) {
                    byte[] buf2 = this.buffer;
                    if (buf2[i] == 10) {
                        // Example: bytes a, b, CR, LF with pos 0 find LF at index 3 and CR at 2,
                        // so the line is "ab" and pos becomes 4; an LF at pos gives an empty
                        // string without reading before pos.
                        int lineEnd = (i == this.pos || buf2[i - 1] != 13) ? i : i - 1;
                        String str = new String(buf2, this.pos, lineEnd - this.pos, this.charset.name());
                        this.pos = i + 1;
                        return str;
                    }
                }
                // With no LF in the buffer, the line spans refills, so its bytes gather here;
                // toString strips a final CR because that CR may have come in the earlier chunk.
                ByteArrayOutputStream out = new ByteArrayOutputStream(((this.end - this.pos) + 80)) {
                    // Drops a trailing carriage return
                    @Override
                    public final String toString() {
                        int length;
                        if (this.count <= 0 || this.buf[this.count - 1] != 13) {
                            length = this.count;
                        } else {
                            length = this.count - 1;
                        }
                        try {
                            return new String(this.buf, 0, length, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };
                while (true) {
                    byte[] pending = this.buffer;
                    int start = this.pos;
                    out.write(pending, start, this.end - start);
                    // Marked empty before reading so that, if read throws, the next call refills
                    // instead of copying the same bytes again.
                    this.end = -1;
                    byte[] buf3 = this.buffer;
                    int read2 = this.input.read(buf3, 0, buf3.length);
                    // Stream end in the middle of a line throws and drops the bytes gathered so
                    // far.
                    if (read2 == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.end = read2;
                    for (int i2 = 0; i2 != this.end; i2++) {
                        byte[] buf4 = this.buffer;
                        if (buf4[i2] == 10) {
                            int i3 = this.pos;
                            if (i2 != i3) {
                                out.write(buf4, i3, i2 - i3);
                            }
                            this.pos = i2 + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.input) {
            // A second close does nothing; after close, readLine throws IOException.
            if (this.buffer != null) {
                this.buffer = null;
                this.input.close();
            }
        }
    }
}
