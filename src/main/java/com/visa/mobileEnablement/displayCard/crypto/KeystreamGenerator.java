/*
 * Provides the state arithmetic for ScrambledInputStream. seedState fills four 64-bit words from a
 * key and a nonce, and advanceState rewrites one slot of two parallel state arrays for each block.
 * All of the arithmetic uses long and wraps silently on overflow.
 */
package com.visa.mobileEnablement.displayCard.crypto;

/**
 * Keystream generator built from simple linear congruential steps.
 */
public final class KeystreamGenerator {

  /**
   * defining the amount of internal state to maintain.
   */
  public static final int SIZE = 4;

  /**
   * Mixing function: multiplies the shift-and-xor of `b` by `abc` and adds `other`.
   *
   * @param b the b
   * @param abc the multiplier
   * @param shiftBits shift-bits.
   * @param other the other
   * @return long
   */
  private static long mix(final long b, final long abc, final int shiftBits, final int other) {
    return abc * (b ^ (b >> shiftBits)) + other;
  }


  /**
   * Seeding the keystream generator with the key and the nonce.
   * After being seeded, the state of the keystream generator shall be initialized as seen below.
   *
   * @param key the key
   * @param nonce the nonce
   * @return long [ ]
   */
  public static long[] seedState(final int key, final int nonce) {
    final long[] result = new long[SIZE];
    int y = 1;
    // The key fills the high 32 bits and the nonce the low 32; the masks stop a negative nonce
    // from sign-extending over the key.
    result[0] = nonce & 0xFFFFFFFFL | (key & 0xFFFFFFFFL) << 32;
    while (y < SIZE) {
      result[y] = seedStep(result[y-1], y);
      y++;
    }

    return result;
  }

  /**
   * Derives the next state word from the preceding one.
   *
   * @param b the preceding state word.
   * @param z the index of the state word being derived.
   * @return a freshly seeded value
   */
  private static long seedStep(final long b, final int z) {
    return mix(b, 1_812_433_253L, 30, z);
  }

  /**
   * Advance keystream internal state, and make the next assignments.
   *
   * @param left the left state
   * @param right the right state
   * @param blockIndex the block index which is in active use.
   */
  public static void advanceState(
      final long[] left, final long[] right, final int blockIndex) {
    // blockIndex must not be negative, or % gives a negative index; the method reads slots b, b +
    // 2 and b + 3 (mod 4) and writes only slot b + 3.
    final long x = left[blockIndex % SIZE] * 2_147_483_085L + right[(blockIndex + 2) % SIZE];
    final long f = (left[(blockIndex + 3) % SIZE] * 2_147_483_085L + right[(blockIndex + 2) % SIZE])
        / 2_147_483_647L;

    right[(blockIndex + 3) % SIZE] = f;
    // Java % keeps the sign of x, so a negative product leaves a negative stored value.
    left[(blockIndex + 3) % SIZE] = (x % 2_147_483_647L);
  }
}
