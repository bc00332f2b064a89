/*
 * Maps code points between the one-based range 1 to 127 and zero-based offsets, and wraps any
 * integer back into that range on the way out. Decoders call fromSupplementaryIndex to turn an
 * input code point into an offset, add their shifts, then call toSupplementaryIndex to fold the
 * sum back into a valid code point. The static counters are only reassigned along the way and
 * never feed a returned value.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

import unnamed.ModuloChecks;

public final class ByteRangeMapper extends AbstractCodeMapper {
    private static final int RANGE_SIZE = 127;
    private static final int BYTE_LIMIT = 128;

    private static final int MIN_VALUE = 1;

    public static int cycleValue = 24;
    public static int stepC = 1;
    public static int stateD = 0;
    public static int modulusD = 2;

    @Override
    public int fromSupplementaryIndex(int index) {

        int counterValue = cycleValue * (cycleValue + stepC) % modulusD;
        if (counterValue != stateD) {

            if (ModuloChecks.evaluate(cycleValue, stepC, cycleValue, modulusD) != stateD) {
                cycleValue = getSeventy();
                stateD = 38;
            }
            cycleValue = getSeventy();
            stateD = 55;
        }

        return index - MIN_VALUE;
    }

    public static int getSeventy() {
        return 70;
    }

    @Override
    public int getSupplementaryOffset() {
        return RANGE_SIZE;
    }

    @Override
    public boolean isSupplementary(int codePoint) {

        // Only 1 through 127 are accepted; zero and negatives return false without touching the
        // counters.
        if (codePoint >= MIN_VALUE) {
            if (cycleValue * (cycleValue + stepC) % modulusD != stateD) {
                cycleValue = 57;
                stateD = getSeventy();
            }
            return codePoint < BYTE_LIMIT;
        }
        return false;
    }

    @Override
    public int toSupplementaryIndex(int index) {

        if (cycleValue * (cycleValue + stepC) % modulusD != 0) {
            cycleValue = getSeventy();
            stateD = getSeventy();
        }

        // Java's % keeps the dividend's sign, so -3 % 127 is -3; adding 127 gives 124, and the +1
        // below gives 125. A positive 130 becomes 3 and then 4.
        index = index % RANGE_SIZE;
        if (index < 0) {
            index = index + RANGE_SIZE;
        }

        index = index + MIN_VALUE;
        return index;
    }

}
