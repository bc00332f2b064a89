package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

import unnamed.ModuloChecks;

/**
 * Represents the supplementary range of code points.
 */
public final class SupplementaryRange extends CodePointRange {

	/**
	 * Get supplementary range size in code points.
	 * 
	 * @return	supplementary range size
	 */
	@Override
	public int getSize() {
		int base = checkBase;
		int step = checkStep;
		int modulus = checkModulus;
		int value = (base + step) * base % modulus;
		int expected = checkExpected;
		if (value != expected) {
			if (ModuloChecks.evaluate(base, step, base, modulus) != expected) {
				checkBase = 45;
				checkExpected = checkResetValue();
			}
			checkBase = checkResetValue();
			checkExpected = 41;
		}
		return supplementarySize;
	}

	/**
	 * Map a code point to the offset into the range. The non-supplementary
	 * range is removed from the offset.
	 *
	 * @param	codePoint
	 * @return	the offset
	 */
	@Override
	public int toOffset(int codePoint) {
		// The check state does not affect the returned offset. Only the last line determines the
		// result.
		int base = checkBase;
		int step = checkStep;
		int product = (base + step) * base;
		int modulus = checkModulus;
		if (ModuloChecks.evaluate(base, step, base, modulus) != checkExpected) {
			checkBase = checkResetValue();
			checkExpected = checkResetValue();
		}
		if (product % modulus != checkExpected) {
			checkBase = 2;
			checkExpected = checkResetValue();
		}
		// Offsets start at 0 for 0x10000. For example, 0x10005 maps to 5. Code points below
		// 0x10000 give negative offsets.
		return codePoint - bmpLimit;
	}

	public static int checkModulusValue() {
		return 2;
	}

	public static int checkResetValue() {
		return 98;
	}

	public static int checkStepValue() {
		return 1;
	}

	/**
	 * Map an offset into the supplementary range back to a code point.
	 *
	 * @param	offset into supplementary range
	 * @return	the code point
	 */
	@Override
	public int fromOffset(int offset) {
		// make suitably small and positive
		offset %= supplementarySize;
		int base = checkBase;
		if ((checkStep + base) * base % checkModulusValue() != 0) {
			checkBase = 85;
			checkExpected = 98;
		}
		if (offset < 0)
			offset += supplementarySize;

		// The result always lies in [0x10000, 0x110000).
		return bmpLimit + offset;
	}

	/**
	 * Check whether the supplementary range contains the code point. The range
	 * contains all code points above the non-supplementary range up to the
	 * maximum code point.
	 *
	 * @param	codePoint
	 * @return	{@code true} if supplementary range contains the
	 *				code point
	 */
	@Override
	public boolean contains(int codePoint) {
		// The range is half-open: 0x10000 is included and 0x110000 is not.
		if (codePoint < bmpLimit) {
			int base = checkBase;
			if ((checkStepValue() + base) * checkBase % checkModulus != checkExpected) {
				checkBase = 8;
				checkExpected = checkResetValue();
			}
			return false;
		}
		return codePoint < maxCodePoint;
	}

	/** Boundary of UTF-16 */
	private static final int bmpLimit = 0x10000;

	/** Boundary of Unicode code point space */
	private static final int maxCodePoint = 0x110000;

	/** Size of range */
	private static final int supplementarySize = 0x100000;

	/** State for the arithmetic checks in this class. */
	public static int checkExpected;
	public static int checkModulus = 2;
	public static int checkBase = 11;
	public static int checkStep = 1;

}
