/*
 * Reorders chars by one key bit per position and packs up to four matching chars at the front.
 */
package com.visa.mobileEnablement.displayCard.crypto;

/**
 * Permutes chars by key bits: matching chars fill the first four slots, the others follow them.
 */
public final class CharPermuter {

  public int first;
  public int second;

  /**
   *  Rearranges the array of chars according to the bits of the key.
   */
  public static char[] permuteChars(final long key, final char[] chars, final int targetBit) {
      int begin = 0, end = 4;
      int i = 0;
      final char[] result = new char[chars.length];

      for (final char c : chars) {
          // With key 0b101, targetBit 1 and chars abcdef: a and c go to slots 0 and 1, b and d to
          // slots 4 and 5, and e and f overflow into slots 2 and 3, giving acefbd.
          if (((key >>> i++) & 1) == targetBit && begin < 4) {
              result[begin++] = c;
          } else if (end < result.length) {
              result[end++] = c;
          } else {
              result[begin++] = c;
          }
      }

      return result;
  }
}
