/*
 * Decodes each UTF-16 unit by lowering its class offset by the primary key plus its position and
 * then by the secondary key. The result is wrapped back into the unit's own class.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class SubtractOffsetShiftDecoder extends TwoKeyDecoderBase {

    @Override
    public String decode(String encoded, char primaryKey, char secondaryKey) {
        int[] codePoints = new int[encoded.length()];
        int index = 0;
        CharCursor cursor = new CharCursor(encoded);

        while (cursor.hasNext()) {
            int cp = cursor.next();
            CharClassRange range = CharClassRange.forCodePoint(cp);

            // Shift back by the first key and position, then by the second key
            int idx = index;
            int calcOffset = primaryKey + idx;
            int originalOffset = range.toOffset(cp);
            int difference = originalOffset - calcOffset;
            // Example: primary 10, secondary 20, index 0, 'z' (122) gives offset 121 - 10 - 20 =
            // 91, which maps to code point 92.
            int adjusted = difference - (int) secondaryKey;
            int finalCodePoint = range.fromOffset(adjusted);

            codePoints[index] = finalCodePoint;
            index = index + 1;
        }

        return new String(codePoints, 0, index);
    }
}
