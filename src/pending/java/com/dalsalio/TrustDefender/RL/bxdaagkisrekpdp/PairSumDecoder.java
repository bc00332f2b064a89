/*
 * Decodes by raising each code point's offset in its range by both keys plus its position,
 * wrapping within that range.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public class PairSumDecoder extends CharPairDecoderBase {

	@Override
	public String decode(String data, char a, char b) {

		int[] bufferArray = new int[data.length()];
		CodePointReader reader = new CodePointReader(data);

		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.nextCodePoint();
			CodeUnitRange range = CodeUnitRange.forCodePoint(codePoint);
			// 'A' (65) and 'B' (66) at index 0 add 131.
			bufferArray[index] = range.fromOffset(
					a + index + range.toOffset(codePoint) + b);
			++index;
		}

		return new String(bufferArray, 0, index);
	}
}
