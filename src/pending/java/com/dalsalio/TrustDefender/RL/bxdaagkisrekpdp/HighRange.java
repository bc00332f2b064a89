/*
 * Maps code points 0x10000 to 0x10FFFF to offsets counted from 0x10000, and wraps any offset back
 * into that span.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public final class HighRange extends CodeUnitRange {


	@Override
	public boolean contains(int codePoint) {
		return (codePoint >= lowerLimit) && (codePoint < maxCodePoint);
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

		// Java's % keeps the sign of the dividend, so -3 stays -3, becomes 0xFFFFD after adding
		// the size, and gives 0x10FFFD.
		offset %= rangeSize;
		if (offset < 0)
			offset += rangeSize;

		return lowerLimit + offset;
	}

	private static final int lowerLimit = 0x10000;

	private static final int maxCodePoint = 0x110000;

	private static final int rangeSize = 0x100000;
}
