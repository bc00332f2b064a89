/*
 * Decodes each UTF-16 unit by lowering its class offset by the key plus its position and wrapping
 * the result back into the same class. This makes the shift grow by one per char.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class ShiftDecoder extends SingleKeyDecoder2 {

    @Override
    public String decode(String encoded, char key) {
        int[] codePoints = new int[encoded.length()];
        int index = 0;
        CharCursor cursor = new CharCursor(encoded);

        while (cursor.hasNext()) {
            int cp = cursor.next();
            CharClassRange range = CharClassRange.forCodePoint(cp);

            // Shift back by the key plus the position
            int keyWithOffset = key + index;
            int offset = range.toOffset(cp);

            int temp1 = offset;
            int temp2 = keyWithOffset;
            // Example: key 'd' (100), index 0, 'B' (66) gives offset 65 - 100 = -35. The 1..127
            // class lifts this to 92 and returns 93 (']').
            int diff = temp1 - temp2;

            int finalCp = range.fromOffset(diff);
            codePoints[index] = finalCp;

            index++;
        }

        return new String(codePoints, 0, index);
    }
}
