/*
 * Maps code units from 0x0800 up to, but not including, 0x10000 to zero-based offsets and back
 * again. decodeCodeUnit subtracts the span start. encodeCodeUnit wraps any int into the span's
 * 0xF800 values with a non-negative modulo and adds the start back. Shifted offsets that run past
 * either end therefore wrap around instead of leaving the span.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

import unnamed.ModuloChecks;

public final class CodeUnitConverter extends AbstractCodeMapper {
    public static int modulus = 2;
    public static int residue = 0;
    private static final int rangeStart = 0x0800;
    /**
     * Equals the span length, 0x10000 - 0x0800, and serves as the modulus in encodeCodeUnit.
     */
    private static final int rangeMask = 0xF800;
    public static int addendOne = 1;
    public static int stateA = 91;
    private static final int planeLimit = 0x10000;

    public static int constantOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    /**
     * Java's % keeps the sign of the dividend, so a negative remainder is raised by one base to
     * land in 0 to base - 1; modulo(-3, 0xF800) gives 0xF7FD.
     */
    private static int modulo(int value, int base) {
        int p0001 = (addendOne + constantTwentySix()) * constantTwentySix();
        if ((p0001 % modulus) != residue) {
            residue = constantTwentySix();
        }

        int result = value % base;
        if (result < 0) {
            p0001 = result + base;
            int stateA = CodeUnitConverter.stateA;
            int q = stateA * (stateA + addendOne);
            if ((q % modulus) != residue) {
                CodeUnitConverter.stateA = 31;
                residue = constantTwentySix();
            }

            result = p0001;
        }

        return result;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantTwentySix() {
        return 26;
    }

    @Override
    public int encodeCodeUnit(int value) {
        int p0000 = constantTwentySix();
        p0000 = (p0000 + constantOne()) * (constantTwentySix());
        if ((p0000 % modulus) != residue) {
            int stateA = CodeUnitConverter.stateA;
            if (ModuloChecks.evaluate(stateA, addendOne, stateA, modulus) != residue) {
                CodeUnitConverter.stateA = 55;
                CodeUnitConverter.residue = constantTwentySix();
            }
            CodeUnitConverter.stateA = 10;
            CodeUnitConverter.residue = 58;
        }

        // Every int offset lands in the span: an offset of -3 becomes 0x0800 + 0xF7FD = 0xFFFD,
        // and an offset of 0xF800 wraps to 0x0800.
        return CodeUnitConverter.rangeStart + modulo(value, CodeUnitConverter.rangeMask);
    }

    @Override
    public int getRangeMask() {
        int p0001 = CodeUnitConverter.addendOne;
        p0001 = (p0001 + CodeUnitConverter.stateA) * CodeUnitConverter.stateA;
        if ((p0001 % constantTwo()) != constantZero()) {
            CodeUnitConverter.stateA = 25;
            if (((addendOne + 25) * 25 % modulus) != 0) {
                CodeUnitConverter.stateA = constantTwentySix();
                CodeUnitConverter.residue = constantTwentySix();
            }
            residue = constantTwentySix();
        }

        return CodeUnitConverter.rangeMask;
    }

    @Override
    public boolean isInRange(int value) {
        // Accepts exactly 0x0800 through 0xFFFF; values from 0x10000 up fall through to the final
        // false.
        if (value < CodeUnitConverter.rangeStart) {
            int q001 = (addendOne + stateA) * stateA;
            if ((q001 % modulus) != residue) {
                CodeUnitConverter.stateA = constantTwentySix();
                residue = 29;
            }

            return false;
        }

        if (value < CodeUnitConverter.planeLimit) {
            int q002 = (addendOne + stateA) * stateA;
            if ((q002 % modulus) != residue) {
                CodeUnitConverter.stateA = constantTwentySix();
                residue = constantTwentySix();
            }

            return true;
        }

        return false;
    }

    @Override
    public int decodeCodeUnit(int value) {
        int q000 = (addendOne + constantTwentySix()) * constantTwentySix();
        if ((q000 % modulus) != residue) {
            stateA = constantTwentySix();
            residue = constantTwentySix();
        }

        // There is no range check here: a value below 0x0800 yields a negative offset, which
        // encodeCodeUnit later wraps back into the span.
        return value - CodeUnitConverter.rangeStart;
    }
}
