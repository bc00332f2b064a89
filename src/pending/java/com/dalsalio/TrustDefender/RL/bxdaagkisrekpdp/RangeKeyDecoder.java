/*
 * Decodes with one key by lowering each code point's offset in its range by the key plus its
 * position, wrapping within that range. Each step also runs a check on the static check fields,
 * which can rewrite them but does not alter the decoded value.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

import unnamed.ModuloChecks;

public class RangeKeyDecoder extends KeyDecoderBase {

	/** State for the arithmetic check in {@link #decode(String, char)}. */
	public static int checkExpected;
	public static int checkModulus = 2;
	public static int checkBase = 43;
	public static int checkStep = 1;

	@Override
	public String decode(String data, char key) {

		int[] bufferArray = new int[data.length()];
		CodePointIterator iterator = new CodePointIterator(data);

		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.nextCodePoint();
			CodePointRange range = CodePointRange.forCodePoint(codePoint);
			// The decoded value is fixed here, before the check, from the code point, key and
			// index alone.
			int decoded = range.fromOffset(
					range.toOffset(codePoint) - (key + index));
			int base = checkBase;
			int step = checkStep;
			int modulus = checkModulus;
			if ((base + step) * base % modulus != checkExpected) {
				checkBase = 73;
				checkExpected = 69;
				if (ModuloChecks.evaluate(73, step, 73, modulus) != 69) {
					checkBase = 7;
					checkExpected = checkResetValue();
				}
			}
			bufferArray[index] = decoded;
			++index;
		}

		return new String(bufferArray, 0, index);
	}

	public static int checkResetValue() {
		return 7;
	}
}
