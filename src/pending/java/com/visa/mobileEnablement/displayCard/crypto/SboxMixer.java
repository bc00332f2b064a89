/*
 * Provides an in-place array reversal and a round function that mixes the four bytes of a word
 * through the four tables in SboxTables.tables.
 */
package com.visa.mobileEnablement.displayCard.crypto;

import sboxes.SboxTables;

/**
 * Round function over four S-box tables.
 */
public final class SboxMixer {

  public int byteIndex;
  public int rowIndex;
  public int colIndex;

  /**
   * Reverse the provided array in place.
   *
   * @param array the array
   */
  public static void reverseArray(final int[] array) {
    for (int i = 0; i < array.length / 2; i++) {
      final int temp = array[i];
      array[i] = array[array.length - i - 1];
      array[array.length - i - 1] = temp;
    }
  }

  /**
   * Combines the table lookups for the four bytes of `word`.
   *
   * @param word the word
   * @return the mixed value
   */
  public static int sboxMix(final int word) {
    final int[][] tables = SboxTables.tables;
    // Computes ((t0 + t1) ^ t2) + t3, because + binds tighter than ^; the & 0xFF on the top byte
    // changes nothing after >>> 24.
    return (tables[0][(word >>> 24) & 0xFF] + tables[1][(word >>> 16) & 0xFF] ^
        tables[2][(word >>> 8) & 0xFF]) + tables[3][word & 0xFF];
  }
}
