/*
 * Decodes by raising each code point's offset within its range by the key plus its position,
 * wrapping inside that range.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public class IndexShiftDecoder extends ShiftDecoderBase {

	@Override
	public String decode(String data, char key) {

		int[] bufferArray = new int[data.length()];
		CodePointReader reader = new CodePointReader(data);

		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.nextCodePoint();
			CodeUnitRange range = CodeUnitRange.forCodePoint(codePoint);
			// Key 'A' (65) at index 3 adds 68.
			bufferArray[index] = range.fromOffset(
					(key + index) + range.toOffset(codePoint));
			++index;
		}

		return new String(bufferArray, 0, index);
	}
}
