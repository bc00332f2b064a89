/*
 * Builds, once at class load, the AES S-box, its inverse, four rotated lookup tables and the round
 * constants, then derives round-key schedules from a 16-byte key. The static block runs initSbox
 * first because the table loop reads sbox. encryptKeySchedule expands the key into 4 * (rounds +
 * 1) words. invertKeySchedule reverses that schedule and passes the middle round keys through the
 * tables, so they suit the table rounds of AesInputStream, which reads invSbox and the tables
 * directly. splitWordBytes turns one int into four rows of 2-bit indexes.
 */
package com.visa.mobileEnablement.displayCard.crypto;

public final class AesTables {

  private static byte[] sbox = new byte[256];
  static final byte[] invSbox = new byte[256];
  static final int[] encTable0 = new int[256];
  static final int[] encTable1 = new int[256];
  static final int[] encTable2 = new int[256];
  static final int[] encTable3 = new int[256];

  private static int[] rcon = new int[10];

  static {
    initSbox();

    for (int i = 0; i < 256; i++) {
      int s = sbox[i] & 0xFF;

      invSbox[s] = (byte) i; // This is the inverse sbox.

      // Doubling in the field: shift left, then reduce by 0x11b once the result passes 8 bits, so
      // i = 0x80 gives 0x100 ^ 0x11b = 0x1b.
      int _2s = i << 1;
      if (_2s >= 0x100) {
        _2s ^= 0x11b;
      }

      int _4s = _2s << 1;
      if (_4s >= 0x100) {
        _4s ^= 0x11b;
      }

      int _8s = _4s << 1;
      if (_8s >= 0x100) {
        _8s ^= 0x11b;
      }

      // s3 is 9 times i (8 times i XOR i); from it, 0d times i is s3 XOR 4 times i, and 0b times i
      // is s3 XOR 2 times i.
      final int s3 = _8s ^ i;

      // value holds the multiples {0e, 09, 0d, 0b} of i
      final int value = (_8s ^ _4s ^ _2s) << 24 | s3 << 16 | (s3 ^ _4s) << 8 | (s3 ^ _2s);

      // Stored at s = sbox[i], so the entry at s holds multiples of invSbox[s]; tables 1 to 3 hold
      // the same word rotated right by 8, 16 and 24 bits, which puts each lookup in its own lane.
      encTable0[s] = value;
      encTable1[s] = (value << 24) | (value >>> 8);
      encTable2[s] = (value << 16) | (value >>> 16);
      encTable3[s] = (value << 8) | (value >>> 24);
    }

    initRcon(283 /* 0x11b */);
  }

  /**
   * Builds the S-box.
   */
  private static void initSbox() {
    byte p = 1, q = 1;
    int i;

    // loop invariant: p * q == 1 in the Galois field

    do {
      // multiply p by x+1
      p ^= (p << 1) ^ ((p & 0x80) != 0 ? 0x1B : 0);

      // divide q by x+1
      q ^= q << 1;
      q ^= q << 2;
      q ^= q << 4;
      if ((q & 0x80) != 0) {
        q ^= 0x09;
      }

      // compute the affine transformation
      i = p & 0xFF;
      // rotateByte can set bits above bit 7, but the (byte) cast keeps only the low 8 bits, which
      // hold the rotated value.
      sbox[i] = (byte) (q ^ 0x63 ^ rotateByte(q, 1) ^ rotateByte(q, 2) ^ rotateByte(q, 3) ^ rotateByte(q, 4));

    } while (i != 1);

    // Zero has no inverse and p never reaches it, so its entry is set directly.
    sbox[0] = 0x63;
  }

  /**
   * Rotates the 8-bit value of b left by n; the result may carry bits above bit 7, which callers
   * drop.
   */
  private static int rotateByte(final byte b, final int n) {
    final int _b = b & 0xFF;
    return (_b >> (8 - n)) | (_b << n);
  }

  /**
   * Builds the round constants.
   */
  private static void initRcon(final int value) {
    // Each constant sits in the top byte of a word; doubling reaches 0x80 at i = 7, and i = 8
    // gives 0x100 ^ 0x11b = 0x1b.
    rcon[0] = 0x01000000;
    int t = 1;

    for (int i = 1; i < 10; i++) {
      t <<= 1;
      if (t >= 256) {
        t ^= value;
      }

      rcon[i] = (t << 24);
    }
  }

  /**
   * Break a 32-bit word into four arrays of 2-bits indexes
   * @param word word
   * @return the index arrays
   */
  public static byte[][] splitWordBytes(final int word) {
    final byte[][] keys = new byte[4][];

    for (int i = 0; i < 4; i++) {
      // Byte i of word gives row i, with its bit pairs taken low to high: a low byte of 0xE4 gives
      // row 0 = {0, 1, 2, 3}.
      final int wordBits = word >>> (i << 3);

      // select 2 bits starting from different positions.
      final byte[] k = new byte[4];
      k[0] = (byte) (wordBits & 0x3);
      k[1] = (byte) ((wordBits >> 2) & 0x3);
      k[2] = (byte) ((wordBits >> 4) & 0x3);
      k[3] = (byte) ((wordBits >> 6) & 0x3);
      keys[i] = k;
    }

    return keys;
  }

