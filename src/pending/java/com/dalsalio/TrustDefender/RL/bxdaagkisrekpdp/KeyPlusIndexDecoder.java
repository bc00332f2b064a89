/*
 * Decodes by raising each code point's offset in its range by three times the key plus its
 * position, wrapping within that range.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public class KeyPlusIndexDecoder extends ShiftDecoderBase {

	@Override
	public String decode(String data, char key) {

		int[] bufferArray = new int[data.length()];
		CodePointReader reader = new CodePointReader(data);

		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.nextCodePoint();
			CodeUnitRange range = CodeUnitRange.forCodePoint(codePoint);
			// The char key is promoted to int, so 'A' (65) at index 1 adds 196.
			bufferArray[index] = range.fromOffset(
					key + key + key + index + range.toOffset(codePoint));
			++index;
		}

		return new String(bufferArray, 0, index);
	}
}
