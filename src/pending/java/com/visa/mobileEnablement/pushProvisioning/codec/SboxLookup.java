/*
 * Static helpers: feistel mixes a word's four bytes through SboxTables.instance.sbox, and reverse
 * flips an int array in place.
 */
package com.visa.mobileEnablement.pushProvisioning.codec;

public final class SboxLookup {
    public int rounds;
    public int half;
    public int extra;

    public static int feistel(int word) {
        int[][] sbox = SboxTables.instance.sbox;
        int byte0 = (word >>> 24) & 0xFF;
        int byte1 = (word >>> 16) & 0xFF;
        int byte2 = (word >>> 8) & 0xFF;
        int byte3 = word & 0xFF;
        // byte0 through byte3 index tables 0 through 3; the additions wrap in int arithmetic.
        return (((sbox[0][byte0] + sbox[1][byte1]) ^ sbox[2][byte2]) + sbox[3][byte3]);
    }

    public static void reverse(int[] data) {
        // The middle element of an odd-length array stays put; arrays of length 0 or 1 are
        // unchanged.
        for (int i = 0; i < data.length / 2; i++) {
            int t = data[i];
            data[i] = data[data.length - i - 1];
            data[data.length - i - 1] = t;
        }
    }
}
