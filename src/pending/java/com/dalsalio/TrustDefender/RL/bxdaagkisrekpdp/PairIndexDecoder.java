/*
 * Decodes by shifting each code point's offset in its range by the first key minus the second plus
 * its position, wrapping within that range.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public class PairIndexDecoder extends CharPairDecoderBase {

	@Override
	public String decode(String data, char a, char b) {

		int[] bufferArray = new int[data.length()];
		CodePointReader reader = new CodePointReader(data);

		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.nextCodePoint();
			CodeUnitRange range = CodeUnitRange.forCodePoint(codePoint);
			// 'C' (67) and 'A' (65) at index 1 add 3.
			bufferArray[index] = range.fromOffset(
					a + index + range.toOffset(codePoint) - b);
			++index;
		}

		return new String(bufferArray, 0, index);
	}
}
