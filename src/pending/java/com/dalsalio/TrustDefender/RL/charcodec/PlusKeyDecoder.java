package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * A double key decoder adding both keys:
 * <p/>
 * decode(x) = x + key1 + key2 + index, wrapped into the range
 */
public class PlusKeyDecoder extends TwoKeyDecoderBase {
    @Override
    public String decode(String string, char key1, char key2) {
        int[] resultArray = new int[string.length()];
        int resultArrayIndex = 0;
        CharCursor cursor = new CharCursor(string);
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharClassRange range = CharClassRange.forCodePoint(codePoint);
            int offset = range.toOffset(codePoint);

            // The two keys, the offset and the index are added. For example, key1 = 1, key2 = 2,
            // index 0 and offset 5 give 8 before wrapping.
            offset = (key1 + resultArrayIndex + offset + key2);
            resultArray[resultArrayIndex] = range.fromOffset(offset);
            resultArrayIndex++;
        }

        // The result is trimmed to the count of decoded code points.
        return new String(resultArray, 0, resultArrayIndex);
    }
}
