/*
 * Models code points 1 through 127, with offsets that wrap modulo 127, so any shifted offset lands
 * back in this class.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public final class AsciiRange extends CharClassRange {

    private static final int MIN_CODE = 0x1;
    private static final int MODULUS = 0x7f;
    private static final int LIMIT = 0x80;

    @Override
    public boolean contains(int codePoint) {
        return codePoint >= MIN_CODE && codePoint < LIMIT;
    }

    @Override
    public int toOffset(int value) {
        return value - 1;
    }

    @Override
    public int fromOffset(int value) {
        // Java's % keeps the sign of the dividend. An offset of -3 leaves -3, is raised to 124,
        // and yields code point 125.
        int remainder = value % MODULUS;
        int result;

        if (remainder >= 0) {
            result = remainder;
        } else {
            result = remainder + MODULUS;
        }

        return result + MIN_CODE;
    }

    @Override
    public int size() {
        return MODULUS;
    }
}
