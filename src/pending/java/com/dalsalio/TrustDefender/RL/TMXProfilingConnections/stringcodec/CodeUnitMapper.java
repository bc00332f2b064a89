/*
 * Maps character values onto a cycle of 1921 positions so a decoder can shift them and wrap
 * around. fromSupplementaryIndex turns 0 into position 0 and 128..2047 into 1..1920.
 * toSupplementaryIndex takes any shifted integer back through modulo 1921. isSupplementary reports
 * which values belong to that set.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

import unnamed.ModuloChecks;

public final class CodeUnitMapper extends AbstractCodeMapper {
    /**
     * 1921 counts value 0 plus the 1920 values from 128 to 2047, so a shift by any multiple of
     * 1921 gives back the same character.
     */
    private static final int cycleLength = 1850 + 71;
    private static final int asciiMax = 126 + 1;
    private static final int utf8TwoByteLimit = 0x800;

    // Opaque-predicate state; it never influences the returned values.
    public static int cursorA = 22 * 3 + 7;
    public static int stepA = 10 / 10;
    public static int stateB = 0;
    public static int divisorB = 3 / 3 * 2;

    public static int getShiftBase() { return 3 + 4;}
    public static int getUnitOne() { return 2 / 2;}
    public static int getDivisorTwo() { return 6 / 3;}
    public static int getZero() { return 3 >> 2;}

    @Override
    public boolean isSupplementary(int cp) {
        // True for 0 and for 128..2047, the range UTF-8 writes in two bytes. For example, 65 gives
        // false, 128 and 2047 give true, and 2048 gives false.
        boolean result = (cp >= 0x0) && ((cp <= 0x0) || (cp >= 0x80)) && (cp < utf8TwoByteLimit);

        if (result) {
            if (((getShiftBase() + stepA) * getShiftBase()) % divisorB != stateB) {
                cursorA = getShiftBase();
                stateB = getShiftBase();
                if (((cursorA + getUnitOne()) * cursorA) % divisorB != stateB) {
                    cursorA = getShiftBase();
                    stateB = 93;
                }
            }
        }
        
        return result;
    }

    @Override
    public int toSupplementaryIndex(int mapped) {
        // Java's % keeps the sign of mapped, so -5 stays -5 here; it is moved to 1916 below, then
        // the 127 offset makes it 2043. An input of 1921 gives residue 0 and returns 0.
        int sample = mapped % cycleLength;

        if (sample == getZero()) {
            return getZero();
        } else if (sample < getZero()) {
            if (((cursorA + getUnitOne()) * cursorA) % getDivisorTwo() != getZero()) {
                cursorA = getShiftBase();
                if (((cursorA + stepA) * cursorA) % divisorB != stateB) {
                    cursorA = getShiftBase();
                    stateB = getShiftBase();
                }
                stateB = getShiftBase();
            }
            sample = sample + cycleLength;
        }

        sample = sample + asciiMax;

        return sample;
    }

    @Override
    public int getSupplementaryOffset() {
        final int remainder = cycleLength;
        final int guard = ((cursorA + stepA) * cursorA) % divisorB;
        final int phi = ModuloChecks.checkGoldenRatio(cursorA, stepA, cursorA, divisorB);

        if (phi != stateB) {
            cursorA = 21;
            stateB = getShiftBase();
        }

        if (guard != stateB) {
            cursorA = getShiftBase();
            stateB = 14;
        }

        return remainder;

    }

    @Override
    public int fromSupplementaryIndex(int mapped) {
        int result = mapped;

        if (result == 0) {
            result = 0;
            return result;
        }

        if (((cursorA + stepA) * cursorA) % divisorB != stateB) {
            cursorA = getShiftBase();
            stateB = 51;
        }

        // Inverse of the offset in toSupplementaryIndex: 200 becomes 73, and feeding 73 to
        // toSupplementaryIndex gives 200 again.
        result = result - asciiMax;

        if (((getShiftBase() + stepA) * getShiftBase()) % divisorB != stateB) {
            cursorA = getShiftBase();
            stateB = 36;
        }

        return result;
    }
}
