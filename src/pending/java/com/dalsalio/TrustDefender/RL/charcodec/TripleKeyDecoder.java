package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * A single key decoder adding the key three times to the code point offset:
 * decode(x) = x + 3 * key + index, wrapped into the range
 */
public class TripleKeyDecoder extends SingleKeyDecoderBase {

    @Override
    public String decode(String string, char key) {
        int[] resultArray = new int[string.length()];
        int resultArrayIndex = 0;
        CharCursor cursor = new CharCursor(string);
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharClassRange range = CharClassRange.forCodePoint(codePoint);
            int offset = range.toOffset(codePoint);

            // With key 2 at index 0, the offset rises by 6 before fromOffset wraps it.
            offset = key + key + key + resultArrayIndex + offset;

            resultArray[resultArrayIndex] = range.fromOffset(offset);
            resultArrayIndex++;
        }

        // The result is trimmed to the count of decoded code points.
        return new String(resultArray, 0, resultArrayIndex);
    }
}
