/*
 * Maps code units 1 through 127 to offsets 0 through 126 and folds any offset, positive or
 * negative, back into that range.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public final class Modulo127Mapper extends CodeUnitRange {

    private static final int minCode = 1;
    private static final int rangeSize = 127;
    private static final int rangeLimit = 128;

    @Override
    public int getSize() {
        return rangeSize;
    }

    @Override
    public boolean contains(final int value) {
        return value >= minCode && value < rangeLimit;
    }

    @Override
    public int toOffset(final int value) {
        return value - minCode;
    }

    /** {@inheritDoc} */
    @Override
    public int fromOffset(final int offset) {
        // Example: offset -1 leaves remainder -1, becomes 126 and maps to 127; offset 127 maps to
        // 1.
        int result = offset % rangeSize; // covers the +ve offsets
        if (result < 0) // covers the -ve offsets
            result += rangeSize;
        result += minCode;
        return result;
    }

}
