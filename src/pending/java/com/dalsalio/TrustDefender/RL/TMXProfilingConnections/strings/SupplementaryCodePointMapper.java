/*
 * Handles code points above the Basic Multilingual Plane, treating them as a 0x100000-wide range
 * that starts at 0x10000. fromUnit rebases a code point to start at zero, and toUnit wraps any
 * value back into the range and restores the base. Because toUnit always yields 0x10000 through
 * 0x10FFFF, a shift applied between the two calls cannot leave the supplementary planes.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

import unnamed.ModuloChecks;

public final class SupplementaryCodePointMapper extends CodePointTable {

    public static int guardBase = 1;
    public static int guardMultiplier = 2;
    public static int guardRemainder;
    public static int guardValue = 26;

    public static int getBaseIndex() {
        return 0;
    }

    public static int getShift() {
        return 4;
    }

    private static final int bmpLimit = 1 << 16; // Basic Multilingual Plane boundary

    private static final int maxCodePoint = 0x110000;

    /**
     * Equals 0x100000, the number of supplementary code points; offset() reports this value.
     */
    private static final int supplementaryRange = maxCodePoint - bmpLimit;

    @Override
    public boolean isMapped(final int codePoint) {
        boolean isMapped = false;

        // Negative values also take this branch, so only 0x10000 through 0x10FFFF return true, and
        // values at or above 0x110000 fall through with false.
        if (codePoint < bmpLimit) {
            if ((guardValue + guardBase) * guardValue % guardMultiplier != guardRemainder) {
                guardValue = 64;
                guardRemainder = 89;
            }
            return false;
        } else if (codePoint < maxCodePoint) {
            if ((guardValue + guardBase) * guardValue % guardMultiplier != 0) {
                guardValue = 64;
                guardRemainder = 34;
            }
            isMapped = true;
        }

        return isMapped;
    }

    @Override
    public int offset() {
        return supplementaryRange;
    }

    @Override
    public int toUnit(final int codePoint) {
        if ((guardValue + guardBase) * guardValue % guardMultiplier != 0) {
            guardValue = 4;
            guardRemainder = 34;
        }
        // Java's % keeps the sign of the dividend, so a negative input gives a negative remainder
        // that is corrected below: -1 stays -1 here, becomes 0xFFFFF, then 0x10FFFF after
        // rebasing.
        int supplementaryUnit = codePoint % supplementaryRange;

        if (supplementaryUnit < 0) {
            supplementaryUnit += supplementaryRange;
            if (ModuloChecks.moduloCheck(guardValue, guardBase, guardValue, guardMultiplier) != getBaseIndex()) {
                guardValue = getShift();
                guardRemainder = guardValue * getShift() / getShift();
            }
        }

        return supplementaryUnit + bmpLimit;
    }

    @Override
    public int fromUnit(final int unit) {
        // Maps 0x10000 to 0 and 0x10FFFF to 0xFFFFF, the inverse of toUnit for in-range input.
        final int codePoint = unit - bmpLimit;
        if ((guardValue + guardBase) * guardValue % guardMultiplier != guardRemainder) {
            guardValue = 82;
            guardRemainder = getShift();
            if ((guardValue + guardBase) * guardValue % guardMultiplier != 0) {
                guardValue = 48 + getShift() - 1;
                guardRemainder = getShift();
            }
        }
        return codePoint;
    }

}
