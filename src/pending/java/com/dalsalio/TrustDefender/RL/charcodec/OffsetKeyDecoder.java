package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * A twin key decoder using key2 as a negative offset:
 * <p/>
 * decode(x) = x + key1 + index - key2, wrapped into the range
 */
public class OffsetKeyDecoder extends TwoKeyDecoderBase {
    @Override
    public String decode(String string, char key1, char key2) {
        int[] resultArray = new int[string.length()];
        int resultArrayIndex = 0;
        CharCursor cursor = new CharCursor(string);
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharClassRange range = CharClassRange.forCodePoint(codePoint);
            int offset = range.toOffset(codePoint);

            // Because key2 is subtracted, the offset can be negative. fromOffset's wrap brings it
            // back into the range.
            offset = (key1 + resultArrayIndex + offset - key2);

            resultArray[resultArrayIndex] = range.fromOffset(offset);
            resultArrayIndex++;
        }

        // The result is trimmed to the count of decoded code points.
        return new String(resultArray, 0, resultArrayIndex);
    }
}
