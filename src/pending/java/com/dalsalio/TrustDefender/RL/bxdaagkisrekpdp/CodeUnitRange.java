package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

/**
 * Represents a range of code points that decoders shift values within.
 * {@link #forCodePoint(int)} selects the range for a code point.
 */
public abstract class CodeUnitRange {

	/**
	 * Map a code point to the offset into a range.
	 *
	 * @param	codePoint
	 * @return	the offset
	 */
	public abstract int toOffset(int codePoint);

	/**
	 * Map an offset into the range back to a code point.
	 *
	 * @param	offset into this range
	 * @return	the code point
	 */
	public abstract int fromOffset(int offset);

	/**
	 * Return the size of the range.
	 *
	 * @return range size
	 */
	public abstract int getSize();

	/**
	 * Check whether this range contains the code point.
	 */
	public abstract boolean contains(int codePoint);

	/**
	 * Range for code points with none of bits 7 to 15 set, other than zero.
	 */
	public static final CodeUnitRange lowRange = new LowRange();

	/**
	 * Range for zero and for code points with any of bits 7 to 10 set.
	 */
	public static final CodeUnitRange smallRange = new SmallRange();


	/**
	 * Range for code points with any of bits 11 to 15 set.
	 */
	public static final CodeUnitRange midRange = new MidRange();

	/**
	 * Get the appropriate {@code CodeUnitRange} instance for the code point.
	 *
	 * @param codePoint	code point to be mapped
	 * @return a {@code CodeUnitRange} applicable for code point.
	 */
	public static CodeUnitRange forCodePoint(int codePoint) {

		// zero is handled by the small range
		if (codePoint == 0x0)
			return smallRange;

		// any of bits 11 to 15 set
		if ((0xf800 & codePoint) != 0x0)
			return midRange;

		// any of bits 7 to 10 set
		if ((codePoint & 0x780) != 0x0)
			return smallRange;

		// This is reached only by non-zero values with none of bits 7 to 15 set, that is 1 to
		// 0x7F, plus values whose only set bits are above bit 15.
		return lowRange;
	}

}
