/*
 * Models a class made of 0 plus code points 0x80 through 0x7FF. 0 maps to offset 0 and 0x80 maps
 * to offset 1, and offsets wrap modulo 0x781.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public final class ExtendedRange extends CharClassRange {

    private static final int WIDE_MODULUS = 0x781;
    private static final int WIDE_OFFSET = 0x7f;
    private static final int WIDE_LIMIT = 0x800;

    @Override
    public boolean contains(int codePoint) {
        // 0 passes, 1 through 0x7F fail, and 0x80 through 0x7FF pass.
        return codePoint >= 0 && (codePoint <= 0 || codePoint >= 0x80) && codePoint < WIDE_LIMIT;
    }

    @Override
    public int toOffset(int value) {
        return value == 0 ? 0 : value - WIDE_OFFSET;
    }

    @Override
    public int fromOffset(int value) {
        int remainder = value % WIDE_MODULUS;
        // A remainder of 0 maps to code point 0. An offset of -1 gives 0x780 + 0x7F = 0x7FF, and
        // an offset of 1 gives 0x80.
        int adjusted = remainder == 0 ? 0 :
                (remainder < 0 ? remainder + WIDE_MODULUS : remainder) + WIDE_OFFSET;
        return adjusted;
    }

    @Override
    public int size() {
        return WIDE_MODULUS;
    }
}
