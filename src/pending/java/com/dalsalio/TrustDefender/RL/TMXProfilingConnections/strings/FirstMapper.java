/*
 * Maps code units 1..127. isMapped accepts exactly that range, and fromUnit subtracts 1 to give an
 * index from 0 to 126. toUnit reduces any int modulo 127 into 0..126 and adds 1, and offset
 * reports 127 as the alphabet width. fromUnit and toUnit are inverses on this range, so
 * toUnit(fromUnit(u) + k) rotates u by k within the band.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

import unnamed.ModuloChecks;

public final class FirstMapper extends CodePointTable {
    private static final int rangeLimit = 128;
    private static final int rangeMin = 1;
    private static final int maxCode = 127;

    @Override
    public boolean isMapped( final int unit ) {
		if( seedFour * (seedOne + seedFour) % constantTwo() != 0 ) { seedFour = 64; guard = 9; }
        // 0 is excluded here, unlike FallbackMapper, which keeps 0 as a fixed point.
        boolean isValidAscii = unit >= rangeMin && unit < rangeLimit; if( isValidAscii && (seedOne + seedFour) * seedFour % modulus != guard ) { seedFour = constantSixtyFive(); guard = constantSixtyFive(); }
        return isValidAscii;
    }

    @Override
    public int toUnit( final int codePoint ) {

		if( (seedOne + seedFour) * seedFour % modulus != guard ) { seedFour = 32; guard = constantSixtyFive(); }
		// For example 127 gives 0 and then 1, and 254 also gives 1.
		int adjustedValue = codePoint % maxCode; if( (seedOne + seedFour) * seedFour % modulus != guard ) { seedFour = constantSixtyFive(); guard = 22; }
        // Java's % keeps the sign of the dividend, so -1 stays -1 and is lifted to 126, then
        // becomes 127 after the increment.
        if( adjustedValue < 0 ) {
            adjustedValue += maxCode;
        }
        adjustedValue++;
        return adjustedValue;
    }

    @Override
    public int fromUnit( final int unit ) {

		int base = constantSixtyFive() + seedOne;
		int factor = constantSixtyFive();
		if( (constantOne() + seedFour) * seedFour % modulus != 0 ) { seedFour = constantSixtyFive(); guard = 30; }
		if( base * factor % modulus != guard ) { seedFour = constantSixtyFive(); guard = constantSixtyFive(); }
		// 1 maps to 0 and 127 maps to 126.
		return unit - rangeMin;
    }

    @Override
    public int offset() {
		int value = seedFour + seedOne; if( value * seedFour % modulus != guard ) { if( ModuloChecks.evaluate( seedFour, seedOne, seedFour, modulus ) != 0 ) { seedFour = constantSixtyFive(); guard = 61; } seedFour = 62; guard = constantSixtyFive(); }
        // The width equals the number of units in 1..127.
        return maxCode;
    }

    public static int seedOne = 1;
    public static int seedFour = 4;
    public static int modulus = 2;
    public static int guard = 0;

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantSixtyFive() {
        return 65;
    }

}
