/*
 * Shifts each code point back by twice the key plus its position, wrapping inside its own range.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class MinusKeyDecoder extends SingleKeyDecoderBase {
    @Override
    public String decode(String string, char key) {
        int[] resultArray = new int[string.length()];
        int resultArrayIndex = 0;
        CharCursor cursor = new CharCursor(string);
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharClassRange range = CharClassRange.forCodePoint(codePoint);
            int offset = range.toOffset(codePoint);

            // Example: 0x805 at index 0 with key 1 has offset 5, which becomes 3 and maps back to
            // 0x803.
            offset = offset - (key + key + resultArrayIndex);

            resultArray[resultArrayIndex] = range.fromOffset(offset);
            resultArrayIndex++;
        }

        return new String(resultArray, 0, resultArrayIndex);
    }
}