  /**
   * Reverses the schedule round by round and applies the inverse MixColumns step to every round
   * key but the first and last; sbox comes before each lookup because the tables are indexed by
   * S-box outputs.
   */
  private static int[] invertKeySchedule(
      final byte[] key, final int[] encryptedKey, final int rounds)
  throws IllegalArgumentException {
    if (key.length != 16) {
      throw new IllegalArgumentException();
    }

    final int[] expanded = new int[(rounds + 1) << 2];
    int k = rounds << 2;

    expanded[0] = encryptedKey[k];
    expanded[1] = encryptedKey[k + 1];
    expanded[2] = encryptedKey[k + 2];
    expanded[3] = encryptedKey[k + 3];

    k -= 4;

    int i = 1;
    int j = 4;

    int r2;
    int s0, s1, s2, s3;

    while (i < rounds) {
      r2 = encryptedKey[k++];
      s0 = encTable0[sbox[r2 >>> 24] & 0xFF];
      s1 = encTable1[sbox[(r2 >>> 16) & 0xFF] & 0xFF];
      s2 = encTable2[sbox[(r2 >>> 8) & 0xFF] & 0xFF];
      s3 = encTable3[sbox[r2 & 0xFF] & 0xFF];

      expanded[j++] = (s0 ^ s1 ^ s2 ^ s3);

      r2 = encryptedKey[k++];
      s0 = encTable0[sbox[r2 >>> 24] & 0xFF];
      s1 = encTable1[sbox[(r2 >>> 16) & 0xFF] & 0xFF];
      s2 = encTable2[sbox[(r2 >>> 8) & 0xFF] & 0xFF];
      s3 = encTable3[sbox[r2 & 0xFF] & 0xFF];

      expanded[j++] = (s0 ^ s1 ^ s2 ^ s3);

      r2 = encryptedKey[k++];
      s0 = encTable0[sbox[r2 >>> 24] & 0xFF];
      s1 = encTable1[sbox[(r2 >>> 16) & 0xFF] & 0xFF];
      s2 = encTable2[sbox[(r2 >>> 8) & 0xFF] & 0xFF];
      s3 = encTable3[sbox[r2 & 0xFF] & 0xFF];

      expanded[j++] = (s0 ^ s1 ^ s2 ^ s3);

      r2 = encryptedKey[k++];
      s0 = encTable0[sbox[r2 >>> 24] & 0xFF];
      s1 = encTable1[sbox[(r2 >>> 16) & 0xFF] & 0xFF];
      s2 = encTable2[sbox[(r2 >>> 8) & 0xFF] & 0xFF];
      s3 = encTable3[sbox[r2 & 0xFF] & 0xFF];

      expanded[j++] = (s0 ^ s1 ^ s2 ^ s3);

      i++;
      // k reads four words forward and then steps back eight, moving back one round per pass;
      // after the loop it is 0, so the original first round key ends the schedule.
      k -= 8;
    }

    expanded[j++] = encryptedKey[k++];
    expanded[j++] = encryptedKey[k++];
    expanded[j++] = encryptedKey[k++];
    expanded[j++] = encryptedKey[k];

    return expanded;
  }

  public static int[] encryptKeySchedule(
      final byte[] key, final int rounds) throws IllegalArgumentException {
    if (key.length != 16) {
      throw new IllegalArgumentException();
    }

    final int[] expanded = new int[(rounds + 1) << 2];

    int k = 0;
    for (int i = 0; i < 4; i++) {
      expanded[i] = key[k] << 24 | (key[k + 1] & 0xFF) << 16
          | (key[k + 2] & 0xFF) << 8 | (key[k + 3] & 0xFF);
      k += 4;
    }

    int i = 4;
    int di = 0;
    int rconIndex = 0;
    final int limit = expanded.length;

    while (i < limit) {
      int t = expanded[i - 1];
      // Every fourth word gets the substitute step, which reads bytes 2, 1, 0, 3, so the word is
      // rotated left by one byte while it is substituted.
      if (di == 0) {
        t = ((sbox[(t >>> 16) & 0xFF]) << 24) |
            ((sbox[(t >>> 8) & 0xFF] & 0xFF) << 16) |
            ((sbox[t & 0xFF] & 0xFF) << 8) | (sbox[t >>> 24] & 0xFF);

        t ^= rcon[rconIndex];
        di = 4;
        rconIndex++;
      }

      // Each word is XORed with the word four positions back; with rounds = 10 this fills 44 words
      // and uses rcon[0..9].
      expanded[i] = t ^= expanded[i - 4];
      i++;
      di--;
    }

    return expanded;
  }

  public static int[] decryptKeySchedule(final byte[] key, final int rounds)
  throws IllegalArgumentException {
    return invertKeySchedule(key, encryptKeySchedule(key, rounds), rounds);
  }
}
