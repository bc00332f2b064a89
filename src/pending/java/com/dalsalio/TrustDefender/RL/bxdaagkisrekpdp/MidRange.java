/*
 * Maps code points 0x800 to 0xFFFF to offsets counted from 0x800, and folds any offset back into
 * that span.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public final class MidRange extends CodeUnitRange {


	@Override
	public boolean contains(int codePoint) {
		return (codePoint >= lowerLimit) && (codePoint < bmpLimit);
	}

	/**
	 * Java's % can return a negative remainder, so a negative result is lifted by the divisor.
	 */
	private static int positiveModulo(int dividend, int divisor) {
		    int result = dividend % divisor;
		    if (result < 0) {
			         result += divisor;
			    }
		    return result;
	}

	@Override
	public int getSize() {
		return rangeSize;
	}

	@Override
	public int toOffset(int codePoint) {
		return codePoint - lowerLimit;
	}

	@Override
	public int fromOffset(int offset) {

		// Offset -1 becomes 0xF7FF, which gives code point 0xFFFF.
		return positiveModulo(offset, rangeSize) + lowerLimit;

	}

	private static final int lowerLimit = 0x800;

	private static final int bmpLimit = 0x10000;

	private static final int rangeSize = 0xf800;
}
