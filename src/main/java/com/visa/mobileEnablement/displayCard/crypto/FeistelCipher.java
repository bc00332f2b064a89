/*
 * Runs a Feistel network on two 32-bit halves; the round function looks up the four bytes of a
 * half in four 256-entry tables. Decryption runs the same routine over the subkey array in reverse
 * order.
 */
package com.visa.mobileEnablement.displayCard.crypto;

/**
 * Implementation of a Feistel network.
 */
public final class FeistelCipher {

  /**
   * Reverse the provided array in place.
   *
   * @param array the array
   */
  private static void reverseArray(final int[] array) {
    for (int i = 0; i < array.length/2; i++) {
      final int temp = array[i];
      array[i] = array[array.length - i - 1];
      array[array.length - i - 1] = temp;
    }
  }

  /**
   * Scrambles `left` and `right` through `numIterations` of Feistel rounds with the given `subKeys` array.
   * The result is placed in the provided `result` array.
   * In case of `encrypt == false` the key array is used in reverse order.
   * The last two keys are xored into the halves after the rounds.
   *
   * @param initialLeft initial left
   * @param initialRight initial right
   * @param encrypt run the stuff forward or backwards
   * @param numIterations the number of iterations
   * @param subKeys keys
   * @param tables the tables
   * @param result the result
   */
  public static void crypt(
      int initialLeft,
      int initialRight,
      final boolean encrypt,
      final int numIterations,
      final int[] subKeys,
      final int[][] tables,
      final int[] result) {
    // subKeys is reversed in place and restored before return, so the caller's array changes
    // briefly; with 18 subkeys and 16 iterations, the rounds use keys 17 down to 2, then keys 1
    // and 0.
    if (!encrypt) {
      reverseArray(subKeys);
    }

    int left = initialLeft;
    int right = initialRight;

    // subKeys needs at least numIterations + 2 entries; each round XORs a subkey into left, mixes
    // it into right, then swaps the halves.
    for (int i = 0; i < numIterations; i++) {
      final int newLeft = left ^ subKeys[i];
      final int newRight = right ^ feistelRound(newLeft, tables);
      right = newLeft;
      left = newRight;
    }

    final int newLeft = left ^ subKeys[subKeys.length - 2];
    final int newRight = right ^ subKeys[subKeys.length - 1];

    if (!encrypt) {
      reverseArray(subKeys);
    }

    // Writing the halves crosswise undoes the swap of the last round.
    result[0] = newRight;
    result[1] = newLeft;
  }

  /**
   * Round function: combines table lookups for the four bytes of `x`.
   *
   * @param x the int
   * @param tables table
   * @return result
   */
  private static int feistelRound(final int x, final int[][] tables) {
    // Java binds + tighter than ^, so this computes ((t0 + t1) ^ t2) + t3, with both additions
    // wrapping at 32 bits.
    return ((tables[0][x >>> 24] + tables[1][(x >>> 16) & 0xFF] ^
        tables[2][(x >>> 8) & 0xFF]) + tables[3][x & 0xFF]);
  }
}
