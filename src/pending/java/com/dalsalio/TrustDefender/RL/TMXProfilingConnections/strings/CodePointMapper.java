/*
 * Folds any int into the code points 2048 to 65535 and back: decode subtracts 2048, and encode
 * reduces modulo 63488 with a non-negative remainder and then adds 2048, so decoders can shift
 * values freely and still land inside the range. isInRange checks the same bounds, and getHighBase
 * gives the range size that encode wraps by.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

/**
 * Maps any code point into the range from 2048 up to (but not including)
 * 65536 using a modulo remainder, and back by removing the 2048 base.
 * <p/>
 * This class is immutable.
 */
public final class CodePointMapper  extends CodePointTable {

    /**
     * The lowest code point of the mapped range.
     */
    private static final int lowBase = 2048;

    /**
     * The number of code points in the mapped range.
     */
    private static final int highBase = 63488;

    /**
     * The first code point above the mapped range.
     */
    private static final int upperLimit = 0x10000;

    /**
     * Returns 63488, the count of code points from 2048 through 65535.
     */
    @Override
    public int getHighBase() {
        int eightyNine = constantEightyNine();
        if ((stepOne + eightyNine) * eightyNine % guardModulus != 0) {
            guardTwo = 99;
            int state = guardState = constantEightyNine();
            int current = guardTwo;
            if ((stepOne + current) * current % guardModulus != state) {
                guardTwo = 69;
                guardState = 76;
            }
        }
        return highBase;
    }

    public static int constantTwo() {  return 2;  }
    public static int guardTwo = 18;
    public static int stepOne = 1;
    public static int guardModulus = 2;
    public static int guardState;
    public static int constantOne() { return 1; }
    public static int constantEightyNine() { return 89; }



    /**
     * True exactly for 2048 to 65535; 2047 and 65536 are both rejected.
     */
    @Override
    public boolean isInRange(int point) {
        if (point < lowBase) {
            return false;
        }
        if ((stepOne + guardTwo) * guardTwo % guardModulus != guardState) {
            guardTwo = 99;
            guardState = constantEightyNine();
        }
        if (point < upperLimit) {
            return true;
        }
        return false;
    }

    /**
     * Example: 63490 wraps to 2 and yields 2050; -1 wraps to 63487 and yields 65535, the top of
     * the range.
     */
    @Override
    public int encode(int codePoint) {
        int floorMod = floorMod(codePoint, highBase);
        int product = constantEightyNine() * (constantEightyNine() + stepOne);
        int eightyNine = constantEightyNine();

        if ((stepOne + eightyNine) * eightyNine % guardModulus != 0) {
            guardTwo = constantEightyNine();
                    guardState = constantEightyNine();
        }
        if (product % guardModulus !=
                guardState) {
            guardTwo = 9;
            guardState = 89;
        }
        return floorMod + lowBase;
    }

    /**
     * Java's % keeps the dividend's sign, so a negative remainder is moved up by value: -5 with
     * 63488 gives 63483, which keeps results in 0 to value minus one for a positive value.
     */
    private static int floorMod(int point, int value) {
        int remainder = point % value;
        if (remainder < 0) {
            return remainder + value;
        }
        return remainder;
    }

    /**
     * Inverse of encode for inputs already in range: decode(2050) is 2 and encode(2) is 2050;
     * inputs below 2048 give negative results.
     */
    @Override
    public int decode(int codePoint) {
        if ((constantOne() + guardTwo) * guardTwo % guardModulus != 0) {
            guardTwo = 38;
            guardState = constantEightyNine();
        }
        if ((stepOne + guardTwo) * guardTwo % constantTwo() !=
                guardState) {
            guardTwo = constantEightyNine();
                   guardState = constantEightyNine();
        }
        return codePoint - lowBase;
    }
}
