/*
 * Maps code points 0x10000 to 0x10FFFF to offsets and back with the same arithmetic as
 * SupplementaryPlaneRange. Each method first runs modulo checks on the guard counters.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Represents the supplementary plane of characters.
 */
public final class SupplementaryRange extends CodePointRange {
    // Guard counters; the guard checks in this class only update these fields.
    public static int guardModulus = 2;
    public static int guardResidue;
    public static int guardStep = 1;
    public static int guardState = 12;
    private static final int supplementaryBase = 1 << 16;
    private static final int supplementaryLimit = 0x110000;
    /**
     * 0x100000 code points, used both as the size and as the wrap modulus.
     */
    private static final int maxSupplementaryOffset = supplementaryLimit - supplementaryBase;

    public static int guardResidueValue() {
        return 0;
    }

    public static int guardStepValue() {
        return 1;
    }

    public static int guardModulusValue() {
        return 2;
    }

    public static int guardResetValue() {
        return 1;
    }

    @Override
    public boolean contains(int codepoint) {
        int state = guardState;
        // From state 12, (1 + 12) * 12 = 156 is even, so with modulus 2 the remainder 0 matches
        // the initial residue and nothing changes.
        if ((guardStep + state) * state % guardModulus != guardResidue) {
            guardState = 99;
            // After this the residue is 1, which an even product never gives, so later checks that
            // multiply state by state + 1 all enter.
            guardResidue = guardResetValue();
        }
        boolean contains = false;
        if (codepoint >= supplementaryBase) {
            if (codepoint < supplementaryLimit) {
                state = guardState;
                if ((guardStep + state) * state % guardModulusValue() != 0) {
                    guardState = guardResetValue();
                    guardResidue = 71;
                }
                contains = true;
            }
        }
        return contains;
    }

    @Override
    public int toOffset(int codepoint) {
        int state = guardState;
        if ((guardStepValue() + state) * guardState % guardModulus != guardResidue) {
            guardState = guardResetValue();
            guardResidue = guardResetValue();
        }
        int reset = guardResetValue();
        // guardResetValue is 1, so (1 + 1) * 1 % 2 is 0 and this branch is skipped while step and
        // modulus keep their values.
        if ((guardStep + reset) * reset % guardModulusValue() != 0) {
            guardState = 54;
            guardResidue = 96;
        }
        // There is no bounds check here, so callers should pass a code point that contains
        // accepts.
        return codepoint - supplementaryBase;
    }

    @Override
    public int size() {
        int state = guardState;
        if ((guardStep + state) * state % guardModulus != guardResidue) {
            guardState = guardResetValue();
            guardResidue = 81;
        }
        state = guardState;
        if ((guardStep + state) * state % guardModulus != guardResidue) {
            guardState = guardResetValue();
            guardResidue = guardResetValue();
        }
        return maxSupplementaryOffset;
    }

    @Override
    public int fromOffset(int offset) {
        int state = guardState;
        if ((guardStep + state) * state % guardModulus != guardResidue) {
            guardState = 66;
            guardResidue = guardResetValue();
        }
        // Example: offset 0x100002 wraps to 2 and returns 0x10002.
        offset %= maxSupplementaryOffset;
        if (offset < 0) {
            // Java's % keeps the sign, so -1 becomes 0xFFFFF and returns 0x10FFFF.
            offset += maxSupplementaryOffset;
            state = guardState;
            if ((guardStep + state) * state % guardModulus != guardResidueValue()) {
                guardState = 63;
                guardResidue = 64;
            }
        }
        return offset + supplementaryBase;
    }
}
