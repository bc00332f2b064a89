/*
 * Decodes each UTF-16 unit by lowering its class offset by three times the key plus its position
 * and wrapping the result within that unit's class.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class TripleShiftDecoder extends SingleKeyDecoder2 {

    @Override
    public String decode(String encoded, char key) {
        int[] codePoints = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int index = 0;

        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharClassRange charClass = CharClassRange.forCodePoint(codePoint);
            int tripleKey = key + key + key;
            int offset = charClass.toOffset(codePoint);
            // Example: key 50, index 0, '0' (48) gives offset 47 - 150 = -103. The 1..127 class
            // lifts this to 24 and returns 25.
            int adjustedOffset = offset - (tripleKey + index);
            int finalCodePoint = charClass.fromOffset(adjustedOffset);
            codePoints[index] = finalCodePoint;
            index = index + 1;
        }

        return new String(codePoints, 0, index);
    }
}
