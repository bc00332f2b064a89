/*
 * XORs a given byte into each array position whose bit is set in a 64-bit mask.
 */
package com.visa.mobileEnablement.displayCard.crypto;

/**
 * XORs the bytes selected by a 64-bit mask.
 */
public class ByteMasker {

  /**
   * XOR's bytes with the mask.
   *
   * @param data the data
   * @param byteToNull the value xored into each selected byte
   * @param mask mask, bit i selects byte i
   */
  public static void xorWithMask(final byte[] data, final byte byteToNull, final long mask) {
    for (int i = 0; i < data.length; i++) {
      // Shift distances wrap at 64, so bit 0 selects byte 64 again; mask 0b101 selects bytes 0 and
      // 2.
      final long v = 1L << i;
      if ((mask & v) != 0) {
        data[i] ^= byteToNull;
      }
    }
  }
}
