/*
 * Decodes each UTF-16 unit on its own: its class offset is raised by twice the key plus its
 * position, then wrapped by that class's fromOffset, so only the key and the index link the chars.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class ReverseShiftDecoder extends SingleKeyDecoder2 {

    @Override
    public String decode(String encoded, char key) {
        int[] codePoints = new int[encoded.length()];
        int index = 0;

        CharCursor cursor = new CharCursor(encoded);

        while (cursor.hasNext()) {
            int cp = cursor.next();
            CharClassRange range = CharClassRange.forCodePoint(cp);

            // Shift forward by twice the key plus the position
            int doubleKey = key + key;
            // Example: key 'A' (65) at index 2 adds 132. 'a' (97) has offset 96, so the total is
            // 228, 228 % 127 = 101, and adding 1 gives 102 ('f').
            int sum = doubleKey + index;
            int offset = range.toOffset(cp);
            int total = sum + offset;

            int decoded = range.fromOffset(total);
            codePoints[index] = decoded;

            index = index + 1;
        }

        return new String(codePoints, 0, index);
    }
}
