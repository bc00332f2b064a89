/*
 * Decrypts a stream of 16-byte blocks with a table-driven AES-style inverse cipher and hands out
 * the plaintext byte by byte. The constructor builds the decryption round keys from a 16-byte key
 * through AesTables. It also inverts each row of the supplied index arrays; these rows pick which
 * state word feeds each byte lane in every round. Every read path calls fillBlock, which decrypts
 * a new block into outputBlock only once the current one is used up. fillBlock also peeks one byte
 * ahead, so it knows which block is last and can trim that block by its final byte.
 */
package com.visa.mobileEnablement.displayCard.crypto;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AesInputStream
    extends FilterInputStream {

  /**
   * Number of rounds: decryptBlock runs rounds - 1 table rounds plus one final S-box round, so
   * roundKeys holds 4 * (rounds + 1) words.
   */
  private final int rounds;
  private final int[] roundKeys;
  /**
   * The four 32-bit words of the block being decrypted, reused for every block so that
   * decryptBlock allocates nothing.
   */
  private final int[] state;

  private final byte[] inputBlock;
  private final byte[] outputBlock;
  /**
   * Inverted index rows: decryptKeys[0..3][c] name the state words whose top, second, third and
   * low bytes feed output column c.
   */
  private final byte[][] decryptKeys;
  private static final byte[] invSbox = AesTables.invSbox;
  /**
   * These are AesTables' encTable arrays; the entry at index s holds the {0e, 09, 0d, 0b}
   * multiples of invSbox[s], which the decryption rounds need.
   */
  private static final int[] decTable0 = AesTables.encTable0;
  private static final int[] decTable1 = AesTables.encTable1;
  private static final int[] decTable2 = AesTables.encTable2;
  private static final int[] decTable3 = AesTables.encTable3;
  /**
   * Next byte of outputBlock to hand out; a value of 16 means the block is used up and fillBlock
   * must decrypt another.
   */
  private int blockPos;
  /**
   * End of the readable bytes in outputBlock: 16 for every block but the last, which gets 16 minus
   * its final byte.
   */
  private int blockLimit;

  /**
   * Integer.MAX_VALUE marks that no byte has been peeked yet, because in.read() only returns
   * 0..255 or -1.
   */
  private int peekedByte = Integer.MAX_VALUE;

  /**
   * Instantiates a new data stream.
   *
   * @param stream the input stream.
   * @param rounds the rounds
   * @param key the key
   * @param keys the column index arrays
   */
  public AesInputStream(
      final InputStream stream,
      final int rounds,
      final byte[] key,
      final byte[][] keys) {

    super(new BufferedInputStream(stream, 4096));

    this.rounds = rounds;
    // Throws IllegalArgumentException unless key is 16 bytes long; rounds above 10 run past the
    // ten round constants in AesTables.
    this.roundKeys = AesTables.decryptKeySchedule(key, rounds);
    this.state = new int[4];
    this.inputBlock = new byte[16];
    this.outputBlock = new byte[16];

    // Initially, consider the `outputBlock` empty, as `fillBlock()` will take care of deciphering
    // and thus filling the buffer.
    this.blockLimit = this.blockPos = this.inputBlock.length;

    // Each row should be a permutation of its indexes: a repeated value leaves another slot at 0,
    // and a value at or above the row length throws ArrayIndexOutOfBoundsException.
    this.decryptKeys = prepareKeys(keys);
  }

  /**
   * Ensure that we have exhausted the buffer before decrypting a new block.
   *
   * @return the limit of bytes.
   * @throws IOException if we couldn't read/advance a block.
   */
  private int fillBlock() throws IOException {
    // Only the first call reads here; after that, the peek at the end of each block keeps
    // peekedByte filled.
    if (this.peekedByte == Integer.MAX_VALUE) {
      this.peekedByte = this.in.read(); // Read first char
    }

    // When the last block was trimmed, blockPos stops at blockLimit below 16, so later calls skip
    // decryption and just return blockLimit.
    if (this.blockPos == this.inputBlock.length) {
      this.inputBlock[0] = (byte) this.peekedByte; // Write first char to buffer array
      if (this.peekedByte >= 0) {
        // Read rest of block
        int bytesRemaining = 1;
        // in.read may return fewer bytes than asked, so this keeps reading until the block holds
        // 16 bytes or the stream ends.
        do {
          final int bytesRead = this.in.read(this.inputBlock,
              bytesRemaining, this.inputBlock.length - bytesRemaining);
          if (bytesRead <= 0) {
            break;
          }
          bytesRemaining += bytesRead;
        } while (bytesRemaining < this.inputBlock.length);

        // Input whose length is not a multiple of 16 fails here.
        if (bytesRemaining != this.inputBlock.length) {
          throw new IllegalStateException("unexpected block size");
        }

        decryptBlock(this.inputBlock, 0, this.outputBlock, 0);
        this.peekedByte = this.in.read(); // Peek next char, either next block or EOF.

        this.blockPos = 0;
        // Only the last block is trimmed: a final plaintext byte of 5 gives blockLimit 16 - 5 =
        // 11, so bytes 11..15 are never returned.
        this.blockLimit = this.peekedByte >= 0
            ? this.inputBlock.length
            : this.inputBlock.length - (this.outputBlock[this.outputBlock.length - 1] & 0xFF);
      } else {
        // Reached on an empty stream, or after a last block whose final byte is 0; in both cases
        // the end of the input shows up as IllegalStateException rather than -1.
        throw new IllegalStateException("unexpected block size");
      }
    }

    return this.blockLimit;
  }

  /**
   * Decrypt bytes.
   *
   * @param input input byte array.
   * @param inputPos position at the input array
   * @param output output array.
   * @param outputPos position in the output array
   */
  private void decryptBlock(final byte[] input, final int inputPos, final byte[] output, final int outputPos) {
    final int[] state = this.state;
    final int[] rk = roundKeys;
    final int[] t0 = decTable0;
    final int[] t1 = decTable1;
    final int[] t2 = decTable2;
    final int[] t3 = decTable3;
    byte[] keyA = this.decryptKeys[0];
    byte[] keyB = this.decryptKeys[1];
    byte[] keyC = this.decryptKeys[2];
    byte[] keyD = this.decryptKeys[3];
    int t;

    // Loads the block as four big-endian words XORed with the first round key; the top byte needs
    // no mask because its sign bits are shifted out.
    state[0] = rk[0] ^
        ((input[inputPos] << 24) |
        ((input[(inputPos) + 1] & 0xFF) << 16) |
        ((input[(inputPos) + 2] & 0xFF) << 8) |
        ((input[(inputPos) + 3] & 0xFF)));
    state[1] = rk[1] ^
        ((input[(inputPos) + 4] << 24) |
        ((input[(inputPos) + 5] & 0xFF) << 16) |
        ((input[(inputPos) + 6] & 0xFF) << 8) |
        (input[(inputPos) + 7] & 0xFF));
    state[2] = rk[2] ^
        ((input[(inputPos) + 8] << 24) |
        ((input[(inputPos) + 9] & 0xFF) << 16) |
        ((input[(inputPos) + 10] & 0xFF) << 8) |
        (input[(inputPos) + 11] & 0xFF));
    state[3] = rk[3] ^
        ((input[(inputPos) + 12] << 24) |
        ((input[(inputPos) + 13] & 0xFF) << 16) |
        ((input[(inputPos) + 14] & 0xFF) << 8) |
        (input[(inputPos) + 15] & 0xFF));

    // rki moves four words per round: with rounds = 10 the loop runs 9 times over rk[4..39], and
    // the final round uses rk[40..43].
    int r = 1;
    int rki = 4;
    int s0, s1, s2, s3, t0x, t3x, t2x, t1x, rk0, rk1, rk2, rk3;
    while (r < this.rounds) {
      // Each of the four lookups gives one byte's contribution already in its lane, and XORing the
      // four plus a round-key word gives the new column.
      s0 = t0[state[keyA[0]] >>> 24];
      s1 = t1[(state[keyB[0]] >>> 16) & 0xFF];
      s2 = t2[(state[keyC[0]] >>> 8) & 0xFF];
      s3 = t3[state[keyD[0]] & 0xFF];
      t0x = s0 ^ s1 ^ s2 ^ s3;
      t = t0x ^ rk[rki++];
      s0 = t0[state[keyA[1]] >>> 24];
      s1 = t1[(state[keyB[1]] >>> 16) & 0xFF];
      s2 = t2[(state[keyC[1]] >>> 8) & 0xFF];
      s3 = t3[state[keyD[1]] & 0xFF];
      t1x = s0 ^ s1 ^ s2 ^ s3;
      rk1 = t1x ^ rk[rki++];
      s0 = t0[state[keyA[2]] >>> 24];
      s1 = t1[(state[keyB[2]] >>> 16) & 0xFF];
      s2 = t2[(state[keyC[2]] >>> 8) & 0xFF];
      s3 = t3[state[keyD[2]] & 0xFF];
      t2x = s0 ^ s1 ^ s2 ^ s3;
      rk2 = t2x ^ rk[rki++];
      s0 = t0[state[keyA[3]] >>> 24];
      s1 = t1[(state[keyB[3]] >>> 16) & 0xFF];
      s2 = t2[(state[keyC[3]] >>> 8) & 0xFF];
      s3 = t3[state[keyD[3]] & 0xFF];
      t3x = s0 ^ s1 ^ s2 ^ s3;
      rk3 = t3x ^ rk[rki++];

      // All four new words are computed from the old state before any is stored, because each
      // column reads several old words.
      state[0] = t;
      state[1] = rk1;
      state[2] = rk2;
      state[3] = rk3;

      r++;
    }

    rk0 = rk[rki];
    rk1 = rk[rki + 1];
    rk2 = rk[rki + 2];
    rk3 = rk[rki + 3];

    // The final round uses only the inverse S-box and the last round key; the (byte) cast keeps
    // the low 8 bits of each shifted key word.
    output[outputPos] = (byte) (invSbox[(state[keyA[0]] >>> 24)] ^ (rk0 >>> 24));
    output[(outputPos) + 1] = (byte) (invSbox[(state[keyB[0]] >>> 16) & 0xFF] ^ (rk0 >>> 16));
    output[(outputPos) + 2] = (byte) (invSbox[(state[keyC[0]] >>> 8) & 0xFF] ^ (rk0 >>> 8));
    output[(outputPos) + 3] = (byte) ((rk0) ^ invSbox[state[keyD[0]] & 0xFF]);

    output[(outputPos) + 4] = (byte) (invSbox[(state[keyA[1]] >>> 24)] ^ (rk1 >>> 24));
    output[(outputPos) + 5] = (byte) (invSbox[(state[keyB[1]] >>> 16) & 0xFF] ^ (rk1 >>> 16));
    output[(outputPos) + 6] = (byte) (invSbox[(state[keyC[1]] >>> 8) & 0xFF] ^ (rk1 >>> 8));
    output[(outputPos) + 7] = (byte) ((rk1) ^ invSbox[state[keyD[1]] & 0xFF]);

    output[(outputPos) + 8] = (byte) (invSbox[(state[keyA[2]] >>> 24)] ^ (rk2 >>> 24));
    output[(outputPos) + 9] = (byte) (invSbox[(state[keyB[2]] >>> 16) & 0xFF] ^ (rk2 >>> 16));
    output[(outputPos) + 10] = (byte) (invSbox[(state[keyC[2]] >>> 8) & 0xFF] ^ (rk2 >>> 8));
    output[(outputPos) + 11] = (byte) ((rk2) ^ invSbox[state[keyD[2]] & 0xFF]);

    output[(outputPos) + 12] = (byte) (invSbox[(state[keyA[3]] >>> 24)] ^ (rk3 >>> 24));
    output[(outputPos) + 13] = (byte) (invSbox[(state[keyB[3]] >>> 16) & 0xFF] ^ (rk3 >>> 16));
    output[(outputPos) + 14] = (byte) (invSbox[(state[keyC[3]] >>> 8) & 0xFF] ^ (rk3 >>> 8));
    output[(outputPos) + 15] = (byte) ((rk3) ^ invSbox[state[keyD[3]] & 0xFF]);
  }

  /**
   * Inverts each row: keys[0] = {1, 2, 3, 0} becomes {3, 0, 1, 2}.
   */
  private byte[][] prepareKeys(final byte[][] keys) {
    final byte[][] t = new byte[keys.length][];
    for (int i = 0; i < keys.length; i++) {
      t[i] = new byte[keys[i].length];
      for (int j = 0; j < keys[i].length; j++) {
        t[i][keys[i][j]] = (byte) j;
      }
    }

    return t;
  }

  @Override
  public int available() throws IOException {
    // Can block or throw, because it decrypts the next block once the current one is used up; the
    // count covers only the current block.
    fillBlock();
    return this.blockLimit - this.blockPos;
  }

  @Override
  public void close() throws IOException {
    super.close();
  }

  /**
   * mark and reset do nothing, matching markSupported returning false.
   */
  @Override
  public synchronized void mark(final int readlimit) {
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public int read() throws IOException {
    fillBlock();
    return this.blockPos < this.blockLimit
        ? this.outputBlock[this.blockPos++] & 0xFF
        : -1;
  }

  @Override
  public synchronized void reset() throws IOException {
  }

  /**
   * Skips by reading and decrypting byte by byte, and stops early at the end of the data.
   */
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
  public int read(final byte[] buf) throws IOException {
    return read(buf, 0, buf.length);
  }

  @Override
  public int read(final byte[] buf, final int off, final int len) throws IOException {
    for (int i = off, n = i + len; i < n; i++) {
      // Calls fillBlock before every byte, so one call can span several blocks.
      fillBlock();

      if (this.blockPos < this.blockLimit) {
        buf[i] = this.outputBlock[this.blockPos++];
      } else if (i == off) {
        // Returns -1 only when not a single byte could be copied.
        return -1;
      } else {
        // Partial read that returns i - off: with off 0 and len 10, data ending after 4 bytes
        // returns 10 - (10 - 4) = 4.
        return len - (n - i);
      }
    }

    return len;
  }
}
