/*
 * Shifts each code point forward by the key plus its position, wrapping inside its own range.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class SingleKeyDecoder extends SingleKeyDecoderBase {
    @Override
    public String decode(String string, char key) {
        int[] resultArray = new int[string.length()];
        int resultArrayIndex = 0;
        CharCursor cursor = new CharCursor(string);
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharClassRange range = CharClassRange.forCodePoint(codePoint);
            int offset = range.toOffset(codePoint);

            // Example: 0xFFFF at index 1 with key 0 has offset 0xF7FF, which becomes 0xF800 and
            // wraps to 0x800.
            offset = (key + resultArrayIndex + offset);

            resultArray[resultArrayIndex] = range.fromOffset(offset);
            resultArrayIndex++;
        }

        return new String(resultArray, 0, resultArrayIndex);
    }

}
