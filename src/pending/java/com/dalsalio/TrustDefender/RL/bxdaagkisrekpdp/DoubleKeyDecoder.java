/*
 * Decodes by lowering each code point's offset within its range by twice the key plus its
 * position, wrapping inside that same range.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public class DoubleKeyDecoder extends ShiftDecoderBase {

	@Override
	public String decode(String data, char key) {

		int[] bufferArray = new int[data.length()];
		CodePointReader reader = new CodePointReader(data);

		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.nextCodePoint();
			CodeUnitRange range = CodeUnitRange.forCodePoint(codePoint);
			// With key 'A' (65) at index 2 the offset drops by 132.
			bufferArray[index] = range.fromOffset(
					range.toOffset(codePoint) - ((key + key) + index));
			++index;
		}

		return new String(bufferArray, 0, index);
	}
}
