/*
 * Decodes with two keys: each code point's offset in its range is lowered by the first key plus
 * its position, raised by the second key, and wrapped within that range. Static check fields are
 * read and can be rewritten along the way, but they never feed into the output.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public class OffsetPairDecoder extends PairDecoderBase {

	/** State for the arithmetic checks in {@link #decode(String, char, char)}. */
	public static int checkStep = 1;
	public static int checkBase = 99;
	public static int checkExpected;
	public static int checkModulus = 2;

	public static int checkResetValue() {
		return 8;
	}

	public static int checkStepValue() {
		return 1;
	}

	@Override
	public String decode(String data, char first, char second) {

		int[] bufferArray = new int[data.length()];
		CodePointIterator iterator = new CodePointIterator(data);

		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.nextCodePoint();
			CodePointRange range = CodePointRange.forCodePoint(codePoint);
			int offset = range.toOffset(codePoint);
			int base = checkBase;
			if ((checkStepValue() + base) * base % checkModulus != 0) {
				checkBase = 93;
				checkExpected = checkResetValue();
			}
			// With first 'B' (66), second 'A' (65) and index 0, the net shift is -1.
			bufferArray[index] = range.fromOffset(
					offset - (first + index) + second);
			int sum = checkResetValue() + checkStep;
			if (checkResetValue() * sum % checkModulus != checkExpected) {
				checkExpected = 34;
			}
			++index;
		}

		return new String(bufferArray, 0, index);
	}
}
