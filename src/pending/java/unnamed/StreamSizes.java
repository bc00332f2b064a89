/*
 * Size estimates for streams and variable-length integers. availableBytes picks a byte count based
 * on the stream's type, falling back to the JVM's maximum heap size, which is read once at class
 * load. varIntLength and varIntSize each count encoded bytes for an int.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public final class StreamSizes {
    public static final long maxMemory;

    static {
        final Runtime runtime = Runtime.getRuntime();
        maxMemory = runtime.maxMemory();
    }

    public static int availableBytes(final InputStream inputStream) {
        // Checks stream types in order: the two limited types report their limit, a byte-array
        // stream its remaining bytes, and a file stream its channel size when below
        // Integer.MAX_VALUE. Any other stream, a null channel, an oversized file or an IOException
        // falls through to the heap limit.
        if (inputStream instanceof LimitedInputStream) {
            return ((LimitedInputStream)inputStream).limit;
        }
        if (inputStream instanceof BoundedInputStream) {
            return ((BoundedInputStream)inputStream).limit;
        }
        if (inputStream instanceof ByteArrayInputStream) {
            return ((ByteArrayInputStream)inputStream).available();
        }
        if (inputStream instanceof FileInputStream) {
            try {
                final FileChannel channel = ((FileInputStream)inputStream).getChannel();
                final long size = (channel != null) ? channel.size() : Integer.MAX_VALUE;
                if (size < Integer.MAX_VALUE) {
                    return (int)size;
                }
            }
            catch (final IOException ex) {}
        }
        // The heap limit is capped to fit an int: for example, 6 GB yields Integer.MAX_VALUE,
        // while 256 MB is returned as is.
        return (StreamSizes.maxMemory > Integer.MAX_VALUE) ? Integer.MAX_VALUE : ((int)StreamSizes.maxMemory);
    }

    public static int varIntLength(int n) throws IOException {
        // Negative values also return 1.
        if (n < 31) {
            return 1;
        }
        if (n < 128) {
            return 2;
        }
        // Writes 7-bit groups from the end of the array only to count them. For 200, the low group
        // goes at index 4 and the loop writes one more at index 3, then stops because 1 is not
        // above 127, giving 6 - 3 = 3.
        final byte[] array = new byte[5];
        int n2 = 4;
        array[n2] = (byte)(n & 0x7F);
        do {
            n >>= 7;
            array[--n2] = (byte)((n & 0x7F) | 0x80);
        } while (n > 127);
        return 6 - n2;
    }

    // One byte for values up to 127, otherwise one byte plus one per significant byte of the value.
    public static int varIntSize(int i) {
        // Negative inputs skip the branch and return 1. For 300, the value shifts to 1 and then 0,
        // so it has 2 significant bytes and the result is 3.
        int n = 1;
        if (i > 127) {
            int shiftsTot = 1;
            while (true) {
                i >>>= 8;
                if (i == 0) {
                    break;
                }
                ++shiftsTot;
            }
            for (int j = (shiftsTot - 1) * 8; j >= 0; j -= 8) {
                ++n;
            }
        }
        return n;
    }
}
