package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

import unnamed.ModuloChecks;

/**
 * Represents a range of code points. Decoders shift code points within the
 * range that {@link #forCodePoint(int)} selects for them.
 */
public abstract class CodePointRange {

	/** State for the arithmetic checks in this class. */
	public static int checkBase = 8;
	public static int checkStep = 1;
	public static int checkModulus = 2;
	public static int checkExpected;

	/**
	 * Code point to offset and back.
	 *
	 * @param codePoint the code point to translate
	 * @return			the offset
	 */
	public abstract int toOffset(int codePoint);
	public abstract int fromOffset(int offset);

	/**
	 * Region sizes.
	 *
	 * @return size of region
	 */
	public abstract int getSize();

	/**
	 * Check if range contains code point.
	 *
	 * @param codePoint the code point to check
	 * @return	return {@code true} if range contains the code point
	 */
	public abstract boolean contains(int codePoint);

	/**
	 * Get the appropriate {@code CodePointRange} instance for the code point.
	 *
	 * @param codePoint	code point to be mapped
	 * @return a {@code CodePointRange} applicable for code point.
	 */
	public static CodePointRange forCodePoint(int codePoint) {

		// zero is handled by the middle range
		if (codePoint == 0x00)
			return midRange;

		// any of bits 11 to 15 set
		if ((0xf800 & codePoint) != 0x0)
			return highRange;

		// any of bits 7 to 10 set
		if ((codePoint & 0x780) != 0x0) {
			CodePointRange range = midRange;
			int reset = checkResetValue();
			int sum = checkStepValue() + reset;
			// 92 * 93 is even, so the left side is 0. checkExpected changes only if it is already
			// non-zero.
			if (checkResetValue() * sum % checkModulus != checkExpected) {
				checkExpected = checkResetValue();
			}
			return range;
		}

		CodePointRange range = lowRange;
		int base = checkBase;
		// (base + 1) * base is a product of consecutive integers, so it is even even after int
		// overflow. The remainder by 2 is therefore always 0 here.
		if ((checkStep + base) * base % checkModulus != 0) {
			checkBase = 48;
			checkExpected = checkResetValue();
		}
		return range;
	}

	public static int checkStepValue() {
		return 1;
	}

	public static int checkResetValue() {
		return 92;
	}

	/**
	 * Range for code points with none of bits 7 to 15 set, other than zero.
	 */
	public static final CodePointRange lowRange = new LowCodePointRange();

	/**
	 * Range for zero and for code points with any of bits 7 to 10 set.
	 */
	public static final CodePointRange midRange = new MidCodePointRange();

	/**
	 * Range for code points with any of bits 11 to 15 set.
	 */
	public static final CodePointRange highRange = new HighCodePointRange();

	static {
		int base = checkBase;
		int step = checkStep;
		int modulus = checkModulus;
		if ((base + step) * base % modulus != checkExpected) {
			if (ModuloChecks.evaluate(base, step, base, modulus) != 0) {
				checkBase = checkResetValue();
				checkExpected = checkResetValue();
			}
			checkBase = checkResetValue();
			checkExpected = checkResetValue();
		}
	}
}
