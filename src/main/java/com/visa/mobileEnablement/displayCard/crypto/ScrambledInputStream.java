/*
 * Reads a stream of fixed-size blocks, XORs each block with bytes of a keystream state word and
 * returns the result byte by byte. The constructor clamps the block size and seeds two state
 * arrays through KeystreamGenerator. One array is seeded from key and block size, the other from
 * nonce and vector, each value XORed with xorMask. fillBuffer reads a full block, advances the
 * state, XORs the block and peeks one byte ahead so the last block can be trimmed by its final
 * byte.
 */
package com.visa.mobileEnablement.displayCard.crypto;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Implements an input stream wrapper that descrambles (or rather, de-xors) scrambled data
 * with a set of keys generated from a keystream generator algorithm.
 */
public final class ScrambledInputStream
    extends FilterInputStream {

  private final int blockSize;
  private byte[] blockBuffer;
  private int bufferPos;
  private int bufferLimit;

  /**
   * Cycles 0..3; it picks the slot that advanceState works from and the stateA word that is XORed
   * into the block.
   */
  private short blockIndex;
  private long[] stateA; // Keystream state A
  private long[] stateB; // Keystream state B

  /**
   * Integer.MAX_VALUE means nothing has been peeked yet; in.read() never returns it.
   */
  private int peekedByte = Integer.MAX_VALUE;

  /**
   * Instantiates a new data stream.
   *
   * @param stream the input stream
   * @param key the key
   * @param nonce the nonce
   * @param blockSize the block size
   * @param vector the vector
   * @param xorMask xor mask
   * @throws IOException IO failure
   */
  public ScrambledInputStream(
      final InputStream stream,
      final int key,
      final int nonce,
      final short blockSize,
      final int vector,
      final int xorMask) throws IOException {

    super(new BufferedInputStream(stream, 4096));

    // Clamped to 4..8, so 2 becomes 4 and 12 becomes 8; one 64-bit state word supplies at most 8
    // bytes.
    this.blockSize = Math.min(Math.max(blockSize, 4), 8);
    this.blockBuffer = new byte[this.blockSize];
    this.stateA = new long[KeystreamGenerator.SIZE];
    this.stateB = new long[KeystreamGenerator.SIZE];

    // Initially, consider the `blockBuffer` empty, as `fillBuffer()` will take care of deciphering
    // and thus filling the buffer.
    this.bufferPos = this.blockSize;
    this.bufferLimit = this.blockSize;

    // Seeded with the clamped size, so blockSize arguments of 2 and 4 give the same keystream.
    this.stateA = KeystreamGenerator.seedState(key ^ xorMask, this.blockSize ^ xorMask);
    this.stateB = KeystreamGenerator.seedState(nonce ^ xorMask, vector ^ xorMask);
  }

  /**
   * Advance keystream and recover the actual contents in the block-buffer.
   */
  private void advanceKeystream() {
    // The advance writes slot blockIndex + 3, never the slot XORed below, so blocks 0 to 2 use
    // seeded words unchanged.
    KeystreamGenerator.advanceState(this.stateA, this.stateB, this.blockIndex);

    // Decipher the block:
    for (int bytePos = 0; bytePos < this.blockSize; bytePos++) {
      // Byte bytePos takes bits 8 * bytePos to 8 * bytePos + 7 of the word, low byte first.
      this.blockBuffer[bytePos] ^= (byte) ((this.stateA[this.blockIndex] >> (bytePos << 3)) & 255);
    }

    this.blockIndex = (short) ((this.blockIndex + 1) % 4);
  }

  /**
   * Ensure that we have exhausted the buffer before decrypting a new block.
   *
   * @return the limit of bytes, {@code bufferLimit}.
   * @throws IOException if we couldn't read/advance a block.
   */
  private int fillBuffer() throws IOException {
    if (this.peekedByte == Integer.MAX_VALUE) {
      this.peekedByte = this.in.read(); // Read first char
    }

    if (this.bufferPos == this.blockSize) {
      this.blockBuffer[0] = (byte) this.peekedByte; // Write first char to buffer array
      if (this.peekedByte >= 0) {
        // Read rest of block
        int bytesRemaining = 1;
        do {
          final int bytesRead = this.in.read(this.blockBuffer,
              bytesRemaining, this.blockSize - bytesRemaining);
          if (bytesRead <= 0) {
            break;
          }
          bytesRemaining += bytesRead;
        } while (bytesRemaining < this.blockSize);

        // Input whose length is not a multiple of the block size fails here.
        if (bytesRemaining != this.blockSize) {
          throw new IllegalStateException("unexpected block size");
        }

        advanceKeystream();
        this.peekedByte = this.in.read(); // Peek next char, either next block or EOF.

        this.bufferPos = 0;
        // With blockSize 8 and a final byte of 3, only the first 5 bytes of the last block are
        // returned.
        this.bufferLimit = this.peekedByte >= 0
            ? this.blockSize
            : this.blockSize - (this.blockBuffer[this.blockSize - 1] & 0xFF);
      } else {
        // An empty stream, or a last block ending in 0, ends with this exception instead of -1.
        throw new IllegalStateException("unexpected block size");
      }
    }

    return this.bufferLimit;
  }

  @Override
  public int available() throws IOException {
    fillBuffer();
    // Covers only what is left of the current block.
    return this.bufferLimit - this.bufferPos;
  }

  @Override
  public int read() throws IOException {
    fillBuffer();
    return this.bufferPos < this.bufferLimit
        ? this.blockBuffer[this.bufferPos++] & 0xFF
        : -1;
  }

  @Override
  public long skip(final long n) throws IOException {
    long i = 0;
    while (i < n) {
      if (read() == -1) {
        break;
      }
      i++;
    }

    return i;
  }

  @Override
  public int read(final byte[] buf, final int off, final int len) throws IOException {
    for (int i = off, n = i + len; i < n; i++) {
      fillBuffer();

      if (this.bufferPos < this.bufferLimit) {
        buf[i] = this.blockBuffer[this.bufferPos++];
      } else if (i == off) {
        return -1;
      } else {
        // Returns i - off when the data ends partway through the request.
        return len - (n - i);
      }
    }

    return len;
  }

  @Override
  public boolean markSupported() {
    return false;
  }

}
