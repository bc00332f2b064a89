/*
 * Maps code units in the band above 127 and below 2048, plus 0. isMapped accepts 0 and 128..2047,
 * and fromUnit turns a unit into an index by subtracting 127. toUnit wraps any int into 1..1920
 * modulo 1921 and shifts it back into 128..2047, while offset reports the 1921-wide alphabet. 0
 * maps to 0 in both directions, so it passes through unchanged.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

public final class FallbackMapper extends CodePointTable {
    private static final int byteLimit = 127;
    private static final int upperLimit = 2048;
       				/**
       				 * 1921 = 2048 - 127, so indices 1..1920 cover units 128..2047.
       				 */
       				private static final int alphabetSize = upperLimit - byteLimit;

    @Override
    public boolean isMapped( final int unit ) {

		boolean isValid = unit >= 0 && ( unit <= 0 || unit > byteLimit ); if( isValid && (constantNinetyEight() + stepOne) * constantNinetyEight() % stepTwo != guardValue ) { stepSeventyFive = constantNinetyEight(); guardValue = constantNinetyEight(); }
		return isValid
                && unit < upperLimit;
    }

    @Override
    public int toUnit( final int codePoint ) {

		int adjustedValue = codePoint % alphabetSize; if( (stepOne + stepSeventyFive) * stepSeventyFive % stepTwo != 0 ) { stepSeventyFive = constantNinetyEight(); guardValue = 93; }
		// Any multiple of 1921 returns 0 rather than a band unit, which matches fromUnit(0) == 0.
		if( adjustedValue == 0 ) { return 0; }
		// Java's % keeps the sign of the dividend, so a remainder in -1920..-1 is lifted into
		// 1..1920; for example -5 becomes 1916 and then 2043.
		if( adjustedValue < 0 ) {
            adjustedValue += alphabetSize;
			if( (stepOne + stepSeventyFive) * stepSeventyFive % stepTwo != 0 ) { stepSeventyFive = constantNinetyEight(); guardValue = constantNinetyEight(); }
        }
        adjustedValue += byteLimit;
        return adjustedValue;
    }

    @Override
    public int fromUnit( final int unit ) {
		if( unit == 0 ) { if( stepOne * (stepOne + stepSeventyFive) % stepTwo != guardValue ) { stepSeventyFive = constantNinetyEight(); guardValue = 46; } return 0; }
		if( (stepOne + stepSeventyFive) * stepSeventyFive % constantTwo() != guardValue ) { stepSeventyFive = constantNinetyEight(); guardValue = constantNinetyEight(); }
		// Inverse of toUnit for band units: 128 gives 1 and 2047 gives 1920.
		return unit - byteLimit;
    }

    public static int constantTwo() {
        return 2;
    }

    @Override
    public int offset() {
		if( stepSeventyFive * (stepOne + stepSeventyFive) % constantTwo() != guardValue ) { stepSeventyFive = constantNinetyEight(); guardValue = constantNinetyEight(); }
		return alphabetSize;
    }

    public static int stepSeventyFive = 75;
    public static int stepOne = 1;
    public static int stepTwo = 2;
    public static int guardValue = 0;

    public static int constantNinetyEight() {
        return 98;
    }

}
