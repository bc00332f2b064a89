/*
 * Maps code unit 0 and units 128 through 2047 to offsets, keeping 0 at offset 0 and shifting 128
 * and above down by 127, then folds offsets back by 1921.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public final class Modulo1921Mapper extends CodeUnitRange {

    private static final int modulusValue = 1921;
    private static final int offset = 127;
    private static final int rangeLimit = 2048;

    @Override
    public int getSize() {
        return modulusValue;
    }

    @Override
    public boolean contains(final int value) {
        // zero, or a value from 128 up to the limit
        return value >= 0 && (value <= 0 || value >= 128)
                && value < rangeLimit;
    }

    @Override
    public int toOffset(final int value) {
        if (value == 0) return 0;
        return value - offset;
    }

    /** {@inheritDoc} */
    @Override
    public int fromOffset(final int offset) {
        // A remainder of 0 returns unit 0, so offset 1921 gives 0, while offset -1 becomes 1920
        // and maps to 2047.
        int result = offset % modulusValue; // covers the +ve offsets
        if (result == 0)
            return 0;
        if (result < 0)
            result += modulusValue;
        result += Modulo1921Mapper.offset;
        return result;
    }

}
