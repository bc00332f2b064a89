/*
 * Decrypts a byte stream in fixed-size blocks by XORing each block with bytes of one long from the
 * two four-word state arrays built by StateSeeder. fillBuffer reads a whole block plus one
 * lookahead byte, so it can tell whether the block it just read is the last and trim its padding.
 * All four overridden read-side calls (read, read into an array, skip and available) call
 * fillBuffer first and then serve bytes between readPos and blockLen.
 */
package com.visa.mobileEnablement.pushProvisioning.codec;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A decrypting input stream that wraps an inner stream and decrypts blocks
 * using a PRNG-based keystream.
 */
public final class DecryptingInputStream extends FilterInputStream {

    private final int blockSize;
    private byte[] block;
    private long[] leftState;
    private short blockIndex;
    private long[] rightState;
    private int readPos;
    private int blockLen;
    private int pending;

    public DecryptingInputStream(
        InputStream input,
        int maxBytes,
        int minBits,
        short slicesPerByte,
        int caseMaskBits,
        int seed
    ) throws IOException {
        super(new BufferedInputStream(input, 4096));
        // Integer.MAX_VALUE means no lookahead byte has been read yet; in.read() never returns it,
        // so it cannot clash with a real byte or -1.
        this.pending = Integer.MAX_VALUE;

        // slicesPerByte is clamped to 4..8, so 2 becomes 4 and 12 becomes 8, and a block never
        // needs more than the eight bytes of one long.
        this.blockSize = Math.min(Math.max(slicesPerByte, 4), 8);
        this.block = new byte[blockSize];
        this.leftState = new long[4];
        this.rightState = new long[4];
        // Starting readPos at blockSize makes the first read load a block.
        this.readPos = blockSize;
        this.blockLen = blockSize;

        this.leftState = StateSeeder.seed(maxBytes ^ seed, blockSize ^ seed);
        this.rightState = StateSeeder.seed(minBits ^ seed, caseMaskBits ^ seed);
    }

    private void decryptBlock() {
        StateSeeder.advance(leftState, rightState, blockIndex);
        for (int i = 0; i < blockSize; i++) {
            // Byte i uses the i-th low-order byte of the state word; for example, i=2 takes bits
            // 16..23.
            block[i] ^= (byte) ((leftState[blockIndex] >> (i << 3)) & 0xFF);
        }
        // blockIndex cycles 0,1,2,3 and picks the state slot for the next block.
        blockIndex = (short) ((blockIndex + 1) % 4);
    }

    private int fillBuffer() throws IOException {
        if (pending == Integer.MAX_VALUE) {
            pending = this.in.read();
        }

        if (readPos == blockSize) {
            block[0] = (byte) pending;
            // An empty inner stream lands here and throws rather than reporting end of stream.
            if (pending < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int offset = 1;
            int bytesRead;
            // This loops because read may return fewer bytes than requested; a short final block
            // throws below.
            while ((bytesRead = this.in.read(block, offset, blockSize - offset)) > 0) {
                offset += bytesRead;
                if (offset >= blockSize) break;
            }

            if (offset < blockSize) {
                throw new IllegalStateException("unexpected block size");
            }

            decryptBlock();
            // Reading one byte past the block reveals whether this block is the last.
            pending = this.in.read();
            readPos = 0;

            // The last block carries its padding length in its final byte.
            if (pending < 0) {
                // With blockSize 8 and a final byte of 3, blockLen becomes 5, so the last three
                // decrypted bytes are never returned.
                blockLen = blockSize - (block[blockSize - 1] & 0xFF);
            } else {
                blockLen = blockSize;
            }
        }
        return blockLen;
    }

    @Override
    public int available() throws IOException {
        fillBuffer();
        // Counts only the bytes left in the current decrypted block.
        return blockLen - readPos;
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        if (readPos >= blockLen) {
            return -1;
        } else {
            return block[readPos++] & 0xFF;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        long i;
        for (i = 0L; i < n && this.read() != -1; i++) {
        }
        return i;
    }

    @Override
    public int read(byte[] dest, int destOffset, int length) throws IOException {
        int end = destOffset + length;
        int i = destOffset;
        while (i < end) {
            fillBuffer();
            if (readPos >= blockLen) {
                // length - (end - i) equals i - destOffset, the bytes copied so far; -1 is
                // returned only if nothing was copied.
                return i != destOffset ? length - (end - i) : -1;
            }
            dest[i++] = block[readPos++];
        }
        return length;
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
